/*
 * Suspension frame for LocationTrackingPolylineManagerImpl.updatePolylineData, whose metadata
 * records three suspension points, so state can hold more than one resume label. It keeps the
 * owning manager, the label and the last resume value. invokeSuspend stores the value and calls
 * updatePolylineData on the manager again with this frame.
 */
package app.zalbenia;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
        f = "LocationTrackingPolylineManagerImpl.kt",
        l = {110, 112, 116},
        m = "updatePolylineData",
        c = "in.porter.customerapp.shared.loggedin.torvedor.miberen.locationTracking.polylines.LocationTrackingPolylineManagerImpl"
)
public final class PolylineUpdateContinuation extends ContinuationImpl {
   public int state;
   public Object $result;
   public final LocationTrackingPolylineManagerImpl this$0;

   public PolylineUpdateContinuation(LocationTrackingPolylineManagerImpl manager, Continuation<? super PolylineUpdateContinuation> completion) {
      super((Continuation) completion);
      this.this$0 = manager;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.$result = result;
      // The sign bit tells updatePolylineData it is resuming this frame, so it reuses the frame
      // instead of creating a new one. The three ordinary arguments are passed as null.
      this.state |= Integer.MIN_VALUE;
      return this.this$0.updatePolylineData(null, null, null, this);
   }
}
