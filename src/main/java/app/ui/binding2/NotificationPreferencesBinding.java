/*
 * Binds a notification preferences screen whose root is a custom NotificationPreferencesView. bind
 * finds each required child id in a fixed order and throws with the resource name of the first one
 * missing. Otherwise it casts the root and builds the binding from the views it keeps. Callers
 * then use the fields for the back button, the consent settings list, the enable-all row and the
 * save button. getRoot returns the custom view itself, so its own methods are reachable without a
 * cast.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.root.notificationpreferences.NotificationPreferencesView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * All fields are final and set once by the constructor, so the binding stays fixed to the views
 * found at bind time.
 */
public final class NotificationPreferencesBinding implements ViewBinding {
  @NonNull
  public final NotificationPreferencesView root;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final RecyclerView consentSettingsRecyclerView;

  @NonNull
  public final PorterSemiBoldTextView enableAllSubtitle;

  /**
   * Typed as CheckBox, so the view under its id must be a CheckBox or a subclass; any other class
   * ends in a ClassCastException at the lookup.
   */
  @NonNull
  public final CheckBox enableAllSwitch;

  @NonNull
  public final PorterBoldTextView enableAllText;

  @NonNull
  public final PorterSemiBoldButton saveButton;

  @NonNull
  public final ConstraintLayout saveButtonLayout;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public NotificationPreferencesBinding(@NonNull NotificationPreferencesView root,
      @NonNull AppCompatImageView backButton, @NonNull RecyclerView consentSettingsRecyclerView,
      @NonNull PorterSemiBoldTextView enableAllSubtitle, @NonNull CheckBox enableAllSwitch,
      @NonNull PorterBoldTextView enableAllText, @NonNull PorterSemiBoldButton saveButton,
      @NonNull ConstraintLayout saveButtonLayout, @NonNull PorterSemiBoldTextView titleText) {
    this.root = root;
    this.backButton = backButton;
    this.consentSettingsRecyclerView = consentSettingsRecyclerView;
    this.enableAllSubtitle = enableAllSubtitle;
    this.enableAllSwitch = enableAllSwitch;
    this.enableAllText = enableAllText;
    this.saveButton = saveButton;
    this.saveButtonLayout = saveButtonLayout;
    this.titleText = titleText;
  }

  /**
   * Returns the custom root type rather than plain View, a covariant override that the ViewBinding
   * interface's getRoot allows.
   */
  @Override
  @NonNull
  public NotificationPreferencesView getRoot() {
    return root;
  }

  @NonNull
  public static NotificationPreferencesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.backBtn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // Whatever view carries this id must be a RecyclerView, since that is the type the lookup
      // assigns to and the field stores.
      id = AppResources.ViewIds.consentSettingsRvAdapter;
      RecyclerView consentSettingsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (consentSettingsRecyclerView == null) {
        break missingId;
      }

      // The enable-all container and, further down, the toolbar are required for bind to succeed
      // but are not kept in the binding.
      id = AppResources.ViewIds.enableAll;
      ConstraintLayout enableAll = ViewBindings.findChildViewById(rootView, id);
      if (enableAll == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enableAllSubtitle;
      PorterSemiBoldTextView enableAllSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (enableAllSubtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enableAllSwitchButton;
      CheckBox enableAllSwitch = ViewBindings.findChildViewById(rootView, id);
      if (enableAllSwitch == null) {
        break missingId;
      }

      id = AppResources.ViewIds.enableAllText;
      PorterBoldTextView enableAllText = ViewBindings.findChildViewById(rootView, id);
      if (enableAllText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveBtn;
      PorterSemiBoldButton saveButton = ViewBindings.findChildViewById(rootView, id);
      if (saveButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.saveBtnLyt;
      ConstraintLayout saveButtonLayout = ViewBindings.findChildViewById(rootView, id);
      if (saveButtonLayout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type fails with
      // ClassCastException only once every required child has been found.
      return new NotificationPreferencesBinding((NotificationPreferencesView) rootView, backButton,
          consentSettingsRecyclerView, enableAllSubtitle, enableAllSwitch, enableAllText,
          saveButton, saveButtonLayout, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
