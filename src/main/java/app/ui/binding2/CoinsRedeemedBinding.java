/*
 * Wraps a ConstraintLayout root and the single text view it needs; bind finds that child by id and
 * either returns the binding or throws a NullPointerException naming the missing id.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class CoinsRedeemedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView coinsRedeemedTxtTv;

  public CoinsRedeemedBinding(@NonNull ConstraintLayout rootView,
      @NonNull PorterSemiBoldTextView coinsRedeemedTxtTv) {
    this.rootView = rootView;
    this.coinsRedeemedTxtTv = coinsRedeemedTxtTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CoinsRedeemedBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.coinsRedeemedTxtTV;
      PorterSemiBoldTextView coinsRedeemedTxtTv = ViewBindings.findChildViewById(rootView, id);
      if (coinsRedeemedTxtTv == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout; otherwise this cast throws ClassCastException after
      // the child was already found.
      return new CoinsRedeemedBinding((ConstraintLayout) rootView, coinsRedeemedTxtTv);
    }
    // getResourceName turns the numeric id into its resource name, so the message shows a layout
    // id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
