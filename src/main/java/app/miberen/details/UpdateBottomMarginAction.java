/*
 * Suspend lambda that applies a new bottom-sheet top margin through the interactor's actions. The
 * margin is fixed at construction. create makes a fresh copy with the same interactor and margin
 * for each new continuation, and invoke runs that copy's body at once. The body makes the single
 * updateBottomSheetTopMargin call and returns Unit without suspending.
 */
package app.miberen.details;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$updateBottomSheetTopMargin$2", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class UpdateBottomMarginAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final MibeRenDetailsInteractor interactor;
    // A double that is passed to actions without rounding or range checks.
    public final double topMargin;

    public UpdateBottomMarginAction(MibeRenDetailsInteractor mibeRenDetailsInteractor, double topMargin, Continuation<? super UpdateBottomMarginAction> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = mibeRenDetailsInteractor;
        this.topMargin = topMargin;
    }

    @Override
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new UpdateBottomMarginAction(this.interactor, this.topMargin, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Running a new instance from create, rather than this one, leaves this object's state
        // untouched, so the same lambda can be invoked many times.
        return ((UpdateBottomMarginAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is thrown before the margin is applied.
        ResultKt.throwOnFailure(obj);
        this.interactor.actions.updateBottomSheetTopMargin(this.topMargin);
        return Unit.INSTANCE;
    }
}
