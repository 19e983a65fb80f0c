/*
 * Robolectric tests that drive the app's billing flows end to end: buying VIP, redeeming card
 * codes, buying PPT and interpretation packs, and claiming and spending coupons. Each test starts
 * MainActivity, signs in a fresh phone number through AppRun, and walks the screens by clicking
 * views and following started activities. It then reads orders, held coupons and user counts from
 * the Pay area and store of AppRun.SERVER. Each purchase that gets paid follows a fixed order:
 * wait for the app's order, mark it paid on the server, then deliver a WeChat PayResp through
 * PayRun.weChatAnswers so the app checks the order again. Tests that switch a server config flag
 * turn it back off in a finally block, and settle runs after every test.
 */
package com.normera.ai.wnppt.pay;

import static com.normera.ai.wnppt.pay.PayRun.PAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.ViewModelProvider;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.Bill2Activity;
import com.normera.ai.wnppt.activity.CiShuBaoActivity;
import com.normera.ai.wnppt.activity.DocInterBuyTimesActivity;
import com.normera.ai.wnppt.activity.GetVipActivity;
import com.normera.ai.wnppt.activity.GlobalCouponActivity;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.dialog.OpenVipSuccessDialog;
import com.normera.ai.wnppt.dialog.VipQuanYiDialog;
import com.normera.ai.wnppt.utils.PrefsUtils;
import com.normera.ai.wnppt.viewModel.PPTModel;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.List;
import java.util.Map;

import standin.Pay;
import standin.Store;

