/*
 * Wraps a BillDetailsView root and the seven children it needs, one of them held as a nested
 * binding. bind looks up the six plain children in order, then finds the promo child as a plain
 * View and hands it to BuyNowGoldBinding.bind. The field therefore holds that nested binding
 * rather than the view. Only after every lookup succeeds is the root cast and the constructor
 * called; the first missing id ends the block and is reported in a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.billdetails.BillDetailsView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * ViewBinding for the bill details view.
 */
public final class BillDetailsBinding implements ViewBinding {
  @NonNull
  public final BillDetailsView rootView;

  @NonNull
  public final FrameLayout billDetailsBottomSheetLyt;

  @NonNull
  public final LinearLayout billDetailsContentLyt;

  @NonNull
  public final ProgressBar billDetailsLoader;

  @NonNull
  public final CoordinatorLayout billDetailsRootLyt;

  @NonNull
  public final PorterSemiBoldTextView billDetailsTitle;

  @NonNull
  public final TableLayout fareBreakupTable;

  /**
   * Holds the binding built from the promo child, not the child view itself.
   */
  @NonNull
  public final BuyNowGoldBinding porterGoldPromoLyt;

  public BillDetailsBinding(@NonNull BillDetailsView rootView,
      @NonNull FrameLayout billDetailsBottomSheetLyt,
      @NonNull LinearLayout billDetailsContentLyt, @NonNull ProgressBar billDetailsLoader,
      @NonNull CoordinatorLayout billDetailsRootLyt,
      @NonNull PorterSemiBoldTextView billDetailsTitle, @NonNull TableLayout fareBreakupTable,
      @NonNull BuyNowGoldBinding porterGoldPromoLyt) {
    this.rootView = rootView;
    this.billDetailsBottomSheetLyt = billDetailsBottomSheetLyt;
    this.billDetailsContentLyt = billDetailsContentLyt;
    this.billDetailsLoader = billDetailsLoader;
    this.billDetailsRootLyt = billDetailsRootLyt;
    this.billDetailsTitle = billDetailsTitle;
    this.fareBreakupTable = fareBreakupTable;
    this.porterGoldPromoLyt = porterGoldPromoLyt;
  }

  @Override
  @NonNull
  public BillDetailsView getRoot() {
    return rootView;
  }

  @NonNull
  public static BillDetailsBinding bind(@NonNull View rootView) {
    // Any missing required child breaks out of the block so its id can be reported.
    int id;
    missingId: {
      // Checks run in this order, so if several children are missing only the earliest is named,
      // e.g. with the loader and title both absent the message cites billDetailsLoader.
      id = AppResources.id.billDetailsBottomSheetLyt;
      FrameLayout billDetailsBottomSheetLyt = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsBottomSheetLyt == null) {
        break missingId;
      }

      id = AppResources.id.billDetailsContentLyt;
      LinearLayout billDetailsContentLyt = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsContentLyt == null) {
        break missingId;
      }

      id = AppResources.id.billDetailsLoader;
      ProgressBar billDetailsLoader = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsLoader == null) {
        break missingId;
      }

      // billDetailsRootLyt is looked up below the root like any other child, so it is a descendant
      // of the BillDetailsView, never the root itself.
      id = AppResources.id.billDetailsRootLyt;
      CoordinatorLayout billDetailsRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsRootLyt == null) {
        break missingId;
      }

      id = AppResources.id.billDetailsTitle;
      PorterSemiBoldTextView billDetailsTitle = ViewBindings.findChildViewById(rootView, id);
      if (billDetailsTitle == null) {
        break missingId;
      }

      id = AppResources.id.fareBreakupTable;
      TableLayout fareBreakupTable = ViewBindings.findChildViewById(rootView, id);
      if (fareBreakupTable == null) {
        break missingId;
      }

      id = AppResources.id.porterGoldPromoLyt;
      // The promo child is fetched as a plain View because only its presence is checked here; its
      // typed contents are resolved by the nested bind call.
      View porterGoldPromoLyt = ViewBindings.findChildViewById(rootView, id);
      if (porterGoldPromoLyt == null) {
        break missingId;
      }
      // The nested bind runs last, after every plain child has been found, and receives the promo
      // view as its own root.
      BuyNowGoldBinding binding___porterGoldPromoLyt = BuyNowGoldBinding.bind(porterGoldPromoLyt);

      // The root is cast to BillDetailsView only now, so a root of another class throws
      // ClassCastException even when all children were found.
      return new BillDetailsBinding((BillDetailsView) rootView, billDetailsBottomSheetLyt,
          billDetailsContentLyt, billDetailsLoader, billDetailsRootLyt, billDetailsTitle,
          fareBreakupTable, binding___porterGoldPromoLyt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
