/*
 * ORMLite data access for Workdays rows, adding nothing to the inherited operations beyond fixing
 * the entity and Integer id types.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.Workdays;

import java.sql.SQLException;

public class WorkdaysDao extends BaseDaoImpl<Workdays, Integer> {
    public WorkdaysDao(ConnectionSource connectionSource, Class<Workdays> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }
}
