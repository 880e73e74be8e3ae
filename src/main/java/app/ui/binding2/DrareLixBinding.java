/*
 * Collects the five child views of the cancellation feedback layout in one pass of bind. bind
 * looks each view up by id in a fixed order and stops at the first one that is absent. On success
 * the root and the children go to the constructor. On failure the resource name of the missing id
 * is put into a NullPointerException.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.booking.home.drarelix.LandeVoView;

/**
 * Holds the views of a cancellation feedback layout whose root is a LandeVoView.
 * Each field is set once in the constructor and is final.
 */
public final class DrareLixBinding implements ViewBinding {
  @NonNull
  public final LandeVoView rootView;

  @NonNull
  public final AppCompatButton agreeBtn;

  @NonNull
  public final TextView cancellationReasonPromptTv;

  @NonNull
  public final AppCompatButton disagreeBtn;

  @NonNull
  public final ImageButton dismissBtn;

  @NonNull
  public final TextView orderCancelledPromptTv;

  public DrareLixBinding(@NonNull LandeVoView rootView,
      @NonNull AppCompatButton agreeBtn, @NonNull TextView cancellationReasonPromptTv,
      @NonNull AppCompatButton disagreeBtn, @NonNull ImageButton dismissBtn,
      @NonNull TextView orderCancelledPromptTv) {
    this.rootView = rootView;
    this.agreeBtn = agreeBtn;
    this.cancellationReasonPromptTv = cancellationReasonPromptTv;
    this.disagreeBtn = disagreeBtn;
    this.dismissBtn = dismissBtn;
    this.orderCancelledPromptTv = orderCancelledPromptTv;
  }

  @Override
  @NonNull
  public LandeVoView getRoot() {
    return rootView;
  }

  @NonNull
  public static DrareLixBinding bind(@NonNull View rootView) {
    // Because id is reassigned before every lookup, it names the failed lookup when control leaves
    // the labelled block. For example, with agree_btn and cancellation_reason_prompt_tv present
    // but disagree_btn absent, the thrown message names disagree_btn.
    int id;
    missingId: {
      id = R.id.agree_btn;
      // findChildViewById is generic, so a view with this id that is not an AppCompatButton fails
      // with ClassCastException at this assignment instead of yielding null.
      AppCompatButton agreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (agreeBtn == null) {
        break missingId;
      }

      id = R.id.cancellation_reason_prompt_tv;
      TextView cancellationReasonPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (cancellationReasonPromptTv == null) {
        break missingId;
      }

      id = R.id.disagree_btn;
      AppCompatButton disagreeBtn = ViewBindings.findChildViewById(rootView, id);
      if (disagreeBtn == null) {
        break missingId;
      }

      id = R.id.dismiss_btn;
      ImageButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      id = R.id.order_cancelled_prompt_tv;
      TextView orderCancelledPromptTv = ViewBindings.findChildViewById(rootView, id);
      if (orderCancelledPromptTv == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LandeVoView.
      return new DrareLixBinding((LandeVoView) rootView, agreeBtn,
          cancellationReasonPromptTv, disagreeBtn, dismissBtn, orderCancelledPromptTv);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id is not a known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
