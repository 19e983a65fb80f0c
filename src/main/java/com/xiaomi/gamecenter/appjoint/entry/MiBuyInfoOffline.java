/*
 * Holds one game purchase's order id, product code and quantity, checks that they are usable, and
 * carries them between Android components as a Parcelable. writeToParcel and
 * CREATOR.createFromParcel must keep the same field order: order id, product code, then count.
 * isValid and the parcel methods first ask PatchProxy; when its result reports isSupported, that
 * result stands in for the method body.
 */
package com.xiaomi.gamecenter.appjoint.entry;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.xiaomi.gamecenter.sdk.robust.ChangeQuickRedirect;
import com.xiaomi.gamecenter.sdk.robust.PatchProxy;
import com.xiaomi.gamecenter.sdk.robust.PatchProxyResult;

/**
 * 断网续支付
 * 单个游戏支付需要的信息
 *
 */
public class MiBuyInfoOffline implements Parcelable {

    // Hot-patch redirect hook consulted by PatchProxy
    public static ChangeQuickRedirect changeQuickRedirect;

    private String cpOrderId;
    private String productCode;

    /**
     * Quantity of the product; isValid accepts only 1 through 9999.
     */
    private int count;

    public String getCpOrderId() {
        return cpOrderId;
    }

    public void setCpOrderId(String cpOrderId) {
        this.cpOrderId = cpOrderId;
    }

    public String getProductCode() {
        return productCode;
    }

    public void setProductCode(String productCode) {
        this.productCode = productCode;
    }

    public int getCount() {
        return count;
    }

    public void setCount(int count) {
        this.count = count;
    }

    public boolean isValid() {
        // If the proxy handles this call, its Boolean is returned and the checks below are
        // skipped.
        PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[0],this,changeQuickRedirect,false,641,new Class[0],Boolean.TYPE);
        if(patchProxyResult.isSupported){
        return ((Boolean)patchProxyResult.result).booleanValue();
        }
        // Both strings must be non-null and non-empty, and count must lie in 1..9999; for example
        // count 0 or 10000 makes this false even with both ids set.
        return !TextUtils.isEmpty(productCode) && !TextUtils.isEmpty(cpOrderId) && count > 0 && count <= 9999;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no special contents flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        if(PatchProxy.proxy(new Object[]{dest,flags},this,changeQuickRedirect,false,642,new Class[]{Parcel.class,Integer.TYPE},Void.TYPE).isSupported){
        return;
        }
        // Write order is fixed and must mirror createFromParcel, or the fields would be read back
        // into the wrong slots.
        dest.writeString(getCpOrderId());
        dest.writeString(getProductCode());
        dest.writeInt(getCount());
    }

    public static final Creator<MiBuyInfoOffline> CREATOR = new Creator<MiBuyInfoOffline>() {
        @Override
        public MiBuyInfoOffline createFromParcel(Parcel source) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{source},this,changeQuickRedirect,false,643,new Class[]{Parcel.class},MiBuyInfoOffline.class);
            if(patchProxyResult.isSupported){
            return (MiBuyInfoOffline)patchProxyResult.result;
            }
            MiBuyInfoOffline miBuyInfoOffline = new MiBuyInfoOffline();
            // Reads in exactly the order writeToParcel wrote: order id, product code, count.
            miBuyInfoOffline.setCpOrderId(source.readString());
            miBuyInfoOffline.setProductCode(source.readString());
            miBuyInfoOffline.setCount(source.readInt());
            return miBuyInfoOffline;
        }

        @Override
        public MiBuyInfoOffline[] newArray(int size) {
            PatchProxyResult patchProxyResult = PatchProxy.proxy(new Object[]{size},this,changeQuickRedirect,false,644,new Class[]{Integer.TYPE},Object[].class);
            if(patchProxyResult.isSupported){
            return (MiBuyInfoOffline[])patchProxyResult.result;
            }
            // The new array holds only null slots; the framework fills it.
            return new MiBuyInfoOffline[size];
        }
    };
}
