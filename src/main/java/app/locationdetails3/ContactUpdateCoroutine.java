/*
 * A suspend lambda that, run in a coroutine scope, hands a contact name and phone to the
 * interactor's presenter through fillContactDetails. create builds a fresh copy bound to a new
 * completion. invoke builds that copy and calls invokeSuspend on it directly with Unit.
 * invokeSuspend first rethrows a failed result, then calls the presenter. The body has no
 * suspension point, so one invokeSuspend call finishes the work and returns Unit.
 */
package app.locationdetails3;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

@DebugMetadata(
    f = "LocationDetailsBottomInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "in.porter.customerapp.shared.loggedin.locationdetails.bottom.LocationDetailsBottomInteractor$updateContact$2"
)
public final class ContactUpdateCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {

    public final String contactName;
    public final String contactPhone;
    public final LocationDetailsBottomInteractor interactor;

    public ContactUpdateCoroutine(final LocationDetailsBottomInteractor interactor, final String contactName, final String contactPhone, final Continuation<? super ContactUpdateCoroutine> completion) {
        // An arity of 2 matches the scope and continuation parameters that invoke takes.
        super(2, (Continuation) completion);
        this.interactor = interactor;
        this.contactName = contactName;
        this.contactPhone = contactPhone;
    }

    @Override
    public final Continuation<Unit> create(Object value, final Continuation<?> completion) {
        // Each call gets a new instance, so every run keeps its own continuation state while
        // sharing the same interactor and strings.
        final ContactUpdateCoroutine coroutine = new ContactUpdateCoroutine(this.interactor, this.contactName, this.contactPhone, (Continuation) completion);
        return (Continuation<Unit>) (Continuation) coroutine;
    }

    @Override
    public final Object invoke(final CoroutineScope scope, final Continuation<? super Unit> completion) {
        return ((ContactUpdateCoroutine) (Object) this.create((Object) scope, (Continuation<?>) completion)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(final Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result holds a failure, it is thrown here and the presenter is never
        // called.
        ResultKt.throwOnFailure(result);
        this.interactor.presenter.fillContactDetails(this.contactName, this.contactPhone);
        return Unit.INSTANCE;
    }
}
