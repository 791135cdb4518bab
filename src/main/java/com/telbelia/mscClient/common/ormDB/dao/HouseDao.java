/*
 * ORMLite data access for House rows, with a query for houses whose syncStatus is not 2 and a
 * by-id lookup that returns null instead of throwing.
 */
package com.telbelia.mscClient.common.ormDB.dao;

import com.j256.ormlite.dao.BaseDaoImpl;
import com.j256.ormlite.stmt.QueryBuilder;
import com.j256.ormlite.support.ConnectionSource;
import com.telbelia.mscClient.network.model.House;

import java.sql.SQLException;
import java.util.List;

public class HouseDao extends BaseDaoImpl<House, Integer> {
    public HouseDao(ConnectionSource connectionSource, Class<House> dataClass) throws SQLException {
        super(connectionSource, dataClass);
    }

    public List<House> findNotSynced() throws SQLException {
        QueryBuilder<House, Integer> qb = queryBuilder();
        qb.where().ne("syncStatus", 2);
        return query(qb.prepare());
    }

    public House findById(Integer houseID) {
        try {
            List<House> houseList=null;
            // A null list and an empty list both give null; otherwise the first row is returned. A
            // SQLException is printed and also ends in null, so callers cannot tell a failure from
            // a missing house.
            houseList= queryForEq("id", houseID);
            if(houseList==null){
                return null;
            }else if(houseList.size()<=0){
                return null;
            }else {
                return houseList.get(0);
            }
        } catch (SQLException e) {
            e.printStackTrace();
        }
        return null;
    }
}
