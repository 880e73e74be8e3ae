/*
 * Yields a Mappable by passing the ReadWritePrefs from readWritePrefsProvider to the identically
 * named AppModule method. Both the instance path through get() and the static method end in that
 * one module call.
 */
package app.di;

import app.fcm.Mappable;
import app.prefs4.ReadWritePrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class FcmRegistrationIdUploadMapperFactory implements Factory<Mappable> {
  public final AppModule module;

  public final Provider<ReadWritePrefs> readWritePrefsProvider;

  public FcmRegistrationIdUploadMapperFactory(
      AppModule module, Provider<ReadWritePrefs> readWritePrefsProvider) {
    this.module = module;
    this.readWritePrefsProvider = readWritePrefsProvider;
  }

  @Override
  public Mappable get() {
    // get() delegates to the static method, so the module call and the not-null check live in one
    // place.
    return fcmRegistrationIdUploadMapper$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, readWritePrefsProvider.get());
  }

  public static FcmRegistrationIdUploadMapperFactory create(
      AppModule module, Provider<ReadWritePrefs> readWritePrefsProvider) {
    return new FcmRegistrationIdUploadMapperFactory(module, readWritePrefsProvider);
  }

  public static Mappable fcmRegistrationIdUploadMapper$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      AppModule instance, ReadWritePrefs readWritePrefs) {
    // Callers already holding ReadWritePrefs can use this directly. A null instance makes the
    // module call throw a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.fcmRegistrationIdUploadMapper$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(readWritePrefs));
  }
}
