/*
 * Binds a trip information screen whose root is a TripInfoView, keeping a proceed button, a text
 * entry field and a title. bind checks five IDs in a fixed order, confirming two of them without
 * keeping them, and throws naming the first missing one. There is no inflate method, so the root
 * must already exist.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.tripinfo.TripInfoView;
import com.zenrevan.android.customerapp.ui.button.PorterBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularEditText;

public final class TripInfoBinding implements ViewBinding {
  @NonNull
  public final TripInfoView rootView;

  @NonNull
  public final PorterBoldButton proceedBtn;

  @NonNull
  public final PorterRegularEditText tripInfoEt;

  @NonNull
  public final PorterBoldTextView tripInfoTitleTxt;

  public TripInfoBinding(@NonNull TripInfoView rootView,
      @NonNull PorterBoldButton proceedBtn, @NonNull PorterRegularEditText tripInfoEt,
      @NonNull PorterBoldTextView tripInfoTitleTxt) {
    this.rootView = rootView;
    this.proceedBtn = proceedBtn;
    this.tripInfoEt = tripInfoEt;
    this.tripInfoTitleTxt = tripInfoTitleTxt;
  }

  @Override
  @NonNull
  public TripInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripInfoBinding bind(@NonNull View rootView) {
    // Remembers the current lookup's ID, so the message after the labeled block points at the
    // first absent view.
    int id;
    missingId: {
      id = AppResources.ViewIds.contentLyt;
      LinearLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.proceedBtn;
      PorterBoldButton proceedBtn = ViewBindings.findChildViewById(rootView, id);
      if (proceedBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      // rootLyt is searched for among the root's descendants, not matched against the root itself,
      // so the layout needs a separate child with this ID.
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripInfoET;
      PorterRegularEditText tripInfoEt = ViewBindings.findChildViewById(rootView, id);
      if (tripInfoEt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripInfoTitleTxt;
      PorterBoldTextView tripInfoTitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (tripInfoTitleTxt == null) {
        break missingId;
      }

      // The cast requires the root passed to bind to be a TripInfoView. Any other root type throws
      // ClassCastException once all lookups succeed.
      return new TripInfoBinding((TripInfoView) rootView, proceedBtn, tripInfoEt,
          tripInfoTitleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
