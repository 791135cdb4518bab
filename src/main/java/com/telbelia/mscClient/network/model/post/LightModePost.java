/*
 * Gson request body carrying an integer light mode under the key "light_mode".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class LightModePost {
    @SerializedName("light_mode")
    int mode;

    public void setMode(int mode) {
        this.mode = mode;
    }
}
