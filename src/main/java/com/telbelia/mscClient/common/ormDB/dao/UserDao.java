/*
 * ORMLite data access for User rows, with a search for the user linked to a given house.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;

import java.sql.SQLException;
import java.util.List;

public class UserDao extends BaseDaoImpl<User, Integer> {
    public UserDao(ConnectionSource connectionSource, Class<User> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public User findByHouse(House house) throws SQLException {
        // Loads every user row and filters in memory instead of querying by column, so the cost
        // grows with the table.
        List<User> users = queryForAll();
        if (users == null || users.isEmpty()) {
            return null;
        }
        for (User u : users) {
            // Returns the first user, in list order, whose house id equals the given house's id.
            // Users with no house are skipped, and null comes back when nothing matches.
            if (u.getHouse() != null && u.getHouse() != null &&
                    u.getHouse().getId() == house.getId()) {
                return u;
            }
        }
        return null;
    }
}
