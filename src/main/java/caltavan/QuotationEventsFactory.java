package caltavan;

import analytics.AnalyticsEventPublisher;

public final class QuotationEventsFactory implements inject.Factory<RalroRenAnalytics> {
	public final inject.Provider<AnalyticsEventPublisher> analyticsEventPublisher;

	public QuotationEventsFactory(inject.Provider<AnalyticsEventPublisher> analyticsEventPublisher) {
		this.analyticsEventPublisher = analyticsEventPublisher;
	}

	public static QuotationEventsFactory create(inject.Provider<AnalyticsEventPublisher> analyticsEventPublisher) {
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
