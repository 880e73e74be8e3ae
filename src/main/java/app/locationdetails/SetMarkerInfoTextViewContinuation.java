/*
 * Holds the suspended state of LocationDetailsView.setMarkerInfoTextView as a Kotlin coroutine
 * continuation. On resumption, invokeSuspend stores the delivered value or failure, marks label,
 * and calls the public setMarkerInfoTextView directly rather than through an _access$ bridge,
 * passing this object so it continues from the saved state.
 */
package app.locationdetails;

import com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.locationdetails.LocationDetailsView", f = "LocationDetailsView.kt", l = {395}, m = "setMarkerInfoTextView")
public final class SetMarkerInfoTextViewContinuation extends ContinuationImpl {
    // Slots for a string and two ints kept across the suspension; none of them is assigned in this
    // class.
    public String text;
    public int firstNumber;
    public int secondNumber;
    public int label;
    public Object result;
    public final LocationDetailsView view;

    public SetMarkerInfoTextViewContinuation(LocationDetailsView locationDetailsView, Continuation<? super SetMarkerInfoTextViewContinuation> completion) {
        super((Continuation) completion);
        this.view = locationDetailsView;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // sign bit marks the call as a resumption
        this.label |= Integer.MIN_VALUE;
        return this.view.setMarkerInfoTextView(null, null, 0, 0, this);
    }
}
