/*
 * ORMLite data access for WiFi rows, with a lookup of the networks stored for one house.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.WiFi;

import java.sql.SQLException;
import java.util.List;

public class WiFiDao extends BaseDaoImpl<WiFi, Integer> {
    public WiFiDao(ConnectionSource connectionSource, Class<WiFi> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public List<WiFi> findByHouse(Integer houseId) throws SQLException {
        QueryBuilder<WiFi, Integer> qb = queryBuilder();
        // Matches the "house" column, so a house with no stored networks yields an empty list.
        qb.where().eq("house", houseId);
        return query(qb.prepare());
    }
}
