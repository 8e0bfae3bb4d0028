/*
 * Stand-in for the AWS S3 upload SDK (the real one needs AWS' Cognito and S3 servers, which are not rebuilt):
 * the configuration JSON, read for the S3TransferUtility section.
 */
package com.amazonaws.mobile.config;

import org.json.JSONObject;

public class AWSConfiguration {
    private final JSONObject json;

    public AWSConfiguration(JSONObject json) {
        this.json = json;
    }

    public JSONObject optJsonObject(String section) {
        return json.optJSONObject(section);
    }
}
