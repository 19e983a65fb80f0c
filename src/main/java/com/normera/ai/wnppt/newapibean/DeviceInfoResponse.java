package com.normera.ai.wnppt.newapibean;

/**
 * Reply of common/updatedeviceinfo: the device id the server assigned.
 */
public class DeviceInfoResponse {

    private String did;

    public String getDid() {
        return did;
    }
}
