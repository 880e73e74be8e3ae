/*
 * Provides FirebaseAuth by passing a DriverFirebase to AuthModule.provideFirebaseAuth. The static
 * create and provide methods let wiring code build this factory or call the module directly.
 */
package app.auth4;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.firebase3.DriverFirebase;

import com.google.firebase.auth.FirebaseAuth;

public final class FirebaseAuthFactory implements Factory<FirebaseAuth> {
  public final AuthModule module;

  public final Provider<DriverFirebase> contextProvider;

  public FirebaseAuthFactory(AuthModule module, Provider<DriverFirebase> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAuth get() {
    // The DriverFirebase is resolved again on each call, and nothing is cached, so repeated calls
    // return whatever the module returns each time.
    return provideFirebaseAuth(module, contextProvider.get());
  }

  public static FirebaseAuthFactory create(AuthModule module,
      Provider<DriverFirebase> contextProvider) {
    return new FirebaseAuthFactory(module, contextProvider);
  }

  public static FirebaseAuth provideFirebaseAuth(AuthModule instance,
      DriverFirebase context) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAuth(context));
  }
}
