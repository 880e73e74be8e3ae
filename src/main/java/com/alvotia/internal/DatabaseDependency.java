/*
 * Table wrapper that passes the helper and DbSchema.INSTANCE to DatabaseTable and keeps the helper
 * for direct access.
 */
package com.alvotia.internal;

public final class DatabaseDependency extends DatabaseTable
{
    public final DatabaseHelper database;

    public DatabaseDependency(DatabaseHelper database)
    {
        super(database, DbSchema.INSTANCE);
        this.database = database;
    }
}
