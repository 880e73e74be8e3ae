/*
 * A coroutine body that takes the bottom sheet off its parent after a dismiss. create builds a
 * fresh copy bound to the same sheet, and invoke runs that copy once with Unit. invokeSuspend
 * never suspends: it checks for a failed start, calls the removal accessor and returns Unit
 * straight away, so one launch does exactly one removal attempt.
 */
package app.bottomsheet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.base.bottomsheet.BaseComposeBottomSheet$cleanupAfterDismiss$1", f = "BaseComposeBottomSheet.kt", l = {}, m = "invokeSuspend")
public final class CleanupAfterDismiss extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final BaseComposeBottomSheet<Object, Object> sheet;

    public CleanupAfterDismiss(BaseComposeBottomSheet<Object, Object> sheet, Continuation<? super CleanupAfterDismiss> continuation) {
        // Arity 2 matches the (scope, continuation) shape of Function2, and the completion
        // continuation receives the Unit result.
        super(2, (Continuation) continuation);
        this.sheet = sheet;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        // The incoming value, which is the scope passed by invoke, is dropped; only the sheet
        // reference goes into the new instance.
        return (Continuation<Unit>) (Continuation) new CleanupAfterDismiss(sheet, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
        return ((CleanupAfterDismiss) (Object) create(p1, p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // Rethrows if the coroutine was started with a failure, so the removal below runs only on
        // a normal start.
        ResultKt.throwOnFailure($result);

        BaseComposeBottomSheet._access$removeFromParentIfAttached(sheet);

        return Unit.INSTANCE;
    }
}
