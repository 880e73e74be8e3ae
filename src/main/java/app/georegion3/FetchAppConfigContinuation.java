/*
 * Holds the suspended state of fetchAppConfig between suspensions: the region id and the service
 * are saved in fields. The caller's continuation goes to the superclass so that completion can be
 * passed back to it. Resuming re-enters the owner's fetchAppConfig with this object.
 */
package app.georegion3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Handles the the state machine for [fetchAppConfig] method.
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.usecases.georegion.FetchDifferentGeoRegionResponse", f = "FetchDifferentGeoRegionResponse.kt", l = 173, m = "fetchAppConfig")
public final class FetchAppConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedResult;
    public String savedRegionId;
    public FetchDifferentGeoRegion savedService;
    public final FetchDifferentGeoRegion owner;
    public int labelBits;

    public FetchAppConfigContinuation(FetchDifferentGeoRegion streamDecoderNode, kotlin.coroutines.Continuation<? super FetchAppConfigContinuation> subscriber) {
        super((kotlin.coroutines.Continuation) subscriber);
        owner = streamDecoderNode;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        savedResult = result;
        // Before re-entering, the sign bit of labelBits is set to mark the call as a resumption,
        // and the method's own arguments are passed as null.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.fetchAppConfig(null, null, this);
    }
}
