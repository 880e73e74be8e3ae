/*
 * Represents one service tile: a ConstraintLayout root with an icon and a title view. inflate
 * creates the tile layout, adds it to parent when asked, and calls bind. bind looks up the icon,
 * then the title, and throws with the resource name of the first missing id.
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

public final class MultiServicesItemBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Filled from the multiServicesItemIcon id; title likewise comes from multiServicesItemTitle.
   */
  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterBoldTextViewV2 title;

  public MultiServicesItemBinding2(@NonNull ConstraintLayout rootView,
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
  public static MultiServicesItemBinding2 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing required view.
    int id;
    missingId: {
      id = AppResources.ViewIds.multiServicesItemIcon;
      AppCompatImageView multiServicesItemIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesItemIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiServicesItemTitle;
      PorterBoldTextViewV2 multiServicesItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesItemTitle == null) {
        break missingId;
      }

      // The cast runs after both lookups, so a wrong root class only shows up once both children
      // have been found.
      return new MultiServicesItemBinding2((ConstraintLayout) rootView, multiServicesItemIcon,
          multiServicesItemTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static MultiServicesItemBinding2 inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is passed only for layout parameters with attach off; attachToParent true with a null
    // parent makes addView throw a NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.multi_porter_services_item_lyt_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
