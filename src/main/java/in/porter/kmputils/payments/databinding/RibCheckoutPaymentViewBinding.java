package in.porter.kmputils.payments.databinding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.R;

import in.porter.kmputils.payments.checkout.CheckoutPaymentView;

/**
 * Binding for rib_checkout_payment_view: the header texts, the back button and the container that
 * receives the payment component's view.
 */
public final class RibCheckoutPaymentViewBinding implements ViewBinding {
  @NonNull
  private final CheckoutPaymentView rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final TextView checkoutHeaderAmount;

  @NonNull
  public final TextView checkoutLogo;

  @NonNull
  public final FrameLayout checkoutPaymentContainer;

  @NonNull
  public final TextView checkoutPrice;

  @NonNull
  public final TextView headerText;

  @NonNull
  public final TextView merchantHeaderName;

  private RibCheckoutPaymentViewBinding(@NonNull CheckoutPaymentView rootView,
      @NonNull ImageView backBtn, @NonNull TextView checkoutHeaderAmount,
      @NonNull TextView checkoutLogo, @NonNull FrameLayout checkoutPaymentContainer,
      @NonNull TextView checkoutPrice, @NonNull TextView headerText,
      @NonNull TextView merchantHeaderName) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.checkoutHeaderAmount = checkoutHeaderAmount;
    this.checkoutLogo = checkoutLogo;
    this.checkoutPaymentContainer = checkoutPaymentContainer;
    this.checkoutPrice = checkoutPrice;
    this.headerText = headerText;
    this.merchantHeaderName = merchantHeaderName;
  }

  @Override
  @NonNull
  public CheckoutPaymentView getRoot() {
    return rootView;
  }

  @NonNull
  public static RibCheckoutPaymentViewBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.checkoutHeaderAmount;
      TextView checkoutHeaderAmount = ViewBindings.findChildViewById(rootView, id);
      if (checkoutHeaderAmount == null) {
        break missingId;
      }

      id = R.id.checkoutLogo;
      TextView checkoutLogo = ViewBindings.findChildViewById(rootView, id);
      if (checkoutLogo == null) {
        break missingId;
      }

      id = R.id.checkoutPaymentContainer;
      FrameLayout checkoutPaymentContainer = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPaymentContainer == null) {
        break missingId;
      }

      id = R.id.checkoutPrice;
      TextView checkoutPrice = ViewBindings.findChildViewById(rootView, id);
      if (checkoutPrice == null) {
        break missingId;
      }

      id = R.id.headerText;
      TextView headerText = ViewBindings.findChildViewById(rootView, id);
      if (headerText == null) {
        break missingId;
      }

      id = R.id.merchantHeaderName;
      TextView merchantHeaderName = ViewBindings.findChildViewById(rootView, id);
      if (merchantHeaderName == null) {
        break missingId;
      }

      return new RibCheckoutPaymentViewBinding((CheckoutPaymentView) rootView, backBtn,
          checkoutHeaderAmount, checkoutLogo, checkoutPaymentContainer, checkoutPrice, headerText,
          merchantHeaderName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
