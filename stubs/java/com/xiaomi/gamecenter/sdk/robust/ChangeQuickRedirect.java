// Stand-in for the Robust hot-patch redirect type (vendor SDK), which Maven Central does not serve.
// Every class keeps one in a static field that nothing assigns: no patch is ever installed.
package com.xiaomi.gamecenter.sdk.robust;

public interface ChangeQuickRedirect {
}
