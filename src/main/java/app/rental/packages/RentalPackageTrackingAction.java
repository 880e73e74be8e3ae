/*
 * Coroutine body that reports which rental package was picked, sending its list position and the
 * package's time and distance to the interactor's analytics. The constructor captures the
 * interactor, index and package, and create copies them into each new instance. invoke builds such
 * a copy and runs invokeSuspend once with Unit. The body never suspends: it rethrows a failure
 * result, logs and returns Unit.
 */
package app.rental.packages;

import com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor;
import com.zenrevan.android.customerapp.rest.model.RentalPackage;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.rental.RentalInteractor$handleRentalPackageEvent$2", f = "RentalInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RentalPackageTrackingAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RentalInteractor $interactor;
    // Position of the chosen package, passed unchanged as the first tracking argument.
    public final int $index;
    // Package whose time and distance are read when the body runs, not when the action is built.
    public final RentalPackage $rentalPackage;

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new RentalPackageTrackingAction(this.$interactor, this.$index, this.$rentalPackage, (Continuation) continuation);
    }

    public RentalPackageTrackingAction(RentalInteractor rentalInteractor, int i, RentalPackage rentalPackage, Continuation<? super RentalPackageTrackingAction> continuation) {
        super(2, (Continuation) continuation);
        this.$interactor = rentalInteractor;
        this.$index = i;
        this.$rentalPackage = rentalPackage;
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        return ((RentalPackageTrackingAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume result is rethrown here, so the tracking call below is skipped.
        ResultKt.throwOnFailure(obj);
        RentalReviewAnalytics analytics = this.$interactor.getAnalytics();
        int i = this.$index;
        RentalPackage rentalPackage = this.$rentalPackage;
        analytics.trackPackageSelected(i, rentalPackage.getTime(), rentalPackage.getDistance());
        return Unit.INSTANCE;
    }
}
