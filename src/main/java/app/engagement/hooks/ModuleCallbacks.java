/*
 * Lifecycle hooks a module implements on top of ModuleInfoProvider, each receiving a Context and,
 * apart from initialisation, the InstanceContext it applies to.
 */
package app.engagement.hooks;

import android.content.Context;

import androidx.annotation.WorkerThread;

import app.events5.ModuleInfoProvider;

import org.jetbrains.annotations.NotNull;

import sdk.core.InstanceContext;

import storage.DbAdapter;

public interface ModuleCallbacks extends ModuleInfoProvider {

  void initialiseModule(@NotNull Context context);

  void onAppOpen(@NotNull Context context,@NotNull InstanceContext instanceContext);

  /**
   * WorkerThread marks this and the other annotated hooks as meant to be called off the main
   * thread.
   */
  @WorkerThread
  void onUserIdentified(@NotNull Context context,@NotNull InstanceContext instanceContext);

  /**
   * Receives both the old and new InstanceContext and DbAdapter so an implementation can move its
   * data from one store to the other.
   */
  void onDatabaseMigration(@NotNull Context context,@NotNull InstanceContext oldInstanceContext,@NotNull InstanceContext newInstanceContext,@NotNull DbAdapter oldDbAdapter,@NotNull DbAdapter newDbAdapter);

  @WorkerThread
  void syncCampaigns(@NotNull Context context,@NotNull InstanceContext instanceContext);
  @WorkerThread
  void onLogout(@NotNull Context context,@NotNull InstanceContext instanceContext);

  @WorkerThread
  void clearData(@NotNull Context context,@NotNull InstanceContext instanceContext);
}
