/*
 * Produces the device's IP address as a String result for the booking flow by asking the
 * interactor's deviceNetworkIPAddress helper which network is up. Wi-Fi takes priority over
 * cellular, and with neither connected the result is null. create builds a fresh instance bound to
 * the same interactor, and invoke runs create and then invokeSuspend, so each call starts from a
 * new object. The CoroutineScope argument is not used.
 */
package in.porter.customerapp.shared.review.checkout;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

/* compiled from: CheckoutInteractor.kt */
@DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$BottomSectionJobs$BookBtnTapHandler$getIPAddress$2", f = "CheckoutInteractor.kt", l = {}, m = "invokeSuspend")
public final class IpAddressFetchAction extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super String>, Object> {
    // Interactor whose deviceNetworkIPAddress helper is queried.
    public final CheckoutInteractor $interactor;

    public IpAddressFetchAction(CheckoutInteractor checkoutInteractor, Continuation<? super IpAddressFetchAction> continuation) {
        super(2, (Continuation) continuation);
        this.$interactor = checkoutInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object obj, Continuation<?> continuation) {
        return (Continuation<Unit>) (Continuation) new IpAddressFetchAction(this.$interactor, (Continuation) continuation);
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(CoroutineScope coroutineScope, Continuation<? super String> continuation) {
        return ((IpAddressFetchAction) (Object) create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // A failure delivered as the resume value is thrown here, before any network check runs.
        ResultKt.throwOnFailure(obj);
        CheckoutInteractor checkoutInteractor = this.$interactor;
        // Both flags are read before branching, so if Wi-Fi and cellular are both reported
        // connected, only the Wi-Fi address is returned.
        boolean connectedToWifi = checkoutInteractor.deviceNetworkIPAddress.isDeviceConnectedToWifi();
        boolean connectedToCellularNetwork = checkoutInteractor.deviceNetworkIPAddress.isDeviceConnectedToCellularNetwork();
        if (connectedToWifi) {
            return checkoutInteractor.deviceNetworkIPAddress.getWifiIPAddress();
        }
        if (connectedToCellularNetwork) {
            return checkoutInteractor.deviceNetworkIPAddress.getCellularIPAddress();
        }
        // Neither network is connected, so the caller receives null rather than an address.
        return null;
    }
}
