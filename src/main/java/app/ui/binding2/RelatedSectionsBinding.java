/*
 * Binds a group of five related-topic sections: account, fare, ixdaVo, safety and wallet. Each
 * section is made of an arrow, a header, an icon, a container layout and a subheader. bind checks
 * all twenty children by id in section order and throws a NullPointerException naming the first
 * one not found. On success, the header, container and subheader of each section go into fifteen
 * final fields, while arrows and icons are only checked for presence. getRoot returns the
 * LinearLayout root cast during bind.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import app.resources.AppResources;

import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class RelatedSectionsBinding implements ViewBinding {
  /**
   * Root cast once inside bind, midway through the lookups, and returned by getRoot.
   */
  @NonNull
  public final LinearLayout rootView;

  /**
   * Fields come in groups of three per section (header, container, subheader), in the same
   * account, fare, ixdaVo, safety, wallet order that bind and the constructor use.
   */
  @NonNull
  public final PorterSemiBoldTextView accountRelatedHeader;

  @NonNull
  public final ConstraintLayout accountRelatedLyt;

  @NonNull
  public final PorterRegularTextView accountRelatedSubHeader;

  @NonNull
  public final PorterSemiBoldTextView fareRelatedHeader;

  @NonNull
  public final ConstraintLayout fareRelatedLyt;

  @NonNull
  public final PorterRegularTextView fareRelatedSubHeader;

  @NonNull
  public final PorterSemiBoldTextView ixdaVoHeader;

  @NonNull
  public final ConstraintLayout ixdaVoLyt;

  @NonNull
  public final PorterRegularTextView ixdaVoSubHeader;

  @NonNull
  public final PorterSemiBoldTextView safetyHeader;

  @NonNull
  public final ConstraintLayout safetyLyt;

  @NonNull
  public final PorterRegularTextView safetySubHeader;

  @NonNull
  public final PorterSemiBoldTextView walletRelatedHeader;

  @NonNull
  public final ConstraintLayout walletRelatedLyt;

  @NonNull
  public final PorterRegularTextView walletRelatedSubHeader;

  /**
   * Parameters follow the field order. Each of the three view types appears five times, so
   * swapping two arguments of the same type still compiles but attaches views to the wrong fields.
   */
  public RelatedSectionsBinding(@NonNull LinearLayout rootView,
      @NonNull PorterSemiBoldTextView accountRelatedHeader,
      @NonNull ConstraintLayout accountRelatedLyt,
      @NonNull PorterRegularTextView accountRelatedSubHeader,
      @NonNull PorterSemiBoldTextView fareRelatedHeader,
      @NonNull ConstraintLayout fareRelatedLyt,
      @NonNull PorterRegularTextView fareRelatedSubHeader,
      @NonNull PorterSemiBoldTextView ixdaVoHeader,
      @NonNull ConstraintLayout ixdaVoLyt,
      @NonNull PorterRegularTextView ixdaVoSubHeader,
      @NonNull PorterSemiBoldTextView safetyHeader, @NonNull ConstraintLayout safetyLyt,
      @NonNull PorterRegularTextView safetySubHeader,
      @NonNull PorterSemiBoldTextView walletRelatedHeader,
      @NonNull ConstraintLayout walletRelatedLyt,
      @NonNull PorterRegularTextView walletRelatedSubHeader) {
    this.rootView = rootView;
    this.accountRelatedHeader = accountRelatedHeader;
    this.accountRelatedLyt = accountRelatedLyt;
    this.accountRelatedSubHeader = accountRelatedSubHeader;
    this.fareRelatedHeader = fareRelatedHeader;
    this.fareRelatedLyt = fareRelatedLyt;
    this.fareRelatedSubHeader = fareRelatedSubHeader;
    this.ixdaVoHeader = ixdaVoHeader;
    this.ixdaVoLyt = ixdaVoLyt;
    this.ixdaVoSubHeader = ixdaVoSubHeader;
    this.safetyHeader = safetyHeader;
    this.safetyLyt = safetyLyt;
    this.safetySubHeader = safetySubHeader;
    this.walletRelatedHeader = walletRelatedHeader;
    this.walletRelatedLyt = walletRelatedLyt;
    this.walletRelatedSubHeader = walletRelatedSubHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RelatedSectionsBinding bind(@NonNull View rootView) {
    // Every required child must be present; the first missing id is reported.
    int id;
    missingId: {
      // Each section's arrow is looked up first. The constructor takes no arrow, so arrows only
      // have to exist.
      id = AppResources.ViewIds.accountRelatedArrow;
      ImageView accountRelatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (accountRelatedArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.accountRelatedHeader;
      PorterSemiBoldTextView accountRelatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountRelatedHeader == null) {
        break missingId;
      }

      // Icons, like arrows, are required for bind to succeed but get no field.
      id = AppResources.ViewIds.accountRelatedIcon;
      ImageView accountRelatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (accountRelatedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.accountRelatedLyt;
      ConstraintLayout accountRelatedLyt = ViewBindings.findChildViewById(rootView, id);
      if (accountRelatedLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.accountRelatedSubHeader;
      PorterRegularTextView accountRelatedSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (accountRelatedSubHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareRelatedArrow;
      ImageView fareRelatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (fareRelatedArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareRelatedHeader;
      PorterSemiBoldTextView fareRelatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (fareRelatedHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareRelatedIcon;
      ImageView fareRelatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (fareRelatedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareRelatedLyt;
      ConstraintLayout fareRelatedLyt = ViewBindings.findChildViewById(rootView, id);
      if (fareRelatedLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.fareRelatedSubHeader;
      PorterRegularTextView fareRelatedSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (fareRelatedSubHeader == null) {
        break missingId;
      }

      // The root is cast here, after the account and fare sections and before the rest. A root
      // that is not a LinearLayout therefore throws ClassCastException at this point, before any
      // ixdaVo, safety or wallet child is checked, even if one of those children is missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      // From here the same five-step pattern repeats for ixdaVo, safety and wallet. Each step
      // breaks out with id set to the child that was not found.
      id = AppResources.ViewIds.ixdaVoArrow;
      ImageView ixdaVoArrow = ViewBindings.findChildViewById(rootView, id);
      if (ixdaVoArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ixdaVoHeader;
      PorterSemiBoldTextView ixdaVoHeader = ViewBindings.findChildViewById(rootView, id);
      if (ixdaVoHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ixdaVoIcon;
      ImageView ixdaVoIcon = ViewBindings.findChildViewById(rootView, id);
      if (ixdaVoIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ixdaVoLyt;
      ConstraintLayout ixdaVoLyt = ViewBindings.findChildViewById(rootView, id);
      if (ixdaVoLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.ixdaVoSubHeader;
      PorterRegularTextView ixdaVoSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (ixdaVoSubHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.safetyArrow;
      ImageView safetyArrow = ViewBindings.findChildViewById(rootView, id);
      if (safetyArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.safetyHeader;
      PorterSemiBoldTextView safetyHeader = ViewBindings.findChildViewById(rootView, id);
      if (safetyHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.safetyIcon;
      ImageView safetyIcon = ViewBindings.findChildViewById(rootView, id);
      if (safetyIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.safetyLyt;
      ConstraintLayout safetyLyt = ViewBindings.findChildViewById(rootView, id);
      if (safetyLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.safetySubHeader;
      PorterRegularTextView safetySubHeader = ViewBindings.findChildViewById(rootView, id);
      if (safetySubHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.walletRelatedArrow;
      ImageView walletRelatedArrow = ViewBindings.findChildViewById(rootView, id);
      if (walletRelatedArrow == null) {
        break missingId;
      }

      id = AppResources.ViewIds.walletRelatedHeader;
      PorterSemiBoldTextView walletRelatedHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletRelatedHeader == null) {
        break missingId;
      }

      id = AppResources.ViewIds.walletRelatedIcon;
      ImageView walletRelatedIcon = ViewBindings.findChildViewById(rootView, id);
      if (walletRelatedIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.walletRelatedLyt;
      ConstraintLayout walletRelatedLyt = ViewBindings.findChildViewById(rootView, id);
      if (walletRelatedLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.walletRelatedSubHeader;
      PorterRegularTextView walletRelatedSubHeader = ViewBindings.findChildViewById(rootView, id);
      if (walletRelatedSubHeader == null) {
        break missingId;
      }

      // rootView_ is passed instead of casting again; it is the same object as rootView, already
      // typed as LinearLayout.
      return new RelatedSectionsBinding(rootView_, accountRelatedHeader,
          accountRelatedLyt, accountRelatedSubHeader, fareRelatedHeader, fareRelatedLyt,
          fareRelatedSubHeader, ixdaVoHeader, ixdaVoLyt, ixdaVoSubHeader,
          safetyHeader, safetyLyt, safetySubHeader, walletRelatedHeader, walletRelatedLyt,
          walletRelatedSubHeader);
    }
    // For example, if only safetyIcon is absent, the seventeen earlier lookups and the root cast
    // succeed. The break leaves id at safetyIcon's id, and the message ends with that resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
