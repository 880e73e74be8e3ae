/*
 * Binds the booking status layout by finding its animation, divider, message and title views under
 * a given root and keeping them in final fields next to the root. The static bind method runs
 * every lookup in a fixed order and either returns a binding with all fields filled or throws, so
 * a caller never gets a binding with a null field. The root must itself be a BookingStatusView,
 * because bind casts it when building the result.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.zenrevan.android.customerapp.loggedin.booking.bookingstatus.BookingStatusView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

/**
 * A view binding class for booking status layout
 */
public final class BookingStatusBinding implements ViewBinding {
  @NonNull
  public final BookingStatusView rootView;

  @NonNull
  public final LottieAnimationView animation;

  @NonNull
  public final View divider;

  @NonNull
  public final PorterBoldTextView message;

  @NonNull
  public final PorterBoldTextView title;

  public BookingStatusBinding(@NonNull BookingStatusView rootView,
      @NonNull LottieAnimationView animation, @NonNull View divider,
      @NonNull PorterBoldTextView message, @NonNull PorterBoldTextView title) {
    this.rootView = rootView;
    this.animation = animation;
    this.divider = divider;
    this.message = message;
    this.title = title;
  }

  @Override
  @NonNull
  public BookingStatusView getRoot() {
    return rootView;
  }

  @NonNull
  public static BookingStatusBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the resource that was looked up last, so breaking out of this block leaves
    // the ID of the first missing view for the error message. For example, if the divider is
    // absent, the animation lookup has passed and id still equals status_divider when control
    // reaches the throw.
    missingId:
    {
      id = AppResources.ViewIds.booking_status_animation;
      LottieAnimationView animation = ViewBindings.findChildViewById(rootView, id);
      if (animation == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_message;
      PorterBoldTextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = AppResources.ViewIds.status_title;
      PorterBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new BookingStatusBinding((BookingStatusView) rootView, animation, divider, message,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
