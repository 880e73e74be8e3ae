/*
 * Binds an item rooted in a ConstraintLayout that shows an icon and a bold title. inflate creates
 * the item from its layout resource, adds it to the parent only when asked, and then binds it.
 * bind requires three ids but keeps only the icon and title, and throws a NullPointerException for
 * the first id not found.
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

public final class TwoServicesItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView multiServicesIcon;

  @NonNull
  public final PorterBoldTextViewV2 multiServicesTitle;

  public TwoServicesItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView multiServicesIcon,
      @NonNull PorterBoldTextViewV2 multiServicesTitle) {
    this.rootView = rootView;
    this.multiServicesIcon = multiServicesIcon;
    this.multiServicesTitle = multiServicesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TwoServicesItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout parameters for that
    // parent without adding the item. The addView below does the attaching only when
    // attachToParent is true.
    View root = inflater.inflate(AppResources.LayoutIds.two_services_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TwoServicesItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The ivNext image must exist for the bind to succeed, though it is not stored in a field.
      id = AppResources.ViewIds.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiServicesItemIcon;
      AppCompatImageView multiServicesIcon = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.multiServicesItemTitle;
      PorterBoldTextViewV2 multiServicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (multiServicesTitle == null) {
        break missingId;
      }

      // At this point all three views have been found; ivNext is dropped after its check.
      return new TwoServicesItemBinding((ConstraintLayout) rootView, multiServicesIcon,
          multiServicesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
