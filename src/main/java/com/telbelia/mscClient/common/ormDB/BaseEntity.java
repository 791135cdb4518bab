package com.telbelia.mscClient.common.ormDB;

import com.j256.ormlite.field.DatabaseField;

import java.io.Serializable;

/**
 * Columns shared by the cached entities. syncStatus 2 marks a row as deleted locally; the DAOs
 * leave such rows out of their house queries.
 */
public abstract class BaseEntity implements Serializable {

    @DatabaseField
    private int syncStatus;

    public void setSyncStatus(int syncStatus) {
        this.syncStatus = syncStatus;
    }
}
