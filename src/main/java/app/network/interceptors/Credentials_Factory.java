/*
 * Supplies IdsParamInterceptor instances, passing a JsonSerializer and SessionIds through the
 * constructor rather than through field injection.
 */
package app.network.interceptors;

import inject.Factory;
import inject.Provider;
import app.common2.JsonSerializer;
import ids.SessionIds;

public final class Credentials_Factory implements Factory<IdsParamInterceptor> {
  private final Provider<JsonSerializer> dependencyProvider;

  private final Provider<SessionIds> configProvider;

  public Credentials_Factory(Provider<JsonSerializer> dependencyProvider,
      Provider<SessionIds> configProvider) {
    this.dependencyProvider = dependencyProvider;
    this.configProvider = configProvider;
  }

  @Override
  public IdsParamInterceptor get() {
    // Both providers are queried on every get(), so each call builds a new interceptor from
    // whatever the providers return at that moment; the serializer goes first, the session ids
    // second.
    return newInstance(dependencyProvider.get(), configProvider.get());
  }

  public static Credentials_Factory create(Provider<JsonSerializer> dependencyProvider,
      Provider<SessionIds> configProvider) {
    return new Credentials_Factory(dependencyProvider, configProvider);
  }

  public static IdsParamInterceptor newInstance(JsonSerializer dependency, SessionIds config) {
    return new IdsParamInterceptor(dependency, config);
  }
}
