package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

/**
 * Body of auth/password/reset/confirm/: the emailed code and the new password twice.
 */
public class ResetPasswordPOST {

    @SerializedName("email")
    private String email;
    @SerializedName("new_password1")
    private String newPassword1;
    @SerializedName("new_password2")
    private String newPassword2;
    @SerializedName("code")
    private String code;

    private ResetPasswordPOST(Builder builder) {
        email = builder.email;
        newPassword1 = builder.newPassword1;
        newPassword2 = builder.newPassword2;
        code = builder.code;
    }

    public static final class Builder {
        private String email;
        private String newPassword1;
        private String newPassword2;
        private String code;

        public Builder email(String val) {
            email = val;
            return this;
        }

        public Builder newPassword1(String val) {
            newPassword1 = val;
            return this;
        }

        public Builder newPassword2(String val) {
            newPassword2 = val;
            return this;
        }

        public Builder code(String val) {
            code = val;
            return this;
        }

        public ResetPasswordPOST build() {
            return new ResetPasswordPOST(this);
        }
    }
}
