/*
 * Binds one service row under a ConstraintLayout root, exposing its icon, bold title and
 * description. inflate creates the row detached from parent, attaches it when asked, and passes it
 * to bind. bind checks four ids in order and throws a NullPointerException naming the first
 * missing one; otherwise it stores three of the found views.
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

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class SingleServiceItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView description;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterBoldTextView title;

  public SingleServiceItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView description, @NonNull AppCompatImageView icon,
      @NonNull PorterBoldTextView title) {
    this.rootView = rootView;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SingleServiceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // ivNext must be present for bind to succeed, but the binding keeps no field for it.
      id = AppResources.ViewIds.ivNext;
      AppCompatImageView ivNext = ViewBindings.findChildViewById(rootView, id);
      if (ivNext == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleServiceDesc;
      PorterRegularTextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleServiceIcon;
      AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.singleServiceTitle;
      PorterBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The ConstraintLayout cast comes after all four lookups, so a wrong root type shows up as
      // ClassCastException only when every child was found.
      return new SingleServiceItemBinding((ConstraintLayout) rootView, description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static SingleServiceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so inflate returns the row itself rather than parent; a non-null
    // parent still supplies the layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.single_porter_service_item_lyt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind happens after addView, so a missing child throws with the row already added to parent.
    return bind(root);
  }
}
