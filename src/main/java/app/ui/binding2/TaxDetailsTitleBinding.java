/*
 * Binds the tax-details title item, a LinearLayout root with one required text view, either by
 * inflating the layout or by binding an existing view.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class TaxDetailsTitleBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView taxDetailsTitle;

  public TaxDetailsTitleBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView taxDetailsTitle) {
    this.rootView = rootView;
    this.taxDetailsTitle = taxDetailsTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TaxDetailsTitleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies only layout params here, so the inflated LinearLayout is returned and bound
    // rather than the parent. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(AppResources.LayoutIds.item_tax_doc_title, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TaxDetailsTitleBinding bind(@NonNull View rootView) {
    // With a single lookup no labelled block is needed. The absent view is reported at once with
    // its resource name.
    int id = AppResources.ViewIds.taxDetailsTitle;
    PorterRegularTextView taxDetailsTitle = ViewBindings.findChildViewById(rootView, id);
    if (taxDetailsTitle == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
    // The cast runs after the lookup, so a root of another type passes the id check and then
    // raises ClassCastException.
    return new TaxDetailsTitleBinding((LinearLayout) rootView, taxDetailsTitle);
  }
}
