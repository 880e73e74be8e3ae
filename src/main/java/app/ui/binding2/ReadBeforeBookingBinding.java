package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

/**
 * Binding for a layout whose root is itself the CardView.
 */
public final class ReadBeforeBookingBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final LinearLayout readBeforeBookingLayout;

  public ReadBeforeBookingBinding(@NonNull CardView rootView, @NonNull CardView cardView,
      @NonNull LinearLayout readBeforeBookingLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.readBeforeBookingLayout = readBeforeBookingLayout;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ReadBeforeBookingBinding bind(@NonNull View rootView) {
    // This cast runs before the child lookup, so a root that is not a CardView fails with
    // ClassCastException first. cardView and rootView always refer to the same object.
    CardView cardView = (CardView) rootView;

    int id = AppResources.ViewIds.readBeforeBookingLL;
    LinearLayout readBeforeBookingLayout = ViewBindings.findChildViewById(rootView, id);
    if (readBeforeBookingLayout == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ReadBeforeBookingBinding((CardView) rootView, cardView, readBeforeBookingLayout);
  }


}
