/*
 * Holds the suspended state of LocationDetailsView.updateLocationOnMap as a Kotlin coroutine
 * continuation. On resumption, invokeSuspend stores the delivered value or failure, marks label,
 * and calls the public updateLocationOnMap directly rather than through an _access$ bridge,
 * passing this object so it continues from the saved state.
 */
package app.locationdetails;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView", f = "LocationDetailsView.kt", l = {330}, m = "updateLocationOnMap")
public final class UpdateLocationOnMapContinuation2 extends ContinuationImpl {
    // Slot for a PorterLocation kept across the suspension; nothing in this class assigns it.
    public PorterLocation location;
    public int label;
    public Object result;
    public final LocationDetailsView view;

    public UpdateLocationOnMapContinuation2(LocationDetailsView locationDetailsView, Continuation<? super UpdateLocationOnMapContinuation2> completion) {
        super((Continuation) completion);
        this.view = locationDetailsView;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.view.updateLocationOnMap(null, this);
    }
}
