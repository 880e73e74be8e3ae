/*
 * Runs a coroutine step that logs an API failure through the analytics logger's recordAPIErrorV2
 * method, using the captured event data and the error's message. It matches the other API-error
 * action in every step except the logger method it calls. invoke builds a fresh instance through
 * create and runs invokeSuspend with Unit, and the body completes without suspending. The
 * interactor, event data and error are set at construction and copied into each new instance.
 */
package app.bookingflow;

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;

import in.porter.customerapp.shared.loggedin.booking.apierror.entities.exceptions.APIFailureException;
import app.error4.APIExceptionData;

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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor$recordAPIError$1$2", f = "BookingFlowInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class RecordApiErrorV2Action extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ APIExceptionData $analyticsEvent;
    public final /* synthetic */ APIFailureException $error;

    public final /* synthetic */ BookingFlowInteractor this$0;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // Each call runs on a new instance, so the captured values are reused while the
        // continuation differs per run.
        return ((RecordApiErrorV2Action) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public RecordApiErrorV2Action(BookingFlowInteractor bookingFlowInteractor, APIExceptionData apiExceptionData, APIFailureException apiFailureException,
            Continuation<? super RecordApiErrorV2Action> continuation) {
        // Arity 2 matches the scope and continuation arguments of Function2.
        super(2, (Continuation) continuation);
        this.this$0 = bookingFlowInteractor;
        this.$analyticsEvent = apiExceptionData;
        this.$error = apiFailureException;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation) new RecordApiErrorV2Action(this.this$0, this.$analyticsEvent, this.$error, (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failed resumption rethrows here before the logger is reached.
        ResultKt.throwOnFailure(it);
        BookingFlowLogger logger = this.this$0.getBookingFlowAnalytics();
        String msg = this.$error.getMsg();
        // The logger receives both the event data and the message taken from the error.
        logger.recordAPIErrorV2(this.$analyticsEvent, msg);
        return Unit.INSTANCE;
    }
}
