/*
 * Combines two inputs, a MibeRenDetailsState and a ConnectionState, into one Pair as a
 * three-argument suspend block. Each call to invoke builds a fresh instance with arity 3, stores
 * both values in its fields and runs invokeSuspend at once. invokeSuspend returns Pair(state,
 * chatCta) without suspending, and nothing is shared between calls.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import app.status.ConnectionState;
import app.alnezo.MibeRenDetailsState;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$ChatWithDriverVisibilityHandler$waitTillChatCtaIsShown$2", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class WaitTillChatCtaIsShownPairLambda extends SuspendLambda implements Function3<Object, Object, Object, Object> {
    // The state value captured by invoke; it becomes the Pair's first element.
    public MibeRenDetailsState L$0;
    // The connection value captured by invoke; it becomes the Pair's second element.
    public ConnectionState chatCta;

    public final Object invoke(MibeRenDetailsState visibilityState, ConnectionState chatCta, Continuation<? super Pair<MibeRenDetailsState, ? extends ConnectionState>> $completion) {
        WaitTillChatCtaIsShownPairLambda lambda = new WaitTillChatCtaIsShownPairLambda(3, $completion);
        lambda.L$0 = visibilityState;
        lambda.chatCta = chatCta;
        return lambda.invokeSuspend(Unit.INSTANCE);
    }

    @Override // kotlin.jvm.functions.Function3
    public Object invoke(Object mibeRenDetailsState, Object connectionState, Object continuation) {
        // Casts each argument, so a value of the wrong type fails with ClassCastException, while
        // nulls pass through unchanged.
        return invoke((MibeRenDetailsState) mibeRenDetailsState, (ConnectionState) connectionState, (Continuation) continuation);
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        MibeRenDetailsState visibilityState = this.L$0;
        ConnectionState chatCta = this.chatCta;
        return new Pair<>(visibilityState, chatCta);
    }

    public WaitTillChatCtaIsShownPairLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
