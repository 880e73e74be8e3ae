/*
 * Wraps the views of a breakup deduction row: a ConstraintLayout root with amount, title and
 * subtitle text views. inflate creates the row from its layout resource, optionally adds it to a
 * parent, and hands it to bind. bind finds the three children by id and either returns a binding
 * or throws naming the first absent id. The fields are final, so a binding stays tied to the one
 * view tree it was made from.
 */
package app.ui.binding2;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class BreakupInfoDeductionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final PorterRegularTextView amountTv;

  @NonNull
  public final PorterSemiBoldTextView subtitleTv;

  @NonNull
  public final PorterRegularTextView titleTv;

  /**
   * The parameters run amount, title, subtitle, unlike the field order, and bind passes titleTv
   * before subtitleTv to match. Because the title and subtitle have different text view types, a
   * swapped call does not compile.
   */
  public BreakupInfoDeductionBinding(@NonNull ConstraintLayout root,
      @NonNull PorterRegularTextView amountTv, @NonNull PorterRegularTextView titleTv,
      @NonNull PorterSemiBoldTextView subtitleTv) {
    this.root = root;
    this.amountTv = amountTv;
    this.subtitleTv = subtitleTv;
    this.titleTv = titleTv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static BreakupInfoDeductionBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id left in id.
    int id;
    missingId: {
      // Ids are checked in the order amount, subtitle, title. That order decides which name the
      // exception reports when several are absent; with subtitleTv and titleTv both gone,
      // subtitleTv is named.
      id = AppResources.ViewIds.amountTv;
      PorterRegularTextView amountTv = ViewBindings.findChildViewById(rootView, id);
      if (amountTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.subtitleTv;
      PorterSemiBoldTextView subtitleTv = ViewBindings.findChildViewById(rootView, id);
      if (subtitleTv == null) {
        break missingId;
      }

      id = AppResources.ViewIds.titleTv;
      PorterRegularTextView titleTv = ViewBindings.findChildViewById(rootView, id);
      if (titleTv == null) {
        break missingId;
      }

      // The root cast happens only here, after all three children were found.
      return new BreakupInfoDeductionBinding((ConstraintLayout) rootView, amountTv, titleTv,
          subtitleTv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static BreakupInfoDeductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root rather than the parent, which
    // bind relies on.
    View root = inflater.inflate(AppResources.LayoutIds.breakup_info_deduction_lyt, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
