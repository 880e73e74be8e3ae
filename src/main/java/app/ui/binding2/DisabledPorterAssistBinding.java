/*
 * Gives typed references to the views of the disabled_porter_assist_v2 layout. inflate creates
 * that layout and passes its root to bind. bind looks up each required child by id in a fixed
 * order and throws on the first one missing. When all are found, it builds the binding around the
 * root cast to CardView.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class DisabledPorterAssistBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final PorterRegularTextView disableReasonTv;

  @NonNull
  public final TextView vasAddTv;

  @NonNull
  public final PorterRegularTextView vasChargeTv;

  @NonNull
  public final PorterSemiBoldTextView vasTitleTv;

  public DisabledPorterAssistBinding(@NonNull CardView rootView,
      @NonNull PorterRegularTextView disableReasonTv, @NonNull TextView vasAddTv,
      @NonNull PorterRegularTextView vasChargeTv, @NonNull PorterSemiBoldTextView vasTitleTv) {
    this.rootView = rootView;
    this.disableReasonTv = disableReasonTv;
    this.vasAddTv = vasAddTv;
    this.vasChargeTv = vasChargeTv;
    this.vasTitleTv = vasTitleTv;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DisabledPorterAssistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the new view itself is returned, while parent can still size its
    // layout parameters; when attachToParent is true, parent must be non-null because addView is
    // then called on it.
    View root = inflater.inflate(R.layout.disabled_porter_assist_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DisabledPorterAssistBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so after a break it names exactly the view that was missing.
    int id;
    missingId: {
      id = R.id.actionBtnStartBarrier;
      // This barrier and porterAssistVasCard below must exist for bind to succeed, though neither
      // is kept in a field.
      Barrier actionBtnStartBarrier = ViewBindings.findChildViewById(rootView, id);
      if (actionBtnStartBarrier == null) {
        break missingId;
      }

      id = R.id.porterAssistDisableReasonTv;
      PorterRegularTextView disableReasonTv = ViewBindings.findChildViewById(rootView, id);
      if (disableReasonTv == null) {
        break missingId;
      }

      id = R.id.porterAssistVasAddTv;
      TextView vasAddTv = ViewBindings.findChildViewById(rootView, id);
      if (vasAddTv == null) {
        break missingId;
      }

      id = R.id.porterAssistVasCard;
      CardView porterAssistVasCard = ViewBindings.findChildViewById(rootView, id);
      if (porterAssistVasCard == null) {
        break missingId;
      }

      id = R.id.porterAssistVasChargeTV;
      PorterRegularTextView vasChargeTv = ViewBindings.findChildViewById(rootView, id);
      if (vasChargeTv == null) {
        break missingId;
      }

      // Cast only after five lookups, so a layout missing one of those views throws
      // NullPointerException before a root that is not a CardView can throw ClassCastException.
      CardView rootView_ = (CardView) rootView;

      id = R.id.porterAssistVasTitleTv;
      PorterSemiBoldTextView vasTitleTv = ViewBindings.findChildViewById(rootView, id);
      if (vasTitleTv == null) {
        break missingId;
      }

      return new DisabledPorterAssistBinding(rootView_, disableReasonTv, vasAddTv, vasChargeTv,
          vasTitleTv);
    }
    // If porterAssistVasTitleTv is absent, for instance, the message ends with
    // package:id/porterAssistVasTitleTv.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
