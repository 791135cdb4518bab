/*
 * Gson request body wrapping a Workdays object under the key "workdays". Gson writes the nested
 * object's own fields inside it.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.Workdays;

public class WorkdaysPOST {
    @SerializedName("workdays")
    private Workdays workdays;

    public Workdays getWorkdays() {
        return workdays;
    }

    /**
     * Keeps the reference without copying, so later changes to that Workdays object show up in
     * what gets sent.
     */
    public void setWorkdays(Workdays workdays) {
        this.workdays = workdays;
    }
}
