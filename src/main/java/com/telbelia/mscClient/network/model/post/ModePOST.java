/*
 * Gson request body carrying one mode string, set either directly or from a WorkMode through its
 * getModeString.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.fragments.moduleControl.models.WorkMode;

public class ModePOST {
    @SerializedName("mode")
    private String mode;

    public String getMode() {
        return mode;
    }

    public void setMode(String mode) {
        this.mode = mode;
    }

    /**
     * Dereferences mode, so a null WorkMode throws NullPointerException.
     */
    public void setMode(WorkMode mode) {
        this.mode = mode.getModeString();
    }
}
