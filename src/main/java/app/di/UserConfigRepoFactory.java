/*
 * Creates the UserConfigRepository by passing both a CoroutineContext and an HttpClientProvider to
 * AppModule.userConfigRepo.
 */
package app.di;

import app.util3.HttpClientProvider;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import userconfig2.UserConfigRepository;
import kotlin.coroutines.CoroutineContext;

public final class UserConfigRepoFactory implements Factory<UserConfigRepository> {
  public final AppModule module;

  public final Provider<CoroutineContext> ctxProvider;

  public final Provider<HttpClientProvider> providerProvider;

  public UserConfigRepoFactory(
      AppModule module, Provider<CoroutineContext> ctxProvider,
      Provider<HttpClientProvider> providerProvider) {
    this.module = module;
    this.ctxProvider = ctxProvider;
    this.providerProvider = providerProvider;
  }

  @Override
  public UserConfigRepository get() {
    // Arguments are evaluated left to right: the context is fetched first, then the HTTP client
    // provider, and only then does the module run with both.
    return userConfigRepo(module, ctxProvider.get(), providerProvider.get());
  }

  public static UserConfigRepoFactory create(
      AppModule module, Provider<CoroutineContext> ctxProvider,
      Provider<HttpClientProvider> providerProvider) {
    return new UserConfigRepoFactory(module, ctxProvider, providerProvider);
  }

  /**
   * The parameter order, context before client provider, mirrors AppModule.userConfigRepo, because
   * both values are passed on by position.
   */
  public static UserConfigRepository userConfigRepo(AppModule instance, CoroutineContext ctx,
      HttpClientProvider provider) {
    return Preconditions.checkNotNullFromProvides(instance.userConfigRepo(ctx, provider));
  }
}
