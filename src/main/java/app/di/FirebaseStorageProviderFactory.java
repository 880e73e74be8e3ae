/*
 * Supplies the StorageTaskProvider binding by giving a FirebaseStorageProvider to
 * AppModule.provideFirebaseStorageProvider. get() resolves that provider on each call and forwards
 * to the static method, which returns the module's result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.logger.usecases.FirebaseStorageProvider;
import app.storage.StorageTaskProvider;

public final class FirebaseStorageProviderFactory implements Factory<StorageTaskProvider> {
  private final AppModule module;

  private final Provider<FirebaseStorageProvider> secondProvider;

  public FirebaseStorageProviderFactory(AppModule module,
      Provider<FirebaseStorageProvider> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public StorageTaskProvider get() {
    return provideFirebaseStorageProvider(module, secondProvider.get());
  }

  public static FirebaseStorageProviderFactory create(AppModule module,
      Provider<FirebaseStorageProvider> secondProvider) {
    return new FirebaseStorageProviderFactory(module, secondProvider);
  }

  public static StorageTaskProvider provideFirebaseStorageProvider(AppModule instance,
      FirebaseStorageProvider firebaseStorageProviderImpl) {
    // The module turns the FirebaseStorageProvider into the StorageTaskProvider type that callers
    // ask for. This class adds no logic beyond the result check.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseStorageProvider(firebaseStorageProviderImpl));
  }
}
