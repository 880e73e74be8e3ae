package app.checkout;

import com.garvatro.components.interfaces.api.PaymentMethodComponent;

import org.jetbrains.annotations.NotNull;

/**
 * This presenter will be responsible to render any ui component required by checkout layers.
 */
public interface CheckoutUIRenderer {
  /**
   * render the UI for the specific checkout component
   */
  void renderCheckoutUIComponent(@NotNull PaymentMethodComponent component);
}
