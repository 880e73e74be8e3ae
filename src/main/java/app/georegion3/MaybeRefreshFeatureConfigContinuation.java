package app.georegion3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles the the state machine for [maybeRefreshFeatureConfig] method.
 */
@xQ.f_2(c = "in.porter.customerapp.shared.loggedin.usecases.georegion.FetchDifferentGeoRegionResponse", f = "FetchDifferentGeoRegionResponse.kt", l = 183, m = "maybeRefreshFeatureConfig")
public final class MaybeRefreshFeatureConfigContinuation extends xQ.d_2 {
    public Object savedResult;
    public String savedRegionId;
    public FetchDifferentGeoRegion savedService;
    public final FetchDifferentGeoRegion owner;
    public int labelBits;

    public MaybeRefreshFeatureConfigContinuation(FetchDifferentGeoRegion streamDecoderNode, vQ.d_2<? super MaybeRefreshFeatureConfigContinuation> subscriber) {
        super((vQ.d_2) subscriber);
        owner = streamDecoderNode;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        savedResult = result;
        // Sets the sign bit of labelBits; the lower bits are kept. The result is saved before
        // re-entering.
        this.labelBits |= Integer.MIN_VALUE;
        // Re-enters through the accessor with owner and this; the two other arguments are passed
        // as null.
        return FetchDifferentGeoRegion._access$maybeRefreshFeatureConfig(owner, null, null, this);
    }
}
