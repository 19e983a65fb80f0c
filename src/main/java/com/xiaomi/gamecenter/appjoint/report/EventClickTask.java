/*
 * Runnable that records one click event. It refreshes the shared header, replaces ReportData's
 * current page and event with beans built from its own fields, and passes them with the page queue
 * to DataSDK.eventClick. It then logs the values and sends the same data through
 * ReportData.reportStat. ReportData.postClick creates it and posts it to ReportData's single
 * handler thread, so these tasks run one at a time in posting order.
 */
package com.xiaomi.gamecenter.appjoint.report;

import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.appjoint.log.Logger;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.EventBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;
import com.xiaomi.gamecenter.gamesdk.datasdk.datasdk.DataSDK;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;

import java.util.List;

public final class EventClickTask implements Runnable {
    public static ChangeQuickRedirect changeQuickRedirect;
    final String errCode;
    final String eventId;
    final String eventName;
    final MiAppEntry entry;
    final List items;
    final String loginType;
    final String pageName;
    final String payType;
    final String pageId;

    @Override
    public void run() {
        // When the patch proxy handles run, nothing below executes.
        if (PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 950, new Class[0], Void.TYPE).isSupported) {
            return;
        }
        try {
            // updateHeader writes into headerBean, which stays null until ReportData.resetSession
            // runs.
            if (ReportData.headerBean != null) {
                ReportData.updateHeader(entry);
            }
            ReportData.currentPage = new PageBean();
            ReportData.currentEvent = new EventBean();
            ReportData.currentPage.setName(pageName);
            ReportData.currentPage.setId(pageId);
            ReportData.currentEvent.setName(eventName);
            ReportData.currentEvent.setId(eventId);
            ReportData.currentEvent.setLoginType(loginType);
            ReportData.currentEvent.setPayType(payType);
            ReportData.currentEvent.setErrCode(errCode);
            // items is null for every task built by the constructor below, and the log line then
            // shows items=null.
            DataSDK.eventClick(ReportData.currentPage, ReportData.pageQueue, ReportData.currentEvent, items);
            StringBuilder sb = new StringBuilder();
            sb.append("click pageName=");
            sb.append(this.pageName).append(",pageId=").append(this.pageId).append(",eventName=").append(this.eventName).append(",eventId=").append(this.eventId).append(",loginType=").append(this.loginType).append(",payType=").append(this.payType).append(",errcode=").append(this.errCode).append(",items=").append(items);
            // fuid stays empty when there is no header, and reportStat then leaves the fuid key
            // out.
            String str = "";
            if (ReportData.headerBean != null) {
                sb.append(",fuid=").append(ReportData.headerBean.getFuid()).append(",localTime=").append(ReportData.headerBean.getLocalTime()).append(",networkType=").append(ReportData.headerBean.getNetwork()).append(",ext=").append(ReportData.headerBean.getExtra());
                str = ReportData.headerBean.getFuid();
            }
            Logger.debugWithTag(ReportData.TAG, sb.toString());
            // sessionId is passed as the track id; itemPos and strategyId are empty, so reportStat
            // omits their keys.
            ReportData.reportStat("EVENT_CLICK", ReportData.sessionId, entry, str, this.pageName, this.pageId, this.eventName, this.eventId, "", this.loginType, this.payType, this.errCode, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * payType, loginType, errCode and items are always null for tasks built here, so reportStat
     * drops their keys; the extra argument is not stored.
     */
    EventClickTask(MiAppEntry miAppEntry, String pageName, String pageId, String eventName, String eventId, String extra) {
        this.entry = miAppEntry;
        this.pageName = pageName;
        this.pageId = pageId;
        this.eventName = eventName;
        this.eventId = eventId;
        this.payType = null;
        this.loginType = null;
        this.errCode = null;
        this.items = null;
    }
}
