/*
 * Holds the suspended state of an event-mapping call so that BaseDataMapper.mapEvent can be
 * resumed; the fields keep the input event, the event name, the resumption result and the label
 * between suspensions.
 */
package app.analytics12;

import analytics.event.AnalyticsEvent;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   c = "in.porter.kmputils.analytics.analyticsclients.moengage.MoEngageDataMapper",
   f = "MoEngageDataMapper.kt",
   i = {},
   l = {15},
   m = "provideMappedData$suspendImpl",
   n = {},
   s = {}
)
public final class MoEngageMappedDataContinuation extends ContinuationImpl {
   public AnalyticsEvent input;
   public Object result;
   public final BaseDataMapper mapper;
   public int labelBits;
   public String eventName;

   public MoEngageMappedDataContinuation(BaseDataMapper mapper, Continuation<? super MoEngageMappedDataContinuation> completion) {
      super((Continuation) completion);
      this.mapper = mapper;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // sign bit marks this call as a resumption of the suspended mapping
      this.labelBits |= Integer.MIN_VALUE;
      // The event is passed as null because a resumed call carries its state in this continuation.
      // For example, a label of 1 becomes 0x80000001 after the OR above, a negative int whose low
      // bits still hold 1.
      return this.mapper.mapEvent((AnalyticsEvent)null, this);
   }
}
