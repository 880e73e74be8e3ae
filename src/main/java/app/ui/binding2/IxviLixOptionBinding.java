/*
 * Binds a LinearLayout holding an icon and a bold option text. The binding is built either from an
 * existing view through bind or from the item_pod_ack_option layout through inflate, which always
 * ends by calling bind. bind throws, naming the first of its two ids that it cannot find.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class IxviLixOptionBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterBoldTextView optionText;

  public IxviLixOptionBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull PorterBoldTextView optionText) {
    this.rootView = rootView;
    this.icon = icon;
    this.optionText = optionText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IxviLixOptionBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, so a missing view can be named in the error
    int id;
    missingId: {
      id = AppResources.ViewIds.ivIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);

      if (icon == null) break missingId;

      id = AppResources.ViewIds.tvOptionText;
      PorterBoldTextView optionText = ViewBindings.findChildViewById(rootView, id);

      if (optionText == null) break missingId;

      return new IxviLixOptionBinding((LinearLayout) rootView, icon, optionText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds the result, so a missing child
   * view surfaces as the same exception bind throws.
   */
  @NonNull
  public static IxviLixOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the inflated root itself rather than parent, which
    // is what bind needs, while parent can still supply layout params; attaching is done by hand
    // just below.
    View root = inflater.inflate(AppResources.LayoutIds.item_pod_ack_option, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true, since addView is called on
      // it directly.
      parent.addView(root);
    }
    return bind(root);
  }
}
