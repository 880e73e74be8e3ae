/*
 * Binds a title row made of a bold title and a regular subtitle under a ConstraintLayout. inflate
 * creates the row from its layout resource and hands it to bind. bind resolves both texts or
 * throws, naming the first one missing; the subtitle is checked first.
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

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class NotificationPreferencesTitleBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView subTitleText;

  @NonNull
  public final PorterBoldTextView titleText;

  /**
   * The constructor takes the title before the subtitle, the opposite of the field order, and bind
   * passes them in that order.
   */
  public NotificationPreferencesTitleBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterBoldTextView titleText, @NonNull PorterRegularTextView subTitleText) {
    this.rootView = rootView;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotificationPreferencesTitleBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.subTitleTv;
      PorterRegularTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new NotificationPreferencesTitleBinding((ConstraintLayout) rootView, titleText,
          subTitleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * With attachToParent true, parent must be non-null because parent.addView is called directly.
   * With false, parent may be null and the row is returned detached.
   */
  @NonNull
  public static NotificationPreferencesTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater apply the parent's layout params to
    // the root, while attaching is left to the explicit addView below.
    View root = inflater.inflate(AppResources.LayoutIds.item_notificationpreferences_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attachment, so a missing child throws after the row has already been
    // added to parent.
    return bind(root);
  }
}
