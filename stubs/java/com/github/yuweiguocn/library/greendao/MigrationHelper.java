// Stand-in for the GreenDaoUpgradeHelper library (not served by any registry): only the members this app calls, written from its callers.
package com.github.yuweiguocn.library.greendao;

import android.database.Cursor;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.internal.DaoConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Schema upgrade that keeps data: the tables of the given DAOs are copied to temporary tables,
 * all tables are dropped and created anew through the listener, and the copied rows are put back
 * into the columns that still exist.
 */
public final class MigrationHelper {

    private MigrationHelper() {
    }

    /**
     * Recreates all tables through {@code listener}, keeping the rows of the tables of
     * {@code daoClasses}. A column new to a table is filled with its default: 0 for a primitive
     * (NOT NULL) property, NULL otherwise. Tables of other DAOs come back empty.
     */
    @SafeVarargs
    public static void migrate(Database database, ReCreateAllTableListener listener,
                               Class<? extends AbstractDao<?, ?>>... daoClasses) {
        List<DaoConfig> saved = new ArrayList<>();
        for (Class<? extends AbstractDao<?, ?>> daoClass : daoClasses) {
            DaoConfig daoConfig = new DaoConfig(database, daoClass);
            if (!tableExists(database, daoConfig.tablename)) {
                continue;
            }
            String tempTable = quote(tempName(daoConfig.tablename));
            database.execSQL("DROP TABLE IF EXISTS " + tempTable);
            database.execSQL("CREATE TEMPORARY TABLE " + tempTable + " AS SELECT * FROM " + quote(daoConfig.tablename));
            saved.add(daoConfig);
        }

        listener.onDropAllTables(database, true);
        listener.onCreateAllTables(database, false);

        for (DaoConfig daoConfig : saved) {
            String tempTable = quote(tempName(daoConfig.tablename));
            List<String> oldColumns = columnsOf(database, tempTable);
            StringBuilder columns = new StringBuilder();
            StringBuilder values = new StringBuilder();
            for (Property property : daoConfig.properties) {
                String value;
                if (oldColumns.contains(property.columnName)) {
                    value = quote(property.columnName);
                } else if (property.type.isPrimitive()) {
                    value = "0";
                } else {
                    continue;
                }
                if (columns.length() > 0) {
                    columns.append(',');
                    values.append(',');
                }
                columns.append(quote(property.columnName));
                values.append(value);
            }
            if (columns.length() > 0) {
                database.execSQL("INSERT INTO " + quote(daoConfig.tablename) + " (" + columns + ") SELECT "
                        + values + " FROM " + tempTable);
            }
            database.execSQL("DROP TABLE " + tempTable);
        }
    }

    private static boolean tableExists(Database database, String tableName) {
        Cursor cursor = database.rawQuery("SELECT COUNT(*) FROM sqlite_master WHERE type = 'table' AND name = ?",
                new String[]{tableName});
        try {
            return cursor.moveToFirst() && cursor.getInt(0) > 0;
        } finally {
            cursor.close();
        }
    }

    private static List<String> columnsOf(Database database, String quotedTable) {
        Cursor cursor = database.rawQuery("SELECT * FROM " + quotedTable + " LIMIT 0", null);
        try {
            return Arrays.asList(cursor.getColumnNames());
        } finally {
            cursor.close();
        }
    }

    private static String tempName(String tableName) {
        return tableName + "_TEMP";
    }

    private static String quote(String name) {
        return "\"" + name + "\"";
    }

    /**
     * Creates and drops every table of the schema, normally through the DaoMaster's
     * createAllTables and dropAllTables.
     */
    public interface ReCreateAllTableListener {
        void onCreateAllTables(Database db, boolean ifNotExists);

        void onDropAllTables(Database db, boolean ifExists);
    }
}
