/*
 * Stand-in backend: sign-in (not rebuilt as a service). An SMS code is issued for a valid phone
 * number (from the second request for a number, only with the image code it shows); only the issued
 * code signs in, which finds or creates the user by phone. Tests read the issued code with
 * smsCode(phone), their own call to the stand-in.
 */
package standin;

import static standin.Reply.map;

import java.security.SecureRandom;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class Users {
    private static final SecureRandom RANDOM = new SecureRandom();
    private final Store store;
    private final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    private final Map<String, Integer> smsRequests = new ConcurrentHashMap<>();
    private final Map<String, String> imageCodes = new ConcurrentHashMap<>();

    private Users(Store store) {
        this.store = store;
    }

    static void register(StandInServer s) {
        Users u = s.addArea(Users.class, new Users(s.store));
        s.route("/v2base/common/getsmscode", u::smsCode);
        s.route("/v2base/common/getimgcode", c -> Reply.bytes("image/png", u.imageCode(c.str("key"))));
        s.route("/v2base/user/userlogin", u::login);
        s.route("/v2base/user/qryuserrich", c -> s.store.userrich(c.requireUser()));
    }

    /** The code last issued for this phone (a test's own call), or null. */
    public String smsCode(String phone) {
        return smsCodes.get(phone);
    }

    static boolean validPhone(String phone) {
        return phone.matches("1[3-9]\\d{9}");
    }

    private Object smsCode(StandInServer.Call c) {
        String phone = c.str("phone");
        if (!validPhone(phone)) {
            return Reply.fail("1", "手机号码不正确");
        }
        if (smsRequests.getOrDefault(phone, 0) > 0) {
            String expected = imageCodes.remove(phone);
            if (expected == null || !expected.equalsIgnoreCase(c.str("imgcode"))) {
                return Reply.fail("1", "图片验证码错误");
            }
        }
        smsRequests.merge(phone, 1, Integer::sum);
        smsCodes.put(phone, String.format("%06d", RANDOM.nextInt(1_000_000)));
        return map();
    }

    private byte[] imageCode(String phone) {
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
        if (!c.str("did").isEmpty()) {
            user.did = c.str("did");
        }
        Map<String, Object> info = store.userinfo(user);
        info.put("isnew", isNew ? "1" : "0");
        return map("userinfo", info, "userrich", store.userrich(user));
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
