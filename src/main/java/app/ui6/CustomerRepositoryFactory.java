/*
 * Dependency-injection factory that builds a BriveRaWebViewAnalytics from an AnalyticsTracker and
 * a PublishWebViewEvent, each pulled from its own Provider; create wraps the two providers and get
 * resolves them.
 */
package app.ui6;

import analytics.AnalyticsTracker;

import app.webview.bridge.PublishWebViewEvent;

import inject.Factory;

import inject.Provider;

/**
 * Produces a BriveRaWebViewAnalytics, despite the class name.
 */
public final class CustomerRepositoryFactory implements Factory<BriveRaWebViewAnalytics> {
    public final Provider<AnalyticsTracker> apiProvider;
    public final Provider<PublishWebViewEvent> localProvider;

    public CustomerRepositoryFactory(Provider<AnalyticsTracker> provider, Provider<PublishWebViewEvent> provider2) {
        this.apiProvider = provider;
        this.localProvider = provider2;
    }

    @Override
    public BriveRaWebViewAnalytics get() {
        // Both providers are queried on every call and a new object is constructed each time, so
        // repeated get calls never share an instance.
        return newInstance(this.apiProvider.get(), this.localProvider.get());
    }

    public static CustomerRepositoryFactory create(Provider<AnalyticsTracker> provider, Provider<PublishWebViewEvent> provider2) {
        return new CustomerRepositoryFactory(provider, provider2);
    }

    public static BriveRaWebViewAnalytics newInstance(AnalyticsTracker analyticsTracker, PublishWebViewEvent publishWebViewEvent) {
        return new BriveRaWebViewAnalytics(analyticsTracker, publishWebViewEvent);
    }
}
