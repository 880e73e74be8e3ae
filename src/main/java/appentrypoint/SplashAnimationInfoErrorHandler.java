/*
 * A three-argument coroutine body that discards its scope and Throwable and completes with null in
 * place of SplashAnimationDetails.
 */
package appentrypoint;

import kotlin.jvm.functions.Function3;

import in.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.zenrevan.android.customerapp.root.appentrypoint.usecase.AppEntryPointLoggerImp$getSplashAnimationInfo$3", f = "AppEntryPointLoggerImp.kt", l = {}, m = "invokeSuspend")
public final class SplashAnimationInfoErrorHandler extends SuspendLambda implements Function3<CoroutineScope, Throwable, Continuation<? super SplashAnimationDetails>, Object> {
  public SplashAnimationInfoErrorHandler(int arity, Continuation $completion) {
    super(arity, $completion);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Throwable error, Continuation<? super SplashAnimationDetails> completion) {
    // Each call builds a fresh instance with arity 3 and runs it at once; the scope and error are
    // dropped, so the failure's type and message never reach the result.
    return new SplashAnimationInfoErrorHandler(3, completion).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // null is the only result; a failure passed in as the resume value is rethrown on the line
    // above instead.
    return null;
  }
}
