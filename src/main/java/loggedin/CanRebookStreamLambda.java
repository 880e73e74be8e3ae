/*
 * Decides from two connection states and an account history whether rebooking is allowed, as a
 * four-argument suspend function that returns a boxed Boolean. Each invoke call builds a new
 * instance, stores its three arguments in that instance's fields, then runs invokeSuspend on it at
 * once, which reads the fields back and never suspends.
 */
package loggedin;

import account.AccountHistory;

import app.status.ConnectionState;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.Boxing;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        c = "com.zenrevan.android.customerapp.loggedin.LoggedInInteractor$getCanRebookStream$1",
        f = "LoggedInInteractor.kt",
        l = {},
        m = "invokeSuspend"
)
public final class CanRebookStreamLambda extends SuspendLambda implements Function4<ConnectionState, AccountHistory, ConnectionState, Continuation<? super Boolean>, Object> {
  // Set only by invoke on the fresh instance before invokeSuspend reads them; on an instance built
  // by the no-argument constructor they stay null.
  public ConnectionState firstStatus;
  public AccountHistory accountHistory;
  public ConnectionState secondStatus;

  public CanRebookStreamLambda() {
    super(4, null);
  }

  public CanRebookStreamLambda(int arity, Continuation continuation) {
    super(arity, continuation);
  }

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object result) {
    IntrinsicsKt.getCOROUTINE_SUSPENDED();
    ResultKt.throwOnFailure(result);
    ConnectionState firstStatus = this.firstStatus;
    AccountHistory accountHistory = this.accountHistory;
    ConnectionState secondStatus = this.secondStatus;
    // True only when both statuses are LIVE and the account is not blacklisted, so LIVE, not
    // blacklisted, LIVE gives true, and any other status in either slot gives false. The && chain
    // short-circuits, so the account history is read only once both statuses are LIVE.
    return Boxing.boxBoolean(firstStatus == ConnectionState.LIVE && secondStatus == ConnectionState.LIVE && !accountHistory.getBlacklistingInfo().isBlacklisted());
  }

  @Override
  @Nullable
  public final Object invoke(ConnectionState firstStatus, AccountHistory accountHistory, ConnectionState secondStatus, Continuation<? super Boolean> continuation) {
    // A new instance per call keeps separate invocations from sharing the three argument fields.
    CanRebookStreamLambda lambda = new CanRebookStreamLambda(4, continuation);
    lambda.firstStatus = firstStatus;
    lambda.accountHistory = accountHistory;
    lambda.secondStatus = secondStatus;
    return lambda.invokeSuspend(Unit.INSTANCE);
  }
}
