/*
 * Holds a single process-wide session that owns one user session and one house manager, which is
 * built lazily on first access.
 */
package com.telbelia.mscClient.core;

public class AppSession {

    public boolean active = true;
    private static AppSession instance;

    private UserSession userSession;
    private HouseManager houseManager;

    private AppSession()
    {
        userSession = new UserSession();
        houseManager = new HouseManager();
    }

    /**
     * Synchronized so that two threads arriving first cannot both see null and each build a
     * separate session.
     */
    public static synchronized AppSession getInstance()
    {
        if (instance == null)
        instance = new AppSession();
        return instance;
    }

    public HouseManager getHouseManager()		{ return houseManager; }

    public UserSession getUserSession()			{ return userSession; }
}
