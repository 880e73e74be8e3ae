/*
 * Coroutine lambda that takes two ints and a continuation and returns them as a Pair in the same
 * order. It never suspends, so the Pair comes straight back from invoke; for example, arguments
 * 120 and 40 yield Pair(120, 40).
 */
package app.pelterex;

import kotlin.Pair;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function3;

@DebugMetadata(c="com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView$setVehicleSelectionPeekHeight$2", f="PelteRexView.kt", l={}, m="invokeSuspend")
public final class PeekHeightSuspendFunction
extends SuspendLambda
implements Function3<Object, Object, Object, Object> {

  // I$0 and I$1 carry the first and second argument from invoke into invokeSuspend.
  public int I$0;
  public int I$1;

  public PeekHeightSuspendFunction(int n, Continuation continuation) {
    super(n, continuation);
  }

  public final Object invoke(int n, int n2, Continuation<? super Pair<Integer, Integer>> continuation) {
    // A new instance is made on every call, so concurrent invocations never share I$0 and I$1.
    PeekHeightSuspendFunction peekHeightSuspendFunction = new PeekHeightSuspendFunction(3, continuation);
    peekHeightSuspendFunction.I$0 = n;
    peekHeightSuspendFunction.I$1 = n2;
    return peekHeightSuspendFunction.invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public Object invoke(Object object, Object object2, Object object3) {
    // Untyped entry point: the first two arguments are unboxed through Number, so a non-numeric
    // value fails at the cast.
    return this.invoke(((Number)object).intValue(), ((Number)object2).intValue(), (Continuation)object3);
  }

  @Override
  public final Object invokeSuspend(Object object) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // throwOnFailure rethrows if the resume value is a failure result; here invoke always passes
    // Unit.
    ResultKt.throwOnFailure(object);
    int n = this.I$0;
    int n2 = this.I$1;
    return new Pair<>(Boxing.boxInt(n), Boxing.boxInt(n2));
  }
}
