/*
 * Runs InitStep33 of the logged-in interactor as a coroutine body. invoke makes a fresh copy
 * through create for the given continuation and runs its invokeSuspend. invokeSuspend rethrows a
 * failed resume result; otherwise it builds a new InitStep33 on the interactor, calls it, and
 * returns Unit. It never returns a suspended marker, so each run completes in one pass.
 */
package com.zenrevan.android.customerapp.loggedin;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
   f = "LoggedInInteractor.kt",
   l = {},
   m = "invokeSuspend",
   c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$init$33"
)
public final class LoggedInInitCoroutine33 extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final LoggedInInteractor interactor;

   public LoggedInInitCoroutine33(LoggedInInteractor interactor, Continuation<? super LoggedInInitCoroutine33> completion) {
      // Arity 2 matches Function2: a CoroutineScope and a continuation.
      super(2, (Continuation) completion);
      this.interactor = interactor;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The value argument, the CoroutineScope, is not kept; only the interactor carries over to
      // the copy.
      LoggedInInitCoroutine33 coroutine = new LoggedInInitCoroutine33(this.interactor, (Continuation) completion);
      return (Continuation<Unit>) (Continuation) coroutine;
   }

   @Override
   public final Object invoke(CoroutineScope p1, Continuation<? super Unit> p2) {
      return ((LoggedInInitCoroutine33) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }

   @Override
   public final Object invokeSuspend(Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      ResultKt.throwOnFailure($result);
      this.interactor.new InitStep33().invoke();
      return Unit.INSTANCE;
   }
}
