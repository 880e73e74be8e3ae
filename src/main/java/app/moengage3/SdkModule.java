/*
 * Contract for a pluggable SDK module that receives the SDK's lifecycle. It is initialised with a
 * context and then told when the SDK is initialised and when the app opens, it mirrors the
 * activity lifecycle callbacks, it may show in-app messages from a trigger event or a push bundle,
 * and it takes part in logout and data clearing. A database migration hands it both the current
 * and the older instance context and database adapter, so data can be moved from one to the other.
 */
package app.moengage3;

import sdk.core.InstanceContext;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.WorkerThread;

import app.events5.ModuleInfoProvider;

import com.moengage.core.internal.model.Event;

import org.jetbrains.annotations.NotNull;

import database.DbAdapter;

public interface SdkModule extends ModuleInfoProvider {

    void initialiseModule(@NotNull Context context);

    void onSdkInitialised(@NotNull Context context, @NotNull InstanceContext instanceContext);

    void onAppOpen(@NotNull Context context, @NotNull InstanceContext instanceContext);

    void onDatabaseMigration(
            @NotNull Context context,
            @NotNull InstanceContext currentContext,
            @NotNull InstanceContext older,
            @NotNull DbAdapter newDatabaseAdapter,
            @NotNull DbAdapter oldDatabaseAdapter);

    void onCreate(@NotNull Activity activity);

    void onStart(@NotNull Activity activity);

    void onResume(@NotNull Activity activity);

    void onPause(@NotNull Activity activity);

    void onStop(@NotNull Activity activity);

    void onDestroy(@NotNull Activity activity);

    void showTriggerInAppIfPossible(@NotNull Context context, @NotNull InstanceContext instanceContext, @NotNull Event inAppEvent);

    void showInAppFromPush(@NotNull Context context, @NotNull InstanceContext instanceContext, @NotNull Bundle payload);

    void onLogout(@NotNull Context context, @NotNull InstanceContext instanceContext);

    /**
     * Marked for a worker thread, as is clearData, so implementations may block here.
     */
    @WorkerThread
    void onLogoutComplete(@NotNull Context context, @NotNull InstanceContext instanceContext);

    @WorkerThread
    void clearData(@NotNull Context context, @NotNull InstanceContext instanceContext);
}
