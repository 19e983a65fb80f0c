/*
 * Stand-in backend: sign-in (not rebuilt as a service). An SMS code is issued for a valid phone
 * number (from the second request for a number, only with the image code it shows); only the issued
 * code signs in, which finds or creates the user by phone. Tests read the issued codes with
 * smsCode(phone) and imageCode(phone), their own calls to the stand-in. WeChat: the auth code the
 * WeChat app hands over stands for one WeChat account (openid = hash of the code); it signs in that
 * account's user or binds it to the caller. The profile (nickname) is stored; deluser closes the
 * user, whose later calls get rc "1110".
 */
package standin;

import static standin.Reply.map;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Users {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store store;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();

    private Users(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Users u = s.addArea(Users.class, new Users(s.store));
        s.route("/v2base/common/getsmscode", u::smsCode);
        s.route("/v2base/common/getimgcode", c -> Reply.bytes("image/png", u.renderImageCode(c.str("key"))));
        s.route("/v2base/user/userlogin", u::login);
        s.route("/v2base/thirdlogin/login4wechat", u::loginWeChat);
        s.route("/v2base/user/qryuserrich", c -> s.store.userrich(c.requireUser()));
        s.route("/v2base/user/updateuserinfo", u::updateUserInfo);
        s.route("/v2base/user/deluser", c -> {
            c.requireUser().closed = true;
            return map();
        });
    }

    /** The code last issued for this phone (a test's own call), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    /** The characters of the image code last shown for this phone (what the user reads), or null. */
    public String imageCode(String phone) {
        return imageCodes.get(phone);
    }

    /** The WeChat openid an auth code stands for. */
    public static String openid(String code) throws Exception {
        byte[] h = MessageDigest.getInstance("SHA-256").digest(code.getBytes(StandardCharsets.UTF_8));
        StringBuilder sb = new StringBuilder("o");
        for (int i = 0; i < 14; i++) {
            sb.append(String.format("%02x", h[i]));
        }
        return sb.toString();
    }

    /** The user holding this openid, closed ones included, or null. */
    public Store.User byOpenid(String openid) {
        for (Store.User u : store.users()) {
            if (openid.equals(u.wechatOpenid)) {
                return u;
            }
        }
        return null;
    }

    static boolean validPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    private Object smsCode(StandInServer.Call c) {
        String phone = c.str("phone");
        if (!validPhone(phone)) {
            return Reply.fail("1", "手机号码不正确");
        }
        // An image code shown for this number and not yet used is required (a repeat send on one
        // screen); a first send from a new login or bind screen needs none.
        String expected = imageCodes.get(phone);
        if (expected != null && !expected.equalsIgnoreCase(c.str("imgcode"))) {
            return Reply.fail("1", "图片验证码错误");
        }
        imageCodes.remove(phone);
        smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return map();
    }

    private byte[] renderImageCode(String phone) {
        String code = Wire.randomKey(4);
        imageCodes.put(phone, code);
        return Art.png(120, 48, 0x455A64, code);
    }

    private Object login(StandInServer.Call c) {
        String phone = c.str("phone"), code = c.str("smscode");
        if (!validPhone(phone)) {
            return Reply.fail("1", "手机号码不正确");
        }
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) {
            return Reply.fail("1", "验证码错误");
        }
        smsCodes.remove(phone);
        imageCodes.remove(phone);
        Store.User user;
        boolean isNew = false;
        if ("1".equals(c.str("isbind"))) {
            user = c.requireUser();
            for (Store.User other : store.users()) {
                if (other != user && phone.equals(other.phone) && !other.closed) {
                    return Reply.fail("1", "该手机号已绑定其他账号");
                }
            }
            user.phone = phone;
        } else {
            user = byPhone(phone);
            if (user == null) {
                user = store.newUser();
                user.phone = phone;
                isNew = true;
            }
        }
        return loginResponse(c, user, isNew);
    }

    private Object loginWeChat(StandInServer.Call c) throws Exception {
        if (c.str("code").isEmpty()) {
            return Reply.fail("1", "微信授权失败");
        }
        String openid = openid(c.str("code"));
        Store.User holder = byOpenid(openid);
        if ("1".equals(c.str("isbind"))) {
            Store.User user = c.requireUser();
            if (holder != null && holder != user && !holder.closed) {
                return Reply.fail("1", "该微信已绑定其他账号");
            }
            user.wechatOpenid = openid;
            return loginResponse(c, user, false);
        }
        if (holder != null && holder.closed) {
            return Reply.fail("1110", "账号已注销");
        }
        boolean isNew = holder == null;
        if (isNew) {
            holder = store.newUser();
            holder.wechatOpenid = openid;
        }
        return loginResponse(c, holder, isNew);
    }

    private Map<String, Object> loginResponse(StandInServer.Call c, Store.User user, boolean isNew) {
        if (!c.str("did").isEmpty()) {
            user.did = c.str("did");
        }
        Map<String, Object> info = store.userinfo(user);
        info.put("isnew", isNew ? "1" : "0");
        return map("userinfo", info, "userrich", store.userrich(user));
    }

    private Object updateUserInfo(StandInServer.Call c) {
        Store.User user = c.requireUser();
        String nickname = c.str("nickname").trim();
        if (nickname.isEmpty()) {
            return Reply.fail("1", "昵称不能为空");
        }
        if (nickname.length() > 20) {
            return Reply.fail("1", "昵称不能超过20个字");
        }
        user.nickname = nickname;
        return map();
    }

    Store.User byPhone(String phone) {
        for (Store.User u : store.users()) {
            if (phone.equals(u.phone) && !u.closed) {
                return u;
            }
        }
        return null;
    }
}
