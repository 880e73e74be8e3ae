/*
 * Binds a DeliveryNoteInfoView root to its content container, title text, list and inner
 * coordinator layout. bind checks seven child ids in order and throws a NullPointerException
 * naming the first missing one. Three of them, the cross icon, the info icon and the header, must
 * exist but are not kept. The returned binding's getRoot gives the DeliveryNoteInfoView itself,
 * which is distinct from the rootLyt child.
 */
package app.ui.binding2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.deliverynote.deliverynoteinfo.DeliveryNoteInfoView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;

public final class DeliveryNoteInfoBinding implements ViewBinding {
  @NonNull
  public final DeliveryNoteInfoView rootView;

  @NonNull
  public final ConstraintLayout contentLyt;

  @NonNull
  public final PorterRegularTextView deliveryNoteInfoIconTitle;

  @NonNull
  public final RecyclerView deliveryNoteInfoRv;

  /**
   * A child found by id below the root, not the root itself; code wanting the outer view should
   * use getRoot.
   */
  @NonNull
  public final CoordinatorLayout rootLyt;

  /**
   * Assigns the references without checks; only bind ensures each one was actually found.
   */
  public DeliveryNoteInfoBinding(@NonNull DeliveryNoteInfoView rootView,
      @NonNull ConstraintLayout contentLyt, @NonNull PorterRegularTextView deliveryNoteInfoIconTitle,
      @NonNull RecyclerView deliveryNoteInfoRv, @NonNull CoordinatorLayout rootLyt) {
    this.rootView = rootView;
    this.contentLyt = contentLyt;
    this.deliveryNoteInfoIconTitle = deliveryNoteInfoIconTitle;
    this.deliveryNoteInfoRv = deliveryNoteInfoRv;
    this.rootLyt = rootLyt;
  }

  @Override
  @NonNull
  public DeliveryNoteInfoView getRoot() {
    return rootView;
  }

  @NonNull
  public static DeliveryNoteInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error below.
    int id;
    missingId: {
      id = AppResources.ViewIds.contentLyt;
      ConstraintLayout contentLyt = ViewBindings.findChildViewById(rootView, id);
      if (contentLyt == null) {
        break missingId;
      }

      // deliveryNoteCross, deliveryNoteInfoIcon and headerLyt are checked for presence only, so a
      // layout lacking any of them fails here even though no field refers to it.
      id = AppResources.ViewIds.deliveryNoteCross;
      AppCompatImageView deliveryNoteCross = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteCross == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteInfoIcon;
      AppCompatImageView deliveryNoteInfoIcon = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteInfoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteInfoIconTitle;
      PorterRegularTextView deliveryNoteInfoIconTitle = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteInfoIconTitle == null) {
        break missingId;
      }

      id = AppResources.ViewIds.deliveryNoteInfoRV;
      RecyclerView deliveryNoteInfoRv = ViewBindings.findChildViewById(rootView, id);
      if (deliveryNoteInfoRv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.headerLyt;
      ConstraintLayout headerLyt = ViewBindings.findChildViewById(rootView, id);
      if (headerLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.rootLyt;
      CoordinatorLayout rootLyt = ViewBindings.findChildViewById(rootView, id);
      if (rootLyt == null) {
        break missingId;
      }

      // Throws ClassCastException unless the root view is a DeliveryNoteInfoView, after all seven
      // lookups have passed.
      return new DeliveryNoteInfoBinding((DeliveryNoteInfoView) rootView, contentLyt,
          deliveryNoteInfoIconTitle, deliveryNoteInfoRv, rootLyt);
    }
    // Reached only by a break: if contentLyt is present but deliveryNoteCross is not, id still
    // holds deliveryNoteCross's id and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
