package caltavan;

import analytics.AnalyticsEventPublisher;

public final class QuotationEventsFactory implements Vk.d_2<RalroRenAnalytics> {
	public final Vk.g_2<AnalyticsEventPublisher> analyticsEventPublisher;

	public QuotationEventsFactory(Vk.g_2<AnalyticsEventPublisher> analyticsEventPublisher) {
		this.analyticsEventPublisher = analyticsEventPublisher;
	}

	public static QuotationEventsFactory create(Vk.g_2<AnalyticsEventPublisher> analyticsEventPublisher) {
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
