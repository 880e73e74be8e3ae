/*
 * Coroutine body that passes a mobile number string to the interactor's presenter through
 * updateMobile. invoke copies this object with create for the given completion and runs the copy's
 * invokeSuspend with Unit. That rethrows a failed result, forwards the number and returns Unit
 * without suspending. The interactor and mobile are fixed at construction and carried into each
 * copy.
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

@DebugMetadata(f = "RequestContactInteractor.kt", l = {}, i = {}, s = {}, n = {}, m = "invokeSuspend", c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$updateMobile$2")
public final class UpdateMobileAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public UpdateMobileAction(RequestContactInteractor interactor, String mobile, Continuation<? super UpdateMobileAction> completion) {

        // Arity 2 matches Function2: the CoroutineScope plus the completion.
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.mobile = mobile;
    }

    public final RequestContactInteractor interactor;
    public final String mobile;


    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {

        // The value argument (the scope) is ignored; the copy needs only the captured interactor
        // and number.
        return (Continuation<Unit>) (Continuation) (new UpdateMobileAction(this.interactor, this.mobile, (Continuation) completion));
    }


    @Override
    @Nullable
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {

        // Each call runs a fresh instance, so this object can be invoked again without sharing
        // continuation state.
        return ((UpdateMobileAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The suspension marker is read but unused, since updateMobile is called without
        // suspending.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is thrown here, so the presenter is not called.
        ResultKt.throwOnFailure(result);
        this.interactor.presenter.updateMobile(this.mobile);
        return Unit.INSTANCE;
    }
}
