/*
 * Stores the state of a suspended getBookingSlots call on a SlotSelectionInteractor so that the
 * call can be resumed later.
 */
package booking.slots;

import in.porter.customerapp.shared.loggedin.booking.slotselectionflow.SlotSelectionInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: SlotSelectionInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.slotselectionflow.SlotSelectionInteractor", f = "SlotSelectionInteractor.kt", l = {72, 77, 80}, m = "getBookingSlots")
public final class BookingSlotsContinuation extends ContinuationImpl {
    // label records which suspension point to resume from. result holds the value delivered when
    // the call resumes.
    public int label;
    public Object result;
    public final SlotSelectionInteractor interactor;

    public BookingSlotsContinuation(SlotSelectionInteractor slotSelectionInteractor, Continuation<? super BookingSlotsContinuation> completion) {
        super((Continuation) completion);
        this.interactor = slotSelectionInteractor;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        // Saves the delivered value first, then sets the sign bit of label to mark a resumption
        // rather than a fresh call. It then re-enters getBookingSlots through the interactor's
        // accessor, passing this object as the continuation.
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        return SlotSelectionInteractor._access$getBookingSlots(this.interactor, this);
    }
}
