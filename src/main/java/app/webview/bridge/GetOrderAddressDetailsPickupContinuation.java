/*
 * Holds the paused state of getOrderAddressDetailsPickup across its single suspension point. It
 * keeps the pickup being processed and its location so the method can finish building its result
 * after resuming.
 */
package app.webview.bridge;

import app.stops.Location2;

import in.porter.customerapp.shared.model.PorterLocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.root.webview.usecase.GetAddressDetailsJson", f = "GetAddressDetailsJson.kt", l = { 53 }, m = "getOrderAddressDetailsPickup")
public final class GetOrderAddressDetailsPickupContinuation extends ContinuationImpl {
    public Location2.Pickup L$0;

    // Saved beside the pickup so that work after the suspension does not need to derive the
    // location again.
    public PorterLocation L$1;

    public int label;

    public Object result;

    public final GetAddressDetailsJson this$0;

    public GetOrderAddressDetailsPickupContinuation(GetAddressDetailsJson getAddressDetailsJson, Continuation<? super GetOrderAddressDetailsPickupContinuation> continuation2) {
        super((Continuation)continuation2);
        this.this$0 = getAddressDetailsJson;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Null stands in for the pickup argument, since a resumed call takes the pickup from L$0.
        return GetAddressDetailsJson._access$getOrderAddressDetailsPickup(this.this$0, null, this);
    }
}
