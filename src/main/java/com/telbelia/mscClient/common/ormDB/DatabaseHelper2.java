/*
 * Opens the local SQLite cache through ORMLite and hands out one DAO per cached model. One
 * application-wide helper is kept in a static field: init creates it, getInstance and getHelper
 * return it, and close clears it so a later init builds a fresh one. Table creation and upgrade
 * both walk the same TABLES list. Each DAO getter builds its DAO on the first call and returns the
 * cached one afterwards.
 */
package com.telbelia.mscClient.common.ormDB;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.apptools.OrmLiteSqliteOpenHelper;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.telbelia.mscClient.common.ormDB.dao.CounterDao;
import com.telbelia.mscClient.common.ormDB.dao.DeviceDao;
import com.telbelia.mscClient.common.ormDB.dao.GroupDao;
import com.telbelia.mscClient.common.ormDB.dao.HouseDao;
import com.telbelia.mscClient.common.ormDB.dao.TimeSettingDao;
import com.telbelia.mscClient.common.ormDB.dao.UserDao;
import com.telbelia.mscClient.common.ormDB.dao.UserDataDao;
import com.telbelia.mscClient.common.ormDB.dao.WiFiDao;
import com.telbelia.mscClient.common.ormDB.dao.WorkdaysDao;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.network.model.Device;
import com.telbelia.mscClient.network.model.Group;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.TimeSetting;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.network.model.WiFi;
import com.telbelia.mscClient.network.model.Workdays;

import java.sql.SQLException;

/**
 * The local cache database. init must run once (App.onCreate) before getInstance/getHelper;
 * each DAO is created on first use and kept until close.
 */
public class DatabaseHelper2 extends OrmLiteSqliteOpenHelper {

    private static final String DATABASE_NAME = "mcs_client.db";
    /**
     * Raising this number makes the next open run onUpgrade, which drops and recreates every table
     * in TABLES and so loses all cached rows.
     */
    private static final int DATABASE_VERSION = 1;

    /**
     * The model class of each DAO getter must be listed here, or its table is never created.
     */
    private static final Class<?>[] TABLES = {House.class, Device.class, User.class, UserData.class,
            WiFi.class, Group.class, TimeSetting.class, Counter.class, Workdays.class};

    /**
     * Null before init and again after close. getInstance and getHelper return whatever is here
     * without checking.
     */
    private static DatabaseHelper2 instance;

    private HouseDao houseDao;
    private DeviceDao deviceDao;
    private UserDao userDao;
    private UserDataDao userDataDao;
    private WiFiDao wifiDao;
    private GroupDao groupDao;
    private TimeSettingDao timeSettingDao;
    private CounterDao counterDao;
    private WorkdaysDao workdaysDao;

    public DatabaseHelper2(Context context) {
        super(context, DATABASE_NAME, null, DATABASE_VERSION);
    }

    public static synchronized void init(Context context) {
        if (instance == null) {
            // Keeps the application context so the helper does not hold on to an Activity. A
            // second call while an instance exists is ignored, even with another context.
            instance = new DatabaseHelper2(context.getApplicationContext());
        }
    }

    public static DatabaseHelper2 getInstance() {
        return instance;
    }

    /**
     * Returns the same value as getInstance, so callers must have run init first or they get null.
     */
    public static DatabaseHelper2 getHelper() {
        return instance;
    }

    /**
     * Closes the connection and forgets the singleton; init opens a new one.
     */
    @Override
    public void close() {
        // The connection is closed before the singleton is cleared. The identity check stops a
        // helper that is no longer the singleton from clearing a newer one made by a later init.
        super.close();
        synchronized (DatabaseHelper2.class) {
            if (instance == this) {
                instance = null;
            }
        }
    }

    @Override
    public void onCreate(SQLiteDatabase database, ConnectionSource connectionSource) {
        try {
            for (Class<?> table : TABLES) {
                // Skips tables that already exist, so running this over a partly created schema
                // does not fail.
                TableUtils.createTableIfNotExists(connectionSource, table);
            }
        } catch (SQLException e) {
            // These open-helper callbacks cannot throw checked exceptions, so the SQLException is
            // wrapped and the open fails.
            throw new RuntimeException(e);
        }
    }

    /**
     * The database is only a cache of the server, so an upgrade drops and recreates the tables.
     */
    @Override
    public void onUpgrade(SQLiteDatabase database, ConnectionSource connectionSource, int oldVersion, int newVersion) {
        try {
            for (Class<?> table : TABLES) {
                // The true flag makes dropTable ignore errors such as a missing table, so an
                // upgrade still proceeds when one of these tables was never created.
                TableUtils.dropTable(connectionSource, table, true);
            }
        } catch (SQLException e) {
            throw new RuntimeException(e);
        }
        onCreate(database, connectionSource);
    }

    /**
     * Synchronized on the helper so two threads cannot build two HouseDao objects. Every other DAO
     * getter follows the same lazy pattern.
     */
    public synchronized HouseDao getHouseDao() throws SQLException {
        if (houseDao == null) houseDao = new HouseDao(getConnectionSource(), House.class);
        return houseDao;
    }

    public synchronized DeviceDao getDeviceDao() throws SQLException {
        if (deviceDao == null) deviceDao = new DeviceDao(getConnectionSource(), Device.class);
        return deviceDao;
    }

    public synchronized UserDao getUserDao() throws SQLException {
        if (userDao == null) userDao = new UserDao(getConnectionSource(), User.class);
        return userDao;
    }

    public synchronized UserDataDao getUserDataDao() throws SQLException {
        if (userDataDao == null) userDataDao = new UserDataDao(getConnectionSource(), UserData.class);
        return userDataDao;
    }

    public synchronized WiFiDao getWiFiDao() throws SQLException {
        if (wifiDao == null) wifiDao = new WiFiDao(getConnectionSource(), WiFi.class);
        return wifiDao;
    }

    /**
     * Alias with different capitalisation; both names return the one WiFiDao.
     */
    public WiFiDao getWifiDao() throws SQLException {
        return getWiFiDao();
    }

    public synchronized GroupDao getGroupDao() throws SQLException {
        if (groupDao == null) groupDao = new GroupDao(getConnectionSource(), Group.class);
        return groupDao;
    }

    public synchronized TimeSettingDao getTimeSettingDao() throws SQLException {
        if (timeSettingDao == null) timeSettingDao = new TimeSettingDao(getConnectionSource(), TimeSetting.class);
        return timeSettingDao;
    }

    public synchronized CounterDao getCounterDao() throws SQLException {
        if (counterDao == null) counterDao = new CounterDao(getConnectionSource(), Counter.class);
        return counterDao;
    }

    public synchronized WorkdaysDao getWorkdaysDao() throws SQLException {
        if (workdaysDao == null) workdaysDao = new WorkdaysDao(getConnectionSource(), Workdays.class);
        return workdaysDao;
    }
}
