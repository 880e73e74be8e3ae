/*
 * Holds the suspended state of AppEntryPointLoggerImp.logAppEntryPoint: the resume result, the
 * step label and values kept across suspension points. It re-enters that method when resumed.
 */
package appentrypoint;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.action3.AppAction;
import app.action3.ScreenName;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "com.zenrevan.android.customerapp.root.appentrypoint.usecase.AppEntryPointLoggerImp", f = "AppEntryPointLoggerImp.kt", l = {64, 67, 68}, m = "logAppEntryPoint")
public final class LogAppEntryPointContinuation extends ContinuationImpl {
  public LogAppEntryPointContinuation(AppEntryPointLoggerImp $receiver, Continuation $completion) {
    super($completion);
    this.this$0 = $receiver;
  }

  public Object result;
  public int label;
  public AppAction entryPoint;
  public String screenName;
  public ScreenName entryPointDetails;
  public String sourceId;
  public final AppEntryPointLoggerImp this$0;

  @Override
  @Nullable
  public final Object invokeSuspend(@NotNull Object $result) {
    this.result = $result;
    // ORing in Integer.MIN_VALUE sets the sign bit and keeps the step bits, so a label of 2
    // becomes -2147483646; the method is then re-entered with null as its first argument and this
    // object as its continuation.
    this.label |= Integer.MIN_VALUE;
    return AppEntryPointLoggerImp.access$logAppEntryPoint(this.this$0, null, this);
  }
}
