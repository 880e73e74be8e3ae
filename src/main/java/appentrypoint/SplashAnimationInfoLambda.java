/*
 * A coroutine body that asks the logger's splashAnimationRepo for SplashAnimationDetails and
 * completes with whatever that call returns.
 */
package appentrypoint;

import kotlin.jvm.functions.Function2;

import in.porter.customerapp.shared.root.splash.splahanimation.data.entities.SplashAnimationDetails;

import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.ResultKt;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

@DebugMetadata(c = "com.zenrevan.android.customerapp.root.appentrypoint.usecase.AppEntryPointLoggerImp$getSplashAnimationInfo$2", f = "AppEntryPointLoggerImp.kt", l = {}, m = "invokeSuspend")
public final class SplashAnimationInfoLambda extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super SplashAnimationDetails>, Object> {
  public SplashAnimationInfoLambda(AppEntryPointLoggerImp $receiver, Continuation $completion) {
    super(2, $completion);
    this.$receiver = $receiver;
  }

  public final AppEntryPointLoggerImp $receiver;

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    return (Continuation) (new SplashAnimationInfoLambda(this.$receiver, completion));
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super SplashAnimationDetails> completion) {
    // invoke creates a fresh instance bound to the given completion and runs it with Unit as the
    // resume value, so the scope argument itself is never read.
    return ((SplashAnimationInfoLambda) (Object) this.create(scope, completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure($result);
    // fetchSplashAnimationDetails is called as a plain method with no suspension, and its return
    // value becomes the body's result; an exception it throws propagates out of invokeSuspend.
    return this.$receiver.splashAnimationRepo.fetchSplashAnimationDetails();
  }
}
