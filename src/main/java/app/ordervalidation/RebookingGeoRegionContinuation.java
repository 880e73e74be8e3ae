/*
 * Holds the suspended state of canHandleDifferentGeoRegionRebooking on a
 * HandleRebookingForDifferentGeoRegion handler, so that call can resume after it suspends. Its
 * fields keep the request, the listener and the resumed value between steps. invokeSuspend
 * re-enters the handler's function with this object.
 */
package app.ordervalidation;

import app.rebooking.RebookingRequestConfig;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.usecases.rebook.HandleRebookingForDifferentGeoRegion", f = "HandleRebookingForDifferentGeoRegion.kt", l = {45}, m = "canHandleDifferentGeoRegionRebooking")
public final class RebookingGeoRegionContinuation extends ContinuationImpl {
    // Step label read by the suspend function; its sign bit is the resume marker set in
    // invokeSuspend.
    public int flags;
    public final HandleRebookingForDifferentGeoRegion handler;
    public RebookingRequestConfig request;
    public RebookingListener listener;
    public Object result;

    public RebookingGeoRegionContinuation(HandleRebookingForDifferentGeoRegion handleRebookingForDifferentGeoRegion, Continuation<? super RebookingGeoRegionContinuation> continuation) {
        super((Continuation) continuation);
        this.handler = handleRebookingForDifferentGeoRegion;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Flag a resumed call so the suspend function reuses this continuation.
        this.flags |= Integer.MIN_VALUE;
        // On resume the suspend function reads request and listener back from this object, so the
        // null arguments go unread on that path.
        return this.handler.canHandleDifferentGeoRegionRebooking(null, null, this);
    }
}
