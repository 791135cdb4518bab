/*
 * Gson request body pairing a push registration id with an active flag, both set by the
 * constructor and changeable through setters.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * This class makes it possible to send "registration_id" and "active" for push service.
 */


public class PushInfoPOST {

    @SerializedName("registration_id")
    private String registrationId;

    /**
     * A primitive, so Gson always writes it, as false when inactive.
     */
    @SerializedName("active")
    private boolean active;

    /**
     * Takes the flag first and the id second, the reverse of the order in which the fields are
     * declared.
     */
    public PushInfoPOST(boolean active, String registrationId) {
        this.active = active;
        this.registrationId = registrationId;
    }

    public String getRegistrationId() {
        return registrationId;
    }

    public boolean isActive() {
        return active;
    }

    public void setActive(boolean active) {
        this.active = active;
    }

    public void setRegistrationId(String registrationId) {
        this.registrationId = registrationId;
    }
}
