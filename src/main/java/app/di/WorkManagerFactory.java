/*
 * Supplies androidx WorkManager by calling AppModule.provideWorkManager, which takes no arguments.
 * The result passes through checkNotNullFromProvides, and get() keeps no reference, so instance
 * reuse depends on what the module returns.
 */
package app.di;

import androidx.work.WorkManager;
import inject.Factory;
import inject.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WorkManagerFactory implements Factory<WorkManager> {
  public final AppModule module;

  public WorkManagerFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public WorkManager get() {
    return provideWorkManager(module);
  }

  public static WorkManagerFactory create(AppModule module) {
    return new WorkManagerFactory(module);
  }

  public static WorkManager provideWorkManager(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManager());
  }
}
