/*
 * Factory that builds a CaltaVanAnalytics from a provider of AnalyticsEventPublisher. get asks the
 * provider for a publisher on every call and passes it to newInstance, so each get returns a new
 * CaltaVanAnalytics. create is a static wrapper around the constructor.
 */
package caltavan;

import analytics.AnalyticsEventPublisher;

public final class QuotationEventsFactory implements inject.Factory<CaltaVanAnalytics> {
	public final inject.Provider<AnalyticsEventPublisher> analyticsEventPublisher;

	public QuotationEventsFactory(inject.Provider<AnalyticsEventPublisher> analyticsEventPublisher) {
		this.analyticsEventPublisher = analyticsEventPublisher;
	}

	public static QuotationEventsFactory create(inject.Provider<AnalyticsEventPublisher> analyticsEventPublisher) {
		return new QuotationEventsFactory(analyticsEventPublisher);
	}

	public static CaltaVanAnalytics newInstance(AnalyticsEventPublisher analyticsEventPublisher) {
		return new CaltaVanAnalytics(analyticsEventPublisher);
	}

	@Override
	public CaltaVanAnalytics get() {
		return newInstance(analyticsEventPublisher.get());
	}
}
