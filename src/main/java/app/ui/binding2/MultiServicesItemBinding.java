/*
 * Binds a list item made of a ConstraintLayout root with an icon, a title and a description.
 * inflate builds it from its layout resource and passes it to bind. bind needs four ids to be
 * present, including a next-arrow image it does not keep, and throws naming the first one absent.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class MultiServicesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  /**
   * The icon comes first and the root second, unlike the field order, so direct callers must match
   * this argument order; bind passes them this way.
   */
  public MultiServicesItemBinding(@NonNull AppCompatImageView icon,
      @NonNull ConstraintLayout rootView, @NonNull PorterRegularTextView description,
      @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Fields take different names from the ids they are found under: multiServicesItemDesc becomes
   * description, multiServicesItemIcon becomes icon, and multiServicesItemTitle becomes titleText.
   * rootView must be a ConstraintLayout or the final cast throws.
   */
  @NonNull
  public static MultiServicesItemBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // Checked only for presence; a layout without it makes bind throw even though no field holds
      // it.
      id = AppResources.ViewIds.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiServicesItemDesc;
      PorterRegularTextView multiServicesItemDesc = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesItemDesc == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiServicesItemIcon;
      AppCompatImageView multiServicesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesItemIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiServicesItemTitle;
      PorterSemiBoldTextView multiServicesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesItemTitle == null) {
        break missingId;
      }

      return new MultiServicesItemBinding(multiServicesItemIcon, (ConstraintLayout) rootView,
          multiServicesItemDesc, multiServicesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * Inflates without attaching so parent only lends layout params, adds the view to parent when
   * attachToParent is true, and then binds it. With attachToParent false, parent may be null.
   */
  @NonNull
  public static MultiServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(AppResources.LayoutIds.multi_porter_services_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
