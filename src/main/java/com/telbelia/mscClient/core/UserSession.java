package com.telbelia.mscClient.core;

import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.UserData;

import java.sql.SQLException;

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

    /**
     * The stored user record of the selected house (the account's role and notification flags
     * there), or null when no house is selected or none is stored.
     */
    public User getAccount() {
        House house = AppSession.getInstance().getHouseManager().getSelectedHouse();
        if (house == null) {
            return null;
        }
        try {
            return DatabaseHelper2.getInstance().getUserDao().findByHouse(house);
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }

    /** True when the account administers the selected house; observers may not edit. */
    public boolean hasEditAccess() {
        User account = getAccount();
        return account != null && account.isAdmin();
    }
}
