package app.work;

import inject.Factory;
import inject.Preconditions;

import android.content.Context;

import androidx.work.WorkManager;

// Only the static provision helper is present; get() is left to subclasses.
public abstract class WorkManagerFactory implements Factory<WorkManager> {
    /**
     * The module's result goes through checkNotNullFromProvides before being returned.
     */
    public static WorkManager providesWorkManager(WorkManagerProvider module, Context context) {
        return Preconditions.checkNotNullFromProvides(module.providesWorkManager(context));
    }
}
