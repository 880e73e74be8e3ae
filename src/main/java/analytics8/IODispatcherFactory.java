package analytics8;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlinx.coroutines.CoroutineDispatcher;

/**
 * Supplies the IO dispatcher from the module. Nothing is cached here; the module hands out the one
 * shared IO dispatcher.
 */
public final class IODispatcherFactory implements Factory<CoroutineDispatcher> {
  public final AnalyticsModule module;

  public IODispatcherFactory(
      AnalyticsModule module) {
    this.module = module;
  }

  @Override
  public CoroutineDispatcher get() {
    return provideIODispatcher(module);
  }

  public static IODispatcherFactory create(
      AnalyticsModule module) {
    return new IODispatcherFactory(module);
  }

  public static CoroutineDispatcher provideIODispatcher(
      AnalyticsModule module) {
    return Preconditions.checkNotNullFromProvides(module.provideIODispatcher());
  }
}
