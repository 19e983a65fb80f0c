// Stand-in for the MiLink client's server profile (com.mi.milink.sdk), which Maven Central does not
// serve: one server address with its port, protocol and type.
package com.mi.milink.sdk.data;

public class ServerProfile {
    private final String ip;
    private final int port;
    private final int protocol;
    private final int type;

    public ServerProfile(String ip, int port, int protocol, int type) {
        this.ip = ip;
        this.port = port;
        this.protocol = protocol;
        this.type = type;
    }
}
