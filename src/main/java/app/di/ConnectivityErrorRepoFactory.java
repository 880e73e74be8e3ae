/*
 * Produces a BooleanStateStore by passing an ErrorStateUpdater from updaterProvider into
 * AppModule.provideConnectivityErrorRepo. get() and the static method share this one path.
 */
package app.di;

import app.error2.BooleanStateStore;
import app.error2.ErrorStateUpdater;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ConnectivityErrorRepoFactory implements Factory<BooleanStateStore> {
  public final AppModule module;

  public final Provider<ErrorStateUpdater> updaterProvider;

  public ConnectivityErrorRepoFactory(
      AppModule module, Provider<ErrorStateUpdater> updaterProvider) {
    this.module = module;
    this.updaterProvider = updaterProvider;
  }

  @Override
  public BooleanStateStore get() {
    // The updater is fetched before the module method runs. A null updaterProvider fails here with
    // a NullPointerException rather than at construction.
    return provideConnectivityErrorRepo(module, updaterProvider.get());
  }

  public static ConnectivityErrorRepoFactory create(
      AppModule module, Provider<ErrorStateUpdater> updaterProvider) {
    return new ConnectivityErrorRepoFactory(module, updaterProvider);
  }

  public static BooleanStateStore provideConnectivityErrorRepo(
      AppModule instance, ErrorStateUpdater updater) {
    return Preconditions.checkNotNullFromProvides(instance.provideConnectivityErrorRepo(updater));
  }
}
