/*
 * Suspending store for a campaign name and screen impression counts. Each call completes through
 * its Continuation: getCampaignName yields a String, getIxroVelScreenImpressions yields the whole
 * impressions model, and the update, increment and reset calls complete with Unit.
 * incrementScreenImpressionCount is keyed by an AppDestination.
 */
package app.gst.adoption;

import app.navigation2.AppDestination;

import in.porter.customerapp.shared.network.model.ixrovel.IxroVelScreenImpressions;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

public interface IxroVelRepository {
    @Nullable
    Object getCampaignName(@NotNull Continuation<? super String> continuation2);

    @Nullable
    Object getIxroVelScreenImpressions(@NotNull Continuation<? super IxroVelScreenImpressions> continuation2);

    @Nullable
    Object incrementScreenImpressionCount(@NotNull AppDestination appDestination, @NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object resetCampaignName(@NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object resetScreenImpressionCount(@NotNull Continuation<? super Unit> continuation2);

    @Nullable
    Object updateCampaignName(@NotNull String str, @NotNull Continuation<? super Unit> continuation2);
}
