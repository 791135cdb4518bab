/*
 * ORMLite data access for TimeSetting rows, with a lookup of the setting attached to one device.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.TimeSetting;

import java.sql.SQLException;

public class TimeSettingDao extends BaseDaoImpl<TimeSetting, Integer> {
    public TimeSettingDao(ConnectionSource connectionSource, Class<TimeSetting> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public TimeSetting findByDevice(int deviceId) throws SQLException {
        QueryBuilder<TimeSetting, Integer> qb = queryBuilder();
        qb.where().eq("device", deviceId);
        // Only the first matching row is returned and any others are ignored. With no match,
        // get(0) on the empty list throws IndexOutOfBoundsException rather than returning null.
        return query(qb.prepare()).get(0);
    }
}
