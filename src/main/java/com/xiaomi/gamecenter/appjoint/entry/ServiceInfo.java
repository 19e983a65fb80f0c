/*
 * Gathers device and platform identifiers used for standalone payment and carries them between
 * Android components as a Parcelable. The six string fields are plain, unchecked values: setters
 * store whatever they get, including null, and Parcel's writeString and readString carry null
 * through unchanged. writeToParcel and CREATOR.createFromParcel must agree on one fixed order of
 * the six strings. Both parcel methods and newArray first ask PatchProxy, and when its result
 * reports isSupported that result is used instead of the body.
 */
package com.xiaomi.gamecenter.appjoint.entry;

import android.os.Parcel;
import android.os.Parcelable;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

/**
 * 单机支付 设备信息
 */

public class ServiceInfo implements Parcelable {
    // Hot-patch redirect hook consulted by PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    //imei
    private String imei;
    //imsi
    private String imsi;
    //mac地址
    private String mac;
    //imei的md5值
    private String imeiMd5;
    //当前手机信息
    private String ua;
    //平台标识
    private String unionId;

    public String getImei() {
        return imei;
    }

    public void setImei(String imei) {
        this.imei = imei;
    }

    public String getImsi() {
        return imsi;
    }

    public void setImsi(String imsi) {
        this.imsi = imsi;
    }

    public String getMac() {
        return mac;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public String getImeiMd5() {
        return imeiMd5;
    }

    /**
     * Stored as given; nothing here computes it from imei, so the two values are not tied together
     * by this class.
     */
    public void setImeiMd5(String imeiMd5) {
        this.imeiMd5 = imeiMd5;
    }

    public String getUa() {
        return ua;
    }

    public void setUa(String ua) {
        this.ua = ua;
    }

    public String getUnionId() {
        return unionId;
    }

    public void setUnionId(String unionId) {
        this.unionId = unionId;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // When the proxy handles the write, nothing below runs and the parcel is left untouched by
        // this method.
        if(PatchProxy.proxy(new Object[]{dest,flags},this,changeQuickRedirect,false,663,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE).isSupported){
        return;
        }
        // The order imei, imsi, mac, imeiMd5, ua, unionId must match createFromParcel; adding a
        // field means appending it at the same spot in both methods.
        dest.writeString(imei);
        dest.writeString(imsi);
        dest.writeString(mac);
        dest.writeString(imeiMd5);
        dest.writeString(ua);
        dest.writeString(unionId);
    }

    public static final Creator<ServiceInfo> CREATOR = new Creator<ServiceInfo>() {
        @Override
        public ServiceInfo createFromParcel(Parcel source) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,664,new Class[]{Parcel.class},ServiceInfo.class);
            if(patchProxyResult.isSupported){
            return (ServiceInfo)patchProxyResult.result;
            }
            // Each read fills the field written at the same position, so a mismatch with
            // writeToParcel would shift every later value.
            ServiceInfo serviceInfo = new ServiceInfo();
            serviceInfo.setImei(source.readString());
            serviceInfo.setImsi(source.readString());
            serviceInfo.setMac(source.readString());
            serviceInfo.setImeiMd5(source.readString());
            serviceInfo.setUa(source.readString());
            serviceInfo.setUnionId(source.readString());
            return serviceInfo;
        }

        @Override
        public ServiceInfo[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{size},this,changeQuickRedirect,false,665,new Class[]{Integer.TYPE},Object[].class);
            if(patchProxyResult.isSupported){
            return (ServiceInfo[])patchProxyResult.result;
            }
            // Returns an array of null slots for the framework to fill.
            return new ServiceInfo[size];
        }
    };
}
