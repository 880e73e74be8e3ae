/*
 * Provides an AuthConfigStreamProvider by handing a RemoteConfigRepository to
 * AuthModule.provideFirebaseAuthConfigStreamProvider. get() resolves the repository from its
 * Provider on every call and caches nothing, so any single-instance behaviour has to come from a
 * wrapper.
 */
package app.auth4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.appupdate.RemoteConfigRepository;
import authconfig.AuthConfigStreamProvider;

public final class FirebaseAuthConfigStreamFactory implements Factory<AuthConfigStreamProvider> {
  public final AuthModule module;

  /**
   * Despite its name, this supplies the RemoteConfigRepository that the module method consumes.
   */
  public final Provider<RemoteConfigRepository> configStreamProvider;

  public FirebaseAuthConfigStreamFactory(AuthModule module,
      Provider<RemoteConfigRepository> configStreamProvider) {
    this.module = module;
    this.configStreamProvider = configStreamProvider;
  }

  @Override
  public AuthConfigStreamProvider get() {
    return provideFirebaseAuthConfigStreamProvider(module, configStreamProvider.get());
  }

  public static FirebaseAuthConfigStreamFactory create(AuthModule module,
      Provider<RemoteConfigRepository> configStreamProvider) {
    return new FirebaseAuthConfigStreamFactory(module, configStreamProvider);
  }

  public static AuthConfigStreamProvider provideFirebaseAuthConfigStreamProvider(
      AuthModule instance, RemoteConfigRepository configStreamProvider) {
    // A null returned by the module is rejected here instead of reaching the consumer.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthConfigStreamProvider(configStreamProvider));
  }
}
