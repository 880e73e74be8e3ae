/*
 * Binds the requested-deletion info screen whose root is the custom
 * DeleteAccountRequestedInfoView. bind checks three children by id, keeps the back button and the
 * title, and throws naming the first id it cannot find; getRoot returns that custom root.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.requestedinfo.DeleteAccountRequestedInfoView;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;

public final class DeleteAccountRequestedInfoBinding implements ViewBinding {
  @NonNull
  public final DeleteAccountRequestedInfoView rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final PorterBoldTextView titleText;

  public DeleteAccountRequestedInfoBinding(@NonNull DeleteAccountRequestedInfoView rootView,
      @NonNull AppCompatImageView backButton, @NonNull PorterBoldTextView titleText) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.titleText = titleText;
  }

  @Override
  @NonNull
  public DeleteAccountRequestedInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountRequestedInfoBinding bind(@NonNull View rootView) {
    // On a missing view, break out of the block and report its id.
    int id;
    // The toolbar check runs last, so it is reported only when the back button and title were both
    // found; the toolbar must exist for bind to succeed but is not kept as a field.
    missingId: {
      id = AppResources.ViewIds.backBtn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_requested_title;
      PorterBoldTextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Casting to DeleteAccountRequestedInfoView means bind succeeds only on a root of that class
      // or a subclass; any other root raises ClassCastException after all three lookups passed.
      return new DeleteAccountRequestedInfoBinding((DeleteAccountRequestedInfoView) rootView, backButton,
          titleText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
