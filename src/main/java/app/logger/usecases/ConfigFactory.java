/*
 * Creates a new FirebaseStorageProvider from a DriverFirebase on each get, resolving the provider
 * every time. create only stores the provider, and newInstance lets callers skip providers.
 */
package app.logger.usecases;

import app.firebase3.DriverFirebase;

import inject.Factory;
import inject.Provider;

public final class ConfigFactory implements Factory<FirebaseStorageProvider> {
  public final Provider<DriverFirebase> contextProvider;

  public ConfigFactory(Provider<DriverFirebase> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseStorageProvider get() {
    return newInstance(contextProvider.get());
  }

  public static ConfigFactory create(Provider<DriverFirebase> contextProvider) {
    return new ConfigFactory(contextProvider);
  }

  public static FirebaseStorageProvider newInstance(DriverFirebase context) {
    return new FirebaseStorageProvider(context);
  }
}
