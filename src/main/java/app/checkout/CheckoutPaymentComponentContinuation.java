/*
 * Holds the suspended state of the interactor's getCheckoutPaymentComponent call. Between
 * suspensions, result keeps the outcome and label keeps the progress. When the call resumes,
 * invokeSuspend re-enters getCheckoutPaymentComponent with this object as its continuation.
 */
package app.checkout;

import in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor", f = "CheckoutPaymentInteractor.kt", l = {83,84}, m = "getCheckoutPaymentComponent")
public final class CheckoutPaymentComponentContinuation extends ContinuationImpl {
  public CheckoutPaymentComponentContinuation(CheckoutPaymentInteractor interactor, Continuation<? super CheckoutPaymentComponentContinuation> continuation) {
    super((Continuation) continuation);
    this.interactor = interactor;
  }

  public Object result;

  public int label;

  public final CheckoutPaymentInteractor interactor;

  @Override
  @Nullable()
  public final Object invokeSuspend(@NotNull() Object result) {
    this.result = result;
    // The OR sets only the top bit and leaves the lower progress bits of label as they were, so
    // the stored step survives the re-entry marked as a resumption.
    this.label |= 0x80000000;
    return CheckoutPaymentInteractor._access$getCheckoutPaymentComponent(interactor, null, this);
  }
}
