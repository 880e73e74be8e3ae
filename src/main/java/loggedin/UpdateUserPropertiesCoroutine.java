/*
 * A coroutine block that calls the interactor's updateUserProperties function with the
 * interactor's isFirstLaunch flag. create makes a fresh copy bound to the same interactor, and
 * invoke builds one and runs it at once with Unit as the resume value. The work is wrapped so that
 * any throwable leaves unchanged. The block has no suspension point, so it completes in one step.
 */
package loggedin;

import com.zenrevan.android.customerapp.loggedin.LoggedInInteractor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/* compiled from: LoggedInInteractor.kt */
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$init$14", f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend")
public final class UpdateUserPropertiesCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoggedInInteractor this$0;

    public UpdateUserPropertiesCoroutine(LoggedInInteractor loggedInInteractor, Continuation<? super UpdateUserPropertiesCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = loggedInInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        // The scope argument is ignored; only the interactor and the new completion go into the
        // copy.
        return (Continuation<Unit>) (Continuation) new UpdateUserPropertiesCoroutine(this.this$0, (Continuation) continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        try {
            IntrinsicsKt.getCOROUTINE_SUSPENDED();
            // A failed resume value is rethrown here, and it reaches the catch below like any
            // other throwable.
            ResultKt.throwOnFailure(obj);
            // isFirstLaunch is read when the block runs, not when it is created, so a later change
            // to the flag is seen.
            this.this$0.getUpdateUserProperties().invoke(this.this$0.isFirstLaunch);
            return Unit.INSTANCE;
        } catch (Throwable thrown) {
            // sneakyThrow always throws and never returns. Writing throw here only lets the method
            // compile without a return value, and the original throwable is what propagates.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable unchanged, checked or not, without wrapping it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation2) {
        // Each call runs a new copy made by create, so a throwable from the update reaches the
        // caller of invoke directly.
        return ((UpdateUserPropertiesCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
