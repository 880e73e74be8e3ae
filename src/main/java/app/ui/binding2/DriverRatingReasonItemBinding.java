/*
 * Gives typed access to a rating-reason row that holds a checkbox and a name text view. Callers
 * either bind a view that already exists or inflate a new row, optionally attaching it to a
 * parent. Both routes go through bind, which looks up the two children in a fixed order and throws
 * on the first one that is missing.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DriverRatingReasonItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final CheckBox reasonCheckBox;

  @NonNull
  public final PorterRegularTextView reasonNameText;

  public DriverRatingReasonItemBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox reasonCheckBox, @NonNull PorterRegularTextView reasonNameText) {
    this.rootView = rootView;
    this.reasonCheckBox = reasonCheckBox;
    this.reasonNameText = reasonNameText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverRatingReasonItemBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup and breaks out of the labeled block on null. The
    // error path after the block therefore knows which id failed, and it reports only the first
    // missing child. For example, if both children are absent, the message names the checkbox id.
    missingId: {
      id = AppResources.ViewIds.rating_reasons_checkbox;
      CheckBox reasonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (reasonCheckBox == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rating_reasons_nameText;
      PorterRegularTextView reasonNameText = ViewBindings.findChildViewById(rootView, id);
      if (reasonNameText == null) {
        break missingId;
      }

      // This line runs only when both lookups succeed. The root must be a LinearLayout or the cast
      // throws ClassCastException.
      return new DriverRatingReasonItemBinding((LinearLayout) rootView, reasonCheckBox,
          reasonNameText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static DriverRatingReasonItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument, false, makes inflate return the row itself, which keeps the bind call
    // below valid whether or not the row is attached.
    View root = inflater.inflate(AppResources.LayoutIds.driver_rating_reasons_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
