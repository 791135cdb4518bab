package com.telbelia.mscClient.network.model.post;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Profile part of UserData. appOS 0 stands for Android.
 */
public class UserProfile implements Serializable {

    @SerializedName("first_name")
    private String firstName;
    @SerializedName("phone")
    private String phone;
    @SerializedName("language")
    private String language;
    @SerializedName("app_os")
    public int appOS;
    @SerializedName("app_version")
    public String appVersion;

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public void setLanguage(String language) {
        this.language = language;
    }
}
