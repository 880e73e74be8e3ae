/*
 * Writes dependencies into a SenderReceiverInteractor, one static method per member, called from
 * the component's inject path. Most methods assign fields directly, but the current contact and
 * the vehicle id go through setContact and setVehicleId, so any work those setters do happens
 * during injection. Both of those methods accept null and pass it on as it is.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver;

import address.mapping.PorterContact2;

import app.config.repo.AppConfigStore;
import app.customerprofile.TaxDocumentRefresher;
import app.notification.context.ScreenControls;
import app.review.di2.PartyRole;

import org.jetbrains.annotations.Nullable;

public final class SenderReceiverMembersInjector {
  public static void injectPresenter(SenderReceiverInteractor instance,
      SenderReceiverInteractor.Presenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectListener(SenderReceiverInteractor instance,
      SenderReceiverInteractor.Listener listener) {
    instance.listener = listener;
  }

  public static void injectUiUtility(SenderReceiverInteractor instance, ScreenControls uiUtility) {
    instance.uiUtility = uiUtility;
  }

  public static void injectContactType(SenderReceiverInteractor instance, PartyRole contactType) {
    instance.contactType = contactType;
  }

  /**
   * The component calls this after writing the presenter, listener, UI utility and contactType.
   */
  public static void injectCurrContact(SenderReceiverInteractor instance,
      @Nullable PorterContact2 currContact) {
    instance.setContact(currContact);
  }

  public static void injectVehicleId(SenderReceiverInteractor instance, @Nullable Integer vehicleId) {
    instance.setVehicleId(vehicleId);
  }

  public static void injectCustomerProfileRepo(SenderReceiverInteractor instance,
      TaxDocumentRefresher customerProfileRepo) {
    instance.customerProfileRepo = customerProfileRepo;
  }

  public static void injectAppConfigBookingRepo(SenderReceiverInteractor instance,
      AppConfigStore appConfigBookingRepo) {
    instance.appConfigBookingRepo = appConfigBookingRepo;
  }
}
