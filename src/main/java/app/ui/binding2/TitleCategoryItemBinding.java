/*
 * Wraps an inflated layout with a FrameLayout root and a single text view. inflate creates it from
 * a fixed layout resource, optionally adds it to parent, and then calls bind, which requires that
 * text view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.LayoutIds;
import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TitleCategoryItemBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularTextView titleTv;

  public TitleCategoryItemBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularTextView titleTv) {
    this.rootView = rootView;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TitleCategoryItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes layout params; a true attachToParent needs a
    // non-null parent for the addView below.
    View root = inflater.inflate(LayoutIds.pnm_item_details_category_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TitleCategoryItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.titleTv;
      PorterRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // This line is reached only when titleTv was found; the root must still be a FrameLayout or
      // the cast throws ClassCastException.
      return new TitleCategoryItemBinding((FrameLayout) rootView, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
