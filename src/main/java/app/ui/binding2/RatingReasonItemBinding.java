/*
 * Wraps an inflated layout with a LinearLayout root holding a checkbox and a text view, both
 * exposed as final fields. inflate creates the view from a fixed layout resource, adds it to
 * parent when asked, and then calls bind. bind looks up both children by id and builds the
 * binding.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.LayoutIds;
import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class RatingReasonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatCheckBox ratingReasonsCheckbox;

  @NonNull
  public final PorterRegularTextView ratingReasonsNameText;

  public RatingReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatCheckBox ratingReasonsCheckbox,
      @NonNull PorterRegularTextView ratingReasonsNameText) {
    this.rootView = rootView;
    this.ratingReasonsCheckbox = ratingReasonsCheckbox;
    this.ratingReasonsNameText = ratingReasonsNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RatingReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater uses parent only for layout params; adding to parent
    // is done explicitly below and then requires parent to be non-null.
    View root = inflater.inflate(LayoutIds.rate_order_v2_rating_reasons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RatingReasonItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The checkbox is looked up first, so if both ids are missing the error names the checkbox.
      id = ViewIds.ratingReasonsCheckbox;
      AppCompatCheckBox ratingReasonsCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (ratingReasonsCheckbox == null) {
        break missingId;
      }

      id = ViewIds.ratingReasonsNameText;
      PorterRegularTextView ratingReasonsNameText = ViewBindings.findChildViewById(rootView, id);
      if (ratingReasonsNameText == null) {
        break missingId;
      }

      // The root cast expects a LinearLayout; a different root class throws ClassCastException
      // rather than the missing-view NullPointerException.
      return new RatingReasonItemBinding((LinearLayout) rootView, ratingReasonsCheckbox,
          ratingReasonsNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
