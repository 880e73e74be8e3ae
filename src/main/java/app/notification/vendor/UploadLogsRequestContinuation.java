/*
 * Runs one step of coroutine work. Given a vendor and an upload-logs notification, it builds an
 * UploadOnDemandLogsRequest through the vendor and passes it to the vendor's logUploadManager. The
 * body has no suspension point, so a launch completes in a single invokeSuspend call that returns
 * Unit.
 */
package app.notification.vendor;

import com.zenrevan.android.customerapp.rest.model.notification.UploadLogsRequestNotification;

import kmp.remoteconfig.UploadOnDemandLogsRequest;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

/**
 * Kotlin coroutine debug metadata. The empty l array matches a body with no suspension labels.
 */
@DebugMetadata(
   c = "com.zenrevan.android.customerapp.notification.vendors.PorterNotificationVendor$handleUploadLogsRequestNotification$1",
   f = "PorterNotificationVendor.kt",
   l = {},
   m = "invokeSuspend"
)
public final class UploadLogsRequestContinuation extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final UploadLogsRequestNotification notification;

   public final DefaultNotificationVendor vendor;

   @Override
   public final Object invoke(CoroutineScope scope, Continuation<? super Unit> continuation) {
      // Builds a fresh copy bound to the given continuation and runs it, so repeated invocations
      // share no coroutine state.
      return ((UploadLogsRequestContinuation) (Object) this.create(scope, continuation)).invokeSuspend(Unit.INSTANCE);
   }

   // Builds the on-demand log upload request from the notification and hands it to the upload manager.
   @Override
   public final Object invokeSuspend(Object result) {
      // The suspension marker is fetched but not used, because the body never suspends.
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // Rethrows if the value it was resumed with is a failure, before any request is built.
      ResultKt.throwOnFailure(result);
      UploadOnDemandLogsRequest request = this.vendor.buildUploadLogRequest(this.notification);
      this.vendor.logUploadManager.invoke(request);
      return Unit.INSTANCE;
   }

   @Override
   public final Continuation<Unit> create(Object value, Continuation<?> completion) {
      // The incoming value, the scope, is ignored. Only the vendor, the notification and the
      // completion are carried into the copy.
      return (Continuation<Unit>) (Continuation) new UploadLogsRequestContinuation(this.vendor, this.notification, (Continuation) completion);
   }

   public UploadLogsRequestContinuation(DefaultNotificationVendor vendor, UploadLogsRequestNotification notification, Continuation<? super UploadLogsRequestContinuation> completion) {
      // Arity 2 matches Function2's scope and continuation parameters.
      super(2, (Continuation) completion);
      this.vendor = vendor;
      this.notification = notification;
   }
}
