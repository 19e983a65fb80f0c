/*
 * Robolectric runs of the account flows against the test server. The server's Users area exposes
 * the SMS and image codes it issued, and its store holds the resulting user records. Each test
 * starts the app, clicks view ids, types into TextViews and follows each started activity, then
 * checks toasts, prefs and the server's record. The test plays WeChat: installWeChat registers a
 * package with the certificate found in the SDK, and weChatAnswers answers the app's SendAuth
 * request through the SDK's message channel, so WXEntryActivity receives the answer as if it came
 * from WeChat.
 */
package com.normera.ai.wnppt.account;

import static com.normera.ai.wnppt.AppRun.app;
import static com.normera.ai.wnppt.AppRun.click;
import static com.normera.ai.wnppt.AppRun.follow;
import static com.normera.ai.wnppt.AppRun.waitUntil;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.BindPhoneActivity;
import com.normera.ai.wnppt.activity.LoginActivity;
import com.normera.ai.wnppt.activity.SettingActivity;
import com.normera.ai.wnppt.activity.UserInfoActivity;
import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.dialog.ReadYszcDialog;
import com.normera.ai.wnppt.fragment.MineFragment;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.wxapi.WXEntryActivity;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelmsg.SendAuth;
import com.tencent.mm.opensdk.openapi.IWXAPI;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import standin.Store;
import standin.Users;

