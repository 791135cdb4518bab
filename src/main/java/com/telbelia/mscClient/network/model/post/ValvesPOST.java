/*
 * Gson request body that sends a valve state as the string "opened" or "closed".
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class ValvesPOST {

    @SerializedName("valve_settings")
    public String valve_settings;

    public ValvesPOST() {
        this.valve_settings = "";
    }

    /**
     * Stays empty until this is called. A null Boolean throws NullPointerException when unboxed.
     */
    public void setValve_settings(Boolean opened) {
        this.valve_settings = opened ? "opened" : "closed";
    }
}
