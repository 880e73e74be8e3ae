/*
 * Wraps the dialog_fare_updated layout, whose root is a LinearLayout holding two buttons and three
 * text views. inflate builds the view tree from that layout, optionally adds it to a parent, and
 * hands it to bind. bind resolves each child by id and throws if one is absent. Callers that
 * already hold the inflated root can call bind directly.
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

import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Dialog fare updated binding.
 */
public final class FareUpdatedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final PorterSemiBoldButton bookBtn;

  @NonNull
  public final PorterSemiBoldTextView couponInvalidTxt;

  @NonNull
  public final PorterSemiBoldTextView fareTxt;

  @NonNull
  public final PorterSemiBoldButton goBackBtn;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  public FareUpdatedBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldButton bookBtn, @NonNull PorterSemiBoldTextView couponInvalidTxt,
      @NonNull PorterSemiBoldTextView fareTxt, @NonNull PorterSemiBoldButton goBackBtn,
      @NonNull PorterSemiBoldTextView titleTxt) {
    this.root = rootView;
    this.bookBtn = bookBtn;
    this.couponInvalidTxt = couponInvalidTxt;
    this.fareTxt = fareTxt;
    this.goBackBtn = goBackBtn;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static FareUpdatedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = AppResources.ViewIds.bookBtn;
      PorterSemiBoldButton bookBtn = ViewBindings.findChildViewById(rootView, id);
      if (bookBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.couponInvalidTxt;
      PorterSemiBoldTextView couponInvalidTxt = ViewBindings.findChildViewById(rootView, id);
      if (couponInvalidTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareTxt;
      PorterSemiBoldTextView fareTxt = ViewBindings.findChildViewById(rootView, id);
      if (fareTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.goBackBtn;
      PorterSemiBoldButton goBackBtn = ViewBindings.findChildViewById(rootView, id);
      if (goBackBtn == null) {
        break missingId;
      }

      // The view id is title_txt while the field is titleTxt, so the two names do not match the
      // way the other lookups do.
      id = AppResources.ViewIds.title_txt;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all five lookups pass.
      return new FareUpdatedBinding((LinearLayout) rootView, bookBtn, couponInvalidTxt, fareTxt,
          goBackBtn, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  /**
   * parent may be null only when attachToParent is false; with true, parent.addView runs on it,
   * and a null parent throws NullPointerException.
   */
  @NonNull
  public static FareUpdatedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build layout params from it, while false keeps it from
    // attaching, so the addView below is the single place attachment happens.
    View root = inflater.inflate(AppResources.LayoutIds.dialog_fare_updated, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the view has been added, so a missing child throws while the root is already
    // inside parent.
    return bind(root);
  }

}
