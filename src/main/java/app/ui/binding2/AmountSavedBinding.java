/*
 * Holds typed references into one layout: a LinearLayout root and the text view found under it by
 * the amountSaved id. Callers go through bind, which looks the child up and either returns an
 * instance or throws, and getRoot hands back the same root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AmountSavedBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterSemiBoldTextView amountSaved;

  public AmountSavedBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView amountSaved) {
    this.rootView = rootView;
    this.amountSaved = amountSaved;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AmountSavedBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup breaks out of this block and skips the return, so control reaches the throw
    // with id still set to the view that was not found.
    missingId: {
      id = AppResources.ViewIds.amountSaved;
      PorterSemiBoldTextView amountSaved = ViewBindings.findChildViewById(rootView, id);
      if (amountSaved == null) {
        break missingId;
      }

      return new AmountSavedBinding((LinearLayout) rootView, amountSaved);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
