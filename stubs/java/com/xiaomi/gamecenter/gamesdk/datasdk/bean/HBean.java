// Stand-in for the vendor's data SDK report header (com.xiaomi.gamecenter.gamesdk.datasdk), which Maven
// Central does not serve: device, locale and user values sent with each event.
package com.xiaomi.gamecenter.gamesdk.datasdk.bean;

public class HBean {
    private int sdkType;
    private String android;
    private String os;
    private String lang;
    private String region;
    private String timeZone;
    private String cid;
    private String oaid;
    private String imeiMd5;
    private String imeiSha1;
    private String imeiSha2;
    private String devAppId;
    private String ua;
    private String unionId;
    private String network;
    private String fuid;
    private long localTime;
    private String extra;

    public void setSdkType(int sdkType) { this.sdkType = sdkType; }
    public void setAndroid(String android) { this.android = android; }
    public void setOs(String os) { this.os = os; }
    public void setLang(String lang) { this.lang = lang; }
    public void setRegion(String region) { this.region = region; }
    public void setTimeZone(String timeZone) { this.timeZone = timeZone; }
    public void setCid(String cid) { this.cid = cid; }
    public void setOaid(String oaid) { this.oaid = oaid; }
    public void setImeiMd5(String imeiMd5) { this.imeiMd5 = imeiMd5; }
    public void setImeiSha1(String imeiSha1) { this.imeiSha1 = imeiSha1; }
    public void setImeiSha2(String imeiSha2) { this.imeiSha2 = imeiSha2; }
    public void setDevAppId(String devAppId) { this.devAppId = devAppId; }
    public void setUa(String ua) { this.ua = ua; }
    public void setUnionId(String unionId) { this.unionId = unionId; }
    public void setNetwork(String network) { this.network = network; }
    public void setFuid(String fuid) { this.fuid = fuid; }
    public void setLocalTime(long localTime) { this.localTime = localTime; }

    public String getFuid() { return fuid; }
    public long getLocalTime() { return localTime; }
    public String getNetwork() { return network; }
    public String getExtra() { return extra; }
}
