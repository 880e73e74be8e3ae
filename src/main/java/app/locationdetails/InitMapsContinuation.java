/*
 * Holds the suspended state of LocationDetailsView.initMaps as a Kotlin coroutine continuation.
 * When the awaited work completes, invokeSuspend records the delivered value or failure in result.
 * It then re-enters initMaps via _access$initMaps with this same object, from which initMaps reads
 * where to continue.
 */
package app.locationdetails;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView", f = "LocationDetailsView.kt", l = {98}, m = "initMaps")
public final class InitMapsContinuation extends ContinuationImpl {
    // Resume point of initMaps. invokeSuspend sets only the top bit and leaves the lower bits
    // unchanged.
    public int label;
    public Object result;
    public final LocationDetailsView view;

    public InitMapsContinuation(LocationDetailsView locationDetailsView, Continuation<? super InitMapsContinuation> completion) {
        super((Continuation) completion);
        this.view = locationDetailsView;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return LocationDetailsView._access$initMaps(this.view, this);
    }
}
