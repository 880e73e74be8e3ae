/*
 * Binds the ineligible-rewards layout, rooted at a ConstraintLayout, to typed fields. bind checks
 * four child ids in a fixed order, two image views and then two semi-bold texts, and builds the
 * binding from the two texts plus the root; the first id not found is reported by resource name in
 * a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class IneligibleRewardsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView ineligibleRewardsText;

  @NonNull
  public final PorterSemiBoldTextView useCoinsText;

  public IneligibleRewardsBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView ineligibleRewardsText,
      @NonNull PorterSemiBoldTextView useCoinsText) {
    this.rootView = rootView;
    this.ineligibleRewardsText = ineligibleRewardsText;
    this.useCoinsText = useCoinsText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IneligibleRewardsBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    missingId: {
      // Both image lookups must succeed before the texts are tried, so a layout lacking either
      // image fails here even though the binding keeps no image field.
      id = AppResources.ViewIds.ineligibleRewardsIV;
      ImageView ineligibleRewardsIV = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleRewardsIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ineligibleRewardsPorterIV;
      ImageView ineligibleRewardsPorterIV = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleRewardsPorterIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ineligibleRewardsTV;
      PorterSemiBoldTextView ineligibleRewardsText = ViewBindings.findChildViewById(rootView, id);
      if (ineligibleRewardsText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ineligibleUseCoinsTV;
      PorterSemiBoldTextView useCoinsText = ViewBindings.findChildViewById(rootView, id);
      if (useCoinsText == null) {
        break missingId;
      }

      // The ConstraintLayout cast runs only after all four lookups pass; a root of another type
      // throws ClassCastException instead of the missing-view error.
      return new IneligibleRewardsBinding((ConstraintLayout) rootView, ineligibleRewardsText,
          useCoinsText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
