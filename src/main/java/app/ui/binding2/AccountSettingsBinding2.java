/*
 * Wraps an inflated account settings view and hands out typed references to its back button,
 * delete account text and title text. The static bind looks up each required child by id in a
 * fixed order. It then either builds the binding with the root cast to AccountSettingsView or
 * throws a NullPointerException naming the first id it could not find.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;
import com.zenrevan.android.customerapp.loggedin.profileFlow.accountsettings.AccountSettingsView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class AccountSettingsBinding2 implements ViewBinding {
  @NonNull
  public final AccountSettingsView rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final PorterBoldTextView deleteAccountText;

  @NonNull
  public final PorterSemiBoldTextView titleText;

  public AccountSettingsBinding2(@NonNull AccountSettingsView rootView,
      @NonNull AppCompatImageView backButton,
      @NonNull PorterBoldTextView deleteAccountText,
      @NonNull PorterSemiBoldTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.deleteAccountText = deleteAccountText;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public AccountSettingsView getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountSettingsBinding2 bind(@NonNull View rootView) {
    // Each lookup writes its id here before searching, so after a break out of the labeled block
    // this still holds the id of the view that came back null, and the message names that view.
    int id;
    missingId: {
      id = AppResources.ViewIds.backBtn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      // The toolbar is checked but not stored, so a layout without it still fails to bind even
      // though no field uses it.
      id = AppResources.ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvDeleteAccount;
      PorterBoldTextView deleteAccountText = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tvTitle;
      PorterSemiBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed. The cast throws ClassCastException if rootView
      // is not an AccountSettingsView, so a wrong root type shows up as a different error from a
      // missing id.
      return new AccountSettingsBinding2((AccountSettingsView) rootView, backButton,
          deleteAccountText, titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
