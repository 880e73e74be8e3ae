/*
 * Injection factory that builds a SignInProvider through FirebaseAuthModule from six dependencies:
 * a token store, a TokenProvider, a FirebaseTokenAuth, an auth-config stream, a CoroutineScope and
 * Analytics. Each get call resolves all six providers anew and builds a fresh result, so any
 * sharing of instances depends on how the providers themselves are scoped.
 */
package app.firebase2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.analytics18.Analytics;
import app.auth3.TokenProvider;

import authconfig.AuthConfigStreamProvider;

import firebaseauth.FirebaseTokenAuth;
import firebaseauth.FirebaseTokenStore;
import firebaseauth.SignInProvider;

import kotlinx.coroutines.CoroutineScope;

public final class FirebaseAuthenticatorFactory implements Factory<SignInProvider> {
   public final Provider<FirebaseTokenStore> prefsProvider;
   public final Provider<TokenProvider> dataProvider;
   public final Provider<FirebaseTokenAuth> authWrapperProvider;
   public final Provider<AuthConfigStreamProvider> sessionProvider;
   public final Provider<CoroutineScope> scopeProvider;
   /**
    * Supplies Analytics despite its name; its value is passed as the last argument.
    */
   public final Provider<Analytics> configProvider;

   public FirebaseAuthenticatorFactory(Provider<FirebaseTokenStore> prefsProvider, Provider<TokenProvider> dataProvider, Provider<FirebaseTokenAuth> authWrapperProvider, Provider<AuthConfigStreamProvider> sessionProvider, Provider<CoroutineScope> scopeProvider, Provider<Analytics> configProvider) {
      this.prefsProvider = prefsProvider;
      this.dataProvider = dataProvider;
      this.authWrapperProvider = authWrapperProvider;
      this.sessionProvider = sessionProvider;
      this.scopeProvider = scopeProvider;
      this.configProvider = configProvider;
   }

   @Override
   public SignInProvider get() {
      // Arguments are positional, and the field names do not match the parameter names:
      // dataProvider feeds tokenProvider, sessionProvider feeds authConfig and configProvider
      // feeds analytics, so go by type when editing.
      return provideFirebaseAuthenticator(this.prefsProvider.get(), this.dataProvider.get(), this.authWrapperProvider.get(), this.sessionProvider.get(), this.scopeProvider.get(), this.configProvider.get());
   }

   public static FirebaseAuthenticatorFactory create(Provider<FirebaseTokenStore> prefsProvider, Provider<TokenProvider> dataProvider, Provider<FirebaseTokenAuth> authWrapperProvider, Provider<AuthConfigStreamProvider> sessionProvider, Provider<CoroutineScope> scopeProvider, Provider<Analytics> configProvider) {
      return new FirebaseAuthenticatorFactory(prefsProvider, dataProvider, authWrapperProvider, sessionProvider, scopeProvider, configProvider);
   }

   /**
    * Can be called without a factory instance when all six dependencies are already resolved.
    */
   public static SignInProvider provideFirebaseAuthenticator(FirebaseTokenStore prefs, TokenProvider tokenProvider, FirebaseTokenAuth authWrapper, AuthConfigStreamProvider authConfig, CoroutineScope scope, Analytics analytics) {
      return Preconditions.checkNotNullFromProvides(FirebaseAuthModule.provideFirebaseAuthenticator(prefs, tokenProvider, authWrapper, authConfig, scope, analytics));
   }
}
