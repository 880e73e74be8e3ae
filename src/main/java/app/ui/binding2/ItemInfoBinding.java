/*
 * Binds a ConstraintLayout row holding an icon, a name and a count. inflate creates the row from
 * its layout resource and then calls bind. bind looks up the three children in order and throws a
 * NullPointerException naming the first missing id.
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

public final class ItemInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView countTv;

  @NonNull
  public final AppCompatImageView iconIv;

  @NonNull
  public final PorterRegularTextView nameTv;

  /**
   * Assigns the references without checks; bind calls it only once all three children were found.
   */
  public ItemInfoBinding(@NonNull ConstraintLayout rootView, @NonNull PorterRegularTextView countTv,
      @NonNull AppCompatImageView iconIv, @NonNull PorterRegularTextView nameTv) {
    this.rootView = rootView;
    this.countTv = countTv;
    this.iconIv = iconIv;
    this.nameTv = nameTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.countTv;
      PorterRegularTextView countTv = ViewBindings.findChildViewById(rootView, id);
      if (countTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.iconIv;
      AppCompatImageView iconIv = ViewBindings.findChildViewById(rootView, id);
      if (iconIv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nameTv;
      PorterRegularTextView nameTv = ViewBindings.findChildViewById(rootView, id);
      if (nameTv == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if bind is handed a view that is not a
      // ConstraintLayout.
      return new ItemInfoBinding((ConstraintLayout) rootView, countTv, iconIv, nameTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ItemInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view, and makes inflate return the new row rather than the parent.
    View root = inflater.inflate(AppResources.LayoutIds.pnm_item_info_item, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, since addView is called on it
      // directly.
      parent.addView(root);
    }
    // Inflated and existing views go through the same bind path, so both fail the same way on a
    // missing child.
    return bind(root);
  }
}
