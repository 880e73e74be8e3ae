/*
 * Obtains a SecureStorage from the module's providesSecureStorage, given a Context read from the
 * provider on every get(). The static helper makes the module call and applies
 * Preconditions.checkNotNullFromProvides. This class holds no storage object, so sharing one rests
 * on the module or a scope.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.content.Context;
import app.securestorage.SecureStorage;

public final class SecureStorageFactory implements Factory<SecureStorage> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public SecureStorageFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public SecureStorage get() {
    return providesSecureStorage(module, contextProvider.get());
  }

  public static SecureStorageFactory create(AppModule module, Provider<Context> contextProvider) {
    return new SecureStorageFactory(module, contextProvider);
  }

  public static SecureStorage providesSecureStorage(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesSecureStorage(context));
  }
}
