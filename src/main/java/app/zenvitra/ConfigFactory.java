/*
 * Builds a PublishAppEventsGate around a RemoteConfigRepository. Each get reads the provider and
 * calls newInstance, so every call creates a new gate. create and newInstance are static
 * alternatives for when the provider or the repository is already at hand.
 */
package app.zenvitra;

import app.appupdate.RemoteConfigRepository;

import inject.Factory;
import inject.Provider;

public final class ConfigFactory implements Factory<PublishAppEventsGate> {
  private final Provider<RemoteConfigRepository> dependencyProvider;

  public ConfigFactory(Provider<RemoteConfigRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public PublishAppEventsGate get() {
    return newInstance(dependencyProvider.get());
  }

  public static ConfigFactory create(Provider<RemoteConfigRepository> dependencyProvider) {
    return new ConfigFactory(dependencyProvider);
  }

  public static PublishAppEventsGate newInstance(RemoteConfigRepository remoteConfigRepo) {
    return new PublishAppEventsGate(remoteConfigRepo);
  }
}
