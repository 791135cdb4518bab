/*
 * Gson request body carrying one integer brightness level under the JSON key "bright".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class BrightnessPost {

    @SerializedName("bright")
    int bright;

    public void setBright(int bright) {
        this.bright = bright;
    }
}
