/*
 * Creates an AppStringProvider from the application object. get() resolves the provider on each
 * call and newInstance() wraps the result, so each call yields a new AppStringProvider even though
 * the wrapped application may be the same.
 */
package app.common2;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

public final class StringProviderFactory implements Factory<AppStringProvider> {
    public final Provider<PorterApplication> applicationProvider;

    @Override
    public AppStringProvider get() {
        return newInstance(this.applicationProvider.get());
    }

    public StringProviderFactory(Provider<PorterApplication> provider) {
        this.applicationProvider = provider;
    }

    public static StringProviderFactory create(Provider<PorterApplication> provider) {
        return new StringProviderFactory(provider);
    }

    public static AppStringProvider newInstance(PorterApplication porterApplication) {
        return new AppStringProvider(porterApplication);
    }
}
