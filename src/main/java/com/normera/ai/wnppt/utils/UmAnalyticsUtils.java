/*
 * Static wrappers that forward sign-in and sign-out, the privacy-consent answer and named UI
 * events to the Umeng analytics SDK, and keep no state of their own. Most report methods build a
 * fresh one-entry map that holds the caller's string under the key "btnName" and send it with
 * MobclickAgent.onEventObject under a fixed event ID. The jump methods send only an event ID
 * through onEvent. Every call that needs a Context passes the shared static
 * BaseApplication.appContext, so these methods depend on the application having set that field.
 */
package com.normera.ai.wnppt.utils;

import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;
import com.normera.ai.wnppt.base.BaseApplication;

import java.util.HashMap;
import java.util.Map;

public class UmAnalyticsUtils {

    /**
     * Hands the user's consent choice to UMConfigure along with the application context; unlike
     * the methods below, this sends a consent decision rather than an event.
     */
    public static void submitPolicyGrantResult(boolean willGrant) {
        UMConfigure.submitPolicyGrantResult(BaseApplication.appContext, willGrant);
    }

    // 统计用户登录
    public static void onProfileSignIn(String id) {
        // The one-argument overload passes only the account id, so the SDK receives no provider
        // for this sign-in.
        MobclickAgent.onProfileSignIn(id);
    }

    public static void onProfileSignIn(String provider, String id) {
        // Same as the overload above, but forwards the caller's provider string with the id,
        // unchanged.
        MobclickAgent.onProfileSignIn(provider, id);
    }

    // 用户退出登录统计
    public static void onProfileSignOff() {
        // Takes no arguments; it ends whichever profile the SDK last recorded through
        // onProfileSignIn.
        MobclickAgent.onProfileSignOff();
    }

    // AI生成PPT按钮点击
    public static void reportSmartCreateClick(String param) {
        // A new map is built on every call, so no attributes carry over between events; for
        // example, reportSmartCreateClick("share") sends event "smart_create_click" with
        // {btnName=share}.
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The event ID string is the only thing that sets these report methods apart, so editing
        // it reports the clicks under a different event name.
        MobclickAgent.onEventObject(BaseApplication.appContext, "smart_create_click", map);
    }

    // AI生成结果页按钮点击统计
    public static void reportSmartCreateResultClick(String param) {
        Map<String, Object> map = new HashMap<>();
        // HashMap accepts a null value, so a null param is passed on to the SDK as the btnName
        // attribute.
        map.put("btnName", param);
        MobclickAgent.onEventObject(BaseApplication.appContext, "smart_create_result_click", map);
    }

