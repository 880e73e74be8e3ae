/*
 * Contract for a store of FeatureConfig that is also a ValueStream of it. It offers
 * Continuation-based suspend calls that fetch or refresh by an optional version and a zone, plus
 * getters for single settings. Under Kotlin's suspend convention, each Object result is either the
 * value or a suspension marker.
 */
package app.featureconfig;

import composite.repo.ValueStream;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import in.porter.customerapp.shared.featureconfig.data.entities.CacheConfig;
import in.porter.customerapp.shared.featureconfig.data.entities.FeatureConfig;
import in.porter.customerapp.shared.featureconfig.data.entities.MailBillCtaLabel;
import in.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface FeatureConfigStore extends ValueStream<FeatureConfig> {

    @Nullable Object fetchFeatureConfig(@Nullable Integer version, @NotNull String zone, @NotNull Continuation<? super FeatureConfig> continuation);

    void updateValue(@NotNull FeatureConfig value);

    @Nullable TaxStrategy getTaxStrategy();

    /**
     * Unlike fetchFeatureConfig, this one declares that it may throw Exception, and it completes
     * with Unit rather than a config.
     */
    @Nullable Object refresh(@Nullable Integer version, @NotNull String zone, @NotNull Continuation<? super Unit> continuation) throws Exception;

    boolean isPaytmWalletEnabled();

    @NotNull MailBillCtaLabel getMailBillCtaLabel();

    @NotNull CacheConfig.FavouritePlacesCacheValidity getPlacesCacheConfig();

}
