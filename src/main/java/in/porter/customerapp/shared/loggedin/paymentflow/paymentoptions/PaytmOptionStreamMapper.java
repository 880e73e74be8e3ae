/*
 * Turns each PaytmWallet and ConnectionState pair into a PaymentOption.PaytmWallet by calling the
 * handler's mapToPaytmOption. invoke builds a new instance for every call, copies the two inputs
 * into its fields, and runs invokeSuspend right away. That method returns the mapped option
 * directly, never suspending. The handler is the only state shared across calls.
 */
package in.porter.customerapp.shared.loggedin.paymentflow.paymentoptions;

import app.customer.PaytmWallet;
import app.status.ConnectionState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor$PaytmRepoHandler$getPaytmOptionStream$1", f = "PaymentOptionsInteractor.kt", l = {}, m = "invokeSuspend")
public final class PaytmOptionStreamMapper extends SuspendLambda implements Function3<PaytmWallet, ConnectionState, Continuation<? super PaymentOption.PaytmWallet>, Object> {
    // The wallet passed to the current invoke call; it is assigned before invokeSuspend reads it.
    public PaytmWallet wallet;
    // The connection state from the same call, read together with wallet.
    public ConnectionState connectionState;
    public final PaymentOptionsInteractor.PaytmRepoHandler handler;

    public PaytmOptionStreamMapper(PaymentOptionsInteractor.PaytmRepoHandler paytmRepoHandler, Continuation<? super PaytmOptionStreamMapper> continuation) {
        // Arity 3 covers the wallet, the connection state and the continuation.
        super(3, (Continuation) continuation);
        this.handler = paytmRepoHandler;
    }

    @Override
    public final Object invoke(PaytmWallet paytmWallet, ConnectionState connectionState, Continuation<? super PaymentOption.PaytmWallet> continuation) {
        // Fresh state for every pair, so two overlapping calls never overwrite each other's
        // inputs.
        PaytmOptionStreamMapper paytmOptionStreamMapper = new PaytmOptionStreamMapper(this.handler, (Continuation) continuation);
        paytmOptionStreamMapper.wallet = paytmWallet;
        paytmOptionStreamMapper.connectionState = connectionState;
        return paytmOptionStreamMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // Whatever mapToPaytmOption returns becomes this call's result unchanged.
        return this.handler.mapToPaytmOption(this.wallet, this.connectionState);
    }
}
