/*
 * Supplies a NoArgSupplier built by AppModule.deeplinkWebUrlConfig from the RemoteConfigRepository
 * that repoProvider returns. RemoteConfigRepoFactory produces that same repository type.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.flow.provider.NoArgSupplier;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class DeeplinkWebUrlConfigFactory implements Factory<NoArgSupplier> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> repoProvider;

  public DeeplinkWebUrlConfigFactory(AppModule module, Provider<RemoteConfigRepository> repoProvider) {
    this.module = module;
    this.repoProvider = repoProvider;
  }

  @Override
  public NoArgSupplier get() {
    // The repository is looked up on each call and passed straight through, with no transformation
    // added by this class.
    return deeplinkWebUrlConfig(module, repoProvider.get());
  }

  public static DeeplinkWebUrlConfigFactory create(AppModule module,
      Provider<RemoteConfigRepository> repoProvider) {
    return new DeeplinkWebUrlConfigFactory(module, repoProvider);
  }

  public static NoArgSupplier deeplinkWebUrlConfig(
      AppModule instance, RemoteConfigRepository repo) {
    return Preconditions.checkNotNullFromProvides(instance.deeplinkWebUrlConfig(repo));
  }
}
