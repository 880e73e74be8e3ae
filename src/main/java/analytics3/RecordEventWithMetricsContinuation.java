/*
 * Continuation that carries AWSWrapper.recordEventWithMetrics across a suspension, with the string
 * and three maps in L$0 to L$3, the resumed result and the label holding its progress. On resume,
 * invokeSuspend stores the result, sets the label's sign bit and calls back into
 * recordEventWithMetrics with this object and null for the three arguments.
 */
package analytics3;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import kotlin.coroutines.Continuation;

import java.util.Map;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "AWSWrapper.kt",
   l = {133},
   m = "recordEventWithMetrics",
   c = "com.zenrevan.android.customerapp.Analytics.aws.AWSWrapper"
)
public final class RecordEventWithMetricsContinuation extends ContinuationImpl {
   public String L$0;
   public Map L$1;
   public Map L$2;
   public Map L$3;
   public Object result;
   public int label;
   public final AWSWrapper this$0;

   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      this.label |= Integer.MIN_VALUE;
      return AWSWrapper.access$recordEventWithMetrics(this.this$0, (String)null, (Map)null, (Map)null, this);
   }

   public RecordEventWithMetricsContinuation(AWSWrapper wrapper, Continuation completion) {
      super(completion);
      this.this$0 = wrapper;
   }
}
