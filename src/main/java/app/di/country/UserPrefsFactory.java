/*
 * Supplies the StringKeyValueStore from the Application. get resolves the Application from its
 * provider and passes it to provideUserPrefs. That method delegates to CountryStorageModule, not a
 * separate prefs module, and checks the result with checkNotNullFromProvides.
 */
package app.di.country;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import android.app.Application;

import app.prefs.StringKeyValueStore;

public final class UserPrefsFactory implements Factory<StringKeyValueStore> {
    public final Provider<Application> applicationProvider;

    public UserPrefsFactory(Provider<Application> provider) {
        this.applicationProvider = provider;
    }

    public static UserPrefsFactory create(Provider<Application> provider) {
        return new UserPrefsFactory(provider);
    }

    @Override
    public StringKeyValueStore get() {
        return provideUserPrefs(this.applicationProvider.get());
    }

    public static StringKeyValueStore provideUserPrefs(Application application) {
        return Preconditions.checkNotNullFromProvides(CountryStorageModule.provideUserPrefs(application));
    }
}
