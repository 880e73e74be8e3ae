/*
 * Lazily builds an error string for the payment web view. The interactor's params are read only
 * when invoke runs, not at construction. The string carries basic params, payment order id and web
 * view type.
 */
package payment.webview;

import in.porter.customerapp.shared.root.webview.talberen.TalbeRenWebViewInteractor;

import kotlin.jvm.functions.Function0;

public final class PaymentWebViewErrorMessage implements Function0 {

   // 0 selects the SDK-not-initialized message, any other value the payment-failed message
   public final int kind;
   public final TalbeRenWebViewInteractor interactor;
   public final String paymentOrderId;

   public PaymentWebViewErrorMessage(TalbeRenWebViewInteractor interactor, String paymentOrderId, int kind) {
      this.kind = kind;
      this.interactor = interactor;
      this.paymentOrderId = paymentOrderId;
   }

   @Override
   public final Object invoke() {
      Object message;
      // Example: kind 0 with paymentOrderId "p1" gives "Payment SDK Is not initialized,
      // basic_params: ..." with " | payment_order_id: p1" inside it.
      switch(this.kind) {
      case 0:
         message = "Payment SDK Is not initialized, basic_params: " + this.interactor.getParams().getBasicParams() + " | payment_order_id: " + this.paymentOrderId + " | web_view_type: " + this.interactor.getParams().getWebViewType().getValue();
         break;
      default:
         message = "Payment failed:basic_params: " + this.interactor.getParams().getBasicParams() + " | payment_order_id: " + this.paymentOrderId + " | web_view_type: " + this.interactor.getParams().getWebViewType().getValue();
         break;
      }

      return message;
   }
}
