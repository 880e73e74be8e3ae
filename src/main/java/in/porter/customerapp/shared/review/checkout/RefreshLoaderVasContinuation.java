/*
 * Resume state for GaldeToListenerImpl's refreshQuotationsAndUpdateSelectedLoaderVas. A VasState
 * is kept in L$0 across suspension, and invokeSuspend re-enters the method through its accessor
 * with this object as the continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import app.booking.options.VasState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$AddOnServicesJobs$GaldeToListenerImpl", f = "CheckoutInteractor.kt", l = {894, 895}, m = "refreshQuotationsAndUpdateSelectedLoaderVas")
public final class RefreshLoaderVasContinuation extends ContinuationImpl {
    // VasState saved across suspension, so it is still available when the method resumes.
    public VasState L$0;
    public Object result;
    public int label;
    public final CheckoutInteractor.AddOnServicesJobs.GaldeToListenerImpl this$0;

    public RefreshLoaderVasContinuation(CheckoutInteractor.AddOnServicesJobs.GaldeToListenerImpl galdeToListenerImpl, Continuation<? super RefreshLoaderVasContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = galdeToListenerImpl;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit flags a resume while the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        // The VasState argument is null here; the value from before suspension sits in L$0.
        return CheckoutInteractor.AddOnServicesJobs.GaldeToListenerImpl._access$refreshQuotationsAndUpdateSelectedLoaderVas(this.this$0, null, this);
    }
}
