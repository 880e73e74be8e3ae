/*
 * Continuation used by
 * ReviewDetailInteractor.ConfirmationListenerImpl.handleRentalPickupLocationChanged. It stores the
 * listener, the value delivered on resume and a state label. On resume it re-enters the method
 * through _access$handleRentalPickupLocationChanged with itself as the continuation.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$ConfirmationListenerImpl", f = "ReviewDetailInteractor.kt", l = {809}, m = "handleRentalPickupLocationChanged")
/* compiled from: ReviewDetailInteractor.kt */
public final class RentalPickupLocationContinuation extends ContinuationImpl {
    // Value delivered on resume, for handleRentalPickupLocationChanged to read.
    public Object input;
    public final ReviewDetailInteractor.ConfirmationListenerImpl owner;
    // State label shared with handleRentalPickupLocationChanged.
    public int label;

    public RentalPickupLocationContinuation(ReviewDetailInteractor.ConfirmationListenerImpl confirmationListenerImpl, Continuation<? super RentalPickupLocationContinuation> completion) {
        super((Continuation) completion);
        this.owner = confirmationListenerImpl;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.input = result;
        // Under Kotlin's continuation convention, the sign bit marks a resumption so the method
        // reuses this object instead of creating a new one.
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor.ConfirmationListenerImpl._access$handleRentalPickupLocationChanged(this.owner, null, null, this);
    }
}
