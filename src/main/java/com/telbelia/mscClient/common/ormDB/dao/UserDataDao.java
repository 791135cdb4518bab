/*
 * ORMLite data access for UserData rows, adding nothing to the inherited operations beyond fixing
 * the entity and Integer id types.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.UserData;

import java.sql.SQLException;

public class UserDataDao extends BaseDaoImpl<UserData, Integer> {
    public UserDataDao(ConnectionSource connectionSource, Class<UserData> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
