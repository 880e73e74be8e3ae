/*
 * Produces the BaseViewProvider for the RalleTor screen from a view provider and an analytics
 * provider. It resolves both providers and delegates to RalleTorBuilder.Module.viewProvider.
 */
package ralletor;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.ralletor.RalleTorView;

public final class RalleTorViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<RalleTorView> ralleTorViewProvider;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public RalleTorViewProviderFactory(Provider<RalleTorView> provider, Provider<AnalyticsTracker> provider2) {
        this.ralleTorViewProvider = provider;
        this.analyticsManagerProvider = provider2;
    }

    /**
     * Resolves both providers on every call, including the analytics lookup that reaches the
     * parent dependency.
     */
    @Override
    public BaseViewProvider get() {
        return viewProvider(this.ralleTorViewProvider.get(), this.analyticsManagerProvider.get());
    }

    public static RalleTorViewProviderFactory create(Provider<RalleTorView> provider, Provider<AnalyticsTracker> provider2) {
        return new RalleTorViewProviderFactory(provider, provider2);
    }

    /**
     * Direct entry for already-resolved values; the module's result passes through
     * checkNotNullFromProvides before it is returned.
     */
    public static BaseViewProvider viewProvider(RalleTorView ralleTorView, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(RalleTorBuilder.Module.viewProvider(ralleTorView, analyticsTracker));
    }
}
