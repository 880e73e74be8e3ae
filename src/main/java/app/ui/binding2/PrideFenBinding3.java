package app.ui.binding2;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.paymentflow.pridefen.PrideFenView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * Binding for the credits screen, whose root is a PrideFenView; the header is a nested
 * ScreenHeaderBinding.
 */
public final class PrideFenBinding3 implements ViewBinding {
  @NonNull
  public final PrideFenView rootView;

  @NonNull
  public final ScreenHeaderBinding header;

  @NonNull
  public final PorterSemiBoldTextView addMoneyText;

  @NonNull
  public final PorterSemiBoldTextView balanceText;

  @NonNull
  public final RelativeLayout headerLayout;

  @NonNull
  public final RecyclerView recyclerView;

  public PrideFenBinding3(@NonNull PrideFenView rootView,
      @NonNull ScreenHeaderBinding header, @NonNull PorterSemiBoldTextView addMoneyText,
      @NonNull PorterSemiBoldTextView balanceText, @NonNull RelativeLayout headerLayout,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.header = header;
    this.addMoneyText = addMoneyText;
    this.balanceText = balanceText;
    this.headerLayout = headerLayout;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public PrideFenView getRoot() {
    return rootView;
  }

  @NonNull
  public static PrideFenBinding3 bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id.
    int id;
    // Lookups run in this order; the first absent id is the one named in the error.
    missingId: {
      // headerLyt feeds the header field, while prideFenHeader below feeds headerLayout; the
      // two ids name distinct views.
      id = AppResources.ViewIds.headerLyt;
      View header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }
      // The nested bind runs before the remaining ids are checked, so it happens even when a later
      // lookup fails.
      ScreenHeaderBinding binding_header = ScreenHeaderBinding.bind(header);

      id = AppResources.ViewIds.prideFenAddMoneyText;
      PorterSemiBoldTextView addMoneyText = ViewBindings.findChildViewById(rootView, id);
      if (addMoneyText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.prideFenBalanceText;
      PorterSemiBoldTextView balanceText = ViewBindings.findChildViewById(rootView, id);
      if (balanceText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.prideFenHeader;
      RelativeLayout headerLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.prideFenRecyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast needs the root to be a PrideFenView; any other type throws
      // ClassCastException after all lookups succeeded.
      return new PrideFenBinding3((PrideFenView) rootView, binding_header, addMoneyText,
          balanceText, headerLayout, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
