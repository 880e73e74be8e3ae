/*
 * Continuation used by
 * ReviewDetailInteractor.RemovePorterGoldListenerImpl.refreshSubscriptionRepo. It holds the
 * listener, the resume result and a state label. On resume it re-enters refreshSubscriptionRepo
 * through _access$refreshSubscriptionRepo, passing itself so the method can continue from its
 * saved state.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$RemovePorterGoldListenerImpl", f = "ReviewDetailInteractor.kt", l = {1959}, m = "refreshSubscriptionRepo")
/* compiled from: ReviewDetailInteractor.kt */
public final class RefreshSubscriptionContinuation extends ContinuationImpl {
    // Result delivered on resume, stored before refreshSubscriptionRepo is re-entered.
    public Object input;
    public final ReviewDetailInteractor.RemovePorterGoldListenerImpl owner;
    // State label shared with refreshSubscriptionRepo.
    public int label;

    public RefreshSubscriptionContinuation(ReviewDetailInteractor.RemovePorterGoldListenerImpl removePorterGoldListenerImpl, Continuation<? super RefreshSubscriptionContinuation> completion) {
        super((Continuation) completion);
        this.owner = removePorterGoldListenerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.input = result;
        // Following Kotlin's continuation convention, the sign bit flags this call as a resumption
        // rather than a new invocation.
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor.RemovePorterGoldListenerImpl._access$refreshSubscriptionRepo(this.owner, this);
    }
}
