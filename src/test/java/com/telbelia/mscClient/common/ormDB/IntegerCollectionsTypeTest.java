/*
 * Round-trips WiFi entities through ORMLite on an in-memory SQLite database to check that the
 * devices list column reads back the same as it was written. setUp builds a fresh database, table
 * and DAO for each test and tearDown closes the database, so tests never share rows.
 */
package com.telbelia.mscClient.common.ormDB;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import com.j256.ormlite.android.AndroidConnectionSource;
import com.j256.ormlite.dao.Dao;
import com.j256.ormlite.dao.DaoManager;
import com.j256.ormlite.table.TableUtils;
import com.telbelia.mscClient.network.model.WiFi;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * ORM round trip of an entity whose List of Integer column goes through IntegerCollectionsType.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IntegerCollectionsTypeTest {

    private SQLiteDatabase db;
    private Dao<WiFi, Integer> dao;

    @Before
    public void setUp() throws Exception {
        // create(null) opens an in-memory database that is gone on close.
        db = SQLiteDatabase.create(null);
        AndroidConnectionSource source = new AndroidConnectionSource(db);
        // The table has to exist before the DAO is used, and both share the one connection source.
        TableUtils.createTable(source, WiFi.class);
        dao = DaoManager.createDao(source, WiFi.class);
    }

    @After
    public void tearDown() {
        db.close();
    }

    @Test
    public void listColumnSurvivesWriteAndRead() throws Exception {
        WiFi wifi = new WiFi.Builder().id(7).name("home").password("secret").build();
        setDevices(wifi, new ArrayList<>(Arrays.asList(3, 14, 159)));
        dao.create(wifi);

        WiFi read = dao.queryForId(7);
        // List equality compares elements in order, so both the order and the values must survive
        // the column.
        assertEquals(Arrays.asList(3, 14, 159), read.getDevices());
        assertEquals("home", read.getName());
        // The persister takes null as the field type here; the stored text is the numbers joined
        // by commas with no spaces.
        assertEquals("3,14,159", IntegerCollectionsType.getSingleton().javaToSqlArg(null, read.getDevices()));
    }

    @Test
    public void emptyAndNullListsStayDistinct() throws Exception {
        WiFi empty = new WiFi.Builder().id(1).build();
        setDevices(empty, new ArrayList<>());
        dao.create(empty);
        // Row 2 never gets a devices list, so the column stores the null case.
        dao.create(new WiFi.Builder().id(2).build());

        // An empty list must come back empty and not as null, and null must not come back as an
        // empty list.
        assertEquals(new ArrayList<Integer>(), dao.queryForId(1).getDevices());
        assertNull(dao.queryForId(2).getDevices());
    }

    /**
     * Writes the private devices field directly by reflection, bypassing the builder.
     */
    private static void setDevices(WiFi wifi, List<Integer> devices) throws Exception {
        java.lang.reflect.Field field = WiFi.class.getDeclaredField("devices");
        field.setAccessible(true);
        field.set(wifi, devices);
    }
}
