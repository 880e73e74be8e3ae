/*
 * Binds a trip screen whose root is a EvdeMexTripView. It holds a header, a sub-header, left and
 * right buttons, a bottom LinearLayout and a CoordinatorLayout. bind resolves eight ids in a fixed
 * order and stops at the first one that is absent. It then throws a NullPointerException that
 * carries that id's resource name. If every id is found, the root is cast to EvdeMexTripView and
 * the six kept views are passed to the constructor.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.torvedor.drafttrips.rescheduledrafttrip.EvdeMexTripView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

/**
 * Binds a layout whose root is a EvdeMexTripView. Eight ids must be present. Six views are
 * kept, while proceedCtaContainer and schedule_img only have to exist.
 */
public final class EvdeMexTripBinding implements ViewBinding {
  @NonNull
  public final EvdeMexTripView rootView;

  @NonNull
  public final PorterBoldTextViewV2 header;

  /**
   * Looked up by the id left_cta_btn.
   */
  @NonNull
  public final PorterSemiBoldButton leftCtaButton;

  /**
   * Looked up by the id reschedule_trip_bottom_lyt.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * A CoordinatorLayout found inside the root view by the id reschedule_trip_root_lyt. It is a
   * separate view from rootView, which getRoot returns.
   */
  @NonNull
  public final CoordinatorLayout rootLayout;

  /**
   * Looked up by the id right_cta_button.
   */
  @NonNull
  public final PorterSemiBoldButton rightCtaButton;

  /**
   * Looked up by the id sub_header.
   */
  @NonNull
  public final PorterRegularTextView subHeader;

  public EvdeMexTripBinding(@NonNull EvdeMexTripView rootView,
      @NonNull PorterBoldTextViewV2 header, @NonNull PorterSemiBoldButton leftCtaButton,
      @NonNull LinearLayout bottomLayout, @NonNull CoordinatorLayout rootLayout,
      @NonNull PorterSemiBoldButton rightCtaButton, @NonNull PorterRegularTextView subHeader) {
    this.rootView = rootView;
    this.header = header;
    this.leftCtaButton = leftCtaButton;
    this.bottomLayout = bottomLayout;
    this.rootLayout = rootLayout;
    this.rightCtaButton = rightCtaButton;
    this.subHeader = subHeader;
  }

  @Override
  @NonNull
  public EvdeMexTripView getRoot() {
    return rootView;
  }

  @NonNull
  public static EvdeMexTripBinding bind(@NonNull View rootView) {
    int id;
    // The order of the lookups decides which id is reported when more than one is missing. For
    // example, if both header and sub_header are absent, the message names header.
    missingId: {
      id = AppResources.ViewIds.header;
      PorterBoldTextViewV2 header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = AppResources.ViewIds.left_cta_btn;
      PorterSemiBoldButton leftCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (leftCtaButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.proceedCtaContainer;
      // Required to exist, but it is not stored after the check.
      LinearLayoutCompat proceedCtaContainer = ViewBindings.findChildViewById(rootView, id);
      if (proceedCtaContainer == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reschedule_trip_bottom_lyt;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.reschedule_trip_root_lyt;
      CoordinatorLayout rootLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.right_cta_button;
      PorterSemiBoldButton rightCtaButton = ViewBindings.findChildViewById(rootView, id);
      if (rightCtaButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.schedule_img;
      // Required to exist as an ImageView, but it is not stored.
      ImageView scheduleImg = ViewBindings.findChildViewById(rootView, id);
      if (scheduleImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.sub_header;
      PorterRegularTextView subHeader = ViewBindings.findChildViewById(rootView, id);
      if (subHeader == null) {
        break missingId;
      }

      // The root must be a EvdeMexTripView, or this cast throws ClassCastException after all eight
      // lookups have succeeded.
      return new EvdeMexTripBinding((EvdeMexTripView) rootView, header,
          leftCtaButton, bottomLayout, rootLayout, rightCtaButton, subHeader);
    }
    // id still holds the value from the step that broke out, so the message matches the lookup
    // that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
