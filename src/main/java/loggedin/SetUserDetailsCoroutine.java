/*
 * A coroutine block that first passes the interactor's customer to the access method that sets
 * user details on the analytics manager, and then tracks a screen-loaded event. create makes a
 * fresh copy bound to the same interactor, and invoke builds one and runs it at once with Unit as
 * the resume value. Because it never suspends, both steps run in order within a single call.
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
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$init$1", f = "LoggedInInteractor.kt", l = {}, m = "invokeSuspend")
public final class SetUserDetailsCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final LoggedInInteractor this$0;

    public SetUserDetailsCoroutine(LoggedInInteractor loggedInInteractor, Continuation<? super SetUserDetailsCoroutine> continuation2) {
        super(2, (Continuation) continuation2);
        this.this$0 = loggedInInteractor;
    }

    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object obj, @NotNull Continuation<?> continuation2) {
        // The scope argument is ignored; only the interactor and the new completion go into the
        // copy.
        return (Continuation<Unit>) (Continuation) new SetUserDetailsCoroutine(this.this$0, (Continuation) continuation2);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resume value is rethrown here, so neither analytics step runs.
        ResultKt.throwOnFailure(obj);
        LoggedInInteractor loggedInInteractor = this.this$0;
        // The customer is read from the interactor at run time and is set up before the
        // screen-loaded event is tracked.
        LoggedInInteractor._access$setUserDetailsOnAnalyticsManager(loggedInInteractor, loggedInInteractor.getCustomer());
        this.this$0.getAnalytics().trackScreenLoaded();
        return Unit.INSTANCE;
    }

    @Override
    @Nullable
    public final Object invoke(@NotNull CoroutineScope coroutineScope, @Nullable Continuation<? super Unit> continuation2) {
        // Each call builds a new copy through create and runs it immediately.
        return ((SetUserDetailsCoroutine) (Object) create(coroutineScope, continuation2)).invokeSuspend(Unit.INSTANCE);
    }
}
