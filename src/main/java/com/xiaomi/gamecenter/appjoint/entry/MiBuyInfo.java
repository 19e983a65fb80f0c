package com.xiaomi.gamecenter.appjoint.entry;

/**
 * One purchase: the game's own order id, the product code registered with the billing service and
 * the count. The billing service prices the product.
 */
public class MiBuyInfo {
    private String cpOrderId;
    private String productCode;
    private int count = 1;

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

    @Override
    public String toString() {
        return "MiBuyInfo{cpOrderId=" + cpOrderId + ", productCode=" + productCode + ", count=" + count + "}";
    }
}
