package com.normera.ai.wnppt.pay;

import static com.normera.ai.wnppt.pay.PayRun.PAY;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import com.normera.ai.wnppt.AppRun;
import com.normera.ai.wnppt.MainActivity;
import com.normera.ai.wnppt.R;
import com.normera.ai.wnppt.activity.OpenVipActivity;
import com.normera.ai.wnppt.dialog.OpenVipSuccessDialog;
import com.normera.ai.wnppt.utils.PrefsUtils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import standin.Pay;

@RunWith(RobolectricTestRunner.class)
public class PayJobTest {
    /** J20: the VIP page's order stays unpaid (no VIP) until the test pays it; then the app grants VIP. */
    @Test
    public void buyVip() {
        MainActivity main = AppRun.start();
        AppRun.signIn(main, AppRun.newPhone());
        AppRun.tab(main, 4);
        AppRun.click(main.getWindow().getDecorView(), R.id.relative_vip);
        OpenVipActivity vip = AppRun.follow(OpenVipActivity.class);
        View root = vip.getWindow().getDecorView();
        AppRun.waitUntil("price of the first plan", () -> "立即支付".equals(text(root, R.id.tv_open_vip)));
        assertEquals("29元", text(root, R.id.tv_total_price));

        AppRun.click(root, R.id.layout_open_vip);
        DialogFragment agree = AppRun.fragment(vip, "AgreeAutoFragment");
        AppRun.click(agree.getDialog().getWindow().getDecorView(), R.id.tv_agree);
        Pay.Order order = PayRun.newOrder(null);
        PayRun.waitToast("支付失败");
        assertEquals("29.9", order.rmb);
        assertEquals("0", order.status);
        assertFalse(PrefsUtils.userIsValidVip(vip));

        PAY.markPaid(order.crgid);
        PayRun.weChatAnswers(0);
        AppRun.waitUntil("VIP granted", () -> PrefsUtils.userIsValidVip(vip));
        assertTrue(ShadowDialog.getLatestDialog() instanceof OpenVipSuccessDialog);
    }

    static String text(View root, int id) {
        return ((TextView) root.findViewById(id)).getText().toString();
    }
}
