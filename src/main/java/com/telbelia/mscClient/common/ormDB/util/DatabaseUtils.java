/*
 * Helpers over the shared DatabaseHelper2 instance. One wipes every row from the nine entity
 * tables, and the other links a user to a house and saves it. Both catch SQLException, print it
 * and return without rethrowing.
 */
package com.telbelia.mscClient.common.ormDB.util;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;

import java.sql.SQLException;

public class DatabaseUtils {

    public static void deleteAll() {
        try {
            //deleting data
            DatabaseHelper2.getInstance().getCounterDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getHouseDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getDeviceDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getGroupDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getTimeSettingDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getUserDataDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getUserDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getWiFiDao().deleteBuilder().delete();
            DatabaseHelper2.getInstance().getWorkdaysDao().deleteBuilder().delete();
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    public static void assignHouse(User user, House house) {
        try {
            BaseDaoImpl userDao = DatabaseHelper2.getInstance().getUserDao();
            // The house is set on the passed object before saving, so it stays set in memory even
            // if createOrUpdate fails. createOrUpdate inserts the user when no row with its id
            // exists and otherwise updates that row.
            user.setHouse(house);
            userDao.createOrUpdate(user);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }
}
