/*
 * Keeps the state of a paused fetchGeoRegion call on FetchGeoRegionInfoData: the resume result,
 * the step counter and a regions list. On resume, invokeSuspend saves the result, flags label and
 * re-enters fetchGeoRegion through the access method. It passes two null arguments and itself as
 * the continuation, and an ApiErrorException from that call passes straight out.
 */
package app.splash;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.ApiErrorException;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
    f = "FetchGeoRegionInfoData.kt",
    l = {76},
    m = "fetchGeoRegion",
    c = "in.porter.customerapp.shared.root.splash.FetchGeoRegionInfoData"
)
public final class FetchGeoRegionContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public List regions;
    public final FetchGeoRegionInfoData this$0;

    public FetchGeoRegionContinuation(
            FetchGeoRegionInfoData owner,
            Continuation<? super FetchGeoRegionContinuation> continuation
    ) {
        super((Continuation) continuation);
        this.this$0 = owner;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object actionResult) throws ApiErrorException {
        result = actionResult;
        // Sets the sign bit and keeps the step in the low bits, so label 0 becomes 0x80000000.
        label |= Integer.MIN_VALUE;
        return FetchGeoRegionInfoData._access$fetchGeoRegion(this$0, null, null, this);
    }
}
