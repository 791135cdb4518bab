package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Answer of auth/login/: the token later sent as "Authorization: Token <key>".
 */
public class LoginResponse {

    @SerializedName("key")
    private String key;

    public String getKey() {
        return key;
    }
}
