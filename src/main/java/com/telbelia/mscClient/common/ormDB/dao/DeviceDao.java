/*
 * ORMLite data access for Device rows, with two filtered lookups: the devices of a house that do
 * not have one sync status, and every device of a group. Each lookup builds a where clause on a
 * fresh query builder and runs it as a prepared query.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.stmt.Where;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.Device;

import java.sql.SQLException;
import java.util.List;

public class DeviceDao extends BaseDaoImpl<Device, Integer> {
    public DeviceDao(ConnectionSource connectionSource, Class<Device> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public List<Device> findActiveByHouse(int houseId) throws SQLException {
        QueryBuilder<Device, Integer> qb = queryBuilder();
        // The clause reads house = houseId AND syncStatus <> 2. The and() call between the two
        // conditions joins them, so a device must match both to be returned.
        Where<Device, Integer> where = qb.where();
        where.eq("house", houseId);
        where.and();
        where.ne("syncStatus", 2);

        return query(qb.prepare());
    }

    /**
     * Devices whose "group" column equals groupId, whatever their syncStatus.
     */
    public List<Device> findByGroup(int groupId) throws SQLException {
        QueryBuilder<Device, Integer> qb = queryBuilder();
        qb.where().eq("group", groupId);
        return query(qb.prepare());
    }
}
