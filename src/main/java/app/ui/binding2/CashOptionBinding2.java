/*
 * Holds typed references to three views of a small row under a ConstraintLayout root: a border
 * view, a radio image and a text label. The static bind looks up each required child in a fixed
 * order. It either builds the binding from the views it found or throws at the first id it cannot
 * find. getRoot then returns the root to whoever attaches it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CashOptionBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as a plain View, so any view class under this id satisfies bind.
   */
  @NonNull
  public final View cashBorder;

  @NonNull
  public final AppCompatImageView cashRadioIV;

  @NonNull
  public final PorterSemiBoldTextView cashTxt;

  /**
   * Stores the views as given without checking them; bind is the path that ensures they were all
   * found under the same root.
   */
  public CashOptionBinding2(@NonNull ConstraintLayout rootView, @NonNull View cashBorder,
      @NonNull AppCompatImageView cashRadioIV, @NonNull PorterSemiBoldTextView cashTxt) {
    this.rootView = rootView;
    this.cashBorder = cashBorder;
    this.cashRadioIV = cashRadioIV;
    this.cashTxt = cashTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CashOptionBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup just failed, which the error below reads.
    int id;
    missingId: {
      id = AppResources.ViewIds.cashBorder;
      View cashBorder = ViewBindings.findChildViewById(rootView, id);
      if (cashBorder == null) {
        break missingId;
      }

      // The icon must exist for bind to succeed, but no field keeps it, so callers reach it only
      // through the root.
      id = AppResources.ViewIds.cashIcon;
      AppCompatImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashRadioIV;
      AppCompatImageView cashRadioIV = ViewBindings.findChildViewById(rootView, id);
      if (cashRadioIV == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashTxt;
      PorterSemiBoldTextView cashTxt = ViewBindings.findChildViewById(rootView, id);
      if (cashTxt == null) {
        break missingId;
      }

      // The cast runs only after every lookup has succeeded, so a root of the wrong type surfaces
      // as ClassCastException, not as a missing-view error.
      return new CashOptionBinding2((ConstraintLayout) rootView, cashBorder, cashRadioIV, cashTxt);
    }
    // Reached only through a break. getResourceName turns the numeric id into its resource name,
    // so a missing cashTxt is reported by name. The label and this local both use the name
    // missingId, which Java allows because labels have their own namespace.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
