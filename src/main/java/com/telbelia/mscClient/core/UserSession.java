package com.telbelia.mscClient.core;

import com.telbelia.mscClient.network.model.UserData;

/**
 * The constructor is package-private, so only this package creates it. userData is null until set.
 */
public class UserSession {
    private UserData userData = null;

    UserSession() {
    }

    public UserData getUserData() {
        return userData;
    }

    public void setUserData(UserData userData) {
        this.userData = userData;
    }
}
