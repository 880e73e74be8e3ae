/*
 * Wraps an identity check on a Boolean as a suspend block. create copies the value passed to
 * invoke into Z$0 of a fresh instance, and invokeSuspend hands it straight back boxed, so true
 * yields true and false yields false. The block never suspends and keeps no state between calls.
 */
package in.porter.customerapp.shared.loggedin.torvedor.miberen.details;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

@DebugMetadata(c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.details.MibeRenDetailsInteractor$ChatWithDriverVisibilityHandler$waitTillChatCtaIsShown$5", f = "MibeRenDetailsInteractor.kt", l = {}, m = "invokeSuspend")
public final class WaitTillChatCtaIsShownBooleanLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    // The Boolean captured by create, which is read back as the block's result.
    public boolean Z$0;

    @Override // kotlin.jvm.functions.Function2
    public Object invoke(Object bool, Object continuation) {
        // Unboxes the argument, so a non-Boolean input fails with ClassCastException and a null
        // one fails with NullPointerException.
        return invoke(((Boolean) bool).booleanValue(), (Continuation) continuation);
    }

    public final Object invoke(boolean bool, Continuation<? super Boolean> continuation) {
        return ((WaitTillChatCtaIsShownBooleanLambda) (Object) create(Boolean.valueOf(bool), continuation)).invokeSuspend(Unit.INSTANCE);
    }

    // Not meant to be called; always throws.
    public WaitTillChatCtaIsShownBooleanLambda() {
        super(0);
        throw null;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Continuation<Unit> create(Object value, Continuation<?> completion) {
        // Arity 2 covers the Boolean and the continuation.
        WaitTillChatCtaIsShownBooleanLambda lambda = new WaitTillChatCtaIsShownBooleanLambda(2, completion);
        lambda.Z$0 = ((Boolean) value).booleanValue();
        return (Continuation<Unit>) (Continuation) lambda;
    }

    @Override // kotlin.coroutines.jvm.internal.BaseContinuationImpl
    public final Object invokeSuspend(Object $result) {
        IntrinsicsKt.getCOROUTINE_SUSPENDED();
        ResultKt.throwOnFailure($result);
        return Boxing.boxBoolean(this.Z$0);
    }

    public WaitTillChatCtaIsShownBooleanLambda(int arity, Continuation continuation) {
        super(arity, continuation);
    }
}
