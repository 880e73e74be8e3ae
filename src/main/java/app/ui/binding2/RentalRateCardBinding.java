/*
 * Gives typed access to a rental rate-card screen rooted in a RentalRateCardView. It holds a
 * subtitle, a bottom-sheet layout, an image, a name text, an OK button, a RecyclerView and an
 * inner coordinator layout. There is no inflate method, so callers pass bind a view that already
 * exists. bind checks the seven children in a fixed order and throws on the first one missing.
 * Only then does it cast the root and build the binding, so a successful binding always has every
 * field filled.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.rental.ratecard.RentalRateCardView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RentalRateCardBinding implements ViewBinding {
  @NonNull
  public final RentalRateCardView rootView;

  @NonNull
  public final PorterRegularTextView subTitleText;

  @NonNull
  public final LinearLayout bottomSheetLayout;

  @NonNull
  public final AppCompatImageView rateImageView;

  @NonNull
  public final PorterSemiBoldTextView rateNameText;

  @NonNull
  public final PorterSemiBoldButton rateOkButton;

  @NonNull
  public final RecyclerView rateRecyclerView;

  @NonNull
  public final CoordinatorLayout rateRootLayout;

  public RentalRateCardBinding(@NonNull RentalRateCardView rootView,
      @NonNull PorterRegularTextView subTitleText, @NonNull LinearLayout bottomSheetLayout,
      @NonNull AppCompatImageView rateImageView, @NonNull PorterSemiBoldTextView rateNameText,
      @NonNull PorterSemiBoldButton rateOkButton, @NonNull RecyclerView rateRecyclerView,
      @NonNull CoordinatorLayout rateRootLayout) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
    this.bottomSheetLayout = bottomSheetLayout;
    this.rateImageView = rateImageView;
    this.rateNameText = rateNameText;
    this.rateOkButton = rateOkButton;
    this.rateRecyclerView = rateRecyclerView;
    this.rateRootLayout = rateRootLayout;
  }

  @Override
  @NonNull
  public RentalRateCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static RentalRateCardBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup sets id before searching, so when a check fails and breaks out of this block,
    // the code after it still holds the id that failed. Only the first missing child is reported.
    // For example, if the recycler view and the root layout are both absent, the message names
    // rental_rate_recyclerView.
    missingId: {
      id = AppResources.ViewIds.postPackageRateSubTitle;
      PorterRegularTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rate_bottomSheetLyt;
      LinearLayout bottomSheetLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rate_imgIV;
      AppCompatImageView rateImageView = ViewBindings.findChildViewById(rootView, id);
      if (rateImageView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rate_nameTxt;
      PorterSemiBoldTextView rateNameText = ViewBindings.findChildViewById(rootView, id);
      if (rateNameText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rate_okBtn;
      PorterSemiBoldButton rateOkButton = ViewBindings.findChildViewById(rootView, id);
      if (rateOkButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rental_rate_recyclerView;
      RecyclerView rateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (rateRecyclerView == null) {
        break missingId;
      }

      // This is a CoordinatorLayout found below the root, not the root itself. The two are
      // separate objects in separate fields, and getRoot returns the RentalRateCardView.
      id = AppResources.ViewIds.rental_rate_rootLyt;
      CoordinatorLayout rateRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rateRootLayout == null) {
        break missingId;
      }

      // The root must be a RentalRateCardView. Because the cast runs only after every child was
      // found, a wrong root type shows up as ClassCastException only for layouts that are
      // otherwise complete.
      return new RentalRateCardBinding((RentalRateCardView) rootView, subTitleText,
          bottomSheetLayout, rateImageView, rateNameText, rateOkButton, rateRecyclerView,
          rateRootLayout);
    }
    // All seven failure paths share this line. The message joins a fixed prefix with the resource
    // name of whichever id was checked last before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
