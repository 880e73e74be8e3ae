/*
 * Binds a BottomNavigationView layout to typed fields for a coins entry and four menu buttons,
 * each button paired with a dot view. The static bind looks up every child by id under the root,
 * then either builds the binding or throws naming the first id not found. The constructor only
 * stores what bind found. The root itself is exposed twice, as rootView and as navigationView.
 */
package app.ui.binding2;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.zenrevan.android.customerapp.loggedin.bottomnavigation.BottomNavigationView;
import com.zenrevan.android.customerapp.ui.button.PorterRegularButton;

public final class BottomNavigationBinding implements ViewBinding {
  @NonNull
  public final BottomNavigationView rootView;

  /**
   * Same object as rootView, because bind passes the cast root for both.
   */
  @NonNull
  public final BottomNavigationView navigationView;

  @NonNull
  public final AppCompatImageView coinsMenuIcon;

  @NonNull
  public final LinearLayout coinsMenuLyt;

  @NonNull
  public final TextView coinsMenuTxt;

  @NonNull
  public final PorterRegularButton homeMenu;

  @NonNull
  public final View homeMenuDot;

  @NonNull
  public final PorterRegularButton paymentMenu;

  @NonNull
  public final View paymentMenuDot;

  @NonNull
  public final PorterRegularButton profileMenu;

  @NonNull
  public final View profileMenuDot;

  @NonNull
  public final PorterRegularButton tripsMenu;

  @NonNull
  public final View tripsMenuDot;

  /**
   * Stores the views as given, without checks; bind is the path that guarantees each one was
   * found.
   */
  public BottomNavigationBinding(@NonNull BottomNavigationView rootView,
      @NonNull BottomNavigationView navigationView, @NonNull AppCompatImageView coinsMenuIcon,
      @NonNull LinearLayout coinsMenuLyt, @NonNull TextView coinsMenuTxt,
      @NonNull PorterRegularButton homeMenu, @NonNull View homeMenuDot,
      @NonNull PorterRegularButton paymentMenu, @NonNull View paymentMenuDot,
      @NonNull PorterRegularButton profileMenu, @NonNull View profileMenuDot,
      @NonNull PorterRegularButton tripsMenu, @NonNull View tripsMenuDot) {
    this.rootView = rootView;
    this.navigationView = navigationView;
    this.coinsMenuIcon = coinsMenuIcon;
    this.coinsMenuLyt = coinsMenuLyt;
    this.coinsMenuTxt = coinsMenuTxt;
    this.homeMenu = homeMenu;
    this.homeMenuDot = homeMenuDot;
    this.paymentMenu = paymentMenu;
    this.paymentMenuDot = paymentMenuDot;
    this.profileMenu = profileMenu;
    this.profileMenuDot = profileMenuDot;
    this.tripsMenu = tripsMenu;
    this.tripsMenuDot = tripsMenuDot;
  }

  @Override
  @NonNull
  public BottomNavigationView getRoot() {
    return rootView;
  }

  /**
   * Requires rootView to be a BottomNavigationView: the cast below runs before any lookup, so
   * another view type throws ClassCastException rather than the missing-id message.
   */
  @NonNull
  public static BottomNavigationBinding bind(@NonNull View rootView) {
    // Looks up each required child in order; the first missing id is reported below.
    int id;
    // Each failed lookup breaks out of this block and skips the return, while id still holds the
    // id that failed so the code after the block can name it. For example, if homeMenu is absent,
    // the lookups for coinsMenuIcon through coinsMenuTxt succeed, id is left as homeMenu, and the
    // later menu ids are never tried.
    missingId: {
      BottomNavigationView navigationView = (BottomNavigationView) rootView;

      id = AppResources.ViewIds.coinsMenuIcon;
      // A child whose id matches but whose class differs fails the implicit cast with
      // ClassCastException, not the missing-id error.
      AppCompatImageView coinsMenuIcon = ViewBindings.findChildViewById(rootView, id);
      if (coinsMenuIcon == null) {
        break missingId;
      }

      id = AppResources.ViewIds.coinsMenuLyt;
      LinearLayout coinsMenuLyt = ViewBindings.findChildViewById(rootView, id);
      if (coinsMenuLyt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.coinsMenuTxt;
      TextView coinsMenuTxt = ViewBindings.findChildViewById(rootView, id);
      if (coinsMenuTxt == null) {
        break missingId;
      }

      id = AppResources.ViewIds.homeMenu;
      PorterRegularButton homeMenu = ViewBindings.findChildViewById(rootView, id);
      if (homeMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.homeMenuDot;
      View homeMenuDot = ViewBindings.findChildViewById(rootView, id);
      if (homeMenuDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentMenu;
      PorterRegularButton paymentMenu = ViewBindings.findChildViewById(rootView, id);
      if (paymentMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.paymentMenuDot;
      View paymentMenuDot = ViewBindings.findChildViewById(rootView, id);
      if (paymentMenuDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileMenu;
      PorterRegularButton profileMenu = ViewBindings.findChildViewById(rootView, id);
      if (profileMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.profileMenuDot;
      View profileMenuDot = ViewBindings.findChildViewById(rootView, id);
      if (profileMenuDot == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsMenu;
      PorterRegularButton tripsMenu = ViewBindings.findChildViewById(rootView, id);
      if (tripsMenu == null) {
        break missingId;
      }

      id = AppResources.ViewIds.tripsMenuDot;
      View tripsMenuDot = ViewBindings.findChildViewById(rootView, id);
      if (tripsMenuDot == null) {
        break missingId;
      }

      return new BottomNavigationBinding((BottomNavigationView) rootView, navigationView,
          coinsMenuIcon, coinsMenuLyt, coinsMenuTxt, homeMenu, homeMenuDot, paymentMenu,
          paymentMenuDot, profileMenu, profileMenuDot, tripsMenu, tripsMenuDot);
    }
    // Only reached through a break; getResourceName turns the numeric id into its full resource
    // name for the message, and itself throws Resources.NotFoundException if the id is not a known
    // resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
