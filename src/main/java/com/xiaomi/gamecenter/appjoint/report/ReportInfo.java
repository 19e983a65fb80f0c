/*
 * Holds one report's values, which cannot change after construction because ReportInfo has no
 * setters. The values are filled through the nested Builder: callers chain setters that each store
 * one value and return the builder, then build copies every builder field into a new ReportInfo.
 * Fields with no Builder setter, such as devAppId, errCode or timeRecords, are therefore null
 * whenever build constructs the instance, and only part of the fields have getters.
 */
package com.xiaomi.gamecenter.appjoint.report;

import com.wali.gamecenter.report.ReportType;
import com.wali.gamecenter.report.model.EXT;
import com.wali.gamecenter.report.model.PayInfo;
import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

import java.util.Map;

public class ReportInfo {
    public static ChangeQuickRedirect changeQuickRedirect;
    /**
     * Each field mirrors a Builder field of the same name and is set only by the constructor.
     */
    private String pageName;
    private String pageId;
    private String devAppId;
    private String clientVersion;
    private String eventName;
    private String eventId;
    private String loginType;
    private String payType;
    private String fuid;
    private String errCode;
    private String itemPos;
    private String strategyId;
    private String unionId;
    private String sdkSessionId;
    private ReportType reportType;
    private String action;
    private String network;
    private EXT ext;
    private String traceId;
    private String sessionId;
    private String sdkJarVersion;
    private String sdkServiceVersion;
    /**
     * timeRecords has no Builder setter, so it is null after build.
     */
    private Map<String, Long> timeRecords;
    private String lang;
    private String region;
    private String timeZone;
    private String os;
    private String androidVersion;
    private String oaid;
    private String cid;
    private String imeiMd5;
    private String imeiSha1;
    /**
     * curpageName and curpageId are separate from pageName and pageId: each has its own setter and
     * neither falls back to the other.
     */
    private String curpageName;
    private String curpageId;
    private String imeiSha2;
    private String ua;
    private String localTime;
    private String client;
    private String dataType;
    private String extraInfo;
    private PayInfo payInfo;
    private String trackId;
    private String curpageEventStrategy;

    /**
     * Copies every field by reference, so a Map or bean passed to the builder is shared, not
     * duplicated; later builder calls do not change this instance.
     */
    private ReportInfo(Builder builder) {
        pageName = builder.pageName;
        pageId = builder.pageId;
        devAppId = builder.devAppId;
        clientVersion = builder.clientVersion;
        eventName = builder.eventName;
        eventId = builder.eventId;
        loginType = builder.loginType;
        payType = builder.payType;
        fuid = builder.fuid;
        errCode = builder.errCode;
        itemPos = builder.itemPos;
        strategyId = builder.strategyId;
        unionId = builder.unionId;
        sdkSessionId = builder.sdkSessionId;
        reportType = builder.reportType;
        action = builder.action;
        network = builder.network;
        ext = builder.ext;
        traceId = builder.traceId;
        sessionId = builder.sessionId;
        sdkJarVersion = builder.sdkJarVersion;
        sdkServiceVersion = builder.sdkServiceVersion;
        timeRecords = builder.timeRecords;
        lang = builder.lang;
        region = builder.region;
        timeZone = builder.timeZone;
        os = builder.os;
        androidVersion = builder.androidVersion;
        oaid = builder.oaid;
        cid = builder.cid;
        imeiMd5 = builder.imeiMd5;
        imeiSha1 = builder.imeiSha1;
        curpageName = builder.curpageName;
        curpageId = builder.curpageId;
        imeiSha2 = builder.imeiSha2;
        ua = builder.ua;
        localTime = builder.localTime;
        client = builder.client;
        dataType = builder.dataType;
        extraInfo = builder.extraInfo;
        payInfo = builder.payInfo;
        trackId = builder.trackId;
        curpageEventStrategy = builder.curpageEventStrategy;
    }

    /**
     * Null unless Builder.sessionId was called; the same holds for each getter below.
     */
    public final String getSessionId() {
        return sessionId;
    }

    public final String getTrackId() {
        return trackId;
    }

    public final String getCid() {
        return cid;
    }

    public final String getCurpageName() {
        return curpageName;
    }

    public final String getCurpageId() {
        return curpageId;
    }

    /**
     * Returns the PayInfo object the builder received, not a copy.
     */
    public final PayInfo getPayInfo() {
        return payInfo;
    }

    public final String getCurpageEventStrategy() {
        return curpageEventStrategy;
    }

    public final String getPageName() {
        return pageName;
    }

    public final String getPageId() {
        return pageId;
    }

