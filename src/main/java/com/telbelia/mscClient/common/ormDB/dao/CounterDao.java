/*
 * ORMLite data access for Counter rows keyed by Integer. Beyond the inherited create, read, update
 * and delete calls, it adds a lookup of the counters attached to one device.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.sql.SQLException;
import java.util.List;

public class CounterDao extends BaseDaoImpl<Counter, Integer>{
    public CounterDao(ConnectionSource connectionSource, Class<Counter> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public List<Counter> findByDevice(int deviceId) throws SQLException {
        QueryBuilder<Counter, Integer> qb = queryBuilder();
        // Filters on the "device" column by id, so an id with no counters yields an empty list.
        qb.where().eq("device", deviceId);
        return query(qb.prepare());
    }
}
