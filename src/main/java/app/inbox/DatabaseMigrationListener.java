/*
 * Callbacks for moving data between two database instances and for clearing one instance's data.
 * Implementations also supply module info. clearData is marked for worker threads, since it may do
 * blocking storage work.
 */
package app.inbox;

import sdk.core.InstanceContext;

import android.content.Context;

import androidx.annotation.WorkerThread;

import org.jetbrains.annotations.NotNull;

import app.inapp.style.DbAdapter;

import app.events5.ModuleInfoProvider;

public interface DatabaseMigrationListener extends ModuleInfoProvider {

    void onDatabaseMigration(@NotNull Context context, @NotNull InstanceContext oldInstance, @NotNull InstanceContext newInstance, @NotNull DbAdapter oldDB, @NotNull DbAdapter newDB);

    @WorkerThread
    void clearData(@NotNull Context context, @NotNull InstanceContext instanceContext);

}
