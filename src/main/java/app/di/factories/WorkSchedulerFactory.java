/*
 * Creates the CoreLogUploadManager that LogUploadManagerFactory and RepositoryFactory both take as
 * input, from a WorkManager, a CountryRepo and an AppConfig2. Each get() asks every provider once
 * and returns a newly constructed manager.
 */
package app.di.factories;

import androidx.work.WorkManager;

import app.config2.AppConfig2;
import app.country3.CountryRepo;

import inject.Factory;
import inject.Provider;

public final class WorkSchedulerFactory implements Factory<CoreLogUploadManager> {
  public final Provider<WorkManager> managerProvider;

  public final Provider<CountryRepo> storeProvider;

  public final Provider<AppConfig2> loggerProvider;

  public WorkSchedulerFactory(Provider<WorkManager> managerProvider,
      Provider<CountryRepo> storeProvider, Provider<AppConfig2> loggerProvider) {
    this.managerProvider = managerProvider;
    this.storeProvider = storeProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public CoreLogUploadManager get() {
    return newInstance(managerProvider.get(), storeProvider.get(), loggerProvider.get());
  }

  public static WorkSchedulerFactory create(Provider<WorkManager> managerProvider,
      Provider<CountryRepo> storeProvider, Provider<AppConfig2> loggerProvider) {
    return new WorkSchedulerFactory(managerProvider, storeProvider, loggerProvider);
  }

  /**
   * This static form bypasses the providers, so callers can pass a WorkManager, a CountryRepo and
   * an AppConfig2 directly; parameter order must match the constructor.
   */
  public static CoreLogUploadManager newInstance(WorkManager manager, CountryRepo store,
      AppConfig2 deps) {
    return new CoreLogUploadManager(manager, store, deps);
  }
}
