/*
 * Collects three child views of a ConstraintLayout root into a typed holder: a description text,
 * an icon image and a title text. bind looks them up in a fixed order, starting with
 * descriptionTv. At the first absent id it throws a NullPointerException naming that id's
 * resource. Otherwise it casts the root and builds the binding.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView descriptionTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterBoldTextView titleTv;

  /**
   * Assigns the views without checks; bind is what guarantees each one was found under rootView.
   */
  public InfoItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView descriptionTv, @NonNull AppCompatImageView iconIv,
      @NonNull PorterBoldTextView titleTv) {
    this.rootView = rootView;
    this.descriptionTv = descriptionTv;
    this.iconIv = iconIv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InfoItemBinding bind(@NonNull View rootView) {
    // Set before every lookup so the failure path below can name whichever id broke the block.
    int id;
    missingId: {
      id = AppResources.ViewIds.descriptionTv;
      PorterRegularTextView descriptionTv = ViewBindings.findChildViewById(rootView, id);
      if (descriptionTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // Unlike most bindings here, every view found is kept; the cast to ConstraintLayout is the
      // last step and can still throw ClassCastException.
      return new InfoItemBinding((ConstraintLayout) rootView, descriptionTv, iconIv, titleTv);
    }
    // For an absent titleTv, the message ends with that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
