package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Invitation of a user to a house by email, with the role and the language of the mail.
 */
public class InvitePOST {

    @SerializedName("email")
    private String email;
    @SerializedName("role")
    private String role;
    @SerializedName("language")
    private String language;

    private InvitePOST(Builder builder) {
        email = builder.email;
        role = builder.role;
        language = builder.language;
    }

    public static final class Builder {
        private String email;
        private String role;
        private String language;

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder role(String val) {
            role = val;
            return this;
        }

        public Builder language(String val) {
            language = val;
            return this;
        }

        public InvitePOST build() {
            return new InvitePOST(this);
        }
    }
}
