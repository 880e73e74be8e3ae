/*
 * Resume state for CheckoutInteractor.doWithLoader. A boolean in Z$0 and an object in L$0 survive
 * each suspension, and invokeSuspend hands control back to the method through access$doWithLoader
 * with this object as the continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor", f = "CheckoutInteractor.kt", l = {1510, 1512, 1513, 1516}, m = "doWithLoader")
public final class DoWithLoaderContinuation extends ContinuationImpl {
    // Boolean value saved across suspension, read back after resuming.
    public boolean Z$0;
    public Object L$0;
    public Object result;
    public int label;
    public final CheckoutInteractor this$0;

    public DoWithLoaderContinuation(CheckoutInteractor checkoutInteractor, Continuation<? super DoWithLoaderContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = checkoutInteractor;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // The sign bit marks a resume; the lower bits keep the step to continue from.
        this.label |= Integer.MIN_VALUE;
        // The boolean and object arguments are false and null here; the saved values sit in Z$0
        // and L$0.
        return CheckoutInteractor.access$doWithLoader(this.this$0, false, null, this);
    }
}
