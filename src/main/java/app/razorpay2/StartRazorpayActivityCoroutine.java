/*
 * Coroutine body that starts a Razorpay intent from the client's activity. create copies the
 * captured client and intent into a new instance for each launch. invoke runs create and then
 * invokeSuspend, and invokeSuspend starts the activity for a result without ever suspending.
 */
package app.razorpay2;

import android.content.Intent;

import com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

@DebugMetadata(
  f = "RazorpayUiClient.kt",
  l = {},
  m = "invokeSuspend",
  c = "com.zenrevan.android.customerapp.loggedin.razorpay.RazorpayUiClient$startRazorpayActivity$1"
)
public final class StartRazorpayActivityCoroutine extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  public final RazorpayUiClient this$0;
  public final Intent $intent;

  @Override
  public final Continuation<Unit> create(Object $this$create, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new StartRazorpayActivityCoroutine(this.this$0, this.$intent, (Continuation) $completion);
  }

  @Override
  public final Object invoke(CoroutineScope scope, Continuation<? super Unit> $completion) {
    return ((StartRazorpayActivityCoroutine) (Continuation) create(scope, $completion)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows if the coroutine was resumed with a failure, so the activity is not started after
    // an error.
    ResultKt.throwOnFailure($result);
    // Results come back to the activity's onActivityResult with request code 1000, which the
    // receiving code must match.
    this.this$0.getActivity().startActivityForResult(this.$intent, 1000);
    return Unit.INSTANCE;
  }

  public StartRazorpayActivityCoroutine(RazorpayUiClient client, Intent intent, Continuation<? super StartRazorpayActivityCoroutine> $completion) {
    // Arity 2 matches the scope and continuation parameters of Function2.
    super(2, (Continuation) $completion);
    this.this$0 = client;
    this.$intent = intent;
  }
}
