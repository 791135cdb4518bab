/*
 * Request body with a single role field, created only through its Builder because the constructor
 * is private.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * New role of a house member ("0" or "1").
 */
public class ChangeRolePOST {

    /**
     * Typed as a string, so the value is sent in quotes.
     */
    @SerializedName("role")
    private String role;

    private ChangeRolePOST(Builder builder) {
        role = builder.role;
    }

    public static final class Builder {
        private String role;

        public Builder role(String val) {
            role = val;
            return this;
        }

        /**
         * A role that was never set is left null.
         */
        public ChangeRolePOST build() {
            return new ChangeRolePOST(this);
        }
    }
}