/** Sign-in by phone and by WeChat, binding, the profile, log out and closing the account. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobTest {
    /**
     * The server area that tests query for the codes it sent, so they can type the right code
     * without reading it from any screen.
     */
    private static final Users USERS = AppRun.SERVER.area(Users.class);

    @After
    public void settle() {
        AppRun.settle();
    }

    @Test
    public void phoneSignInPastAWrongNumberTheUntickedBoxAndAWrongCode() {
        MainActivity main = AppRun.start();
        // Tab index 4 is the Mine tab. When signed out, its user row opens the login screen.
        AppRun.tab(main, 4);
        click(root(main), R.id.rl_user_info);
        LoginActivity login = follow(LoginActivity.class);
        // Ten digits are refused locally with a toast, and no code is issued on the server.
        type(login, R.id.et_phone, "1390000000");
        click(root(login), R.id.tv_get_code);
        assertEquals("请输入有效的号码", ShadowToast.getTextOfLatestToast());
        assertNull(USERS.smsCode("1390000000"));

        // A fresh number keeps this user apart from users made by other tests.
        String phone = AppRun.newPhone();
        type(login, R.id.et_phone, phone);
        click(root(login), R.id.tv_get_code);
        waitUntil("sms code sent", () -> USERS.smsCode(phone) != null
                && "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        String code = USERS.smsCode(phone);
        // Picks a code that surely differs from the real one: "111111" if the sent code is
        // "000000", otherwise "000000".
        type(login, R.id.et_code, code.equals("000000") ? "111111" : "000000");
        click(root(login), R.id.btn_login);
        // The privacy box is unticked, so login first shows the policy dialog. Agreeing ticks the
        // box, and the login goes on with the wrong code.
        Dialog privacy = ShadowDialog.getLatestDialog();
        assertTrue(privacy instanceof ReadYszcDialog && privacy.isShowing());
        click(privacy.getWindow().getDecorView(), R.id.tv_sure);
        assertTrue(((CheckBox) login.findViewById(R.id.checkbox_privacy)).isChecked());
        waitUntil("wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(PrefsUtils.isLogin(app()));

        type(login, R.id.et_code, code);
        click(root(login), R.id.btn_login);
        // Both conditions must hold: the prefs say logged in, and the login screen has closed.
        waitUntil("signed in", () -> PrefsUtils.isLogin(app()) && login.isFinishing());
        Store.User user = AppRun.SERVER.store.user(PrefsUtils.getString(app(), "uid"));
        assertEquals(phone, user.phone);
        AppRun.backTo(main);
        // Mine's name comes from the server record. The invite code it shows is the user's numeric
        // id.
        waitUntil("Mine shows the user", () -> user.nickname.equals(text(main, R.id.tv_user_name)));
        assertEquals(String.valueOf(user.id), text(main, R.id.tv_invite_code));
    }

    @Test
    public void secondSmsRequestAsksForTheImageCode() {
        MainActivity main = AppRun.start();
        AppRun.tab(main, 4);
        click(root(main), R.id.rl_user_info);
        LoginActivity login = follow(LoginActivity.class);
        String phone = AppRun.newPhone();
        type(login, R.id.et_phone, phone);
        click(root(login), R.id.tv_get_code);
        waitUntil("first sms code sent", () -> USERS.smsCode(phone) != null
                && "短信已发送，请注意查收".equals(ShadowToast.getTextOfLatestToast()));
        // The first send needs no image code, so the image-code row stays hidden.
        assertEquals(View.GONE, login.findViewById(R.id.ll_img_code).getVisibility());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));  // the countdown runs out
        click(root(login), R.id.tv_get_code);
        // A second send from the same screen shows the image-code row and loads the image before
        // any SMS goes out.
        waitUntil("image code shown", () -> login.findViewById(R.id.ll_img_code).getVisibility() == View.VISIBLE
                && ((ImageView) login.findViewById(R.id.img_code)).getDrawable() != null);
        type(login, R.id.et_img_code, "wrong");
        click(root(login), R.id.tv_get_code);
        waitUntil("wrong image code refused", () -> "图片验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        // Counting toasts tells the new "sent" toast apart from the first one, which has the same
        // text.
        int toasts = ShadowToast.shownToastCount();
        type(login, R.id.et_img_code, USERS.imageCode(phone));
        click(root(login), R.id.tv_get_code);
        waitUntil("second sms sent", () -> ShadowToast.shownToastCount() > toasts);
        assertEquals("短信已发送，请注意查收", ShadowToast.getTextOfLatestToast());
        waitUntil("the next image code shown", () -> USERS.imageCode(phone) != null);
        type(login, R.id.et_code, USERS.smsCode(phone));
        ((CheckBox) login.findViewById(R.id.checkbox_privacy)).setChecked(true);
        click(root(login), R.id.btn_login);
        waitUntil("signed in", () -> PrefsUtils.isLogin(app()) && login.isFinishing());
        String uid = PrefsUtils.getString(app(), "uid");

        MineFragment mine = AppRun.fragmentOf(main, MineFragment.class);
        // Keeps the user info Mine shows now, to see it replaced once Mine refreshes after the
        // login.
        Object shown = AppRun.userInfo(mine);
        AppRun.backTo(main);
        waitUntil("Mine's user-info refresh", () -> AppRun.userInfo(mine) != shown);
        UserInfoActivity profile = openProfile(main);
        click(root(profile), R.id.tv_loginout);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        AppRun.backTo(main);
        AppRun.signIn(main, phone);  // a new login screen: its first send needs no image code
        // Signing in again with the same phone yields the same uid, so the server reuses the
        // account.
        assertEquals(uid, PrefsUtils.getString(app(), "uid"));
    }

    @Test
    public void weChatSignIn() throws Exception {
        MainActivity main = AppRun.start();
        // The new-phone generator makes the auth code unique. Users.openid turns the code into the
        // openid the server stores.
        String code = "wx" + AppRun.newPhone();
        signInWithWeChat(main, code);
        Store.User user = AppRun.SERVER.store.user(PrefsUtils.getString(app(), "uid"));
        assertEquals(Users.openid(code), user.wechatOpenid);
        assertEquals(user.wechatOpenid, PrefsUtils.getUserInfo(app()).getWechatopenid());
        AppRun.backTo(main);
        waitUntil("Mine shows the user", () -> user.nickname.equals(text(main, R.id.tv_user_name)));
    }

    @Test
    public void weChatBindFromTheProfile() throws Exception {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        UserInfoActivity profile = openProfile(main);
        // The user signed in by phone, so WeChat shows the not-bound label.
        assertEquals("未绑定", text(profile, R.id.tv_unbind_wx));
        installWeChat();
        click(root(profile), R.id.tv_unbind_wx);
        String code = "wx" + AppRun.newPhone();
        // The bind click starts the same SendAuth request as sign-in, and this answers it.
        WXEntryActivity entry = weChatAnswers(code);
        waitUntil("bound", entry::isFinishing);
        Store.User user = AppRun.SERVER.store.user(PrefsUtils.getString(app(), "uid"));
        assertEquals(Users.openid(code), user.wechatOpenid);
        AppRun.backTo(profile);
        assertEquals("已绑定", text(profile, R.id.tv_unbind_wx));
    }

    @Test
    public void bindAPhoneToAWeChatAccount() throws Exception {
        MainActivity main = AppRun.start();
        signInWithWeChat(main, "wx" + AppRun.newPhone());
        UserInfoActivity profile = openProfile(main);
        assertEquals("未绑定", text(profile, R.id.tv_unbind_phone));
        click(root(profile), R.id.tv_unbind_phone);
        // Keeps the intent the profile started, so the bind screen's result can be handed back to
        // the profile later.
        Intent request = shadowOf(app()).peekNextStartedActivity();
        BindPhoneActivity bind = follow(BindPhoneActivity.class);
        String phone = AppRun.newPhone();
        type(bind, R.id.et_phone, phone);
        click(root(bind), R.id.tv_get_code);
        waitUntil("sms code", () -> USERS.smsCode(phone) != null);
        type(bind, R.id.et_code, USERS.smsCode(phone));
        click(root(bind), R.id.btn_bind);
        waitUntil("bound", bind::isFinishing);
        assertEquals(phone, AppRun.SERVER.store.user(PrefsUtils.getString(app(), "uid")).phone);
        // Hands BindPhoneActivity's result code and intent to the profile, which then shows the
        // new phone and the bound label.
        shadowOf(profile).receiveResult(request, shadowOf(bind).getResultCode(), shadowOf(bind).getResultIntent());
        assertEquals(phone, text(profile, R.id.tv_user_phone));
        assertEquals("已绑定", text(profile, R.id.tv_unbind_phone));
    }

    @Test
    public void renameInTheProfile() {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        UserInfoActivity profile = openProfile(main);
        Store.User user = AppRun.SERVER.store.user(PrefsUtils.getString(app(), "uid"));
        assertEquals(user.nickname, text(profile, R.id.et_user_name));
        type(profile, R.id.et_user_name, "小明的新名字");
        click(root(profile), R.id.tv_right_btn);
        waitUntil("saved", () -> "保存成功".equals(ShadowToast.getTextOfLatestToast()));
        // The server record changes in place, so the user object fetched earlier already holds the
        // new name.
        assertEquals("小明的新名字", user.nickname);
        // Back closes the profile, and Mine then refreshes to the new name.
        click(root(profile), R.id.img_back);
        AppRun.backTo(main);
        waitUntil("Mine shows the new name", () -> "小明的新名字".equals(text(main, R.id.tv_user_name)));
    }

    @Test
    public void logOutFromTheProfile() {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        UserInfoActivity profile = openProfile(main);
        click(root(profile), R.id.tv_loginout);
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        // Confirming log-out closes the profile and clears both the login and the stored user
        // info.
        assertTrue(profile.isFinishing());
        assertFalse(PrefsUtils.isLogin(app()));
        assertNull(PrefsUtils.getUserInfo(app()));
        AppRun.backTo(main);
        assertEquals("点击登录", text(main, R.id.tv_user_name));
        click(root(main), R.id.rl_user_info);
        // Once signed out, the user row opens the login screen again.
        follow(LoginActivity.class);
    }

    @Test
    public void closeTheAccountThenItsWeChatSignInIsRefused() throws Exception {
        MainActivity main = AppRun.start();
        String code = "wx" + AppRun.newPhone();
        signInWithWeChat(main, code);
        Store.User user = AppRun.SERVER.store.user(PrefsUtils.getString(app(), "uid"));
        click(root(main), R.id.ll_setting);
        SettingActivity settings = follow(SettingActivity.class);
        click(root(settings), R.id.ll_security);
        // Confirming the close dialog sends the app to a new MainActivity along with the success
        // toast.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        MainActivity home = follow(MainActivity.class);
        assertEquals("注销账号成功", ShadowToast.getTextOfLatestToast());
        // closed is the server's flag on the user record.
        assertTrue(user.closed);
        assertFalse(PrefsUtils.isLogin(app()));
        AppRun.tab(home, 4);
        assertEquals("点击登录", text(home, R.id.tv_user_name));

        click(root(home), R.id.rl_user_info);
        LoginActivity login = follow(LoginActivity.class);
        ((CheckBox) login.findViewById(R.id.checkbox_privacy)).setChecked(true);
        // The privacy box was ticked just before, so the WeChat request goes out with no policy
        // dialog first.
        click(root(login), R.id.ll_wx_login);
        // The same code maps to the same openid, which now belongs to a closed account.
        WXEntryActivity entry = weChatAnswers(code);
        waitUntil("closed-account notice", () -> AppRun.fragment(entry, "CloseAccountFragment") != null);
        androidx.fragment.app.DialogFragment notice = AppRun.fragment(entry, "CloseAccountFragment");
        click(notice.getDialog().getWindow().getDecorView(), R.id.tv_ok);
        // Dismissing the notice closes the WeChat entry screen, and the user stays signed out.
        assertTrue(entry.isFinishing());
        assertFalse(PrefsUtils.isLogin(app()));
    }

    /** Mine → WeChat on the login screen → the WeChat app answers with this auth code → signed in. */
    private static void signInWithWeChat(MainActivity main, String code) throws Exception {
        installWeChat();
        AppRun.tab(main, 4);
        click(root(main), R.id.rl_user_info);
        LoginActivity login = follow(LoginActivity.class);
        click(root(login), R.id.ll_wx_login);
        // The privacy box is unticked on a new login screen, so its dialog comes first. Agreeing
        // lets the request go to WeChat.
        click(ShadowDialog.getLatestDialog().getWindow().getDecorView(), R.id.tv_sure);
        // Kept so the test can tell when the main screen's user info is replaced after sign-in.
        Object known = AppRun.userInfo(main);
        WXEntryActivity entry = weChatAnswers(code);
        waitUntil("signed in with WeChat, the main screen's user info refreshed", () -> PrefsUtils.isLogin(app())
                && entry.isFinishing() && AppRun.userInfo(main) != known);
        // A successful WeChat sign-in also closes the login screen.
        assertTrue(login.isFinishing());
    }

    /** WeChat on this device: the package with the certificate the SDK checks it by. */
    private static void installWeChat() throws Exception {
        String sdk;
        // Reads the SDK's compiled class as ISO-8859-1, which maps each byte to one char, so the
        // regex can search the bytes as text.
        try (InputStream in = IWXAPI.class.getResourceAsStream("WXApiImplComm.class")) {
            sdk = new String(in.readAllBytes(), StandardCharsets.ISO_8859_1);
        }
        // Takes the first lowercase-hex run that starts with "3082" and is at least 604 chars
        // long, and uses it as WeChat's signature.
        Matcher cert = Pattern.compile("3082[0-9a-f]{600,}").matcher(sdk);
        assertTrue(cert.find());
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
        wechat.signatures = new Signature[] {new Signature(cert.group())};
        // Robolectric's package manager then reports WeChat as installed with that signature.
        shadowOf(app().getPackageManager()).installPackage(wechat);
    }

    /**
     * Plays the WeChat app: takes the app's SendAuth request and answers it through the SDK's own
     * channel (the extras, checksum and token WXEntryActivity's IWXAPI.handleIntent checks).
     */
    private static WXEntryActivity weChatAnswers(String code) {
        // Waits for the app to start an activity in WeChat's package. The peek leaves the intent
        // queued for the read below.
        waitUntil("auth request to WeChat", () -> {
            Intent next = shadowOf(app()).peekNextStartedActivity();
            return next != null && ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME.equals(next.getComponent().getPackageName());
        });
        // getNextStartedActivity takes the intent off the queue, and its extras rebuild the
        // SendAuth request.
        SendAuth.Req req = new SendAuth.Req(shadowOf(app()).getNextStartedActivity().getExtras());
        assertEquals("snsapi_userinfo", req.scope);
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.code = code;
        // Echoes the request's state, so the response pairs with that request.
        resp.state = req.state;
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = app().getPackageName();
        // The content URI and the token extra make the bundle a response message in the SDK's
        // format.
        args.content = "weixin://sendresp?appid=" + BaseApplication.wxAppId;
        args.bundle = new Bundle();
        resp.toBundle(args.bundle);
        args.bundle.putString(ConstantsAPI.Token.WX_TOKEN_KEY, ConstantsAPI.Token.WX_TOKEN_VALUE_MSG);
        // Sends from a context that reports WeChat's package name, so the message arrives as if
        // WeChat sent it.
        MMessageActV2.send(new ContextWrapper(app()) {
            @Override
            public String getPackageName() {
                return ConstantsAPI.WXApp.WXAPP_PACKAGE_NAME;
            }
        }, args);
        // The SDK message starts WXEntryActivity, which is returned for the caller to watch.
        return follow(WXEntryActivity.class);
    }

    private static UserInfoActivity openProfile(MainActivity main) {
        // With a user logged in, the same user row opens the profile instead of the login screen.
        AppRun.tab(main, 4);
        click(root(main), R.id.rl_user_info);
        return follow(UserInfoActivity.class);
    }

    /**
     * The window's decor view, the root that clicks search for ids.
     */
    private static View root(Activity a) {
        return a.getWindow().getDecorView();
    }

    /**
     * Sets the text directly, without key events, so text-change listeners still fire.
     */
    private static void type(Activity a, int id, String text) {
        ((TextView) a.findViewById(id)).setText(text);
    }

    /**
     * Reads the current text of a TextView or EditText by id.
     */
    private static String text(Activity a, int id) {
        return ((TextView) a.findViewById(id)).getText().toString();
    }
}
