/*
 * Creates a ResourceProvider from the application object. get() resolves the provider each time
 * and newInstance() wraps the result, so each call yields a new ResourceProvider even when the
 * application object is shared.
 */
package app.common2;

import com.zenrevan.android.customerapp.PorterApplication;

import inject.Factory;
import inject.Provider;

public final class ResourceProviderFactory implements Factory<ResourceProvider> {
    public final Provider<PorterApplication> applicationProvider;

    @Override
    public ResourceProvider get() {
        return newInstance(this.applicationProvider.get());
    }

    public ResourceProviderFactory(Provider<PorterApplication> provider) {
        this.applicationProvider = provider;
    }

    public static ResourceProviderFactory create(Provider<PorterApplication> provider) {
        return new ResourceProviderFactory(provider);
    }

    public static ResourceProvider newInstance(PorterApplication porterApplication) {
        return new ResourceProvider(porterApplication);
    }
}
