/*
 * Injection factory that takes a Context from its provider on each get call and asks
 * FirebaseAuthModule for a FirebaseTokenStore, which passes through checkNotNullFromProvides
 * before it is returned.
 */
package app.firebase2;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import firebaseauth.FirebaseTokenStore;

public final class FirebasePrefsFactory implements Factory<FirebaseTokenStore> {
   public final Provider<Context> contextProvider;

   public FirebasePrefsFactory(Provider<Context> contextProvider) {
      this.contextProvider = contextProvider;
   }

   @Override
   public FirebaseTokenStore get() {
      return provideFirebasePrefs(this.contextProvider.get());
   }

   public static FirebasePrefsFactory create(Provider<Context> contextProvider) {
      return new FirebasePrefsFactory(contextProvider);
   }

   /**
    * Usable without a factory instance when a Context is already available.
    */
   public static FirebaseTokenStore provideFirebasePrefs(Context context) {
      return Preconditions.checkNotNullFromProvides(FirebaseAuthModule.provideFirebasePrefs(context));
   }
}
