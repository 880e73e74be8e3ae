/*
 * Builds the CodAnalyticsLogger for the review detail screen. On each get() call it resolves an
 * AnalyticsEventPublisher and the ReviewDetailDependency from two providers and passes both to
 * ReviewDetailBuilder.ReviewDetailModule.cashOnDeliveryAnalytics. The static methods let callers
 * build a logger without a factory instance.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import analytics.AnalyticsEventPublisher;
import cod.analytics.CodAnalyticsLogger;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CashOnDeliveryAnalyticsFactory implements Factory<CodAnalyticsLogger> {
    public final Provider<AnalyticsEventPublisher> analyticsProvider;
    public final Provider<ReviewDetailBuilder.ReviewDetailDependency> dependencyProvider;

    public static CashOnDeliveryAnalyticsFactory create(Provider<AnalyticsEventPublisher> analyticsProvider, Provider<ReviewDetailBuilder.ReviewDetailDependency> dependencyProvider) {
        return new CashOnDeliveryAnalyticsFactory(analyticsProvider, dependencyProvider);
    }

    public static CodAnalyticsLogger cashOnDeliveryAnalytics(AnalyticsEventPublisher analyticsEventPublisher, ReviewDetailBuilder.ReviewDetailDependency reviewDetailDependency) {
        // checkNotNullFromProvides turns a null from the module method into an immediate failure,
        // so a null logger is never handed out.
        return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.cashOnDeliveryAnalytics(analyticsEventPublisher, reviewDetailDependency));
    }

    @Override
    public CodAnalyticsLogger get() {
        // Queries both providers on every call, the publisher first and then the dependency, with
        // no caching.
        return cashOnDeliveryAnalytics(this.analyticsProvider.get(), this.dependencyProvider.get());
    }

    public CashOnDeliveryAnalyticsFactory(Provider<AnalyticsEventPublisher> analyticsProvider, Provider<ReviewDetailBuilder.ReviewDetailDependency> dependencyProvider) {
        this.analyticsProvider = analyticsProvider;
        this.dependencyProvider = dependencyProvider;
    }
}
