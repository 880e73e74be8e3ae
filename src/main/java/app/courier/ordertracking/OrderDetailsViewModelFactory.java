/*
 * Builds BelreRixAnalytics objects from an analytics event publisher and an event recorder, each
 * drawn from its own Provider. get() pulls both dependencies and passes them to newInstance, which
 * calls the constructor, while create() wraps two providers into a factory.
 */
package app.courier.ordertracking;

import analytics.AnalyticsEventPublisher;
import analytics7.EventRecorder;

import inject.Factory;
import inject.Provider;

/**
 * Factory for creating {@link BelreRixAnalytics}.
 */
public final class OrderDetailsViewModelFactory implements Factory<BelreRixAnalytics> {
    /**
     * Supplies the AnalyticsEventPublisher that becomes the first constructor argument.
     */
    public final Provider<AnalyticsEventPublisher> contextProvider;
    /**
     * Supplies the EventRecorder that becomes the second constructor argument.
     */
    public final Provider<EventRecorder> repositoryProvider;

    public OrderDetailsViewModelFactory(Provider<AnalyticsEventPublisher> contextProvider, Provider<EventRecorder> repositoryProvider) {
        this.contextProvider = contextProvider;
        this.repositoryProvider = repositoryProvider;
    }

    @Override
    public BelreRixAnalytics get() {
        // Both providers are queried on every call, and each call constructs a new
        // BelreRixAnalytics.
        return newInstance(this.contextProvider.get(), this.repositoryProvider.get());
    }

    public static OrderDetailsViewModelFactory create(Provider<AnalyticsEventPublisher> contextProvider, Provider<EventRecorder> repositoryProvider) {
        return new OrderDetailsViewModelFactory(contextProvider, repositoryProvider);
    }

    /**
     * Lets callers that already hold both dependencies build an instance without any Provider.
     */
    public static BelreRixAnalytics newInstance(AnalyticsEventPublisher analyticsEventPublisher, EventRecorder eventRecorder) {
        return new BelreRixAnalytics(analyticsEventPublisher, eventRecorder);
    }
}
