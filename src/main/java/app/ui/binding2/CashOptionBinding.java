/*
 * Binds a row rooted in a ConstraintLayout and exposes its border view, radio image and text. bind
 * looks up four ids in order and throws a NullPointerException naming the first one missing. The
 * icon must be present but is not stored.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CashOptionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final View cashBorder;

  @NonNull
  public final AppCompatImageView cashRadio;

  @NonNull
  public final PorterSemiBoldTextView cashText;

  public CashOptionBinding(@NonNull ConstraintLayout rootView, @NonNull View cashBorder,
      @NonNull AppCompatImageView cashRadio, @NonNull PorterSemiBoldTextView cashText) {
    this.rootView = rootView;
    this.cashBorder = cashBorder;
    this.cashRadio = cashRadio;
    this.cashText = cashText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each lookup sets id before searching, so when the block is left by break, id is the view that
   * failed. The root is cast only after all four lookups succeed.
   */
  @NonNull
  public static CashOptionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.cashBorder;
      View cashBorder = ViewBindings.findChildViewById(rootView, id);
      if (cashBorder == null) {
        break missingId;
      }

      // Checked only for presence. A layout without this icon fails here even though the binding
      // never exposes it.
      id = AppResources.ViewIds.cashIcon;
      AppCompatImageView cashIcon = ViewBindings.findChildViewById(rootView, id);
      if (cashIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashRadioIV;
      AppCompatImageView cashRadio = ViewBindings.findChildViewById(rootView, id);
      if (cashRadio == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cashTxt;
      PorterSemiBoldTextView cashText = ViewBindings.findChildViewById(rootView, id);
      if (cashText == null) {
        break missingId;
      }

      return new CashOptionBinding((ConstraintLayout) rootView, cashBorder, cashRadio, cashText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
