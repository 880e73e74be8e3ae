/*
 * Holds the state of one suspended run of ErrorTracer.traceErrorActual. Its fields keep values
 * that must outlive a suspension, suspendResult keeps the value the run is resumed with, and
 * continuationLabel marks where it stopped. On resumption, invokeSuspend stores the result and
 * calls traceErrorActual again, passing this object as its continuation.
 */
package app.errorhandling;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.customerapp.shared.crashreporting.ErrorTracer",
   f = "ErrorTracer.kt",
   l = {32, 46, 48},
   m = "traceErrorActual"
 )
public final class TraceErrorActualContinuation extends ContinuationImpl {
   // Values kept across suspension points
   public Object savedObject;
   public String savedString;
   public Throwable savedThrowable;
   public Integer savedInteger;
   public Object suspendResult;
   // Read together with the saved fields above; invokeSuspend changes only its top bit.
   public int continuationLabel;
   public final ErrorTracer tracer;

   public TraceErrorActualContinuation(ErrorTracer tracer, Continuation<? super TraceErrorActualContinuation> completion) {
      super((Continuation) completion);
      this.tracer = tracer;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.suspendResult = result;
      // OR-ing in Integer.MIN_VALUE sets only the sign bit, so the lower bits of the label keep
      // their value.
      continuationLabel |= Integer.MIN_VALUE;
      return tracer.traceErrorActual(null, this);
   }
}