@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    /** The VIP page (the back key offers the "review for VIP" page once to a never-VIP user); its order
     *  stays unpaid (no VIP) until the test pays it; then the app grants VIP. */
    @After
    public void settle() {
        // Runs after every test, passed or failed, so the next test starts from a settled app.
        AppRun.settle();
    }

    @Test
    public void buyVip() {
        // The flag is set before the app starts so that the VIP page's back key offers
        // GetVipActivity; the finally block sets it back to "0" so the other tests see it off.
        PAY.appConfig().put("isopengetvip", "1");
        try {
            MainActivity main = AppRun.start();
            AppRun.signIn(main, AppRun.newPhone());
            AppRun.tab(main, 4);
            AppRun.click(main.getWindow().getDecorView(), R.id.relative_vip);
            OpenVipActivity vip = AppRun.follow(OpenVipActivity.class);
            View root = vip.getWindow().getDecorView();
            // The pay button's text changes to 立即支付 only once the plans have loaded, so waiting
            // for it ensures the price below is the first plan's.
            AppRun.waitUntil("price of the first plan", () -> "立即支付".equals(text(root, R.id.tv_open_vip)));
            // The page shows 29元 while the order created below carries 29.9, so the price shown
            // and the amount charged are checked separately.
            assertEquals("29元", text(root, R.id.tv_total_price));
            AppRun.click(root, R.id.tv_qianyi);
            assertTrue(ShadowDialog.getLatestDialog() instanceof VipQuanYiDialog);
            // A back key press on the VIP page starts the review page instead of closing the page,
            // because the config flag above is on and the user has never been VIP.
            vip.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            GetVipActivity review = AppRun.follow(GetVipActivity.class);
            assertEquals("领取3天会员", text(review.getWindow().getDecorView(), R.id.tv_get_day_tip));

            // root still belongs to the VIP page, which stays behind the review page; opening VIP
            // first shows the auto-renew agreement, and only agreeing to it creates the order.
            AppRun.click(root, R.id.layout_open_vip);
            DialogFragment agree = AppRun.fragment(vip, "AgreeAutoFragment");
            AppRun.click(agree.getDialog().getWindow().getDecorView(), R.id.tv_agree);
            // Passing null accepts any order, since this user has none yet.
            Pay.Order order = PayRun.newOrder(null);
            // No payment has happened yet, so the app reports failure and the order stays at
            // status "0" with no VIP.
            PayRun.waitToast("支付失败");
            assertEquals("29.9", order.rmb);
            assertEquals("0", order.status);
            assertFalse(PrefsUtils.userIsValidVip(vip));

            // Marking the order paid is not enough on its own: VIP is granted only after the
            // WeChat answer makes the app check the order.
            PAY.markPaid(order.crgid);
            PayRun.weChatAnswers(0);
            AppRun.waitUntil("VIP granted", () -> PrefsUtils.userIsValidVip(vip));
            assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipSuccessDialog);
        } finally {
            PAY.appConfig().put("isopengetvip", "0");
        }
    }

    /** A card code a test seeded gives VIP once; an empty code is refused by the dialog itself. */
    @Test
    public void redeemCardCode() {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        // A single space is sent first: the dialog refuses it with the 请输入卡密 toast, and the same
        // dialog is then reused for the real code.
        View dialog = PayRun.redeem(main, " ");
        PayRun.waitToast("请输入卡密");
        String code = PAY.seedCardCode("1");
        ((EditText) dialog.findViewById(R.id.ed_code)).setText(code);
        AppRun.click(dialog, R.id.tv_get_vip);
        PayRun.waitToast("兑换成功");
        AppRun.waitUntil("Mine shows VIP", () -> "VIP会员".equals(text(PayRun.mine(main), R.id.tv_vip)));
        assertTrue(PrefsUtils.userIsValidVip(main));

        // Sending the same code again is refused with 卡密已被使用, so each code works only once.
        PayRun.redeem(main, code);
        PayRun.waitToast("卡密已被使用");
    }

    /** A VIP buys a PPT pack: Alipay's cancel leaves it unpaid; a WeChat order paid by the test gives the
     *  uses once the app has checked it. */
    @Test
    public void buyPptPack() {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        // Redeeming a seeded code makes this user VIP, and the pack entry on Mine is only waited
        // for as visible for VIPs.
        PayRun.redeem(main, PAY.seedCardCode("3"));
        View mine = PayRun.mine(main);
        AppRun.waitUntil("pack entry for VIPs", () -> mine.findViewById(R.id.layout_buy_ppt_cishubao).getVisibility() == View.VISIBLE);
        AppRun.click(mine, R.id.layout_buy_ppt_cishubao);
        CiShuBaoActivity packs = AppRun.follow(CiShuBaoActivity.class);
        View root = packs.getWindow().getDecorView();
        // the page's count query ends by closing the loading dialog, which the order's wait below reads
        PPTModel count = new ViewModelProvider(packs).get(PPTModel.class);
        // isComplete turning non-null marks the end of the count query, so the loading dialog it
        // closes cannot be confused with the order's dialog.
        AppRun.waitUntil("uses left shown", () -> count.isComplete.getValue() != null);
        AppRun.click(root, R.id.rb_zfb);
        AppRun.click(root, R.id.tv_buy);
        Pay.Order alipay = PayRun.newOrder(null);
        PayRun.waitToast("支付已取消");
        // After the Alipay cancel, the app reports the order and its status becomes "20", while
        // the user still has no bought uses.
        AppRun.waitUntil("cancel reported", () -> "20".equals(alipay.status));
        Store.User user = AppRun.SERVER.store.user(PayRun.uid());
        assertEquals(0, Store.count(user, Store.PPT_BOUGHT));

        AppRun.click(root, R.id.rb_wx);
        AppRun.click(root, R.id.tv_buy);
        // Passing the cancelled Alipay order makes newOrder wait for a different, newer order
        // instead of returning the old one.
        Pay.Order order = PayRun.newOrder(alipay);
        AppRun.waitUntil("the app has the order", () -> !ShadowDialog.getLatestDialog().isShowing());
        assertEquals("购买AIPPT次数包", order.ordername);
        assertEquals("9.9", order.rmb);

        PAY.markPaid(order.crgid);
        // A paid order alone adds no uses; they appear only after the WeChat answer below, and
        // then exactly 5 of them.
        assertEquals(0, Store.count(user, Store.PPT_BOUGHT));
        PayRun.weChatAnswers(0);
        AppRun.waitUntil("5 uses bought", () -> Store.count(user, Store.PPT_BOUGHT) == 5);
    }

    /** Interpretation times bought, unpaid at first; the paid order is in the bill record. */
    @Test
    public void buyInterpretationTimesAndSeeBill() {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        // The way in (the document page's "times over" pop) belongs to the document jobs.
        DocInterBuyTimesActivity buy = Robolectric.buildActivity(DocInterBuyTimesActivity.class).setup().get();
        AppRun.click(buy.getWindow().getDecorView(), R.id.tv_buy_times);
        Pay.Order order = PayRun.newOrder(null);
        PayRun.waitToast(buy.getString(R.string.pay_failed_tip));
        // With no payment made, the order's status becomes "2" and no document uses are added.
        AppRun.waitUntil("failure reported", () -> "2".equals(order.status));
        Store.User user = AppRun.SERVER.store.user(PayRun.uid());
        assertEquals(0, Store.count(user, Store.DOC_BOUGHT));

        PAY.markPaid(order.crgid);
        PayRun.weChatAnswers(0);
        PayRun.waitToast(buy.getString(R.string.pay_succeed_tip));
        // Once the order is paid and WeChat answers 0, the success toast comes with 10 document
        // uses.
        assertEquals(10, Store.count(user, Store.DOC_BOUGHT));

        AppRun.backTo(main);
        // Waiting until the user name replaces 点击登录 ensures Mine has loaded the signed-in user
        // before the bill entry is tapped.
        AppRun.waitUntil("Mine shows the user", () -> !"点击登录".equals(text(PayRun.mine(main), R.id.tv_user_name)));
        AppRun.click(PayRun.mine(main), R.id.ll_bill);
        Bill2Activity bill = AppRun.follow(Bill2Activity.class);
        AppRun.waitUntil("bill lists the order", () -> AppRun.texts(bill.getWindow().getDecorView()).contains("购买文档解读次数包"));
        assertTrue(AppRun.texts(bill.getWindow().getDecorView()).contains("9.9元"));

        // the record no longer lists the order: a pull to refresh empties the bill and says so
        order.status = "2";
        ((com.scwang.smartrefresh.layout.SmartRefreshLayout) bill.findViewById(R.id.refresh_layout)).autoRefresh();
        AppRun.waitUntil("no bill shown", () -> bill.findViewById(R.id.ll_no_data).getVisibility() == View.VISIBLE);
    }

    /** With couponconfig.userlogin on, signing in offers a coupon (MyBroadcastReceiver → GlobalCouponActivity);
     *  claimed, it is held with an expiry, shown on the VIP page, priced into the order and used up once paid. */
    @Test
    public void couponOfferedClaimedShownAndUsed() {
        Map<String, Object> config = PAY.couponConfig();
        // The flag is read when the user signs in, so it is set before start; the finally block
        // sets it back to "0".
        config.put("userlogin", "1");
        try {
            MainActivity main = AppRun.start();
            AppRun.signIn(main, AppRun.newPhone());
            GlobalCouponActivity offer = AppRun.follow(GlobalCouponActivity.class);
            assertEquals("10", text(offer.getWindow().getDecorView(), R.id.tv_coupon_money));
            AppRun.click(offer.getWindow().getDecorView(), R.id.cl_bg_img);
            PayRun.waitToast("恭喜您，领取成功");
            Pay.Held held = PAY.heldCoupons(PayRun.uid()).get(0);
            // The held coupon's expiry must lie after the server's current time, so the coupon is
            // still valid when it is used.
            assertTrue(held.etime > AppRun.SERVER.store.now());

            OpenVipActivity vip = AppRun.follow(OpenVipActivity.class);
            View root = vip.getWindow().getDecorView();
            AppRun.waitUntil("coupon on the VIP page", () -> AppRun.texts(root).contains("（优惠10元）"));
            // The 10-yuan coupon needs a 29-yuan total and brings the plan from 29 to 19元; the
            // order below shows the same discount, 29.9 − 10 = 19.9.
            assertTrue(AppRun.texts(root).containsAll(List.of("新人专享券", "满29元可用", "19元")));
            AppRun.click(root, R.id.layout_open_vip);
            DialogFragment agree = AppRun.fragment(vip, "AgreeAutoFragment");
            AppRun.click(agree.getDialog().getWindow().getDecorView(), R.id.tv_agree);
            Pay.Order order = PayRun.newOrder(null);
            PayRun.waitToast("支付失败");
            assertEquals("19.9", order.rmb);
            // The coupon is still unused while the order is unpaid.
            assertFalse(held.used);

            PAY.markPaid(order.crgid);
            PayRun.weChatAnswers(0);
            // Once the order is paid, the held coupon is marked used and the page hides its coupon
            // list.
            AppRun.waitUntil("coupon used and gone", () -> held.used
                    && root.findViewById(R.id.rv_coupon).getVisibility() == View.GONE);
        } finally {
            config.put("userlogin", "0");
        }
    }

    /** The coupon offer on the VIP page (couponconfig.vipcenterenter): the offer dialog; even its close button claims the coupon. */
    @Test
    public void couponOfferedOnVipPage() {
        PAY.couponConfig().put("vipcenterenter", "1");
        try {
            MainActivity main = AppRun.start();
            AppRun.signIn(main, AppRun.newPhone());
            AppRun.tab(main, 4);
            AppRun.click(main.getWindow().getDecorView(), R.id.relative_vip);
            OpenVipActivity vip = AppRun.follow(OpenVipActivity.class);
            // The offer opens some time after the page, so the test waits until the fragment
            // exists.
            AppRun.waitUntil("offer", () -> AppRun.fragment(vip, "FullCouponFragment") != null);
            DialogFragment offer = AppRun.fragment(vip, "FullCouponFragment");
            View dialog = offer.getDialog().getWindow().getDecorView();
            assertEquals("10", text(dialog, R.id.tv_coupon_money));
            AppRun.click(dialog, R.id.iv_close);
            PayRun.waitToast("恭喜您，领取成功");
            AppRun.waitUntil("coupon on the VIP page", () -> AppRun.texts(vip.getWindow().getDecorView()).contains("（优惠10元）"));
            // The coupon claimed through the close button is the one with id new10.
            assertEquals("new10", PAY.heldCoupons(PayRun.uid()).get(0).yhqid);
        } finally {
            PAY.couponConfig().put("vipcenterenter", "0");
        }
    }

    /**
     * Reads a view's text by id. It throws if the id is missing under root or is not a TextView.
     */
    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
