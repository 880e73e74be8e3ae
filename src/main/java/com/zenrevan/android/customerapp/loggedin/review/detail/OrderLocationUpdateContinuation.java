/*
 * Continuation used by ReviewDetailInteractor.OrderLocationDataStreamHandler.updateLocations. It
 * keeps the handler, the result delivered on resume and a state label. When resumed, it calls back
 * into updateLocations through _access$updateLocations with itself as the continuation.
 */
package com.zenrevan.android.customerapp.loggedin.review.detail;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor$OrderLocationDataStreamHandler", f = "ReviewDetailInteractor.kt", l = {451, 456}, m = "updateLocations")
/* compiled from: ReviewDetailInteractor.kt */
public final class OrderLocationUpdateContinuation extends ContinuationImpl {
    // Result delivered by the last resume, kept for updateLocations to read.
    public Object input;
    public final ReviewDetailInteractor.OrderLocationDataStreamHandler owner;
    // State label read and updated by updateLocations.
    public int label;

    public OrderLocationUpdateContinuation(ReviewDetailInteractor.OrderLocationDataStreamHandler orderLocationDataStreamHandler, Continuation<? super OrderLocationUpdateContinuation> completion) {
        super((Continuation) completion);
        this.owner = orderLocationDataStreamHandler;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object result) {
        this.input = result;
        // By Kotlin's continuation convention, setting the sign bit marks this object as resumed,
        // so the called method can tell it apart from a fresh call.
        this.label |= Integer.MIN_VALUE;
        return ReviewDetailInteractor.OrderLocationDataStreamHandler._access$updateLocations(this.owner, null, this);
    }
}
