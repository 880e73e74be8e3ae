/*
 * Builds a WorkManagerProvider around a Provider<WorkManager>. get() hands workManagerProvider
 * itself to AppModule.providerWorkManagerWrapper instead of a resolved WorkManager, then returns
 * the result after checkNotNullFromProvides.
 */
package app.di;

import androidx.work.WorkManager;
import app.util3.WorkManagerProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerWrapperFactory implements Factory<WorkManagerProvider> {
  public final AppModule module;

  public final Provider<WorkManager> workManagerProvider;

  public WorkManagerWrapperFactory(AppModule module, Provider<WorkManager> workManagerProvider) {
    this.module = module;
    this.workManagerProvider = workManagerProvider;
  }

  @Override
  public WorkManagerProvider get() {
    // Because workManagerProvider is not called here, creating the wrapper does not itself obtain
    // a WorkManager. That happens only if the module's code calls the provider.
    return providerWorkManagerWrapper(module, workManagerProvider);
  }

  public static WorkManagerWrapperFactory create(AppModule module,
      Provider<WorkManager> workManagerProvider) {
    return new WorkManagerWrapperFactory(module, workManagerProvider);
  }

  // Takes inject.Provider, the ValueSupplier the module method reads.
  public static WorkManagerProvider providerWorkManagerWrapper(AppModule instance,
      Provider<WorkManager> workManager) {
    return Preconditions.checkNotNullFromProvides(instance.providerWorkManagerWrapper(workManager));
  }
}
