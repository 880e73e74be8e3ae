/*
 * Binds a ValreZaView tree. bind looks up six child views by ID, keeps five of them in final
 * fields with the root, and throws on the first one absent, naming its resource. The fields cover
 * an add-money container and divider, and a low-balance alert made of a CoordinatorLayout root, a
 * LinearLayout and a message text. The binding only collects references and sets no state on these
 * views.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.velletra.valreza.ValreZaView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binding whose root is ValreZaView. There is no inflate method, so bind must get an
 * already inflated view.
 */
public final class ValreZaBinding implements ViewBinding {
  @NonNull
  public final ValreZaView rootView;

  @NonNull
  public final FrameLayout addMoneyContainer;

  @NonNull
  public final View addMoneyDivider;

  @NonNull
  public final PorterRegularTextView lowBalanceMessage;

  @NonNull
  public final CoordinatorLayout lowBalanceAlertRoot;

  @NonNull
  public final LinearLayout lowBalanceLayout;

  public ValreZaBinding(@NonNull ValreZaView rootView,
      @NonNull FrameLayout addMoneyContainer, @NonNull View addMoneyDivider,
      @NonNull PorterRegularTextView lowBalanceMessage,
      @NonNull CoordinatorLayout lowBalanceAlertRoot, @NonNull LinearLayout lowBalanceLayout) {
    this.rootView = rootView;
    this.addMoneyContainer = addMoneyContainer;
    this.addMoneyDivider = addMoneyDivider;
    this.lowBalanceMessage = lowBalanceMessage;
    this.lowBalanceAlertRoot = lowBalanceAlertRoot;
    this.lowBalanceLayout = lowBalanceLayout;
  }

  @Override
  @NonNull
  public ValreZaView getRoot() {
    return rootView;
  }

  @NonNull
  public static ValreZaBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.addMoneyContainer;
      FrameLayout addMoneyContainer = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addMoneyDivider;
      // addMoneyDivider is typed as plain View, so a view of any class under this ID passes.
      View addMoneyDivider = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyDivider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmImage;
      // The image ID here gets no field, yet its absence stops bind before the three low-balance
      // views are checked.
      AppCompatImageView paytmImage = ViewBindings.findChildViewById(rootView, id);
      if (paytmImage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLowBalAlertMsg;
      // lowBalanceMessage, lowBalanceAlertRoot and lowBalanceLayout take shorter names than the
      // IDs they are read from.
      PorterRegularTextView lowBalanceMessage = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLowBalAlertRoot;
      // The lookup checks only that a CoordinatorLayout with this ID exists below the root; it may
      // sit at any depth.
      CoordinatorLayout lowBalanceAlertRoot = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceAlertRoot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paytmLowBalLyt;
      LinearLayout lowBalanceLayout = ViewBindings.findChildViewById(rootView, id);
      if (lowBalanceLayout == null) {
        break missingId;
      }

      // The layout root must be ValreZaView or a subclass; otherwise this cast throws
      // ClassCastException.
      return new ValreZaBinding((ValreZaView) rootView,
          addMoneyContainer, addMoneyDivider, lowBalanceMessage, lowBalanceAlertRoot,
          lowBalanceLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // When, say, addMoneyDivider is absent, id still holds that ID, so the message names
    // addMoneyDivider and no later ID is looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
