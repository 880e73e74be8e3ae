/*
 * Kotlin suspend lambda of arity 2 that resolves straight to the Boolean it receives.
 * invoke(Object, Object) unboxes the value and calls the typed invoke. The typed invoke builds a
 * fresh instance through create(), stores the flag in attached, and runs invokeSuspend on that
 * instance.
 */
package app.velletra;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

// Suspend lambda that hands the received attached flag straight back.
@DebugMetadata(c = "com.zenrevan.android.customerapp.loggedin.velletra.VelleTraRouter$waitTillPaytmAddMoneyAttached$2", f = "VelleTraRouter.kt", l = {}, m = "invokeSuspend")
public final class WaitTillPaytmAddMoneyAttachedCoroutine extends SuspendLambda implements Function2<Object, Object, Object> {
  public boolean attached;

  public WaitTillPaytmAddMoneyAttachedCoroutine(int arity, Continuation $completion) {
    super(arity, $completion);
  }

  @Override
  public Object invoke(Object value, Object $completion) {
    return invoke(((Boolean) value).booleanValue(), (Continuation) $completion);
  }

  @Override
  public final Continuation<Unit> create(java.lang.Object value, Continuation<?> $completion) {
    // A new instance is made on every call, so invoke leaves the receiver's own attached field
    // untouched. A non-Boolean value fails at the cast, and a null fails when it is unboxed into
    // the field.
    WaitTillPaytmAddMoneyAttachedCoroutine such = new WaitTillPaytmAddMoneyAttachedCoroutine(2, $completion);
    such.attached = (Boolean) value;
    return (Continuation<Unit>) (Continuation) such;
  }

  public final java.lang.Object invoke(boolean t, Continuation<? super Boolean> $completion) {
    return ((WaitTillPaytmAddMoneyAttachedCoroutine) (Object) create(t, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final java.lang.Object invokeSuspend(java.lang.Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // With the Unit.INSTANCE that invoke passes, this does not throw. For invoke(true, c) the
    // result is Boolean.TRUE, returned at once without suspending.
    ResultKt.throwOnFailure($result);
    return Boxing.boxBoolean(attached);
  }
}
