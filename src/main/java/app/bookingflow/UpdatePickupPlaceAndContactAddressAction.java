/*
 * Runs a coroutine step that writes a pickup place and a contact address together into the
 * interactor's mutable home-order repository. It follows the SuspendLambda shape: invoke creates a
 * new instance through create and runs invokeSuspend with Unit. The body returns after that single
 * repository call, without suspending. The interactor, place and contact address are captured at
 * construction and copied unchanged into each new instance.
 */
package app.bookingflow;

import com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor;

import address.mapping.PorterPlace;
import app.contact2.PorterContactAddress;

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

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.booking.bookingflow.BookingFlowInteractor$updatePickupPlaceAndPorterContactAddress$1", f = "BookingFlowInteractor.kt", i = {}, l = {}, m = "invokeSuspend", n = {}, s = {})
public final class UpdatePickupPlaceAndContactAddressAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
    public final /* synthetic */ PorterPlace $address;
    public final /* synthetic */ PorterContactAddress $contactAddress;

    public final /* synthetic */ BookingFlowInteractor this$0;

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super Unit> continuation) {
        // A new instance per call keeps the captured values while each run gets its own
        // continuation.
        return ((UpdatePickupPlaceAndContactAddressAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    public UpdatePickupPlaceAndContactAddressAction(BookingFlowInteractor bookingFlowInteractor, PorterPlace porterPlace, PorterContactAddress porterContactAddress,
            Continuation<? super UpdatePickupPlaceAndContactAddressAction> continuation) {
        // Arity 2 matches Function2's scope and continuation parameters.
        super(2, (Continuation) continuation);
        this.this$0 = bookingFlowInteractor;
        this.$address = porterPlace;
        this.$contactAddress = porterContactAddress;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @NotNull
    public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> continuation) {
        return (Continuation) new UpdatePickupPlaceAndContactAddressAction(this.this$0, this.$address, this.$contactAddress,
                (Continuation) continuation);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object it) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A resumption that carries a failure rethrows here, so the repository is not written.
        ResultKt.throwOnFailure(it);
        // One call passes both values; how they are stored is left to the repository.
        this.this$0.getMutableHomeOrderRepo().updatePickupPlaceAndContactAddress(this.$address, this.$contactAddress);
        return Unit.INSTANCE;
    }
}
