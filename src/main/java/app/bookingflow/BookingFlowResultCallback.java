/*
 * Pushes a result flag into the interactor's successSubject and ignores the argument passed to
 * invoke. Kind 0 emits TRUE, and any other kind emits FALSE.
 */
package app.bookingflow;

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class BookingFlowResultCallback implements Function1 {
    public final int kind;
    public final BookingFlowInteractor interactor;

    public BookingFlowResultCallback(BookingFlowInteractor interactor, int kind) {
        this.kind = kind;
        this.interactor = interactor;
    }

    @Override
    public final Object invoke(Object obj) {
        // For example, kind 1 and kind -5 both reach default and emit FALSE.
        switch (kind) {
            case 0:
                this.interactor.successSubject.onNext(Boolean.TRUE);
                return Unit.INSTANCE;
            default:
                this.interactor.successSubject.onNext(Boolean.FALSE);
                return Unit.INSTANCE;
        }
    }
}
