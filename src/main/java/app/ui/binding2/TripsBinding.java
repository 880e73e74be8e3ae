/*
 * Binds the trips screen, whose root is a custom TripsView. bind looks up eleven child views by
 * id, wraps the included retry layout in its own RetryBinding, and passes everything, with the
 * cast root, to the constructor. The fields cover a loader, two recycler views, an empty-state
 * group with its message and book-now button, two titles and a no-orders text, all final and fixed
 * once bound. The first id with no view ends the labelled block, and its resource name goes into
 * the thrown exception.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.torvedor.trips.TripsView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class TripsBinding implements ViewBinding {
  @NonNull
  public final TripsView rootView;

  /**
   * Kept as a plain View, so its class is never checked and any view type under emptySpotOrders is
   * accepted.
   */
  @NonNull
  public final View emptySpotOrders;

  @NonNull
  public final PorterSemiBoldTextView noOrdersText;

  @NonNull
  public final RecyclerView nonSpotRecycler;

  @NonNull
  public final PorterSemiBoldTextView onSpotTripsTitle;

  @NonNull
  public final RetryBinding retryLyt;

  @NonNull
  public final PorterRegularButton tripsBookNowBtn;

  @NonNull
  public final LinearLayout tripsEmptyLyt;

  @NonNull
  public final PorterRegularTextView tripsEmptyMessageTxt;

  @NonNull
  public final LottieAnimationView tripsLoader;

  @NonNull
  public final RecyclerView tripsRecyclerView;

  @NonNull
  public final PorterSemiBoldTextView tripsTitle;

  public TripsBinding(@NonNull final TripsView rootView, @NonNull final View emptySpotOrders,
      @NonNull final PorterSemiBoldTextView noOrdersText,
      @NonNull final RecyclerView nonSpotRecycler,
      @NonNull final PorterSemiBoldTextView onSpotTripsTitle, @NonNull final RetryBinding retryLyt,
      @NonNull final PorterRegularButton tripsBookNowBtn,
      @NonNull final LinearLayout tripsEmptyLyt,
      @NonNull final PorterRegularTextView tripsEmptyMessageTxt,
      @NonNull final LottieAnimationView tripsLoader,
      @NonNull final RecyclerView tripsRecyclerView,
      @NonNull final PorterSemiBoldTextView tripsTitle) {
    this.rootView = rootView;
    this.emptySpotOrders = emptySpotOrders;
    this.noOrdersText = noOrdersText;
    this.nonSpotRecycler = nonSpotRecycler;
    this.onSpotTripsTitle = onSpotTripsTitle;
    this.retryLyt = retryLyt;
    this.tripsBookNowBtn = tripsBookNowBtn;
    this.tripsEmptyLyt = tripsEmptyLyt;
    this.tripsEmptyMessageTxt = tripsEmptyMessageTxt;
    this.tripsLoader = tripsLoader;
    this.tripsRecyclerView = tripsRecyclerView;
    this.tripsTitle = tripsTitle;
  }

  @Override
  @NonNull
  public TripsView getRoot() {
    return rootView;
  }

  @NonNull
  public static TripsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.emptySpotOrders;
      View emptySpotOrders = ViewBindings.findChildViewById(rootView, id);
      if (emptySpotOrders == null) {
        break missingId;
      }

      // Several field names differ from their ids: noOrdersText comes from noOrdersTV,
      // nonSpotRecycler from nonSpotRecyclerView and tripsTitle from trips_title, so renaming an
      // id in the layout means changing the constant here, not the field.
      id = AppResources.ViewIds.noOrdersTV;
      PorterSemiBoldTextView noOrdersText = ViewBindings.findChildViewById(rootView, id);
      if (noOrdersText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.nonSpotRecyclerView;
      RecyclerView nonSpotRecycler = ViewBindings.findChildViewById(rootView, id);
      if (nonSpotRecycler == null) {
        break missingId;
      }

      id = AppResources.ViewIds.onSpotTripsTitle;
      PorterSemiBoldTextView onSpotTripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (onSpotTripsTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.retryLyt;
      View retryLyt = ViewBindings.findChildViewById(rootView, id);
      if (retryLyt == null) {
        break missingId;
      }
      // The retry sub-view is bound at once, before tripsBookNowBtn is checked, so an exception
      // from RetryBinding.bind propagates ahead of any later missing view.
      RetryBinding binding_retryLyt = RetryBinding.bind(retryLyt);

      id = AppResources.ViewIds.tripsBookNowBtn;
      PorterRegularButton tripsBookNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (tripsBookNowBtn == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsEmptyLyt;
      LinearLayout tripsEmptyLyt = ViewBindings.findChildViewById(rootView, id);
      if (tripsEmptyLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsEmptyMessageTxt;
      PorterRegularTextView tripsEmptyMessageTxt = ViewBindings.findChildViewById(rootView, id);
      if (tripsEmptyMessageTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsLoader;
      // The loader must be an animation view; assigning the generic lookup result inserts a cast
      // that throws ClassCastException for any other view type.
      LottieAnimationView tripsLoader = ViewBindings.findChildViewById(rootView, id);
      if (tripsLoader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsRecyclerView;
      RecyclerView tripsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (tripsRecyclerView == null) {
        break missingId;
      }

      id = AppResources.ViewIds.trips_title;
      PorterSemiBoldTextView tripsTitle = ViewBindings.findChildViewById(rootView, id);
      if (tripsTitle == null) {
        break missingId;
      }

      // The TripsView cast is the last step and runs only after all eleven lookups succeed.
      return new TripsBinding((TripsView) rootView, emptySpotOrders, noOrdersText, nonSpotRecycler,
          onSpotTripsTitle, binding_retryLyt, tripsBookNowBtn, tripsEmptyLyt, tripsEmptyMessageTxt,
          tripsLoader, tripsRecyclerView, tripsTitle);
    }
    // Example: if only tripsEmptyLyt is absent, the first six lookups succeed, id holds
    // AppResources.ViewIds.tripsEmptyLyt, and the four ids after it are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
