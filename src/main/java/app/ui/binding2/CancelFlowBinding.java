/*
 * Collects the cancel flow screen's title and three nested sections behind one object rooted at a
 * ConstraintLayout, with each section wrapped in its own binding class. bind looks up the four
 * children of rootView in order and hands each section container to the matching binding's bind
 * before moving on. It stops at the first absent id with a NullPointerException naming it.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.ViewIds;

import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

/**
 * A view binding for UI elements of the cancel flow layout.
 */
public final class CancelFlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final CancelActionBinding cancelActionBinding;

  @NonNull
  public final CancelTalkButtonsBinding confirmCancelBinding;

  @NonNull
  public final TalkActionBinding talkToSupportBinding;

  @NonNull
  public final PorterSemiBoldTextView titleTv;

  public CancelFlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CancelActionBinding cancelActionBinding,
      @NonNull CancelTalkButtonsBinding confirmCancelBinding,
      @NonNull TalkActionBinding talkToSupportBinding,
      @NonNull PorterSemiBoldTextView titleTv) {
    this.rootView = rootView;
    this.cancelActionBinding = cancelActionBinding;
    this.confirmCancelBinding = confirmCancelBinding;
    this.talkToSupportBinding = talkToSupportBinding;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CancelFlowBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that the code after it can still read the last id
    // assigned; every break leaves it pointing at the child that was not found.
    int id;
    missingId: {
      id = ViewIds.cancelActionLyt;
      View cancelActionLyt = ViewBindings.findChildViewById(rootView, id);
      if (cancelActionLyt == null) {
        break missingId;
      }
      // The nested bind runs as soon as its container is found, so anything it throws surfaces
      // before the later ids are checked.
      CancelActionBinding cancelActionBinding = CancelActionBinding.bind(cancelActionLyt);

      id = ViewIds.confirmCancelLyt;
      View confirmCancelLyt = ViewBindings.findChildViewById(rootView, id);
      if (confirmCancelLyt == null) {
        break missingId;
      }
      CancelTalkButtonsBinding confirmCancelBinding = CancelTalkButtonsBinding.bind(confirmCancelLyt);

      id = ViewIds.talkToSupportLyt;
      View talkToSupportLyt = ViewBindings.findChildViewById(rootView, id);
      if (talkToSupportLyt == null) {
        break missingId;
      }
      TalkActionBinding talkToSupportBinding = TalkActionBinding.bind(talkToSupportLyt);

      id = ViewIds.titleTV;
      PorterSemiBoldTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The cast requires rootView to be a ConstraintLayout; any other root type throws
      // ClassCastException, and only after all four lookups have succeeded.
      return new CancelFlowBinding((ConstraintLayout) rootView, cancelActionBinding,
          confirmCancelBinding, talkToSupportBinding, titleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
