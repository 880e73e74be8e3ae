/*
 * Binds a fare line made of amount, side-text and title text views under a ConstraintLayout root,
 * and can inflate that layout itself. inflate loads the checkout_payment_summary_major_bill_item
 * layout without attaching it and adds it to the parent only when asked. It then hands the view to
 * bind. bind checks the three child ids in order and throws a NullPointerException naming the
 * first absent one.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class MajorFareComponentBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView majorFareComponentAmountTV;

  @NonNull
  public final PorterRegularTextView majorFareComponentSideTextTV;

  @NonNull
  public final PorterRegularTextView majorFareComponentTitleTV;

  public MajorFareComponentBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView majorFareComponentAmountTV,
      @NonNull PorterRegularTextView majorFareComponentSideTextTV,
      @NonNull PorterRegularTextView majorFareComponentTitleTV) {
    this.rootView = rootView;
    this.majorFareComponentAmountTV = majorFareComponentAmountTV;
    this.majorFareComponentSideTextTV = majorFareComponentSideTextTV;
    this.majorFareComponentTitleTV = majorFareComponentTitleTV;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MajorFareComponentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false and calling addView afterwards keeps attachment under this method's control,
    // while giving parent to the inflater still lets it supply the root's layout parameters.
    View root = inflater.inflate(AppResources.LayoutIds.checkout_payment_summary_major_bill_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so the returned binding describes the inflated root
    // whether or not it was attached.
    return bind(root);
  }

  @NonNull
  public static MajorFareComponentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The id is majorFareComponentAmount while the field is majorFareComponentAmountTV; a
      // failure message uses the id's name, not the field's.
      id = AppResources.ViewIds.majorFareComponentAmount;
      PorterRegularTextView majorFareComponentAmountTV = ViewBindings.findChildViewById(rootView, id);
      if (majorFareComponentAmountTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.majorFareComponentSideTextTV;
      PorterRegularTextView majorFareComponentSideTextTV = ViewBindings.findChildViewById(rootView, id);
      if (majorFareComponentSideTextTV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.majorFareComponentTitleTV;
      PorterRegularTextView majorFareComponentTitleTV = ViewBindings.findChildViewById(rootView, id);
      if (majorFareComponentTitleTV == null) {
        break missingId;
      }

      // All three text fields share one type, so argument order alone decides which view becomes
      // the amount, the side text and the title.
      return new MajorFareComponentBinding((ConstraintLayout) rootView,
          majorFareComponentAmountTV, majorFareComponentSideTextTV, majorFareComponentTitleTV);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
