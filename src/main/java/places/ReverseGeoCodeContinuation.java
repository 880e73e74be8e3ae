/*
 * Keeps the resume state for PlacesApiServiceImpl's suspending doReverseGeoCode. On resume, it
 * records the result, sets the sign bit of label, and calls the method again through its accessor
 * with this object as the continuation.
 */
package places;

import com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl;
import com.zenrevan.android.customerapp.model.PorterLocation;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Continuation for the suspended doReverseGeoCode call.
 */
@DebugMetadata(
   f = "PlacesApiServiceImpl.kt",
   l = {39},
   m = "doReverseGeoCode",
   c = "com.zenrevan.android.customerapp.instrumentation.places.PlacesApiServiceImpl"
)
public final class ReverseGeoCodeContinuation extends ContinuationImpl {
   public Object result;
   public int label;
   public PorterLocation location;
   public final PlacesApiServiceImpl service;

   public ReverseGeoCodeContinuation(PlacesApiServiceImpl service, Continuation<? super ReverseGeoCodeContinuation> completion) {
      super((Continuation) completion);
      this.service = service;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object result) {
      this.result = result;
      // Only the sign bit is added; the lower bits of label are left as they were.
      this.label |= Integer.MIN_VALUE;
      // On resume the location argument is null, so anything the call needs about the location has
      // to come from this continuation's fields.
      return PlacesApiServiceImpl._access$doReverseGeoCode(this.service, null, this);
   }
}
