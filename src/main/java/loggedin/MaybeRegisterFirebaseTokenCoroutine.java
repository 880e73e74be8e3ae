/*
 * A coroutine block that calls the interactor's maybeRegisterFirebaseRegistrationToken access
 * method once and then completes. create makes a fresh copy bound to the same interactor, and
 * invoke builds that copy and runs it straight away with Unit as the resume value. There is no
 * suspension point, so the work runs within the single invokeSuspend call.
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
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$init$21", f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend")
public final class MaybeRegisterFirebaseTokenCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Interactor on which the registration step is run; it is handed to every copy.
    public final LoggedInInteractor this$0;

    public MaybeRegisterFirebaseTokenCoroutine(LoggedInInteractor loggedInInteractor, Continuation<? super MaybeRegisterFirebaseTokenCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = loggedInInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        // The scope argument is ignored; the copy keeps only the interactor and the new
        // completion.
        return (Continuation<Unit>) (Continuation) new MaybeRegisterFirebaseTokenCoroutine(this.this$0, (Continuation) continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so the registration call runs only on success.
        ResultKt.throwOnFailure(obj);
        LoggedInInteractor._access$maybeRegisterFirebaseRegistrationToken(this.this$0);
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation2) {
        // Each call runs a new copy made by create, and the registration call runs on the calling
        // thread inside it.
        return ((MaybeRegisterFirebaseTokenCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
