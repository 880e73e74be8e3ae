/*
 * Coroutine body that, when run in a CoroutineScope, passes three captured strings to the
 * interactor's presenter through preFillForm and finishes with Unit. It never suspends, so
 * invokeSuspend runs straight through. invoke first builds a fresh instance through create, so
 * each run gets its own copy of the captured fields.
 */
package app.register.analytics;

import kotlin.Unit;
import kotlin.ResultKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedout.registration.RegisterInteractor;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "RegisterInteractor.kt",
        l = {},
        m = "invokeSuspend",
        c = "in.porter.customerapp.shared.loggedout.registration.RegisterInteractor$prefillForm$2"
)
public final class PrefillFormAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final RegisterInteractor interactor;
    public final String prefillFirst;
    public final String prefillSecond;
    public final String prefillThird;

    public PrefillFormAction(RegisterInteractor interactor, String prefillFirst, String prefillSecond, String prefillThird, Continuation<? super PrefillFormAction> continuation) {
        // Arity 2 matches Function2, covering the scope and the continuation.
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.prefillFirst = prefillFirst;
        this.prefillSecond = prefillSecond;
        this.prefillThird = prefillThird;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was resumed with a failure, so preFillForm is skipped after an
        // error.
        ResultKt.throwOnFailure($result);
        this.interactor.presenter.preFillForm(this.prefillFirst, this.prefillSecond, this.prefillThird);
        return Unit.INSTANCE;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> $completion) {
        // The value argument is ignored, and only the captured fields and the new completion carry
        // over.
        return (Continuation)(new PrefillFormAction(this.interactor, this.prefillFirst, this.prefillSecond, this.prefillThird, (Continuation) $completion));
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        // Passing Unit as a successful result lets throwOnFailure pass and the body run.
        return ((PrefillFormAction)this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }
}
