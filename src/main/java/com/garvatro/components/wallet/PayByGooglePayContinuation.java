/*
 * A two-argument suspending block, run in a CoroutineScope, that starts a Google Pay payment for
 * one WalletComponent. invoke casts its first argument to the scope, builds a fresh copy bound to
 * the same component and the given continuation, and runs its body with Unit. The body rethrows a
 * failed result, then calls payByGooglePay on the component's mediator and finishes with Unit
 * without suspending.
 */
package com.garvatro.components.wallet;

import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

public final class PayByGooglePayContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    public final WalletComponent $component;

    public PayByGooglePayContinuation(WalletComponent walletComponent, Continuation continuation) {
        super(2, continuation);
        this.$component = walletComponent;
    }

    @Override
    public final Continuation create(Object $value, Continuation continuation) {
        // The $value argument is ignored; the copy keeps only the component and the new
        // continuation.
        return new PayByGooglePayContinuation(this.$component, continuation);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        CoroutineScope scope = (CoroutineScope) p1;
        return ((PayByGooglePayContinuation) create(scope, (Continuation) p2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object $result) {
        // The returned marker is discarded, because nothing in the body suspends.
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        // If the incoming result holds a failure, it is thrown here, before any payment is
        // started.
        ResultKt.throwOnFailure($result);
        this.$component.getMediator$wallet_release().payByGooglePay();
        return Unit.INSTANCE;
    }
}
