/*
 * Binds a services item layout. inflate builds the item and passes its root to bind, which checks
 * three child IDs and keeps the icon and title with the ConstraintLayout root. A missing view
 * stops binding with an exception that names its ID.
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

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;

public final class FourServicesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterBoldTextViewV2 title;

  public FourServicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView icon, @NonNull PorterBoldTextViewV2 title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FourServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflated root, not parent, is returned only because attachToRoot is false here; the
    // optional attach is done by addView afterwards.
    View root = inflater.inflate(AppResources.Layouts.four_porter_services_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FourServicesItemBinding bind(@NonNull View rootView) {
    // Each missing child view breaks out to the exception below.
    int id;
    missingId: {
      id = AppResources.ViewIds.chevronIV;
      // chevronIV is checked first and gets no field, so a layout missing it fails before the icon
      // or title is looked up.
      AppCompatImageView chevronIV = ViewBindings.findChildViewById(rootView, id);
      if (chevronIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fourServicesItemIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fourServicesItemTitle;
      PorterBoldTextViewV2 title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException unless the layout root is a ConstraintLayout.
      return new FourServicesItemBinding((ConstraintLayout) rootView, icon, title);
    }
    // Reached only through a break; id then holds the ID that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
