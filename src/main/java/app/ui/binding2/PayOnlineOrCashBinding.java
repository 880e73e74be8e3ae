/*
 * Binds a FrameLayout whose single required child is the button under payOnlineOrCashButton; bind
 * returns the binding when that button exists and otherwise throws a NullPointerException naming
 * the id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class PayOnlineOrCashBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final PorterRegularButton payButton;

  public PayOnlineOrCashBinding(@NonNull FrameLayout rootView,
      @NonNull PorterRegularButton payButton) {
    this.rootView = rootView;
    this.payButton = payButton;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PayOnlineOrCashBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.payOnlineOrCashButton;
      PorterRegularButton payButton = ViewBindings.findChildViewById(rootView, id);
      if (payButton == null) {
        break missingId;
      }

      // The root must itself be a FrameLayout; a different root type throws ClassCastException
      // here even though the button was found.
      return new PayOnlineOrCashBinding((FrameLayout) rootView, payButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
