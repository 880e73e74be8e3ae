/*
 * Builds KinesisEnabledGate objects around a RemoteConfigRepository. get reads the provider on
 * every call and passes the result to newInstance, so no gate is cached here. create wraps a
 * provider in a new factory, and newInstance builds a gate without any provider.
 */
package app.zenvitra;

import app.appupdate.RemoteConfigRepository;

import inject.Factory;
import inject.Provider;

public final class KinesisEnabledGateFactory implements Factory<KinesisEnabledGate> {
  private final Provider<RemoteConfigRepository> dependencyProvider;

  public KinesisEnabledGateFactory(Provider<RemoteConfigRepository> dependencyProvider) {
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public KinesisEnabledGate get() {
    return newInstance(dependencyProvider.get());
  }

  public static KinesisEnabledGateFactory create(Provider<RemoteConfigRepository> dependencyProvider) {
    return new KinesisEnabledGateFactory(dependencyProvider);
  }

  public static KinesisEnabledGate newInstance(RemoteConfigRepository remoteConfigRepo) {
    return new KinesisEnabledGate(remoteConfigRepo);
  }
}
