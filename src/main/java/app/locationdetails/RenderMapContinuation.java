/*
 * Holds the suspended state of LocationDetailsView.renderMap as a Kotlin coroutine continuation.
 * On resumption, invokeSuspend stores the delivered value or failure in result, marks label, and
 * re-enters renderMap through _access$renderMap with this object, so the call continues from the
 * saved state.
 */
package app.locationdetails;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import app.editorder.vm.LocationDetailsVM;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView", f = "LocationDetailsView.kt", l = {174}, m = "renderMap")
public final class RenderMapContinuation extends ContinuationImpl {
    // Slot for a LocationDetailsVM kept across the suspension; nothing in this class assigns it.
    public LocationDetailsVM vm;
    public int label;
    public Object result;
    public final LocationDetailsView view;

    public RenderMapContinuation(LocationDetailsView locationDetailsView, Continuation<? super RenderMapContinuation> completion) {
        super((Continuation) completion);
        this.view = locationDetailsView;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return LocationDetailsView._access$renderMap(this.view, null, this);
    }
}
