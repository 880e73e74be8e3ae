/*
 * Binds a layout with a ConstraintLayout root and three required children. bind checks that the
 * two image views exist, then keeps only the text view.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class PorterGoldBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView buyPorterGoldTxt;

  public PorterGoldBinding2(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView buyPorterGoldTxt) {
    this.rootView = rootView;
    this.buyPorterGoldTxt = buyPorterGoldTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PorterGoldBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      // arrowIv is checked first, so a layout that lacks both arrowIv and porterGoldIv reports
      // arrowIv. Neither image view reaches the constructor.
      id = AppResources.ViewIds.arrowIv;
      AppCompatImageView arrowIv = ViewBindings.findChildViewById(rootView, id);
      if (arrowIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.buyPorterGoldTxt;
      PorterRegularTextView buyPorterGoldTxt = ViewBindings.findChildViewById(rootView, id);
      if (buyPorterGoldTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.porterGoldIv;
      AppCompatImageView porterGoldIv = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldIv == null) {
        break missingId;
      }

      // The root cast runs only after all three ids have been found. A wrong root type therefore
      // surfaces as ClassCastException, not as the missing-view message.
      return new PorterGoldBinding2((ConstraintLayout) rootView, buyPorterGoldTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
