/*
 * Coroutine body that passes a fixed PorterContact to the interactor's presenter through
 * preFillContact. invoke builds a fresh instance with create for the given completion and runs its
 * invokeSuspend with Unit. That rethrows a failed result before the presenter is reached, then
 * returns Unit without suspending. The interactor and contact are set at construction and carried
 * into every copy made by create.
 */
package requestcontact;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor;
import in.porter.customerapp.shared.model.PorterContact;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(f = "RequestContactInteractor.kt", l = {}, i = {}, s = {}, n = {}, m = "invokeSuspend", c = "in.porter.customerapp.shared.loggedin.requestcontact.RequestContactInteractor$initContact$2")
public final class PreFillContactAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public PreFillContactAction(RequestContactInteractor interactor, PorterContact contact, Continuation<? super PreFillContactAction> completion) {

        // Arity 2 matches Function2: a CoroutineScope plus the completion continuation.
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.contact = contact;
    }

    public final RequestContactInteractor interactor;
    public final PorterContact contact;


    @Override
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {

        return (Continuation<Unit>) (Continuation) (new PreFillContactAction(this.interactor, this.contact, (Continuation) completion));
    }


    @Override
    @Nullable
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> completion) {

        // Running a new instance keeps each invocation's completion apart from the instance that
        // was handed around.
        return ((PreFillContactAction) (Object) create(scope, completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        // The suspension marker is fetched but not compared, since this body finishes without
        // suspending.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result passed to resume is thrown here, so preFillContact is skipped.
        ResultKt.throwOnFailure(result);
        this.interactor.presenter.preFillContact(this.contact);
        return Unit.INSTANCE;
    }
}
