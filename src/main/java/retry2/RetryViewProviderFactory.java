/*
 * Derives the Retry screen's BaseViewProvider from a RetryView provider and an analytics provider.
 * It resolves both providers and delegates to RetryBuilder.RetryModule.viewProvider.
 */
package retry2;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;

import com.zenrevan.android.customerapp.loggedin.retry.RetryView;

public final class RetryViewProviderFactory implements Factory<BaseViewProvider> {
    public final Provider<RetryView> viewProvider;
    public final Provider<AnalyticsTracker> analyticsManagerProvider;

    public RetryViewProviderFactory(Provider<RetryView> provider, Provider<AnalyticsTracker> provider2) {
        this.viewProvider = provider;
        this.analyticsManagerProvider = provider2;
    }

    /**
     * Both providers are resolved afresh on each call, so the parent is asked for the tracker
     * every time.
     */
    @Override
    public BaseViewProvider get() {
        return viewProvider(this.viewProvider.get(), this.analyticsManagerProvider.get());
    }

    public static RetryViewProviderFactory create(Provider<RetryView> provider, Provider<AnalyticsTracker> provider2) {
        return new RetryViewProviderFactory(provider, provider2);
    }

    /**
     * Direct entry for already-resolved values; the module's result passes through
     * checkNotNullFromProvides before it is returned.
     */
    public static BaseViewProvider viewProvider(RetryView retryView, AnalyticsTracker analyticsTracker) {
        return Preconditions.checkNotNullFromProvides(RetryBuilder.RetryModule.viewProvider(retryView, analyticsTracker));
    }
}