    // 文本修改按钮点击统计
    public static void reportTextModifyClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The attribute key "btnName" is the same in every report method, so the button labels
        // from different events can be compared under one key.
        MobclickAgent.onEventObject(BaseApplication.appContext, "text_modify_click", map);
    }

    // 文本润色按钮点击统计
    public static void reportTextPolishClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Same payload shape as the other click reports; only the event ID "text_polish_click"
        // differs.
        MobclickAgent.onEventObject(BaseApplication.appContext, "text_polish_click", map);
    }

    // 文本续写按钮点击统计
    public static void reportTextContinueClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The caller chooses the button label, so the set of btnName values is decided at each
        // call site and not here.
        MobclickAgent.onEventObject(BaseApplication.appContext, "text_continue_click", map);
    }

    // 模板生成结果页按钮点击统计
    public static void reportTemplateCreateResultClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Reports under the ID "template_create_result_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "template_create_result_click", map);
    }

    // 开通会员dialog入口按钮点击统计
    public static void reportOpenVipDialogSourceClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // This event ID has no "_click" suffix, unlike its neighbours, so searches for it must use
        // "open_vip_dialog_source" exactly.
        MobclickAgent.onEventObject(BaseApplication.appContext, "open_vip_dialog_source", map);
    }

    //首页-智能创建页跳转统计
    public static void reportHomeToSmartJump() {
        // Jump reports send a bare event with onEvent and no attribute map, so only a count of
        // occurrences is recorded.
        MobclickAgent.onEvent(BaseApplication.appContext, "home_to_smart_jump");
    }

    //智能创建页-问答页跳转统计
    public static void reportSmartToDialogJump() {
        // Takes no parameter; each call adds one "smart_to_dialog_jump" event.
        MobclickAgent.onEvent(BaseApplication.appContext, "smart_to_dialog_jump");
    }

    //文本修改-问答页跳转统计
    public static void reportModifyToDialogJump() {
        // Same bare-event form as the other jump methods.
        MobclickAgent.onEvent(BaseApplication.appContext, "modify_to_dialog_jump");
    }

    //文本润色页跳转统计
    public static void reportPolishToDialogJump() {
        // Sends the "polish_to_dialog_jump" event with no attributes.
        MobclickAgent.onEvent(BaseApplication.appContext, "polish_to_dialog_jump");
    }

    // 文本续写页跳转统计
    public static void reportContinueToDialogJump() {
        // Sends the "continue_to_dialog_jump" event with no attributes.
        MobclickAgent.onEvent(BaseApplication.appContext, "continue_to_dialog_jump");
    }

    // 文档智读详情页按钮点击统计
    public static void reportDocInterDetailClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "doc_inter_detail_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "doc_inter_detail_click", map);
    }

    // 文档智读开通会员dialog入口按钮点击统计
    public static void reportDocInterOpenVipDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "doc_inter_open_vip_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "doc_inter_open_vip_click", map);
    }

    // 首页按钮按钮点击统计
    public static void reportHomeClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The "home_click" event groups all home-page buttons and tells them apart by the btnName
        // value.
        MobclickAgent.onEventObject(BaseApplication.appContext, "home_click", map);
    }

    // 导出dialog界面按钮点击统计
    public static void reportExportDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "export_dialog_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "export_dialog_click", map);
    }

    // 选择模板dialog界面按钮点击统计
    public static void reportSelectTempleDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The ID is spelled "select_temple_dialog_click" and has to stay exactly that way to keep
        // matching events already sent under it.
        MobclickAgent.onEventObject(BaseApplication.appContext, "select_temple_dialog_click", map);
    }

    // 制作界面按钮点击统计
    public static void reportMakePageClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "make_page_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "make_page_click", map);
    }

    // 解读界面按钮点击统计
    public static void reportDocInterClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The method name and the event ID differ: calls to reportDocInterClick are recorded as
        // "interpret_page_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "interpret_page_click", map);
    }

    // 写作Tab按钮点击统计
    public static void reportWriteTabClick(String param) {
        // The map is declared as HashMap rather than Map, but the payload is the same single
        // "btnName" entry as in the other methods.
        HashMap<String, Object> params = new HashMap<>();
        params.put("btnName", param);
        // Reports under "write_page_click", although the method is named after the write tab.
        MobclickAgent.onEventObject(BaseApplication.appContext, "write_page_click", params);

    }

    // 工具界面按钮点击统计
    public static void reportToolPageClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "tool_page_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "tool_page_click", map);
    }

    // 我的界面点击统计
    public static void reportMinePageClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "mine_page_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "mine_page_click", map);
    }

    // 领会员界面点击统计
    public static void reportGetVipPageClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "get_vip_page_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "get_vip_page_click", map);
    }

    // 购买次数dialog点击统计
    public static void reportBuyNumDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "buy_num_dialog_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "buy_num_dialog_click", map);
    }

    // 打杠AI介绍1界面点击统计
    public static void reportDaGangAiOneDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The "one" and "two" variants of this pair send separate event IDs, so each intro screen
        // is counted on its own.
        MobclickAgent.onEventObject(BaseApplication.appContext, "dagang_ai_one_dialog_click", map);
    }

    // 打杠AI介绍2界面点击统计
    public static void reportDaGangAiTwoDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Second of the pair; reports under "dagang_ai_two_dialog_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "dagang_ai_two_dialog_click", map);
    }

    // vip界面优惠券界面点击统计
    public static void reportVipPageCouponDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "vip_page_coupon_dialog_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_page_coupon_dialog_click", map);
    }

    // 写作AI介绍1界面点击统计
    public static void reportAiWriteOneDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Like the dagang pair above, the write-intro screens are split into "one" and "two" event
        // IDs.
        MobclickAgent.onEventObject(BaseApplication.appContext, "ai_write_one_dialog_click", map);
    }

    // 写作AI介绍2界面点击统计
    public static void reportAiWriteTwoDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Second of the write-intro pair.
        MobclickAgent.onEventObject(BaseApplication.appContext, "ai_write_two_dialog_click", map);
    }

    // 热门模板界面点击统计
    public static void reportHotTempleDialogClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Uses the same "temple" spelling as the template-selection event ID.
        MobclickAgent.onEventObject(BaseApplication.appContext, "hot_temple_dialog_click", map);
    }

    // 开通fromVip界面点击统计
    public static void reportVipPageFromClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "vip_page_from_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_page_from_click", map);
    }

    // 点击开通FromVip点击统计
    public static void reportVipPageFromAndOpenVipClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Kept separate from "vip_page_from_click" so that opening the screen and pressing open on
        // it are counted as two steps.
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_page_from_and_open_vip_click", map);
    }

    // 点击首页打杠
    public static void reportHomeToDaGangClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // This and the following methods each send one step of a flow from the home page through
        // making and exporting a PPT to payment, one event ID per transition.
        MobclickAgent.onEventObject(BaseApplication.appContext, "home_to_dagang_click", map);
    }

    // 点击打杠打杠
    public static void reportDaGangToDaGangReClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "dagang_to_dagangre_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "dagang_to_dagangre_click", map);
    }

    // 点击打杠重试
    public static void reportDaGangReToTempleClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "dagangre_to_temple_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "dagangre_to_temple_click", map);
    }

    // 点击选择模板-PPT制作
    public static void reportTempleToPPTMakeClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "temple_to_pptmake_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "temple_to_pptmake_click", map);
    }

    // 点击PPT制作-PPT制作完成
    public static void reportPPTMakeToPPTMakedClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "pptmake_to_pptmaked_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "pptmake_to_pptmaked_click", map);
    }

    // 点击PPT完成-PPT导出界面
    public static void reportPPTMakedToExportClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "pptmaked_to_export_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "pptmaked_to_export_click", map);
    }

    // 点击PPT导出-领会员
    public static void reportExportToVipClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "export_to_vip_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "export_to_vip_click", map);
    }

    // 点击领会员-点击支付界面
    public static void reportVipToPayClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends the step "vip_to_pay_click".
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_to_pay_click", map);
    }

    // 点击支付界面-取消
    public static void reportPayToCancelClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Cancel and success are sent as two different event IDs, not as one event with an outcome
        // attribute.
        MobclickAgent.onEventObject(BaseApplication.appContext, "pay_to_cancel_click", map);
    }

    // 点击支付界面-点击支付成功
    public static void reportPayToSuccessClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Outcome event for payment success; it has its own ID.
        MobclickAgent.onEventObject(BaseApplication.appContext, "pay_to_success_click", map);
    }

    // 点击PPT导出-点击取消界面-有优惠券
    public static void reportVipBackHaveCouponClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // The with-coupon and without-coupon exits use separate IDs, so the coupon case is encoded
        // in the event name and not in btnName.
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_back_have_coupon_click", map);
    }

    // 点击PPT导出-点击取消界面-无优惠券
    public static void reportVipBackNotHaveCouponClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Counterpart of the event above, sent when no coupon is present.
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_back_not_have_coupon_click", map);
    }

    // 领取优惠券弹窗统计
    public static void reportVipToGetVipClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "vip_to_get_vip_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "vip_to_get_vip_click", map);
    }

    //点击开通 - 前往好评
    public static void reportGetVipToPingLunClick(String param) {
        Map<String, Object> map = new HashMap<>();
        map.put("btnName", param);
        // Sends "get_vip_to_pinglun_click" with the label under "btnName".
        MobclickAgent.onEventObject(BaseApplication.appContext, "get_vip_to_pinglun_click", map);
    }

}
