/*
 * The constructor decides which password fields are filled. The five-argument one sets password1
 * and password2 and leaves password unset. The four-argument one sets only password.
 */
package com.telbelia.mscClient.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of auth/registration/ (email, username, password1, password2, language) and of
 * auth/login/ (email, username, password, language). Fields left null are not sent.
 */
public class UserPOST {

    @SerializedName("email")
    private String email;
    @SerializedName("username")
    private String username;
    @SerializedName("password")
    private String password;
    @SerializedName("password1")
    private String password1;
    @SerializedName("password2")
    private String password2;
    @SerializedName("language")
    private String language;

    /**
     * This constructor does not compare the two passwords; both are stored exactly as given.
     */
    public UserPOST(String email, String username, String password1, String password2, String language) {
        this.email = email;
        this.username = username;
        this.password1 = password1;
        this.password2 = password2;
        this.language = language;
    }

    /**
     * Email, username and language take the same positions in both constructors.
     */
    public UserPOST(String email, String username, String password, String language) {
        this.email = email;
        this.username = username;
        this.password = password;
        this.language = language;
    }
}
