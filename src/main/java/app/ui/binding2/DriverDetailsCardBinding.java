/*
 * Wraps a driver details card whose root is a RelativeLayout. bind walks ten child ids in a fixed
 * order, and each one must resolve. Eight of the views become public final fields. The
 * LinearLayouts driverDetailsLyt and vehicleDetailsLyt are only confirmed to exist. The first
 * missing view ends the walk and raises a NullPointerException naming its id; otherwise the cast
 * root and the eight views go to the constructor, and getRoot returns that root.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * View Binding {@link ViewBinding} for Driver Details Card.
 */
public final class DriverDetailsCardBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * An image button, not a plain image view. It is filled from the child with id callIcon.
   */
  @NonNull
  public final AppCompatImageButton callIcon;

  /**
   * Filled from the child with id driverNameTV.
   */
  @NonNull
  public final PorterRegularTextView driverName;

  /**
   * Filled from the child with id labourVasTxt.
   */
  @NonNull
  public final PorterRegularTextView labourVasText;

  /**
   * Filled from the child with id mibeRenChatWithDriverTV.
   */
  @NonNull
  public final PorterRegularTextView mibeRenChatText;

  @NonNull
  public final PorterSemiBoldTextView messageText;

  @NonNull
  public final AppCompatImageView vehicleIcon;

  /**
   * Filled from the child with id vehicleNumberTextView.
   */
  @NonNull
  public final PorterSemiBoldTextView vehicleNumberText;

  /**
   * Filled from the child with id vehicleTypeTV.
   */
  @NonNull
  public final PorterRegularTextView vehicleTypeText;

  public DriverDetailsCardBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageButton callIcon, @NonNull PorterRegularTextView driverName,
      @NonNull PorterRegularTextView labourVasText, @NonNull PorterRegularTextView mibeRenChatText,
      @NonNull PorterSemiBoldTextView messageText, @NonNull AppCompatImageView vehicleIcon,
      @NonNull PorterSemiBoldTextView vehicleNumberText,
      @NonNull PorterRegularTextView vehicleTypeText) {
    this.rootView = rootView;
    this.callIcon = callIcon;
    this.driverName = driverName;
    this.labourVasText = labourVasText;
    this.mibeRenChatText = mibeRenChatText;
    this.messageText = messageText;
    this.vehicleIcon = vehicleIcon;
    this.vehicleNumberText = vehicleNumberText;
    this.vehicleTypeText = vehicleTypeText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DriverDetailsCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Lookups run top to bottom, and id is set just before each one. For example, if callIcon
    // resolves but driverDetailsLyt does not, the break leaves id as driverDetailsLyt and the
    // message names it. The remaining eight lookups are skipped.
    missingId: {
      id = AppResources.ViewIds.callIcon;
      AppCompatImageButton callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.driverDetailsLyt;
      // Required for bind to succeed, though no field keeps this layout.
      LinearLayout driverDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (driverDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.driverNameTV;
      PorterRegularTextView driverName = ViewBindings.findChildViewById(rootView, id);
      if (driverName == null) {
        break missingId;
      }

      id = AppResources.ViewIds.labourVasTxt;
      PorterRegularTextView labourVasText = ViewBindings.findChildViewById(rootView, id);
      if (labourVasText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.mibeRenChatWithDriverTV;
      PorterRegularTextView mibeRenChatText = ViewBindings.findChildViewById(rootView, id);
      if (mibeRenChatText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.messageText;
      PorterSemiBoldTextView messageText = ViewBindings.findChildViewById(rootView, id);
      if (messageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleDetailsLyt;
      // The same presence-only check, this time for the vehicle details layout.
      LinearLayout vehicleDetailsLyt = ViewBindings.findChildViewById(rootView, id);
      if (vehicleDetailsLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleIcon;
      // findChildViewById takes the variable's type, so a view of another type under vehicleIcon
      // throws ClassCastException rather than breaking out.
      AppCompatImageView vehicleIcon = ViewBindings.findChildViewById(rootView, id);
      if (vehicleIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleNumberTextView;
      PorterSemiBoldTextView vehicleNumberText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleNumberText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.vehicleTypeTV;
      PorterRegularTextView vehicleTypeText = ViewBindings.findChildViewById(rootView, id);
      if (vehicleTypeText == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a RelativeLayout.
      return new DriverDetailsCardBinding((RelativeLayout) rootView, callIcon, driverName,
          labourVasText, mibeRenChatText, messageText, vehicleIcon, vehicleNumberText,
          vehicleTypeText);
    }
    // Turns the failed numeric id into its resource name. getResourceName throws
    // Resources.NotFoundException if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
