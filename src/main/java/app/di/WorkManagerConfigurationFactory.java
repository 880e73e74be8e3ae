/*
 * Produces the androidx WorkManager Configuration. get() resolves a CompositeWorkerFactory and a
 * WorkManagerInitExceptionHandler, and AppModule.provideWorkManagerConfiguration combines them.
 * The result is routed through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import androidx.work.Configuration;
import app.di2.WorkManagerInitExceptionHandler;
import app.work2.CompositeWorkerFactory;

public final class WorkManagerConfigurationFactory implements Factory<Configuration> {
  public final AppModule component;

  /**
   * workConfigProvider supplies the CompositeWorkerFactory and loggerProvider supplies the
   * WorkManagerInitExceptionHandler. get() resolves them in that order, so a failure in the first
   * means the second is never asked.
   */
  public final Provider<CompositeWorkerFactory> workConfigProvider;

  public final Provider<WorkManagerInitExceptionHandler> loggerProvider;

  public WorkManagerConfigurationFactory(AppModule component,
      Provider<CompositeWorkerFactory> workConfigProvider,
      Provider<WorkManagerInitExceptionHandler> loggerProvider) {
    this.component = component;
    this.workConfigProvider = workConfigProvider;
    this.loggerProvider = loggerProvider;
  }

  @Override
  public Configuration get() {
    return provideWorkManagerConfiguration(component, workConfigProvider.get(), loggerProvider.get());
  }

  public static WorkManagerConfigurationFactory create(AppModule component,
      Provider<CompositeWorkerFactory> workConfigProvider,
      Provider<WorkManagerInitExceptionHandler> loggerProvider) {
    return new WorkManagerConfigurationFactory(component, workConfigProvider, loggerProvider);
  }

  /**
   * Takes ready instances, so a Configuration can be built without providers. The module receives
   * the worker factory first and the exception handler second.
   */
  public static Configuration provideWorkManagerConfiguration(AppModule instance,
      CompositeWorkerFactory workerConfig, WorkManagerInitExceptionHandler exceptionLogger) {
    return Preconditions.checkNotNullFromProvides(instance.provideWorkManagerConfiguration(workerConfig, exceptionLogger));
  }
}
