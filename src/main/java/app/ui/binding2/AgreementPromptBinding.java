/*
 * Holds typed references to the views of a prompt laid out in a LinearLayout: two image buttons,
 * two text views and a pointer image. bind takes a root that is already inflated, looks up each
 * child by id in a fixed order, and passes the views it finds to the constructor. The fields are
 * final, so a binding keeps the same views for its whole life. getRoot returns the stored root, so
 * this holder can be used wherever a ViewBinding is expected.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterBoldTextViewV2;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class AgreementPromptBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageButton agreeButton;

  @NonNull
  public final PorterBoldTextViewV2 agreementPromptTv;

  @NonNull
  public final PorterRegularTextView cancellationReasonPromptTv;

  @NonNull
  public final ImageButton disagreeButton;

  @NonNull
  public final ImageView pointerIv;

  /**
   * Stores the given views as they are, with no checks of its own; bind is the path that
   * guarantees every view was found under one root.
   */
  public AgreementPromptBinding(@NonNull LinearLayout rootView,
      @NonNull ImageButton agreeButton, @NonNull PorterBoldTextViewV2 agreementPromptTv,
      @NonNull PorterRegularTextView cancellationReasonPromptTv,
      @NonNull ImageButton disagreeButton, @NonNull ImageView pointerIv) {
    this.rootView = rootView;
    this.agreeButton = agreeButton;
    this.agreementPromptTv = agreementPromptTv;
    this.cancellationReasonPromptTv = cancellationReasonPromptTv;
    this.disagreeButton = disagreeButton;
    this.pointerIv = pointerIv;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AgreementPromptBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; a missing one breaks out with its id.
    int id;
    // Any failed lookup breaks out of this labeled block and skips the constructor call, leaving
    // id set to the lookup that failed. For example, if agree_btn is found but agreement_prompt_tv
    // is not, the error names agreement_prompt_tv.
    missingId: {
      id = AppResources.ViewIds.agree_btn;
      ImageButton agreeButton = ViewBindings.findChildViewById(rootView, id);
      if (agreeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.agreement_prompt_tv;
      PorterBoldTextViewV2 agreementPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (agreementPromptTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.cancellation_reason_prompt_tv;
      PorterRegularTextView cancellationReasonPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonPromptTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.disagree_btn;
      ImageButton disagreeButton = ViewBindings.findChildViewById(rootView, id);
      if (disagreeButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.pointer_iv;
      ImageView pointerIv = ViewBindings.findChildViewById(rootView, id);
      if (pointerIv == null) {
        break missingId;
      }

      // The cast assumes the root itself is a LinearLayout. Any other root type fails here with a
      // ClassCastException, even after every child has been found.
      return new AgreementPromptBinding((LinearLayout) rootView, agreeButton, agreementPromptTv,
          cancellationReasonPromptTv, disagreeButton, pointerIv);
    }
    // This line is reached only through a break. getResourceName turns the numeric id into its
    // resource name, so the exception message names the missing view in readable form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
