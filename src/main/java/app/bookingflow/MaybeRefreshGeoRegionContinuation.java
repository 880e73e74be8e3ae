/*
 * Carries a suspending geo-region refresh's state across a suspension: the location, the resume
 * result and a label. When resumed, invokeSuspend stores the result, sets the label's top bit, and
 * calls the interactor's refresh entry point again with this object. That entry point can then
 * read the saved fields to continue.
 */
package app.bookingflow;

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;
import com.zenrevan.android.customerapp.model.PorterLocation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor", f = "BookingFlowInteractor.kt", i = {}, l = {1259}, m = "maybeRefreshGeoRegionRepo", n = {}, s = {})
public final class MaybeRefreshGeoRegionContinuation extends ContinuationImpl {
    @Nullable
    public PorterLocation location;
    public int label;

    public Object result;

    public final /* synthetic */ BookingFlowInteractor this$0;

    public MaybeRefreshGeoRegionContinuation(BookingFlowInteractor receiver, Continuation<? super MaybeRefreshGeoRegionContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = receiver;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.result = result;
        // Sets the sign bit while keeping the low bits; for example, label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return BookingFlowInteractor._access$maybeRefreshGeoRegionRepo(this.this$0, null, this);
    }
}
