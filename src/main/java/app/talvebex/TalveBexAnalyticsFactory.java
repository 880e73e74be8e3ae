/*
 * Creates the consent bottom sheet analytics object. get takes the event publisher and the event
 * recorder from their providers and passes both to TalveBexModule. It throws if the module returns
 * null.
 */
package app.talvebex;

import analytics.AnalyticsEventPublisher;
import analytics7.EventRecorder;
import app.consent5.ConsentBottomSheetAnalytics;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class TalveBexAnalyticsFactory implements Factory<ConsentBottomSheetAnalytics> {
    public final Provider<AnalyticsEventPublisher> analyticsEventPublisherProvider;
    public final Provider<EventRecorder> eventRecorderProvider;

    public TalveBexAnalyticsFactory(Provider<AnalyticsEventPublisher> provider, Provider<EventRecorder> provider2) {
        this.analyticsEventPublisherProvider = provider;
        this.eventRecorderProvider = provider2;
    }

    @Override
    public ConsentBottomSheetAnalytics get() {
        // Both providers are read on every call, and every call yields a fresh analytics object.
        return provideTalveBexAnalytics$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(this.analyticsEventPublisherProvider.get(), this.eventRecorderProvider.get());
    }

    public static TalveBexAnalyticsFactory create(Provider<AnalyticsEventPublisher> provider, Provider<EventRecorder> provider2) {
        return new TalveBexAnalyticsFactory(provider, provider2);
    }

    /**
     * Lets callers build the analytics object from plain values. A null result from the module
     * raises an exception here rather than reaching callers.
     */
    public static ConsentBottomSheetAnalytics provideTalveBexAnalytics$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(AnalyticsEventPublisher analyticsEventPublisher, EventRecorder eventRecorder) {
        return Preconditions.checkNotNullFromProvides(TalveBexModule.provideTalveBexAnalytics$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(analyticsEventPublisher, eventRecorder));
    }
}
