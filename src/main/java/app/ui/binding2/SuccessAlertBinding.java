/*
 * Binds the SuccessAlertView layout, keeping title and subtitle texts, an okay button and two
 * layout containers as fields. bind requires eight children by id. Three of them, the bottom CTA
 * card, the bottom sheet layout and the info layout, are checked but not stored. bind throws
 * naming the first child that is missing.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.successalert.SuccessAlertView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SuccessAlertBinding implements ViewBinding {
  @NonNull
  public final SuccessAlertView rootView;

  @NonNull
  public final ConstraintLayout contentLyt;

  @NonNull
  public final PorterSemiBoldButton okayBtn;

  /**
   * Found among the root's descendants by id, and held in a field separate from rootView.
   */
  @NonNull
  public final CoordinatorLayout rootLyt;

  @NonNull
  public final PorterRegularTextView tvSubTitle;

  @NonNull
  public final PorterBoldTextView tvTitle;

  /**
   * Stores the arguments as given; bind is where the presence of each view is enforced.
   */
  public SuccessAlertBinding(@NonNull SuccessAlertView rootView, @NonNull ConstraintLayout contentLyt,
      @NonNull PorterSemiBoldButton okayBtn, @NonNull CoordinatorLayout rootLyt,
      @NonNull PorterRegularTextView tvSubTitle, @NonNull PorterBoldTextView tvTitle) {
    this.rootView = rootView;
    this.contentLyt = contentLyt;
    this.okayBtn = okayBtn;
    this.rootLyt = rootLyt;
    this.tvSubTitle = tvSubTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public SuccessAlertView getRoot() {
    return rootView;
  }

  @NonNull
  public static SuccessAlertBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // The lookup order is fixed, and a break leaves id at the first absent view. For example, if
    // infoLyt is missing, the card, the bottom layout and the content layout are found, the
    // message names infoLyt, and okayBtn is never looked up.
    missingId: {
      id = AppResources.ViewIds.bottomCtaCardView;
      // Presence check only: bind fails without this card, though the binding does not expose it.
      CardView bottomCtaCardView = ViewBindings.findChildViewById(rootView, id);
      if (bottomCtaCardView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.bottomSheetBottomLyt;
      ConstraintLayout bottomSheetBottomLyt = ViewBindings.findChildViewById(rootView, id);
      if (bottomSheetBottomLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.infoLyt;
      LinearLayout infoLyt = ViewBindings.findChildViewById(rootView, id);
      if (infoLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.okayBtn;
      PorterSemiBoldButton okayBtn = ViewBindings.findChildViewById(rootView, id);
      if (okayBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSubTitle;
      PorterRegularTextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterBoldTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Casting the root last means a root that is not a SuccessAlertView throws
      // ClassCastException, not the missing-id error, and only once all children were found.
      return new SuccessAlertBinding((SuccessAlertView) rootView, contentLyt, okayBtn, rootLyt,
          tvSubTitle, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
