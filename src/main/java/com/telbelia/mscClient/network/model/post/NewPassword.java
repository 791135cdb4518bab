/*
 * Gson request body for a password change. It sends the new password twice, under the keys
 * new_password1 and new_password2.
 */
package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

public class NewPassword {
    @SerializedName("new_password1")
    private String new_password1;
    @SerializedName("new_password2")
    private String new_password2;



    /**
     * Fills both fields from one argument, so the two match unless a setter later changes one of
     * them.
     */
    public NewPassword(String new_password1) {
        super();
        this.new_password1 = new_password1;
        this.new_password2 = new_password1;
    }

    public String getNewPassword1() {
        return new_password1;
    }

    public String getNewPassword2() {
        return new_password2;
    }

    public void setNewPassword1(String new_password1) {
        this.new_password1 = new_password1;
    }

    public void setNewPassword2(String new_password2) {
        this.new_password2 = new_password2;
    }
}
