/*
 * Gives typed access to the two text views of the queried_address layout, a primary and a
 * secondary address line under a LinearLayout root. inflate builds the tree and calls bind, which
 * requires both IDs and throws for the first one that is missing.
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

public final class QueriedAddressBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Comes from R.id.gPrimaryAddressTV, and secondaryAddressText from R.id.gSecondaryAddressTV.
   */
  @NonNull
  public final PorterRegularTextView primaryAddressText;

  @NonNull
  public final PorterRegularTextView secondaryAddressText;

  public QueriedAddressBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView primaryAddressText,
      @NonNull PorterRegularTextView secondaryAddressText) {
    this.rootView = rootView;
    this.primaryAddressText = primaryAddressText;
    this.secondaryAddressText = secondaryAddressText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * If gPrimaryAddressTV is absent, the secondary lookup never runs. A layout missing both views
   * therefore reports only the primary ID.
   */
  @NonNull
  public static QueriedAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.gPrimaryAddressTV;
      PorterRegularTextView primaryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (primaryAddressText == null) {
        break missingId;
      }

      id = R.id.gSecondaryAddressTV;
      PorterRegularTextView secondaryAddressText = ViewBindings.findChildViewById(rootView, id);
      if (secondaryAddressText == null) {
        break missingId;
      }

      return new QueriedAddressBinding((LinearLayout) rootView, primaryAddressText,
          secondaryAddressText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static QueriedAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent without attaching, so its layout_ attributes are
    // resolved for that parent. If parent is null and attachToParent is true, the addView call
    // throws.
    View root = inflater.inflate(R.layout.queried_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
