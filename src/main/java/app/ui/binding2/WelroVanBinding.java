/*
 * Binds a maintenance screen rooted in a WelroVanView. bind resolves the description, schedule
 * image and title by id in that order and throws a NullPointerException naming the first one
 * absent. Otherwise it builds the binding from the cast root and all three children. Its fields
 * are final, and getRoot returns the typed root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.root.welrovan.WelroVanView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

import app.resources.AppResources;

/**
 * Binding whose root is WelroVanView, holding the maintenance title,
 * description and image. Every child that bind checks is kept as a field.
 */
public final class WelroVanBinding implements ViewBinding {
  /**
   * Set from the View handed to bind after a cast, so a binding exists only when that View is a
   * WelroVanView.
   */
  @NonNull
  public final WelroVanView rootView;

  @NonNull
  public final PorterRegularTextView maintenanceDescription;

  @NonNull
  public final AppCompatImageView maintenanceScheduleImg;

  @NonNull
  public final PorterBoldTextView maintenanceTitle;

  public WelroVanBinding(@NonNull WelroVanView rootView,
      @NonNull PorterRegularTextView maintenanceDescription,
      @NonNull AppCompatImageView maintenanceScheduleImg,
      @NonNull PorterBoldTextView maintenanceTitle) {
    this.rootView = rootView;
    this.maintenanceDescription = maintenanceDescription;
    this.maintenanceScheduleImg = maintenanceScheduleImg;
    this.maintenanceTitle = maintenanceTitle;
  }

  @Override
  @NonNull
  public WelroVanView getRoot() {
    return rootView;
  }

  @NonNull
  public static WelroVanBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    // Breaking out of this block skips the constructor and leaves id holding the id that just
    // failed, which the code after the block turns into the error message.
    missingId: {
      id = AppResources.ViewIds.maintenanceDescription;
      PorterRegularTextView maintenanceDescription = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceDescription == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maintenanceScheduleImg;
      AppCompatImageView maintenanceScheduleImg = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceScheduleImg == null) {
        break missingId;
      }

      id = AppResources.ViewIds.maintenanceTitle;
      PorterBoldTextView maintenanceTitle = ViewBindings.findChildViewById(rootView, id);
      if (maintenanceTitle == null) {
        break missingId;
      }

      // The cast comes after all three lookups, so a root of another type fails with
      // ClassCastException only when every child was found.
      return new WelroVanBinding((WelroVanView) rootView,
          maintenanceDescription, maintenanceScheduleImg, maintenanceTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
