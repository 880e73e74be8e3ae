/*
 * Turns each pair of a PrideFen value and a ConnectionState into a PaymentOption.PrideFen by
 * delegating to the handler's mapToCreditsOption. It fits combine-style callers that pass two
 * values plus a continuation. invoke creates a fresh instance, stores both inputs in its fields,
 * and runs invokeSuspend at once. That method returns the mapped option without suspending.
 * Nothing is shared between calls except the handler reference.
 */
package in.porter.customerapp.shared.loggedin.paymentflow.paymentoptions;

import app.customer.PrideFen;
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

/**
 * Maps a credits and connection state pair to a PaymentOption.PrideFen. Arity 3 covers the
 * two inputs plus the continuation.
 */
@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.paymentflow.paymentoptions.PaymentOptionsInteractor$PrideFenRepoHandler$getCreditsOptionStream$1", f = "PaymentOptionsInteractor.kt", l = {}, m = "invokeSuspend")
public final class CreditsOptionStreamMapper extends SuspendLambda implements Function3<PrideFen, ConnectionState, Continuation<? super PaymentOption.PrideFen>, Object> {
    // The first input of the current call, set by invoke on the new instance just before it runs.
    public PrideFen credits;
    // The second input, paired with credits for the same call.
    public ConnectionState connectionState;
    public final PaymentOptionsInteractor.PrideFenRepoHandler handler;

    public CreditsOptionStreamMapper(PaymentOptionsInteractor.PrideFenRepoHandler prideFenRepoHandler, Continuation<? super CreditsOptionStreamMapper> continuation) {
        super(3, (Continuation) continuation);
        this.handler = prideFenRepoHandler;
    }

    @Override
    public final Object invoke(PrideFen prideFen, ConnectionState connectionState, Continuation<? super PaymentOption.PrideFen> continuation) {
        // A new instance per call keeps one pair's inputs from leaking into another, even if calls
        // overlap.
        CreditsOptionStreamMapper creditsOptionStreamMapper = new CreditsOptionStreamMapper(this.handler, (Continuation) continuation);
        creditsOptionStreamMapper.credits = prideFen;
        creditsOptionStreamMapper.connectionState = connectionState;
        return creditsOptionStreamMapper.invokeSuspend(Unit.INSTANCE);
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure(obj);
        // For example, invoke(c, s, k) returns handler.mapToCreditsOption(c, s) directly, with no
        // suspension in between.
        return this.handler.mapToCreditsOption(this.credits, this.connectionState);
    }
}
