/*
 * Factory that produces a StringKeyValueStore from the activity its provider supplies, through
 * PaymentModule.userPrefs$payments_release; PaymentsComponentImpl feeds that store to
 * PaymentsConfigCacheImpl.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import androidx.fragment.app.FragmentActivity;
import app.prefs.StringKeyValueStore;

public final class UserPrefsProvider implements Factory<StringKeyValueStore> {
    public final Provider<FragmentActivity> activityProvider;

    public UserPrefsProvider(Provider<FragmentActivity> provider) {
        this.activityProvider = provider;
    }

    @Override
    public StringKeyValueStore get() {
        // The activity is resolved and the module is called on each get; PaymentsComponentImpl
        // wraps this factory with DoubleCheck.
        return userPrefs$payments_release(this.activityProvider.get());
    }

    public static UserPrefsProvider create(Provider<FragmentActivity> provider) {
        return new UserPrefsProvider(provider);
    }

    public static StringKeyValueStore userPrefs$payments_release(FragmentActivity fragmentActivity) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.userPrefs$payments_release(fragmentActivity));
    }
}
