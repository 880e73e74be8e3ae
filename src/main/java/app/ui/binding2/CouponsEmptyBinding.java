/*
 * Resolves a LinearLayout's two required text children, a semi-bold subtext and a regular title,
 * by ID and holds them with the root in final fields. bind is the entry point: it finds each
 * child, builds the object through the constructor, and throws NullPointerException naming the
 * first ID it cannot find.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CouponsEmptyBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView couponsEmptySubText;

  @NonNull
  public final PorterRegularTextView couponsEmptyTitle;

  /**
   * Takes the title before the subtext, the reverse of the field order, so positional callers must
   * follow this signature.
   */
  public CouponsEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView couponsEmptyTitle,
      @NonNull PorterSemiBoldTextView couponsEmptySubText) {
    this.rootView = rootView;
    this.couponsEmptySubText = couponsEmptySubText;
    this.couponsEmptyTitle = couponsEmptyTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CouponsEmptyBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.couponsEmptySubText;
      PorterSemiBoldTextView couponsEmptySubText = ViewBindings.findChildViewById(rootView, id);
      if (couponsEmptySubText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponsEmptyTitle;
      PorterRegularTextView couponsEmptyTitle = ViewBindings.findChildViewById(rootView, id);
      if (couponsEmptyTitle == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if rootView is not a LinearLayout.
      return new CouponsEmptyBinding((LinearLayout) rootView, couponsEmptyTitle,
          couponsEmptySubText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
