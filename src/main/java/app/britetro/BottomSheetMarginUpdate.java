/*
 * Runs one coroutine step that passes a bottom sheet top margin to the interactor's `s` member.
 * The constructor captures the interactor and the margin. create makes a fresh copy bound to a new
 * continuation, invoke runs that copy's invokeSuspend with Unit, and invokeSuspend rethrows a
 * failed result before calling updateBottomSheetTopMargin once without suspending.
 */
package app.britetro;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlinx.coroutines.CoroutineScope;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.taltedex.TalteDexInteractor$updateBottomSheetTopMargin$2", f = "TalteDexInteractor.kt", l = {}, m = "invokeSuspend")
public final class BottomSheetMarginUpdate extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final TalteDexInteractor this$0;
    public final double $bottomSheetMargin;

    public BottomSheetMarginUpdate(TalteDexInteractor talteDexInteractor, double bottomSheetMargin, Continuation<? super BottomSheetMarginUpdate> continuation) {
        // Arity 2 matches the Function2 shape this lambda implements: a scope plus a continuation.
        super(2, (Continuation) continuation);
        this.this$0 = talteDexInteractor;
        this.$bottomSheetMargin = bottomSheetMargin;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation) {
        // Each start gets its own instance carrying the same interactor and margin, so no state is
        // shared between runs.
        return (Continuation<Unit>) (Continuation) new BottomSheetMarginUpdate(this.this$0, this.$bottomSheetMargin, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Unit is the first resume value, so throwOnFailure finds no failure on the normal path.
        return ((BottomSheetMarginUpdate) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed Result passed in is rethrown here, before the margin is applied.
        ResultKt.throwOnFailure(obj);
        this.this$0.s.updateBottomSheetTopMargin(this.$bottomSheetMargin);
        return Unit.INSTANCE;
    }
}
