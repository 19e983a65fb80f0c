// Stand-in for the Umeng common SDK (com.umeng.commonsdk); see UMConfigure.
package com.umeng.commonsdk.listener;

public interface OnGetOaidListener {
    void onGetOaid(String oaid);
}
