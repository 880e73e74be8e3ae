/*
 * Provides a SuspendTextProvider by passing a SignInProvider to
 * AuthModule.provideFirebaseAuthInitializer. get() re-resolves the SignInProvider on every call,
 * and a null from the module is rejected before it is returned.
 */
package app.auth4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.textprovider.SuspendTextProvider;

import firebaseauth.SignInProvider;

public final class FirebaseAuthInitializerFactory implements Factory<SuspendTextProvider> {
  public final AuthModule module;

  public final Provider<SignInProvider> depsProvider;

  public FirebaseAuthInitializerFactory(AuthModule module,
      Provider<SignInProvider> depsProvider) {
    this.module = module;
    this.depsProvider = depsProvider;
  }

  @Override
  public SuspendTextProvider get() {
    // No caching happens here, so a scoped single instance depends on whoever wraps this factory.
    return provideFirebaseAuthInitializer(module, depsProvider.get());
  }

  public static FirebaseAuthInitializerFactory create(AuthModule module,
      Provider<SignInProvider> depsProvider) {
    return new FirebaseAuthInitializerFactory(module, depsProvider);
  }

  public static SuspendTextProvider provideFirebaseAuthInitializer(AuthModule instance,
      SignInProvider deps) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuthInitializer(deps));
  }
}
