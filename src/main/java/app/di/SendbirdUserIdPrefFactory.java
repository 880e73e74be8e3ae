/*
 * Supplies a UserIdProvider by resolving SendbirdUserPrefsImpl and passing it to
 * AppModule.provideSendbirdUserIdPref; the result goes through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.chat7.UserIdProvider;
import app.factory2.SendbirdUserPrefsImpl;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SendbirdUserIdPrefFactory implements Factory<UserIdProvider> {
    public final AppModule module;

    /**
     * Holds the concrete SendbirdUserPrefsImpl, while the factory hands out only the
     * UserIdProvider type the module returns.
     */
    public final Provider<SendbirdUserPrefsImpl> prefsProvider;

    public SendbirdUserIdPrefFactory(AppModule module,
            Provider<SendbirdUserPrefsImpl> prefsProvider) {
        this.module = module;
        this.prefsProvider = prefsProvider;
    }

    @Override
    public UserIdProvider get() {
        // Each call resolves the prefs provider anew before delegating, so no instance is kept
        // here.
        return provideSendbirdUserIdPref(module, prefsProvider.get());
    }

    public static SendbirdUserIdPrefFactory create(AppModule module,
            Provider<SendbirdUserPrefsImpl> prefsProvider) {
        return new SendbirdUserIdPrefFactory(module, prefsProvider);
    }

    public static UserIdProvider provideSendbirdUserIdPref(AppModule instance,
            SendbirdUserPrefsImpl prefsProvider) {
        return Preconditions.checkNotNullFromProvides(instance.provideSendbirdUserIdPref(prefsProvider));
    }
}
