/*
 * Declares the analytics events a payment flow can report: SDK start-up, clicks, vendor screen and
 * SDK lifecycle, vendor results, and final payment results. Every method returns void, and most
 * take the Vendor they concern.
 */
package analytics6;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import in.porter.kmputils.payments.utils.PaymentUseCase;
import in.porter.kmputils.payments.utils.Vendor;

public interface AnalyticsRecorder {
  void recordSdkInitSuccess(@NotNull Vendor vendor);
  /**
   * The only method whose vendor may be null; the message is still required.
   */
  void recordSdkInitFailure(@Nullable Vendor vendor, @NotNull String message);

  void recordMuneemjeeInvokedEvent();

  void recordClickEvent(@NotNull String eventName, @NotNull String actionName);

  void recordVendorEvent(@NotNull Vendor vendor, @NotNull String type);
  void recordVendorScreenVisibility(@NotNull Vendor vendor);
  void recordVendorPayButtonClicked(@NotNull Vendor vendor, @NotNull String message);

  void recordVendorSdkInvokedEvent(@NotNull Vendor vendor);
  void recordVendorSdkClosedEvent(@NotNull Vendor vendor);
  /**
   * Vendor results come in success, cancelled and failure, plus a separate recoverable error; the
   * last two carry a message.
   */
  void recordVendorResultSuccess(@NotNull Vendor vendor);
  void recordVendorResultCancelled(@NotNull Vendor vendor);
  void recordVendorResultFailure(@NotNull Vendor vendor, @NotNull String message);
  void recordVendorRecoverableError(@NotNull Vendor vendor, @NotNull String message);

  /**
   * Payment results are declared apart from the vendor results above.
   */
  void recordPaymentResultSuccess(@NotNull Vendor vendor);
  void recordPaymentResultFailure(@NotNull Vendor vendor, @NotNull String message);

  /**
   * Takes a non-null cart id and PaymentUseCase rather than an event.
   */
  void setValues(@NotNull String cartId, @NotNull PaymentUseCase paymentUseCase);
}
