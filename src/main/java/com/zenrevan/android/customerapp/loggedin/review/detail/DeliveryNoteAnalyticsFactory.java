/*
 * Supplies DeliveryNoteAnalytics on each get() call. It resolves the ReviewDetailDependency from
 * the provider and passes it to ReviewDetailBuilder.ReviewDetailModule.deliveryNoteAnalytics, with
 * no caching.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.deliverynote.DeliveryNoteAnalytics;

public final class DeliveryNoteAnalyticsFactory implements Factory<DeliveryNoteAnalytics> {
    public final Provider<ReviewDetailBuilder.ReviewDetailDependency> dependencyProvider;

    public static DeliveryNoteAnalyticsFactory create(Provider<ReviewDetailBuilder.ReviewDetailDependency> dependencyProvider) {
        return new DeliveryNoteAnalyticsFactory(dependencyProvider);
    }

    public static DeliveryNoteAnalytics deliveryNoteAnalytics(ReviewDetailBuilder.ReviewDetailDependency reviewDetailDependency) {
        // Static entry usable without a factory instance; checkNotNullFromProvides rejects a null
        // result from the module method.
        return Preconditions.checkNotNullFromProvides(ReviewDetailBuilder.ReviewDetailModule.deliveryNoteAnalytics(reviewDetailDependency));
    }

    @Override
    public DeliveryNoteAnalytics get() {
        return deliveryNoteAnalytics(this.dependencyProvider.get());
    }

    public DeliveryNoteAnalyticsFactory(Provider<ReviewDetailBuilder.ReviewDetailDependency> dependencyProvider) {
        this.dependencyProvider = dependencyProvider;
    }
}
