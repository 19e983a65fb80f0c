package com.normera.ai.wnppt.newapibean;

/**
 * Reply of common/uploadimg: model is the URL of the uploaded image.
 */
public class UploadImageResponse extends PublicResponse {

    private String model;

    public String getModel() {
        return model;
    }
}
