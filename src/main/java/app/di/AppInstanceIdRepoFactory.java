/*
 * Creates an AppInstanceIdRepo from a Context and a ReadWriteKeyedPrefs through the AppModule
 * method of the same long name. get() resolves the context provider and then the prefs provider on
 * each call, and delegates to the static method. That method's result goes through
 * Preconditions.checkNotNullFromProvides; create() only calls the constructor.
 */
package app.di;

import android.content.Context;

import app.prefs4.ReadWriteKeyedPrefs;
import appinstanceid.AppInstanceIdRepo;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AppInstanceIdRepoFactory implements Factory<AppInstanceIdRepo> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<ReadWriteKeyedPrefs> idStoreProvider;

  public AppInstanceIdRepoFactory(AppModule module, Provider<Context> contextProvider,
      Provider<ReadWriteKeyedPrefs> idStoreProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.idStoreProvider = idStoreProvider;
  }

  @Override
  public AppInstanceIdRepo get() {
    return appInstanceIdRepo$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, contextProvider.get(), idStoreProvider.get());
  }

  /**
   * The call below spells out the module method's full name, so renaming the module method without
   * renaming it here breaks compilation. Renaming this method likewise breaks the call in get().
   */
  public static AppInstanceIdRepo appInstanceIdRepo$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      AppModule instance, Context context, ReadWriteKeyedPrefs idStore) {
    return Preconditions.checkNotNullFromProvides(instance.appInstanceIdRepo$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(context, idStore));
  }

  public static AppInstanceIdRepoFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<ReadWriteKeyedPrefs> idStoreProvider) {
    return new AppInstanceIdRepoFactory(module, contextProvider, idStoreProvider);
  }
}
