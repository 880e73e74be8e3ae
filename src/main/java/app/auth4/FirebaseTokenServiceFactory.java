/*
 * Provides a TokenProvider by passing an HttpClientProvider to
 * AuthModule.provideFirebaseTokenService. Each get() resolves the HttpClientProvider again and
 * builds nothing itself.
 */
package app.auth4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.auth3.TokenProvider;
import app.util3.HttpClientProvider;

public final class FirebaseTokenServiceFactory implements Factory<TokenProvider> {
  public final AuthModule module;

  public final Provider<HttpClientProvider> depsProvider;

  public FirebaseTokenServiceFactory(AuthModule module,
      Provider<HttpClientProvider> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public TokenProvider get() {
    return provideFirebaseTokenService(module, depsProvider.get());
  }

  public static FirebaseTokenServiceFactory create(AuthModule module,
      Provider<HttpClientProvider> depsProvider) {
    return new FirebaseTokenServiceFactory(module, depsProvider);
  }

  public static TokenProvider provideFirebaseTokenService(AuthModule instance,
      HttpClientProvider deps) {
    // The module's result is checked for null, so callers get either a TokenProvider or an
    // exception.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseTokenService(deps));
  }
}
