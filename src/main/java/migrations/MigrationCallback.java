/*
 * Contract for database migration. Implementers receive the Android context plus the source and
 * target instance contexts and adapters, and also supply module info.
 */
package migrations;

import android.content.Context;

import org.jetbrains.annotations.NotNull;

import sdk.core.InstanceContext;
import database.DbAdapter;
import app.events5.ModuleInfoProvider;

public abstract interface MigrationCallback
  extends ModuleInfoProvider
{
  public abstract void onDatabaseMigration(@NotNull Context context, @NotNull InstanceContext fromInstance, @NotNull InstanceContext toInstance, @NotNull DbAdapter fromAdapter, @NotNull DbAdapter toAdapter);
}
