/*
 * Coroutine body that passes a name string to the interactor's presenter through updateName.
 * invoke creates a copy bound to the given completion and runs its invokeSuspend with Unit. That
 * rethrows a failed result, forwards the name and returns Unit without suspending. The interactor
 * and name are set once at construction and copied into every instance made by create.
 */
package requestcontact;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "RequestContactInteractor.kt", l = {}, i = {}, s = {}, n = {}, m = "invokeSuspend", c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$updateName$2")
public final class UpdateNameAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public UpdateNameAction(RequestContactInteractor interactor, String name, Continuation<? super UpdateNameAction> completion) {

        // Arity 2 matches Function2: a CoroutineScope plus the completion.
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.name = name;
    }

    public final RequestContactInteractor interactor;
    public final String name;


    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {

        // The value argument (the scope) is not used; only the captured interactor and name go
        // into the copy.
        return (Continuation<Unit>) (Continuation) (new UpdateNameAction(this.interactor, this.name, (Continuation) completion));
    }


    @Override
    @Nullable
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {

        // A fresh instance per call keeps each run's completion separate from this object.
        return ((UpdateNameAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {

        // The suspension marker is fetched but not compared, since this body never suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the result holds a failure, it is thrown here and updateName is skipped.
        ResultKt.throwOnFailure(result);
        this.interactor.presenter.updateName(this.name);
        return Unit.INSTANCE;
    }


}
