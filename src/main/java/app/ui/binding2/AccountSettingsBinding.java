/*
 * Binds the account-settings layout: bind looks up each required child view by id under a given
 * root, and the constructor stores the root plus four section layouts and five text views as
 * public final fields. The lookups share one local id inside a labelled block. Each lookup that
 * finds no view breaks out of the block with id still naming that view, and the code after the
 * block turns that id into the exception message. getRoot returns the stored root, which bind
 * casts from the passed View, so the root must be a ConstraintLayout.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AccountSettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout accountSettingLayout;

  @NonNull
  public final ConstraintLayout languageLayout;

  @NonNull
  public final ConstraintLayout logoutLayout;

  @NonNull
  public final ConstraintLayout notificationLayout;

  @NonNull
  public final PorterSemiBoldTextView accountSettingText;

  @NonNull
  public final PorterSemiBoldTextView languageText;

  @NonNull
  public final PorterSemiBoldTextView logoutText;

  @NonNull
  public final PorterSemiBoldTextView notificationText;

  @NonNull
  public final PorterSemiBoldTextView settingsTitle;

  /**
   * Only assigns fields and does no lookup or check; the non-null annotations are not enforced at
   * runtime, so a caller other than bind must itself pass views that meet them.
   */
  public AccountSettingsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ConstraintLayout accountSettingLayout,
      @NonNull final ConstraintLayout languageLayout,
      @NonNull final ConstraintLayout logoutLayout,
      @NonNull final ConstraintLayout notificationLayout,
      @NonNull final PorterSemiBoldTextView accountSettingText,
      @NonNull final PorterSemiBoldTextView languageText,
      @NonNull final PorterSemiBoldTextView logoutText,
      @NonNull final PorterSemiBoldTextView notificationText,
      @NonNull final PorterSemiBoldTextView settingsTitle) {
    this.rootView = rootView;
    this.accountSettingLayout = accountSettingLayout;
    this.languageLayout = languageLayout;
    this.logoutLayout = logoutLayout;
    this.notificationLayout = notificationLayout;
    this.accountSettingText = accountSettingText;
    this.languageText = languageText;
    this.logoutText = logoutText;
    this.notificationText = notificationText;
    this.settingsTitle = settingsTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = AppResources.ViewIds.accountSettings;
      View accountSettingLayout = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingLayout == null) {
        break missingId;
      }
      // The cast needs the view with this id to be a ConstraintLayout; any other type throws
      // ClassCastException here, before the remaining ids are checked.
      ConstraintLayout binding_accountSettingLayout = (ConstraintLayout) accountSettingLayout;

      // The four image views are looked up only to require their presence: bind fails if any of
      // them is absent, but none of them is passed to the constructor.
      id = AppResources.ViewIds.ivAccountSetting;
      AppCompatImageView ivAccountSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivAccountSetting == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivChooseLanguage;
      AppCompatImageView ivChooseLanguage = ViewBindings.findChildViewById(rootView, id);
      if (ivChooseLanguage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivLogout;
      AppCompatImageView ivLogout = ViewBindings.findChildViewById(rootView, id);
      if (ivLogout == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ivNotificationSetting;
      AppCompatImageView ivNotificationSetting = ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationSetting == null) {
        break missingId;
      }

      id = AppResources.ViewIds.languageSection;
      View languageLayout = ViewBindings.findChildViewById(rootView, id);
      if (languageLayout == null) {
        break missingId;
      }
      ConstraintLayout binding_languageLayout = (ConstraintLayout) languageLayout;

      id = AppResources.ViewIds.logoutSection;
      View logoutLayout = ViewBindings.findChildViewById(rootView, id);
      if (logoutLayout == null) {
        break missingId;
      }
      ConstraintLayout binding_logoutLayout = (ConstraintLayout) logoutLayout;

      id = AppResources.ViewIds.notificationSetting;
      View notificationLayout = ViewBindings.findChildViewById(rootView, id);
      if (notificationLayout == null) {
        break missingId;
      }
      ConstraintLayout binding_notificationLayout = (ConstraintLayout) notificationLayout;

      id = AppResources.ViewIds.tvAccountSetting;
      // Assigning the generic lookup result to this text-view type inserts a cast, so a view of
      // another type under this id throws ClassCastException instead of taking the missing-id
      // path.
      PorterSemiBoldTextView accountSettingText = ViewBindings.findChildViewById(rootView, id);
      if (accountSettingText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvChooseLanguage;
      PorterSemiBoldTextView languageText = ViewBindings.findChildViewById(rootView, id);
      if (languageText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvLogout;
      PorterSemiBoldTextView logoutText = ViewBindings.findChildViewById(rootView, id);
      if (logoutText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvNotificationSetting;
      PorterSemiBoldTextView notificationText = ViewBindings.findChildViewById(rootView, id);
      if (notificationText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvSettings;
      PorterSemiBoldTextView settingsTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingsTitle == null) {
        break missingId;
      }

      // rootView itself is never looked up by id; this cast is the only check on its type.
      return new AccountSettingsBinding((ConstraintLayout) rootView, binding_accountSettingLayout,
          binding_languageLayout, binding_logoutLayout, binding_notificationLayout, accountSettingText,
          languageText, logoutText, notificationText, settingsTitle);
    }
    // Reached only through a break. Example: if every view up to tvChooseLanguage is found but
    // that one is absent, id still holds AppResources.ViewIds.tvChooseLanguage, and
    // getResourceName turns it into the full package:type/entry name appended to the message. The
    // lookups run in a fixed order, so when several views are absent only the first in that order
    // is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
