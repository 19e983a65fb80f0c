package com.xiaomi.gamecenter.appjoint.entry;

/**
 * The signed-in account handed to the login listener: the user id, the session (service token)
 * and the nickname the sign-in service returned.
 */
public class MiAccountInfo {
    private final String uid;
    private final String sessionId;
    private final String nickName;

    public MiAccountInfo(String uid, String sessionId, String nickName) {
        this.uid = uid;
        this.sessionId = sessionId;
        this.nickName = nickName;
    }

    public String getUid() {
        return uid;
    }

    public String getSessionId() {
        return sessionId;
    }

    public String getNickName() {
        return nickName;
    }

    @Override
    public String toString() {
        return "MiAccountInfo{uid=" + uid + ", nickName=" + nickName + "}";
    }
}
