/*
 * Gson request body that sends a status as the string "on" or "off".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class StatusPOST {
    @SerializedName("status")
    public String status;

    /**
     * Marked transient, so Gson skips it; it keeps the last boolean passed to setStatus for local
     * reads.
     */
    transient public boolean isOnline;

    public void setStatus(boolean status) {
        this.isOnline = status;
        this.status = status ? "on" : "off";
    }
}
