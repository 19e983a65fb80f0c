package com.normera.ai.wnppt.newapibean.v2model;

/**
 * Reply of common/osssign: the signature for one OSS request.
 */
public class OssSignResponse {

    private String sign;

    public String getSign() {
        return sign;
    }
}
