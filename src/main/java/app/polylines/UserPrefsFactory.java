/*
 * Injection factory that resolves the Application from its provider on each get call and obtains a
 * StringKeyValueStore from DialogImageType.Companion, checked through checkNotNullFromProvides.
 */
package app.polylines;

import android.app.Application;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.prefs.StringKeyValueStore;

public final class UserPrefsFactory implements Factory<StringKeyValueStore> {
   public final Provider<Application> appProvider;

   public UserPrefsFactory(Provider<Application> appProvider) {
      this.appProvider = appProvider;
   }

   @Override
   public StringKeyValueStore get() {
      return userPrefs$polylines_release(this.appProvider.get());
   }

   public static UserPrefsFactory create(Provider<Application> appProvider) {
      return new UserPrefsFactory(appProvider);
   }

   /**
    * Callable directly, without a factory instance, when an Application is already at hand.
    */
   public static StringKeyValueStore userPrefs$polylines_release(Application application) {
      return Preconditions.checkNotNullFromProvides(DialogImageType.Companion.userPrefs$polylines_release(application));
   }
}
