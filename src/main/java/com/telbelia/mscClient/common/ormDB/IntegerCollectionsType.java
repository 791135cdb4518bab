/*
 * ORMLite persister for List fields. javaToSqlArg joins the elements with commas, and sqlArgToJava
 * splits the text back into Integers. For example, [3, 10, 7] is stored as "3,10,7" and read back
 * as a new ArrayList [3, 10, 7].
 */
package com.telbelia.mscClient.common.ormDB;

import com.j256.ormlite.field.FieldType;
import com.j256.ormlite.field.SqlType;
import com.j256.ormlite.field.types.StringType;

import java.util.ArrayList;
import java.util.List;

/**
 * Stores a List of Integer in one text column as comma-separated numbers; null stays null and an
 * empty list is stored as "".
 */
public class IntegerCollectionsType extends StringType {

    /**
     * ORMLite obtains a custom persister through the static getSingleton method, so the
     * constructor can stay private.
     */
    private static final IntegerCollectionsType singleton = new IntegerCollectionsType();

    public static IntegerCollectionsType getSingleton() {
        return singleton;
    }

    private IntegerCollectionsType() {
        super(SqlType.STRING, new Class<?>[] { List.class });
    }

    @Override
    public Object javaToSqlArg(FieldType fieldType, Object javaObject) {
        if (javaObject == null) {
            return null;
        }
        StringBuilder builder = new StringBuilder();
        for (Object value : (List<?>) javaObject) {
            if (builder.length() > 0) {
                builder.append(',');
            }
            // Each element is written with its string form, so a list reads back only if all its
            // elements print as integers.
            builder.append(value);
        }
        return builder.toString();
    }

    @Override
    public Object sqlArgToJava(FieldType fieldType, Object sqlArg, int columnPos) {
        if (sqlArg == null) {
            return null;
        }
        List<Integer> values = new ArrayList<>();
        for (String part : ((String) sqlArg).split(",")) {
            // Empty parts are skipped, so "" reads as an empty list. trim lets "1, 2" read as [1,
            // 2].
            if (!part.isEmpty()) {
                values.add(Integer.valueOf(part.trim()));
            }
        }
        return values;
    }
}
