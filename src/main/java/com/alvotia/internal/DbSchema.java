/*
 * Singleton that describes one SQL table. The table name and the key, value and timestamp column
 * names are read once from lazily computed strings during class initialization. It also builds the
 * table's CREATE and DROP statements.
 */
package com.alvotia.internal;

import app.helpers.ProviderUtils;

public final class DbSchema implements SqlStatement {
    public static final DbSchema INSTANCE = new DbSchema();
    /**
     * INSTANCE is created before these fields are assigned, but its getters read them only when
     * called, after initialization has finished.
     */
    public static final String tableName = (String) LazyStrings.tableName.getValue();
    public static final String valueColumn = (String) LazyStrings.valueColumn.getValue();
    public static final String timestampColumn = (String) LazyStrings.timestampColumn.getValue();
    public static final String keyColumn = (String) LazyStrings.keyColumn.getValue();

    @Override
    public String getDropSql() {
        return "DROP TABLE IF EXISTS " + tableName;
    }

    @Override
    public String getKeyColumn() {
        return keyColumn;
    }

    @Override
    public String getTableName() {
        return tableName;
    }

    @Override
    public String getTimestampColumn() {
        return timestampColumn;
    }

    @Override
    public String getCreateSql() {
        StringBuilder sql = new StringBuilder();
        // Builds "CREATE TABLE IF NOT EXISTS <table> (_id INTEGER PRIMARY KEY,<key> TEXT,<value>
        // TEXT," and passes the timestamp column and " INTEGER)" to ProviderUtils.concat to finish
        // it; IF NOT EXISTS makes repeated calls harmless.
        sql.append("CREATE TABLE IF NOT EXISTS ").append(tableName).append(" (_id INTEGER PRIMARY KEY,").append(keyColumn).append(" TEXT,").append(valueColumn).append(" TEXT,");
        return ProviderUtils.concat(sql, timestampColumn, " INTEGER)");
    }
}
