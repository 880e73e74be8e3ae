/*
 * Binds a LinearLayout root with a title and a subtitle text view. bind first requires a Lottie
 * view with id loadingAnimation but does not keep it. It then casts the root and finds the two
 * text views. The first missing id is reported in a NullPointerException with its resource name.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class SearchingDriverBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final PorterRegularTextView searchingDriverSubtitle;

  @NonNull
  public final PorterSemiBoldTextView searchingDriverTitle;

  public SearchingDriverBinding(@NonNull LinearLayout rootView,
      @NonNull PorterRegularTextView searchingDriverSubtitle,
      @NonNull PorterSemiBoldTextView searchingDriverTitle) {
    this.rootView = rootView;
    this.searchingDriverSubtitle = searchingDriverSubtitle;
    this.searchingDriverTitle = searchingDriverTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SearchingDriverBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.loadingAnimation;
      // Only checked for presence. The reference is dropped, and the binding has no field for it.
      LottieAnimationView loadingAnimation = ViewBindings.findChildViewById(rootView, id);
      if (loadingAnimation == null) {
        break missingId;
      }

      // The cast follows the loadingAnimation check. A non-LinearLayout root throws
      // ClassCastException only if that view was found.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = AppResources.ViewIds.searchingDriverSubtitle;
      PorterRegularTextView searchingDriverSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (searchingDriverSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.searchingDriverTitle;
      PorterSemiBoldTextView searchingDriverTitle = ViewBindings.findChildViewById(rootView, id);
      if (searchingDriverTitle == null) {
        break missingId;
      }

      return new SearchingDriverBinding(rootView_, searchingDriverSubtitle,
          searchingDriverTitle);
    }
    // Runs only after a break, with id naming the first absent view, for example
    // searchingDriverTitle if only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
