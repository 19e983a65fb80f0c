// Stand-in for the Robust hot-patch proxy (vendor SDK), which Maven Central does not serve.
// No patch can be installed (ChangeQuickRedirect is never assigned), so every call answers
// "not supported" and the real method body runs.
package com.xiaomi.gamecenter.sdk.robust;

public class PatchProxy {
    public static PatchProxyResult proxy(Object[] args, Object target, ChangeQuickRedirect redirect, boolean isStatic,
                                         int methodNumber, Class[] paramTypes, Class returnType) {
        return new PatchProxyResult();
    }
}
