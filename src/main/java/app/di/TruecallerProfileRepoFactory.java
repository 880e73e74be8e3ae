/*
 * Supplies the profile repo from AppModule's profile repo method, feeding it a CoroutineContext
 * and an HttpClientProvider pulled from two providers on each get(). The static method accepts
 * both ready-made and forwards them, and the result passes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.util3.HttpClientProvider;
import truecaller2.TruecallerProfileRepo;
import kotlin.coroutines.CoroutineContext;

public final class TruecallerProfileRepoFactory implements Factory<TruecallerProfileRepo> {
  public final AppModule component;

  /**
   * profileProvider supplies the CoroutineContext and authProvider supplies the
   * HttpClientProvider. get() resolves and passes them in that order, which matches the module's
   * profile, auth parameters.
   */
  public final Provider<CoroutineContext> profileProvider;

  public final Provider<HttpClientProvider> authProvider;

  public TruecallerProfileRepoFactory(AppModule component,
      Provider<CoroutineContext> profileProvider, Provider<HttpClientProvider> authProvider) {
    this.component = component;
    this.profileProvider = profileProvider;
    this.authProvider = authProvider;
  }

  @Override
  public TruecallerProfileRepo get() {
    return provideTruecallerProfileRepo(component, profileProvider.get(), authProvider.get());
  }

  public static TruecallerProfileRepoFactory create(AppModule component,
      Provider<CoroutineContext> profileProvider, Provider<HttpClientProvider> authProvider) {
    return new TruecallerProfileRepoFactory(component, profileProvider, authProvider);
  }

  public static TruecallerProfileRepo provideTruecallerProfileRepo(AppModule instance,
      CoroutineContext profile, HttpClientProvider auth) {
    return Preconditions.checkNotNullFromProvides(instance.provideTruecallerProfileRepo(profile, auth));
  }
}
