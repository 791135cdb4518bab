package com.telbelia.mscClient.core;

import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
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
     * True when the cached user record of the selected house has the administration role; false
     * without such a record or when the database read fails.
     */
    public boolean hasEditAccess() {
        try {
            User user = DatabaseHelper2.getInstance().getUserDao()
                    .findByHouse(AppSession.getInstance().getHouseManager().getSelectedHouse());
            return user != null && user.isAdmin();
        } catch (SQLException e) {
            e.printStackTrace();
            return false;
        }
    }
}
