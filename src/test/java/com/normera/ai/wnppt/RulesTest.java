/*
 * Three Robolectric tests of rules that sit outside any screen. The first checks SecurityUtils'
 * request encryption and reply decryption against Wire's own decoding and encrypting. The second
 * checks the login, VIP and channel answers PrefsUtils gives for stored prefs. The third runs an
 * insert, load and delete round trip through the greenDAO writing table.
 */
package com.normera.ai.wnppt;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.normera.ai.wnppt.base.BaseApplication;
import com.normera.ai.wnppt.greendao.entity.WritingEntity;
import com.normera.ai.wnppt.greendao.gen.WritingEntityDao;
import com.normera.ai.wnppt.greendao.manager.GreenDaoManager;
import com.normera.ai.wnppt.networknew.security.SecurityUtils;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import okhttp3.MediaType;
import okhttp3.ResponseBody;
import standin.Wire;

/** Rules the jobs rest on: the wire encryption, the login/VIP/channel prefs, the local database. */
@RunWith(RobolectricTestRunner.class)
public class RulesTest {
    @Test
    public void requestAndReplyEncryptionRoundTrip() throws Exception {
        // The text holds '&' and '=', so the round trip shows the form encoding does not split on
        // them.
        String body = SecurityUtils.clientEncryption("{\"uid\":\"7\",\"text\":\"年度 & 总结=\"}");
        // The qf value in the fixed tail equals the app channel asserted in
        // loginVipAndChannelRules.
        assertTrue(body.startsWith("req=") && body.contains("&sec=") && body.endsWith("&qf=132410&iv=010000"));
        assertEquals("年度 & 总结=", Wire.decodeForm(body).get("text").getAsString());
        String reply = Wire.encrypt("{\"rc\":\"0\",\"model\":\"好\"}");
        assertEquals("{\"rc\":\"0\",\"model\":\"好\"}",
                SecurityUtils.serviceDecrypt(ResponseBody.create(MediaType.parse("text/plain"), reply)));
        // A reply that is not in the encrypted form decrypts to the empty string, and no exception
        // is thrown.
        assertEquals("", SecurityUtils.serviceDecrypt(ResponseBody.create(MediaType.parse("text/plain"), "{\"rc\":0}")));
    }

    @Test
    public void loginVipAndChannelRules() {
        Context c = BaseApplication.appContext;
        // On a fresh app nothing is stored, so the user is neither logged in nor a VIP.
        assertFalse(PrefsUtils.isLogin(c));
        assertFalse(PrefsUtils.userIsValidVip(c));
        assertEquals("0", PrefsUtils.getCouponConfig(c).getUserlogin());
        assertEquals("132410", PrefsUtils.getAppChannel(c));
        // None of the three vendor channel checks holds for this channel.
        assertFalse(PrefsUtils.isXiaomiChannel(c) || PrefsUtils.isVivoChannel(c) || PrefsUtils.isOppoChannel(c));
        // With did, uid and user_rich stored, isLogin turns true. user_rich is the user JSON that
        // the VIP check reads.
        PrefsUtils.putString(c, "did", "d1");
        PrefsUtils.putString(c, "uid", "100001");
        PrefsUtils.putString(c, "user_rich", "{\"isvalidvip\":\"0\",\"viptime\":\"2099-01-01 00:00:00\"}");
        assertTrue(PrefsUtils.isLogin(c));
        assertFalse("the flag decides, not the date", PrefsUtils.userIsValidVip(c));
        PrefsUtils.putString(c, "user_rich", "{\"isvalidvip\":\"1\",\"viptype\":\"1\"}");
        assertTrue(PrefsUtils.userIsValidVip(c));
        // clearLoginData drops the uid and the user data but keeps the device id did.
        PrefsUtils.clearLoginData(c);
        assertFalse(PrefsUtils.isLogin(c) || PrefsUtils.userIsValidVip(c));
        assertEquals("d1", PrefsUtils.getString(c, "did"));
    }

    @Test
    public void writingWorkRoundTripThroughGreenDao() {
        WritingEntityDao dao = GreenDaoManager.getInstance().getSession().getWritingEntityDao();
        // A null key lets greenDAO assign the id, which insert returns.
        long id = dao.insert(new WritingEntity(null, "闪念随笔", true, 42L));
        WritingEntity back = dao.load(id);
        assertEquals("闪念随笔", back.getText());
        assertEquals(42L, back.getCTime());
        dao.deleteByKey(id);
        // Expects the table to be empty once this row is gone, so no earlier step may leave rows
        // behind.
        assertEquals(0, dao.count());
    }
}
