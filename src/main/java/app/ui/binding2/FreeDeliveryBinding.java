/*
 * Gives typed access to a free delivery option row: an amount label, a radio button and three text
 * views over a ConstraintLayout root. bind resolves each child ID in order and stops at the first
 * one that is absent, throwing with its resource name. When every child is found, it returns an
 * immutable holder. Callers inflate the layout themselves and hand its root to bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class FreeDeliveryBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterRegularTextView amountText;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final PorterSemiBoldTextView freeText;

  @NonNull
  public final PorterRegularTextView subTitleText;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public FreeDeliveryBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterRegularTextView amountText, @NonNull RadioButton radioButton,
      @NonNull PorterSemiBoldTextView freeText, @NonNull PorterRegularTextView subTitleText,
      @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.amountText = amountText;
    this.radioButton = radioButton;
    this.freeText = freeText;
    this.subTitleText = subTitleText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FreeDeliveryBinding bind(@NonNull View rootView) {
    // Each lookup first stores its ID here, so the error path after the labeled block always
    // reports the ID whose lookup returned null.
    int id;
    missingId: {
      id = AppResources.ViewIds.amountTxt;
      PorterRegularTextView amountText = ViewBindings.findChildViewById(rootView, id);
      if (amountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivFreeVas;
      AppCompatImageView ivFreeVas = ViewBindings.findChildViewById(rootView, id);
      if (ivFreeVas == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rbDeliveryNote;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      // The root is cast midway through the lookups. A root of another type therefore throws
      // ClassCastException before the free, subtitle and title lookups run, even if one of those
      // views is also missing.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

      id = AppResources.ViewIds.tvFree;
      PorterSemiBoldTextView freeText = ViewBindings.findChildViewById(rootView, id);
      if (freeText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSubTitle;
      PorterRegularTextView subTitleText = ViewBindings.findChildViewById(rootView, id);
      if (subTitleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      return new FreeDeliveryBinding(rootLayout, amountText, radioButton, freeText, subTitleText,
          titleText);
    }
    // Runs only after a break. For example, a missing tvSubTitle leaves id on that ID, so the
    // exception names it even though amountTxt and rbDeliveryNote were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
