/*
 * Builds one page record on ReportData's shared static state and reports it. The header is
 * refreshed for the entry when one exists, the page that was current moves to lastPage, and the
 * new page becomes current and joins the page queue. The statistics line then goes out with the
 * session id and the header's fuid. The order of these writes matters, since later tasks read
 * lastPage and currentPage.
 */
package com.xiaomi.gamecenter.appjoint.report;

import com.xiaomi.gamecenter.appjoint.entry.MiAppEntry;
import com.xiaomi.gamecenter.gamesdk.datasdk.bean.PageBean;

import java.util.List;

/**
 * One page view or page event. Runs on ReportData's handler thread like EventClickTask: it makes the
 * page current, adds it to the session's page path and reports it.
 */
final class PageEventTask implements Runnable {
    private final MiAppEntry entry;
    private final String pageName;
    private final String pageId;
    private final String eventName;
    private final String eventId;
    private final String itemPos;

    PageEventTask(MiAppEntry entry, String pageName, String pageId, String eventName, String eventId, String extra, String itemPos, List items) {
        this.entry = entry;
        this.pageName = pageName;
        this.pageId = pageId;
        this.eventName = eventName;
        this.eventId = eventId;
        this.itemPos = itemPos;
    }

    @Override
    public void run() {
        // Any failure is printed and dropped, so a failing report never throws out of run().
        try {
            if (ReportData.headerBean != null) {
                ReportData.updateHeader(entry);
            }
            // This is read before currentPage is replaced, so lastPage holds the page shown just
            // before this one. Swapping the two lines would make both fields point at the new
            // page.
            ReportData.lastPage = ReportData.currentPage;
            ReportData.currentPage = new PageBean();
            ReportData.currentPage.setName(pageName);
            ReportData.currentPage.setId(pageId);
            // When the queue is not set, the page is still made current and reported.
            if (ReportData.pageQueue != null) {
                ReportData.pageQueue.offer(ReportData.currentPage);
            }
            // Without a header, the fuid goes out as an empty string rather than null.
            String fuid = ReportData.headerBean != null ? ReportData.headerBean.getFuid() : "";
            // A null eventName marks a plain view: a null name gives PAGE_VIEW, while "share"
            // gives PAGE_EVENT.
            String action = eventName == null ? "PAGE_VIEW" : "PAGE_EVENT";
            ReportData.reportStat(action, ReportData.sessionId, entry, fuid, pageName, pageId, eventName, eventId, itemPos, null, null, null, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
