/*
 * Holds the paused state of getOrderAddressDetailsDrop, which iterates over drops and suspends
 * once inside that loop. Saving the source collection, the live iterator, the current drop, its
 * location and a second collection lets iteration resume at the same element instead of
 * restarting.
 */
package app.webview.bridge;

import app.stops.Location2;

import in.porter.customerapp.shared.model.PorterLocation;

import java.util.Collection;
import java.util.Iterator;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.root.webview.usecase.GetAddressDetailsJson", f = "GetAddressDetailsJson.kt", l = { 37 }, m = "getOrderAddressDetailsDrop")
public final class GetOrderAddressDetailsDropContinuation extends ContinuationImpl {
    public Collection L$0;

    // The iterator itself is saved, not an index, so resumption continues from the exact element
    // that was being processed.
    public Iterator L$1;

    public Location2.Drop L$2;

    public PorterLocation L$3;

    public Collection L$4;

    public int label;

    public Object result;

    public final GetAddressDetailsJson this$0;

    public GetOrderAddressDetailsDropContinuation(GetAddressDetailsJson getAddressDetailsJson, Continuation<? super GetOrderAddressDetailsDropContinuation> continuation2) {
        super((Continuation)continuation2);
        this.this$0 = getAddressDetailsJson;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object object) {
        this.result = object;
        this.label |= Integer.MIN_VALUE;
        // Re-enters through GetAddressDetailsJson's static accessor. Null is passed for the input
        // because a resumed call reads its state from these fields.
        return GetAddressDetailsJson._access$getOrderAddressDetailsDrop(this.this$0, null, this);
    }
}
