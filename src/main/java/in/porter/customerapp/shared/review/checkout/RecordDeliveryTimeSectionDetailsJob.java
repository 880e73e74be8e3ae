/*
 * Runs one call that records delivery-time section details, packaged as a coroutine body. The
 * constructor captures a section handler and a DeliveryConfig. For each run, create makes a fresh
 * instance carrying both, and invoke starts that instance with Unit. invokeSuspend has no
 * suspension point: it hands the captured handler and config to the handler's access method and
 * completes with Unit.
 */
package in.porter.customerapp.shared.review.checkout;

import app.fare2.DeliveryConfig;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function2;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(
   f = "CheckoutInteractor.kt",
   l = {},
   i = {},
   s = {},
   n = {},
   m = "invokeSuspend",
   c = "in.porter.customerapp.shared.review.checkout.CheckoutInteractor$DemandElasticitySectionHandler$handleDemandElasticityConfig$2"
)
public final class RecordDeliveryTimeSectionDetailsJob extends SuspendLambda implements Function2<CoroutineScope, Continuation<? super Unit>, Object> {
   public final DeliveryConfig details;
   public final CheckoutInteractor.DemandElasticitySectionHandler handler;

   public RecordDeliveryTimeSectionDetailsJob(CheckoutInteractor.DemandElasticitySectionHandler handler, DeliveryConfig details, Continuation<? super RecordDeliveryTimeSectionDetailsJob> completion) {
      // Arity 2 matches Function2: a CoroutineScope plus the continuation that receives the
      // outcome.
      super(2, (Continuation) completion);
      this.handler = handler;
      this.details = details;
   }

   @Override
   @Nullable
   public final Object invokeSuspend(@NotNull Object $result) {
      IntrinsicsKt.getCOROUTINE_SUSPENDED();
      // If the coroutine was resumed with a failure, this rethrows it, so the details are not
      // recorded in that case.
      ResultKt.throwOnFailure($result);
      CheckoutInteractor.DemandElasticitySectionHandler._access$recordDeliveryTimeSectionDetails(this.handler, this.details);
      return Unit.INSTANCE;
   }

   @Override
   @NotNull
   public final Continuation<Unit> create(@Nullable Object value, @NotNull Continuation<?> completion) {
      // The value argument is ignored. Each run gets its own instance with the same handler and
      // config, so this instance is not reused across runs.
      Continuation<Unit> continuation = (Continuation<Unit>) (Continuation) (new RecordDeliveryTimeSectionDetailsJob(this.handler, this.details, (Continuation) completion));
      return continuation;
   }

   @Override
   @Nullable
   public final Object invoke(@NotNull CoroutineScope p1, @Nullable Continuation<? super Unit> p2) {
      // The scope goes to create as the ignored value. invokeSuspend then starts with Unit as a
      // successful result, so throwOnFailure lets it through.
      return ((RecordDeliveryTimeSectionDetailsJob) (Object) this.create(p1, p2)).invokeSuspend(Unit.INSTANCE);
   }
}
