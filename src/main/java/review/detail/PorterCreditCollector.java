/*
 * Flow collector that writes each emitted pair of a flag and a PrideFen value into the
 * interactor's reducer as porter credit state, and it returns without suspending.
 */
package review.detail;

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor;

import app.customer.PrideFen;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class PorterCreditCollector<T> implements FlowCollector {

    public final ReviewDetailInteractor interactor;

    public PorterCreditCollector(ReviewDetailInteractor reviewDetailInteractor) {
        this.interactor = reviewDetailInteractor;
    }

    @Override
    public Object emit(Object o, Continuation continuation) {
        // The raw emit casts to Pair, so any other element type throws ClassCastException.
        return emit((Pair) o, continuation);
    }

    public final Object emit(Pair<Boolean, PrideFen> pair, Continuation<? super Unit> continuation) {
        // The first value is unboxed, so a null flag throws NullPointerException, and the second
        // value is passed on as it is.
        this.interactor.getReducer().updatePorterCredit(pair.getFirst().booleanValue(), pair.getSecond());
        return Unit.INSTANCE;
    }
}
