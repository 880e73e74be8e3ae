package app.gst.adoption;

import app.navigation2.AppDestination;

import in.porter.customerapp.shared.network.model.ixrovel.IxroVelScreenImpressions;

import coroutineUtils.Unit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import coroutines.Continuation2;

/**
 * Tracks a campaign name and screen impression counts. Each of them has its own reset call.
 */
public interface IxroVelRepository {
    @Nullable
    Object getCampaignName(@NotNull Continuation2<? super String> continuation2);

    @Nullable
    Object getIxroVelScreenImpressions(@NotNull Continuation2<? super IxroVelScreenImpressions> continuation2);

    /**
     * The destination selects which screen's impression count is incremented.
     */
    @Nullable
    Object incrementScreenImpressionCount(@NotNull AppDestination appDestination, @NotNull Continuation2<? super Unit> continuation2);

    @Nullable
    Object resetCampaignName(@NotNull Continuation2<? super Unit> continuation2);

    @Nullable
    Object resetScreenImpressionCount(@NotNull Continuation2<? super Unit> continuation2);

    /**
     * Stores the given campaign name. resetCampaignName undoes it.
     */
    @Nullable
    Object updateCampaignName(@NotNull String str, @NotNull Continuation2<? super Unit> continuation2);
}
