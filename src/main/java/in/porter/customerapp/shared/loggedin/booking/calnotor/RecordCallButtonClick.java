/*
 * Reports a call-support click to the blacklist error analytics, with the phone string captured at
 * construction, as a coroutine body. invoke creates a fresh copy through create and runs
 * invokeSuspend on it with Unit. No step suspends, so the event goes out within that call.
 */
package in.porter.customerapp.shared.loggedin.booking.calnotor;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorInteractor$PrimaryActionTapHandler$recordCallButtonClick$1", f = "CalnoTorInteractor.kt", l = {}, m = "invokeSuspend")
public final class RecordCallButtonClick extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    // Passed through unchanged to the analytics call; nothing here checks it for null or format.
    public final String $phone;
    public final CalnoTorInteractor interactor;

    public RecordCallButtonClick(CalnoTorInteractor interactor, String phone, Continuation<? super RecordCallButtonClick> continuation) {
        super(2, (Continuation) continuation);
        this.interactor = interactor;
        this.$phone = phone;
    }

    @Override
    public final Continuation<Unit> create(Object value, Continuation<?> continuation) {
        // The copy keeps the same interactor and phone, and the value argument is unused.
        return (Continuation<Unit>) (Continuation) new RecordCallButtonClick(this.interactor, this.$phone, (Continuation) continuation);
    }

    @Override
    public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
        return ((RecordCallButtonClick) (Object) create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed result is rethrown here, and the click is then not recorded.
        ResultKt.throwOnFailure(result);
        this.interactor.getBlacklistErrorAnalytics().trackCallSupportClick(this.$phone);
        return Unit.INSTANCE;
    }
}
