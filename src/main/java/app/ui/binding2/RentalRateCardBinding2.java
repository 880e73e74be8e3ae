/*
 * Binds a LinearLayout row with a title text view and a value text view. inflate creates the
 * rib_rental_rate_card_item layout and hands its root to bind, which resolves both ids and throws
 * a NullPointerException naming the first one that is absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RentalRateCardBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterRegularTextView rentalRateTitleTxt;

  @NonNull
  public final PorterRegularTextView rentalRateValueTxt;

  public RentalRateCardBinding2(@NonNull LinearLayout root,
      @NonNull PorterRegularTextView rentalRateTitleTxt,
      @NonNull PorterRegularTextView rentalRateValueTxt) {
    this.root = root;
    this.rentalRateTitleTxt = rentalRateTitleTxt;
    this.rentalRateValueTxt = rentalRateValueTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static RentalRateCardBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Layout ids use underscores, such as rental_rate_titleTxt, while fields use camelCase.
      // Renaming an id in the layout means changing this lookup too.
      id = AppResources.ViewIds.rental_rate_titleTxt;
      PorterRegularTextView rentalRateTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalRateTitleTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rate_valueTxt;
      PorterRegularTextView rentalRateValueTxt = ViewBindings.findChildViewById(rootView, id);
      if (rentalRateValueTxt == null) {
        break missingId;
      }

      // The cast requires the inflated root to be a LinearLayout.
      return new RentalRateCardBinding2((LinearLayout) rootView, rentalRateTitleTxt,
          rentalRateValueTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static RentalRateCardBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it.
    // Attaching happens only below, and a null parent with attachToParent true throws there.
    View root = inflater.inflate(AppResources.LayoutIds.rib_rental_rate_card_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return RentalRateCardBinding2.bind(root);
  }
}
