/*
 * Suspend block that shows or hides the floating chat view on the interactor's presenter. create
 * copies the captured text and interactor onto a new completion. invoke builds that copy and runs
 * its invokeSuspend with Unit. invokeSuspend then finishes in a single pass, without any
 * suspension point.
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
import app.tracking5.FloatingIconStrings;

/**
 * [LoggedInInteractor.ActiveChatStreamHandler.attachOrDetachFloatingChatView]
 */
@DebugMetadata(
    f = "LoggedInInteractor.kt",
    l = {},
    m = "invokeSuspend",
    c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$ActiveChatStreamHandler$attachOrDetachFloatingChatView$2"
)
public final class AttachFloatingViewContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
  // Used only as a switch, non-null to attach and null to detach; the label actually shown comes
  // from the FloatingIconStrings lookup, not from this value.
  public final String floatingText;

  public final LoggedInInteractor interactor;

  public AttachFloatingViewContinuation(LoggedInInteractor loggedInInteractor, String str,
      Continuation $completion) {
    // Arity 2 matches the Function2 shape of scope plus continuation that invoke accepts.
    super(2, $completion);
    this.floatingText = str;
    this.interactor = loggedInInteractor;
  }

  @Override
  public final Continuation<Unit> create(Object obj, Continuation<?> $completion) {
    return (Continuation<Unit>) (Continuation) new AttachFloatingViewContinuation(this.interactor, 
        this.floatingText, 
        $completion);
  }

  @Override
  public final Object invoke(CoroutineScope $noName_0, Continuation<? super Unit> p1) {
    return ((AttachFloatingViewContinuation) (Object) create($noName_0, p1)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object $result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    // Rethrows when the resume value carries a failure, so the presenter is not touched after an
    // upstream error; the block always returns Unit.
    ResultKt.throwOnFailure($result);
    //determine whether to attach the floating view or detach
    if (this.floatingText != null) {
      interactor.getPresenter().attachFloatingView(interactor.str(FloatingIconStrings.instance.getDragHereSendBirdFloatingIconText()));
    } else {
      interactor.getPresenter().detachFloatingView();
    }
    return Unit.INSTANCE;
  }
}
