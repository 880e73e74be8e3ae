/*
 * Wraps an inflated layout whose root is a DeleteAccountReasonsView and exposes its back image,
 * continue button, list, subtitle and title as final fields. bind checks seven children by id in a
 * fixed order and fails on the first absent one. Two of them, the inner root layout and the
 * toolbar, are required but kept in no field. Field names and id names differ in places, so the
 * mapping between them lives only in bind.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import binding.AppResources.ViewIds;

import com.zenrevan.android.customerapp.loggedin.profileFlow.profile.accountsettings.deleteaccount.DeleteAccountReasonsView;
import com.zenrevan.android.customerapp.ui.button.PorterSemiBoldButton;
import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DeleteAccountReasonsBinding implements ViewBinding {
  @NonNull
  public final DeleteAccountReasonsView rootView;

  @NonNull
  public final AppCompatImageView backBtn;

  @NonNull
  public final PorterSemiBoldButton continueButton;

  /**
   * This RecyclerView is found under delete_account_reasons_recycler_view; the binding only holds
   * it and sets no adapter or layout manager.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final PorterBoldTextView subtitleTxt;

  @NonNull
  public final PorterSemiBoldTextView titleTxt;

  public DeleteAccountReasonsBinding(@NonNull DeleteAccountReasonsView rootView,
      @NonNull AppCompatImageView backBtn, @NonNull PorterSemiBoldButton continueButton,
      @NonNull RecyclerView recyclerView, @NonNull PorterBoldTextView subtitleTxt,
      @NonNull PorterSemiBoldTextView titleTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.continueButton = continueButton;
    this.recyclerView = recyclerView;
    this.subtitleTxt = subtitleTxt;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public DeleteAccountReasonsView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeleteAccountReasonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = ViewIds.backBtn;
      AppCompatImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      // Ids and fields differ here: this id fills continueButton, and the ids below fill
      // recyclerView, subtitleTxt and titleTxt, so renaming either side means editing this
      // mapping.
      id = ViewIds.delete_account_reasons_continue_button;
      PorterSemiBoldButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = ViewIds.delete_account_reasons_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Despite its id, this is a descendant looked up under rootView, not rootView itself, and
      // bind fails if the layout lacks it.
      id = ViewIds.delete_account_reasons_root_layout;
      ConstraintLayout deleteAccountReasonsRootLayout = ViewBindings.findChildViewById(rootView, id);
      if (deleteAccountReasonsRootLayout == null) {
        break missingId;
      }

      id = ViewIds.delete_account_reasons_subtitle;
      PorterBoldTextView subtitleTxt = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTxt == null) {
        break missingId;
      }

      id = ViewIds.toolbar;
      ConstraintLayout toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = ViewIds.tvTitle;
      PorterSemiBoldTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      // The root must be the custom DeleteAccountReasonsView, so a root of any other class throws
      // ClassCastException here after every child was found.
      return new DeleteAccountReasonsBinding((DeleteAccountReasonsView) rootView, backBtn,
          continueButton, recyclerView, subtitleTxt, titleTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
