/*
 * Gson request body that sends a dry flag as the string "on" or "off".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class DryPOST {
    @SerializedName("dry_flag")
    public String dry_flag;

    /**
     * Stays empty until setDry_flag is called.
     */
    public DryPOST() {
        dry_flag = "";
    }

    /**
     * The Boolean is unboxed, so a null argument throws NullPointerException.
     */
    public void setDry_flag(Boolean dry) {
        dry_flag = dry ? "on" : "off";
    }
}
