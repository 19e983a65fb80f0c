/*
 * Stores one session id string under the key "SessionId" in the private "SessionConfig" shared
 * preferences, and reads it back.
 */
package gamedata.sdk.core.internal.storage.session;

import android.content.Context;
import android.content.SharedPreferences;

import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;

public class SessionStore {

    private SharedPreferences prefs = null;
    private SharedPreferences.Editor editor = null;

    public static final class Holder {

        /**
         * Built when Holder is first accessed, which happens inside setSessionId or
         * getPreferences.
         */
        private static SessionStore instance = new SessionStore();
    }

    public static String getSessionId() {
        SharedPreferences prefs = getPreferences();
        // Returns an empty string when no id has been stored yet.
        return prefs.getString("SessionId", "");
    }

    public static void setSessionId(String guid) {
        SharedPreferences.Editor editor = Holder.instance.editor;
        if (editor == null) {
            editor = getPreferences().edit();
        }
        editor.putString("SessionId", guid);
        // commit writes synchronously, and its boolean result is not checked.
        editor.commit();
    }

    private static SharedPreferences getPreferences() {
        SharedPreferences prefs = Holder.instance.prefs;
        if (prefs == null) {
            // DataSDK.application must already be set, or this call throws a NullPointerException.
            prefs = DataSDK.application.getSharedPreferences("SessionConfig", Context.MODE_PRIVATE);
        }
        return prefs;
    }

}
