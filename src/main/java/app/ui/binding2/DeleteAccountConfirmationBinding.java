/*
 * Holds typed references to the views of the delete-account confirmation screen, whose root is a
 * DeleteAccountConfirmationView. The static bind method looks up a fixed list of ids under the
 * given root, in order. It keeps seven child views and only checks that four container layouts
 * exist. The constructor copies each kept reference into a final field, and getRoot returns the
 * root. A missing id stops bind with a NullPointerException that names that id; a root of another
 * type fails with ClassCastException only after every lookup has succeeded.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.confirmation.DeleteAccountConfirmationView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeleteAccountConfirmationBinding implements ViewBinding {
  @NonNull
  public final DeleteAccountConfirmationView rootView;

  @NonNull
  public final AppCompatImageView backButton;

  @NonNull
  public final PorterBoldTextView returnText;

  @NonNull
  public final PorterSemiBoldButton confirmButton;

  @NonNull
  public final RadioButton confirmCheckbox;

  @NonNull
  public final ImageView image;

  @NonNull
  public final PorterSemiBoldTextView subtitle;

  @NonNull
  public final PorterBoldTextView title;

  public DeleteAccountConfirmationBinding(@NonNull DeleteAccountConfirmationView rootView,
      @NonNull AppCompatImageView backButton, @NonNull PorterBoldTextView returnText,
      @NonNull PorterSemiBoldButton confirmButton, @NonNull RadioButton confirmCheckbox,
      @NonNull ImageView image, @NonNull PorterSemiBoldTextView subtitle,
      @NonNull PorterBoldTextView title) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.returnText = returnText;
    this.confirmButton = confirmButton;
    this.confirmCheckbox = confirmCheckbox;
    this.image = image;
    this.subtitle = subtitle;
    this.title = title;
  }

  @Override
  @NonNull
  public DeleteAccountConfirmationView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountConfirmationBinding bind(@NonNull View rootView) {
    // id is declared outside the labeled block so that, after any break, it still holds the id
    // whose lookup just failed; the code after the block reads it to build the message.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first miss: if backBtn resolves but the
      // return text does not, id holds delete_acc_confirmation_return_txt when the block is left,
      // and later ids are never queried.
      id = AppResources.ViewIds.backBtn;
      AppCompatImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_acc_confirmation_return_txt;
      PorterBoldTextView returnText = ViewBindings.findChildViewById(rootView, id);
      if (returnText == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_confirmation_button;
      PorterSemiBoldButton confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_confirmation_checkbox;
      RadioButton confirmCheckbox = ViewBindings.findChildViewById(rootView, id);
      if (confirmCheckbox == null) {
        break missingId;
      }

      // The content and footer layouts are checked only for presence; bind fails without them, but
      // the binding keeps no reference to either.
      id = AppResources.ViewIds.delete_account_confirmation_content;
      ConstraintLayout deleteAccountConfirmationContent = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationContent == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_confirmation_footer;
      ConstraintLayout deleteAccountConfirmationFooter = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountConfirmationFooter == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_confirmation_image;
      ImageView image = ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_confirmation_subtitle;
      PorterSemiBoldTextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.delete_account_confirmation_title;
      PorterBoldTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The same presence-only rule applies to the root layout and the toolbar: they must exist
      // for bind to succeed, but they are not passed to the constructor.
      id = AppResources.ViewIds.delete_account_root_lyt;
      ConstraintLayout deleteAccountRootLyt = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountRootLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast to DeleteAccountConfirmationView
      // comes last, so a wrong root type shows up as ClassCastException rather than as a
      // missing-id error.
      return new DeleteAccountConfirmationBinding((DeleteAccountConfirmationView) rootView,
          backButton, returnText, confirmButton, confirmCheckbox, image, subtitle, title);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so a missing title
    // yields a message ending in id/delete_account_confirmation_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
