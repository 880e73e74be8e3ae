package caltavan;

import analytics.AnalyticsEventPublisher;

public final class QuotationEventsFactory implements dagger.internal.Factory<RalroRenAnalytics> {
	public final dagger.internal.Provider<AnalyticsEventPublisher> analyticsEventPublisher;

	public QuotationEventsFactory(dagger.internal.Provider<AnalyticsEventPublisher> analyticsEventPublisher) {
		this.analyticsEventPublisher = analyticsEventPublisher;
	}

	public static QuotationEventsFactory create(dagger.internal.Provider<AnalyticsEventPublisher> analyticsEventPublisher) {
		return new QuotationEventsFactory(analyticsEventPublisher);
	}

	public static RalroRenAnalytics newInstance(AnalyticsEventPublisher analyticsEventPublisher) {
		return new RalroRenAnalytics(analyticsEventPublisher);
	}

	@Override
	public RalroRenAnalytics get() {
		return newInstance(analyticsEventPublisher.get());
	}
}
