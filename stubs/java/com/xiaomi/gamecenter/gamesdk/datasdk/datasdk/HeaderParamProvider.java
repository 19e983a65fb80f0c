// Stand-in for the vendor's data SDK header source (com.xiaomi.gamecenter.gamesdk.datasdk), which Maven
// Central does not serve.
package com.xiaomi.gamecenter.gamesdk.datasdk.datasdk;

public interface HeaderParamProvider {
    String getParam(String key);
}
