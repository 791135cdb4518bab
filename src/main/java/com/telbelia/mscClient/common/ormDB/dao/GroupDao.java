/*
 * ORMLite data access for Group rows, with a lookup of the groups of one house and a call that
 * empties the whole table.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.j256.ormlite.table.TableUtils;
import com.telbelia.mscClient.network.model.Group;

import java.sql.SQLException;
import java.util.List;

public class GroupDao extends BaseDaoImpl<Group, Integer> {
    public GroupDao(ConnectionSource connectionSource, Class<Group> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public void clear(){
        try {
            // clearTable removes every row of the Group table, not only the rows of one house. Any
            // SQLException is discarded, so the method returns normally either way.
            TableUtils.clearTable(getConnectionSource(), Group.class);
        }catch (SQLException ignored){};
    }

    public List<Group> findByHouse(int houseId) throws SQLException {
        QueryBuilder<Group, Integer> qb = queryBuilder();
        // Matches the "house" column, so a house with no groups yields an empty list.
        qb.where().eq("house", houseId);
        return query(qb.prepare());
    }
}
