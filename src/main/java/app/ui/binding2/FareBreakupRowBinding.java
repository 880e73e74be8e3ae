/*
 * Binds a TableRow layout to its three text views for amount, subtitle and title. inflate builds
 * the row from its layout resource and passes it to bind. bind finds each child by id in a fixed
 * order and throws on the first one missing. The resulting object keeps the row and the three
 * views as final fields, and getRoot returns the row.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class FareBreakupRowBinding implements ViewBinding {
  @NonNull
  public final TableRow rootView;

  @NonNull
  public final PorterRegularTextView fareBreakupRowAmount;

  @NonNull
  public final PorterRegularTextView fareBreakupRowSubtitle;

  @NonNull
  public final PorterRegularTextView fareBreakupRowTitle;

  public FareBreakupRowBinding(@NonNull TableRow rootView,
      @NonNull PorterRegularTextView fareBreakupRowAmount,
      @NonNull PorterRegularTextView fareBreakupRowSubtitle,
      @NonNull PorterRegularTextView fareBreakupRowTitle) {
    this.rootView = rootView;
    this.fareBreakupRowAmount = fareBreakupRowAmount;
    this.fareBreakupRowSubtitle = fareBreakupRowSubtitle;
    this.fareBreakupRowTitle = fareBreakupRowTitle;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static FareBreakupRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent without attaching lets the inflater build layout parameters suited to parent.
    // Attaching is done by hand below, so parent must be non-null whenever attachToParent is true,
    // or addView throws a NullPointerException.
    View root = inflater.inflate(AppResources.LayoutIds.fare_breakup_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FareBreakupRowBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run amount, subtitle, title. Because id is reassigned before each one, a missing
    // subtitle leaves id at fare_breakup_row_subtitle, and the exception names that view even if
    // title is also absent.
    missingId: {
      id = AppResources.ViewIds.fare_breakup_row_amount;
      PorterRegularTextView fareBreakupRowAmount = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupRowAmount == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fare_breakup_row_subtitle;
      PorterRegularTextView fareBreakupRowSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupRowSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fare_breakup_row_title;
      PorterRegularTextView fareBreakupRowTitle = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupRowTitle == null) {
        break missingId;
      }

      // The cast requires the bound root to be a TableRow; any other view class fails here with a
      // ClassCastException.
      return new FareBreakupRowBinding((TableRow) rootView, fareBreakupRowAmount,
          fareBreakupRowSubtitle, fareBreakupRowTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
