/*
 * Turns an ErrorStateHolder into an ErrorStateUpdater through the module's
 * provideMutableConnectivityErrorRepo. Its get() resolves the holder and delegates to the static
 * helper, which returns the module's result after Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.error2.ErrorStateHolder;
import app.error2.ErrorStateUpdater;

public final class MutableConnectivityErrorRepoFactory implements Factory<ErrorStateUpdater> {
  public final AppModule module;

  public final Provider<ErrorStateHolder> connectivityErrorRepoInputProvider;

  public MutableConnectivityErrorRepoFactory(AppModule module,
      Provider<ErrorStateHolder> connectivityErrorRepoInputProvider) {
    this.module = module;
    this.connectivityErrorRepoInputProvider = connectivityErrorRepoInputProvider;
  }

  @Override
  public ErrorStateUpdater get() {
    // Nothing here ties repeated results together; each call asks the provider for a holder again.
    return provideMutableConnectivityErrorRepo(module, connectivityErrorRepoInputProvider.get());
  }

  public static MutableConnectivityErrorRepoFactory create(AppModule module,
      Provider<ErrorStateHolder> connectivityErrorRepoInputProvider) {
    return new MutableConnectivityErrorRepoFactory(module, connectivityErrorRepoInputProvider);
  }

  public static ErrorStateUpdater provideMutableConnectivityErrorRepo(AppModule instance,
      ErrorStateHolder connectivityErrorRepoInput) {
    return Preconditions.checkNotNullFromProvides(instance.provideMutableConnectivityErrorRepo(connectivityErrorRepoInput));
  }
}
