// Stand-in for the Robust hot-patch proxy result (vendor SDK), which Maven Central does not serve.
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxyResult {
    /** True when a patch handled the call; the caller then returns result and skips its own body. */
    public boolean isSupported;
    public Object result;
}
