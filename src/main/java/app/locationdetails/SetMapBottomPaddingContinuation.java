/*
 * Holds the suspended state of LocationDetailsView.setMapBottomPadding as a Kotlin coroutine
 * continuation. On resumption, invokeSuspend stores the delivered value or failure in result,
 * marks label, and re-enters the method through _access$setMapBottomPadding with this object, so
 * it continues from the saved state.
 */
package app.locationdetails;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView", f = "LocationDetailsView.kt", l = {479}, m = "setMapBottomPadding")
public final class SetMapBottomPaddingContinuation extends ContinuationImpl {
    // Int slot kept across the suspension of setMapBottomPadding; nothing in this class assigns
    // it.
    public int padding;
    public int label;
    public Object result;
    public final LocationDetailsView view;

    public SetMapBottomPaddingContinuation(LocationDetailsView locationDetailsView, Continuation<? super SetMapBottomPaddingContinuation> completion) {
        super((Continuation) completion);
        this.view = locationDetailsView;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return LocationDetailsView._access$setMapBottomPadding(this.view, 0, this);
    }
}