    public final String getEventName() {
        return eventName;
    }

    public final String getEventId() {
        return eventId;
    }

    public final String getLoginType() {
        return loginType;
    }

    public final String getFuid() {
        return fuid;
    }

    public final String getStrategyId() {
        return strategyId;
    }

    /**
     * May be null: build does not require a report type.
     */
    public final ReportType getReportType() {
        return reportType;
    }

    public final String getNetwork() {
        return network;
    }


    /**
     * Setters only store their argument, accept null, and overwrite any earlier value, so the last
     * call wins. One Builder can build several instances, and each build takes a snapshot of the
     * current values.
     */
    public static final class Builder {
        /**
         * Separate from the outer class's changeQuickRedirect; build consults this one.
         */
        public static ChangeQuickRedirect changeQuickRedirect;
        private String pageName;
        private String pageId;
        private String devAppId;
        private String clientVersion;
        private String eventName;
        private String eventId;
        private String loginType;
        private String payType;
        private String fuid;
        private String errCode;
        private String itemPos;
        private String strategyId;
        private String unionId;
        private String sdkSessionId;
        private ReportType reportType;
        private String action;
        private String network;
        private EXT ext;
        private String traceId;
        private String sessionId;
        private String sdkJarVersion;
        private String sdkServiceVersion;
        private Map<String, Long> timeRecords;
        private String lang;
        private String region;
        private String timeZone;
        private String os;
        private String androidVersion;
        private String oaid;
        private String cid;
        private String imeiMd5;
        private String imeiSha1;
        private String curpageName;
        private String curpageId;
        private String imeiSha2;
        private String ua;
        private String localTime;
        private String client;
        private String dataType;
        private String extraInfo;
        private PayInfo payInfo;
        private String trackId;
        private String curpageEventStrategy;

        public final Builder reportType(ReportType reportType) {
            this.reportType = reportType;
            return this;
        }

        /**
         * The object is kept as is; the built ReportInfo shares it.
         */
        public final Builder payInfo(PayInfo payInfo) {
            this.payInfo = payInfo;
            return this;
        }

        public final Builder pageName(String pageName) {
            this.pageName = pageName;
            return this;
        }

        /**
         * When a patch handles build, its returned object is used and no new ReportInfo is created
         * here; otherwise the private constructor copies the builder's current values.
         */
        public final ReportInfo build() {
            PatchProxyResult proxy = PatchProxy.proxy(new Object[0], this, changeQuickRedirect, false, 953, new Class[0], ReportInfo.class);
            return proxy.isSupported ? (ReportInfo) proxy.result : new ReportInfo(this);
        }

        public final Builder pageId(String pageId) {
            this.pageId = pageId;
            return this;
        }

        /**
         * eventName and eventId are stored separately; setting one never fills the other.
         */
        public final Builder eventName(String eventName) {
            this.eventName = eventName;
            return this;
        }

        public final Builder eventId(String eventId) {
            this.eventId = eventId;
            return this;
        }

        /**
         * loginType has a setter here while payType does not, so payType stays null after build.
         */
        public final Builder loginType(String loginType) {
            this.loginType = loginType;
            return this;
        }

        public final Builder fuid(String fuid) {
            this.fuid = fuid;
            return this;
        }

        /**
         * strategyId is read back through getStrategyId; curpageEventStrategy below is a different
         * field.
         */
        public final Builder strategyId(String strategyId) {
            this.strategyId = strategyId;
            return this;
        }

        /**
         * Any string is accepted; the builder does not check network names.
         */
        public final Builder network(String network) {
            this.network = network;
            return this;
        }

        public final Builder sessionId(String sessionId) {
            this.sessionId = sessionId;
            return this;
        }

        public final Builder oaid(String oaid) {
            this.oaid = oaid;
            return this;
        }

        public final Builder cid(String cid) {
            this.cid = cid;
            return this;
        }

        /**
         * curpageName and curpageId only reach getCurpageName and getCurpageId, never getPageName
         * or getPageId.
         */
        public final Builder curpageName(String curpageName) {
            this.curpageName = curpageName;
            return this;
        }

        public final Builder curpageId(String curpageId) {
            this.curpageId = curpageId;
            return this;
        }

        /**
         * trackId is independent of sessionId; setting one leaves the other null.
         */
        public final Builder trackId(String trackId) {
            this.trackId = trackId;
            return this;
        }

        /**
         * Sets curpageEventStrategy, a field distinct from strategyId; both can be set on the same
         * builder.
         */
        public final Builder curpageEventStrategy(String curpageEventStrategy) {
            this.curpageEventStrategy = curpageEventStrategy;
            return this;
        }
    }
}
