/*
 * Injection factory that obtains a FirebaseAuth from its provider on every get call and hands it
 * to FirebaseAuthModule to build a FirebaseTokenAuth, passing the result through
 * checkNotNullFromProvides.
 */
package app.firebase2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import com.google.firebase.auth.FirebaseAuth;

import firebaseauth.FirebaseTokenAuth;

public final class FirebaseAuthWrapperFactory implements Factory<FirebaseTokenAuth> {
   public final Provider<FirebaseAuth> authProvider;

   public FirebaseAuthWrapperFactory(Provider<FirebaseAuth> authProvider) {
      this.authProvider = authProvider;
   }

   @Override
   public FirebaseTokenAuth get() {
      return provideFirebaseAuthWrapper(this.authProvider.get());
   }

   public static FirebaseAuthWrapperFactory create(Provider<FirebaseAuth> authProvider) {
      return new FirebaseAuthWrapperFactory(authProvider);
   }

   /**
    * Callable without a factory instance when a FirebaseAuth is already at hand.
    */
   public static FirebaseTokenAuth provideFirebaseAuthWrapper(FirebaseAuth auth) {
      return Preconditions.checkNotNullFromProvides(FirebaseAuthModule.provideFirebaseAuthWrapper(auth));
   }
}
