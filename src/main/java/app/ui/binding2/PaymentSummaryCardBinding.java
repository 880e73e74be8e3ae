/*
 * Binds a card layout that holds a single payment summary table. bind finds the TableLayout by id
 * under rootView and returns it together with rootView cast to CardView. If the table is absent,
 * it throws a NullPointerException naming the id.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class PaymentSummaryCardBinding implements ViewBinding {
  @NonNull
  public final CardView root;

  @NonNull
  public final TableLayout paymentSummaryTable;

  public PaymentSummaryCardBinding(@NonNull CardView root,
      @NonNull TableLayout paymentSummaryTable) {
    this.root = root;
    this.paymentSummaryTable = paymentSummaryTable;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return root;
  }

  @NonNull
  public static PaymentSummaryCardBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, the labeled block has a single exit; id is set before the search so
    // the error path can name it.
    missingId: {
      id = AppResources.ViewIds.paymentSummaryTable;
      TableLayout paymentSummaryTable = ViewBindings.findChildViewById(rootView, id);
      if (paymentSummaryTable == null) {
        break missingId;
      }

      // rootView must be a CardView, otherwise the cast throws ClassCastException.
      return new PaymentSummaryCardBinding((CardView) rootView, paymentSummaryTable);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
