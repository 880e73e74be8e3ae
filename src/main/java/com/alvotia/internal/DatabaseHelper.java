/*
 * Opens, uses and recovers a single SQLite database off the main thread. readDatabase and
 * withDatabase refuse to run on the main looper. They open the database through openWritable,
 * which retries, and they count open uses in openCount; withDatabase also wraps the callback in a
 * transaction through inTransaction. Each failure is routed to recover, which resets the counter,
 * closes the helper, deletes the database file and reports the error, so the next open creates the
 * file again and onCreate runs.
 */
package com.alvotia.internal;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.os.Looper;
import android.os.SystemClock;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

public final class DatabaseHelper extends SQLiteOpenHelper
{
    public final ErrorReporter errorReporter;

    public final Context context;

    public final ClockUtil handler;

    public final String databaseName;

    /**
     * Incremented by each openWritable call and decremented after a callback completes; recover
     * sets it back to 0.
     */
    public final AtomicInteger openCount;

    public final List migrations;

    public DatabaseHelper(Context context, ClockUtil handler, String databaseName, List migrations, ErrorReporter errorReporter)
    {
        // Passes no cursor factory, so the default is used, and fixes the schema version at 1.
        super(context, databaseName, null, 1);
        this.context = context;
        this.handler = handler;
        this.databaseName = databaseName;
        this.migrations = migrations;
        this.errorReporter = errorReporter;
        this.openCount = new AtomicInteger(0);
    }

    public final void recover(final Throwable throwable)
    {
        try
        {
            // Cleared first, because a failing caller never reaches its own decrement.
            openCount.set(0);
            close();
            context.deleteDatabase(databaseName);
            errorReporter.report(throwable);

        }
        catch (Throwable report)
        {
            // If closing, deleting or reporting throws, that newer error is reported instead.
            errorReporter.report(report);
        }
    }

    public final void readDatabase(final Function1 callback)
    {
        // On the main thread this returns without running the callback, opening the database or
        // changing the counter.
        if (Looper.getMainLooper().equals(Looper.myLooper()))
        {
            return;
        }

        try
        {
            callback.invoke(openWritable());
            // Skipped when the callback throws; recover then resets the count instead.
            openCount.decrementAndGet();
        }
        catch (Throwable throwable)
        {
            recover(throwable);
        }
    }

    public final void withDatabase(final Function1 callback)
    {
        if (Looper.getMainLooper().equals(Looper.myLooper()))
        {
            return;
        }

        try
        {
            final SQLiteDatabase db = openWritable();
            inTransaction(db, new DatabaseActionInvoker(callback, db));
            openCount.decrementAndGet();
        }
        catch (Throwable throwable)
        {
            recover(throwable);
        }
    }

    public final SQLiteDatabase openWritable()
    {
        SQLiteDatabase database;
        // Counted before the open attempt, so a failed open stays counted until recover clears it.
        openCount.incrementAndGet();
        // Allows up to six attempts: the first plus five retries, each after a 100 ms sleep, so
        // the sixth failure is rethrown after about 500 ms of waiting.
        int retry = 0;

        do
        {
            try
            {
                database = getWritableDatabase();
                break;
            }
            catch (Throwable throwable)
            {
                if (retry == 5)
                {
                    throw throwable;
                }

                SystemClock.sleep(100L);
                retry++;
            }
        }
        while (true);

        return database;
    }

    public final void inTransaction(final SQLiteDatabase database, final Function0 action)
    {
        if (Looper.getMainLooper().equals(Looper.myLooper()))
        {
            return;
        }

        try
        {
            database.beginTransaction();
            action.invoke();
            // Reached only when the action returns normally; without this mark, endTransaction
            // rolls the work back instead of committing it.
            database.setTransactionSuccessful();
        }
        catch (Throwable throwable)
        {
            recover(throwable);
        }
        finally
        {
            database.endTransaction();
        }
    }

    @Override
    public final void onCreate(SQLiteDatabase database)
    {
        if (database == null)
        {
            return;
        }

        // Schema creation runs through inTransaction, so a failing script goes to recover.
        inTransaction(database, new SqlScriptExecutor(this, database));
    }

    @Override
    public final void onUpgrade(SQLiteDatabase database, int oldVersion, int newVersion)
    {
        if (database == null)
        {
            return;
        }

        inTransaction(database, new SchemaMigrationAction(this, database));
    }
}
