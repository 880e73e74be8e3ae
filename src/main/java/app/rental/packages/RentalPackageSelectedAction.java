/*
 * Coroutine body that records a rental-package-selected event through the interactor's analytics
 * object. It finishes in one step: invoke makes a fresh copy through create, then runs
 * invokeSuspend with Unit, which rethrows a failure result before logging and returns Unit without
 * ever suspending.
 */
package app.rental.packages;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor$handleRentalPackageEvent$1", f = "RentalInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RentalPackageSelectedAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor captured at construction; create hands it to every fresh copy, so each run
    // reports to the same analytics object.
    public final RentalInteractor $interactor;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RentalPackageSelectedAction(this.$interactor, (Continuation) continuation);
    }

    public RentalPackageSelectedAction(RentalInteractor rentalInteractor, Continuation<? super RentalPackageSelectedAction> continuation) {
        // Arity 2 matches the Function2 shape of a CoroutineScope plus the continuation.
        super(2, (Continuation) continuation);
        this.$interactor = rentalInteractor;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RentalPackageSelectedAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resume with a failure result is rethrown here, so the analytics call runs only on a
        // successful start.
        ResultKt.throwOnFailure(obj);
        this.$interactor.getAnalytics().rentalPackageSelected();
        return Unit.INSTANCE;
    }
}
