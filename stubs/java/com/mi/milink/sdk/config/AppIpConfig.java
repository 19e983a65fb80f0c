// Stand-in for the MiLink client's server address list (com.mi.milink.sdk), which Maven Central does
// not serve: a host name and its fallback server profiles.
package com.mi.milink.sdk.config;

import com.mi.milink.sdk.data.ServerProfile;

public class AppIpConfig {
    private final String host;
    private final ServerProfile[] profiles;

    public AppIpConfig(String host, ServerProfile[] profiles) {
        this.host = host;
        this.profiles = profiles;
    }
}
