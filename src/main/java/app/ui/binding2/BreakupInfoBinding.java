/*
 * Binds a layout holding an amount text view and a title text view. inflate creates the layout and
 * hands its root to bind, which finds both views by id and throws naming the first one missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class BreakupInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView amountTv;

  @NonNull
  public final PorterRegularTextView titleTv;

  public BreakupInfoBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final PorterRegularTextView amountTv,
      @NonNull final PorterRegularTextView titleTv) {
    this.rootView = rootView;
    this.amountTv = amountTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BreakupInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.amountTv;
      PorterRegularTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a missing child is reported before a root of
      // the wrong type.
      return new BreakupInfoBinding((ConstraintLayout) rootView, amountTv, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BreakupInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still uses parent to build layout params, but it returns
    // the layout's own root rather than parent, which is the view bind needs; the view is then
    // added to parent only when attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.breakup_info_addition_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
