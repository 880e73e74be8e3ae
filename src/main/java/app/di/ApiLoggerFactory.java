/*
 * Supplies a NetworkLogger by delegating to NetworkModule.provideApiLogger. get() and the static
 * provider method share one path, and nothing is cached, so each get() calls the module again.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import app.logging.NetworkLogger;

public final class ApiLoggerFactory implements Factory<NetworkLogger> {
  private final NetworkModule module;

  public ApiLoggerFactory(NetworkModule module) {
    this.module = module;
  }

  @Override
  public NetworkLogger get() {
    return provideApiLogger(module);
  }

  public static ApiLoggerFactory create(NetworkModule module) {
    return new ApiLoggerFactory(module);
  }

  public static NetworkLogger provideApiLogger(NetworkModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideApiLogger());
  }
}
