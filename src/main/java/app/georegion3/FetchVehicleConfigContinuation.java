/*
 * Keeps fetchVehicleConfig's locals alive while it is suspended, in the savedRegionId and
 * savedService fields, along with the result it resumes with. It differs from its siblings only in
 * that the owner method takes three arguments. Resuming hands control straight back to that
 * method.
 */
package app.georegion3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * @see [FetchGeoRegionContinuation]
 */
@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.usecases.georegion.FetchDifferentGeoRegionResponse", f = "FetchDifferentGeoRegionResponse.kt", l = 176, m = "fetchVehicleConfig")
public final class FetchVehicleConfigContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object savedResult;
    public String savedRegionId;
    public FetchDifferentGeoRegion savedService;
    public final FetchDifferentGeoRegion owner;
    public int labelBits;

    public FetchVehicleConfigContinuation(FetchDifferentGeoRegion streamDecoderNode, kotlin.coroutines.Continuation<? super FetchVehicleConfigContinuation> subscriber) {
        super((kotlin.coroutines.Continuation) subscriber);
        owner = streamDecoderNode;
    }

    @Nullable
    @Override
    public final Object invokeSuspend(@NotNull Object result) {
        savedResult = result;
        // Setting Integer.MIN_VALUE's bit flags a resumption; all three arguments are passed as
        // null, with this object as the continuation.
        this.labelBits |= Integer.MIN_VALUE;
        return owner.fetchVehicleConfig(null, null, null, this);
    }
}
