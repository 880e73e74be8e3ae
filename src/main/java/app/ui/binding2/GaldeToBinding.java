/*
 * Binds a layout whose root is a GaldeToView and gives typed access to an add button and its card,
 * a cross icon, a message line, a RecyclerView and its title. bind resolves six ids in a fixed
 * order, leaves the labeled block at the first miss and throws a NullPointerException carrying
 * that id's resource name. Every view it finds is stored, so the fields match the lookups one to
 * one.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.review.checkout.galdeto.GaldeToView;
import com.zenrevan.android.customerapp.ui.textview.PorterRegularTextView;
import com.zenrevan.android.customerapp.ui.textview.PorterSemiBoldTextView;

public final class GaldeToBinding implements ViewBinding {
  @NonNull
  public final GaldeToView rootView;

  @NonNull
  public final PorterRegularTextView addVasButton;

  @NonNull
  public final CardView addVasCard;

  @NonNull
  public final ImageView crossIcon;

  @NonNull
  public final PorterRegularTextView telteTiaMessage;

  @NonNull
  public final RecyclerView servicesList;

  @NonNull
  public final PorterSemiBoldTextView servicesTitle;

  /**
   * Stores the already resolved views as given; the constructor does no lookups or checks of its
   * own.
   */
  public GaldeToBinding(@NonNull GaldeToView rootView,
      @NonNull PorterRegularTextView addVasButton, @NonNull CardView addVasCard,
      @NonNull ImageView crossIcon, @NonNull PorterRegularTextView telteTiaMessage,
      @NonNull RecyclerView servicesList, @NonNull PorterSemiBoldTextView servicesTitle) {
    this.rootView = rootView;
    this.addVasButton = addVasButton;
    this.addVasCard = addVasCard;
    this.crossIcon = crossIcon;
    this.telteTiaMessage = telteTiaMessage;
    this.servicesList = servicesList;
    this.servicesTitle = servicesTitle;
  }

  @Override
  @NonNull
  public GaldeToView getRoot() {
    return rootView;
  }

  /**
   * The order of the lookups decides which id is reported. With the cross icon and the list both
   * absent, the message names crossIconIV because its check runs first.
   */
  @NonNull
  public static GaldeToBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so that, on break, it still carries the failing id.
    int id;
    missingId: {
      id = AppResources.ViewIds.addLoaderVasBtn;
      PorterRegularTextView addVasButton = ViewBindings.findChildViewById(rootView, id);
      if (addVasButton == null) {
        break missingId;
      }

      id = AppResources.ViewIds.addLoaderVasCtaCard;
      CardView addVasCard = ViewBindings.findChildViewById(rootView, id);
      if (addVasCard == null) {
        break missingId;
      }

      id = AppResources.ViewIds.crossIconIV;
      ImageView crossIcon = ViewBindings.findChildViewById(rootView, id);
      if (crossIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.telteTiaMsgTV;
      PorterRegularTextView telteTiaMessage = ViewBindings.findChildViewById(rootView, id);
      if (telteTiaMessage == null) {
        break missingId;
      }

      id = AppResources.ViewIds.galdeToRV;
      RecyclerView servicesList = ViewBindings.findChildViewById(rootView, id);
      if (servicesList == null) {
        break missingId;
      }

      id = AppResources.ViewIds.galdeToTitleTV;
      PorterSemiBoldTextView servicesTitle = ViewBindings.findChildViewById(rootView, id);
      if (servicesTitle == null) {
        break missingId;
      }

      // The cast needs the root to be a GaldeToView. A different root type throws
      // ClassCastException rather than the missing-view exception.
      return new GaldeToBinding((GaldeToView) rootView, addVasButton, addVasCard,
          crossIcon, telteTiaMessage, servicesList, servicesTitle);
    }
    // getResourceName turns the numeric id into a readable package:type/entry string for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
