/*
 * Resume state for SubscriptionRepoHandler's handleSubscriptionInfo. A SubscriptionState and an
 * int are saved across suspension, and invokeSuspend re-enters the method through its accessor
 * with this object as the continuation.
 */
package in.porter.customerapp.shared.review.checkout;

import subscription.model.SubscriptionState;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$PorterGoldJobs$SubscriptionRepoHandler", f = "CheckoutInteractor.kt", l = {1427, 1431, 1433}, m = "handleSubscriptionInfo")
public final class SubscriptionInfoContinuation extends ContinuationImpl {
    // Subscription state kept across suspension, alongside the int in I$0.
    public SubscriptionState L$0;
    public int I$0;
    public Object result;
    public int label;
    public final CheckoutInteractor.PorterGoldJobs.SubscriptionRepoHandler this$0;

    public SubscriptionInfoContinuation(CheckoutInteractor.PorterGoldJobs.SubscriptionRepoHandler subscriptionRepoHandler, Continuation<? super SubscriptionInfoContinuation> continuation) {
        super((Continuation) continuation);
        this.this$0 = subscriptionRepoHandler;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Setting the sign bit marks a resume; the lower bits still name the step to continue
        // from.
        this.label |= Integer.MIN_VALUE;
        // The state argument is null here; the value from before suspension is held in L$0.
        return CheckoutInteractor.PorterGoldJobs.SubscriptionRepoHandler._access$handleSubscriptionInfo(this.this$0, null, this);
    }
}
