/*
 * Binds an existing view tree with a ConstraintLayout root to its icon and title views. There is
 * no inflate here, so the caller must already hold the inflated root. bind checks three ids in
 * order and throws, naming the first id it cannot find. One of the three is a CardView around the
 * icon, which is required but not kept.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding class for a layout with an icon and a title.<br>
 */
public final class IconTitleBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView icon;

  @NonNull
  public final PorterSemiBoldTextView title;

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public IconTitleBinding2(@NonNull ConstraintLayout rootView, @NonNull AppCompatImageView icon,
      @NonNull PorterSemiBoldTextView title) {
    this.rootView = rootView;
    this.icon = icon;
    this.title = title;
  }

  @NonNull
  public static IconTitleBinding2 bind(@NonNull View rootView) {
    // Outside the labelled block so the throw can report the failing id.
    int id;
    missingId: {
    id = AppResources.ViewIds.iconIv;
    AppCompatImageView icon = ViewBindings.findChildViewById(rootView, id);
    if (icon == null) {
      break missingId;
    }

    id = AppResources.ViewIds.iconIvContainer;
    CardView iconContainer = ViewBindings.findChildViewById(rootView, id);
    if (iconContainer == null) {
      break missingId;
    }

    id = AppResources.ViewIds.titleTv;
    PorterSemiBoldTextView title = ViewBindings.findChildViewById(rootView, id);
    if (title == null) {
      break missingId;
    }

    // The root must itself be a ConstraintLayout, or this cast throws.
    return new IconTitleBinding2((ConstraintLayout) rootView, icon, title);
    }
    // For example, if the icon is missing, bind stops at the first check and the message names the
    // icon id without the title ever being looked up.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
