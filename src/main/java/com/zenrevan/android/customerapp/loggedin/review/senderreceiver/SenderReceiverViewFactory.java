/*
 * Builds the sender/receiver BaseViewProvider on each get() from the view, the analytics tracker
 * and the contact role. It passes them to SenderReceiverModule.viewProvider in that order and
 * null-checks the result. The component wraps this factory in DoubleCheck, hands it to the router
 * factory, and supplies the role given to the builder.
 */
package com.zenrevan.android.customerapp.loggedin.review.senderreceiver;

import analytics2.AnalyticsTracker;
import app.resources.BaseViewProvider;
import app.review.di2.PartyRole;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class SenderReceiverViewFactory implements Factory<BaseViewProvider> {
  public final Provider<SenderReceiverView> view;

  public final Provider<AnalyticsTracker> analyticsManager;

  /**
   * The component fills this from the builder's contactType through InstanceFactory, so each get()
   * yields that same role.
   */
  public final Provider<PartyRole> contactType;

  public SenderReceiverViewFactory(Provider<SenderReceiverView> view,
      Provider<AnalyticsTracker> analyticsManager, Provider<PartyRole> contactType) {
    this.view = view;
    this.analyticsManager = analyticsManager;
    this.contactType = contactType;
  }

  @Override
  public BaseViewProvider get() {
    return viewProvider(view.get(), analyticsManager.get(), contactType.get());
  }

  public static SenderReceiverViewFactory create(Provider<SenderReceiverView> view,
      Provider<AnalyticsTracker> analyticsManager, Provider<PartyRole> contactType) {
    return new SenderReceiverViewFactory(view, analyticsManager, contactType);
  }

  /**
   * Argument order is view, tracker, role, matching the module method.
   */
  public static BaseViewProvider viewProvider(SenderReceiverView view,
      AnalyticsTracker analyticsManager, PartyRole contactType) {
    return Preconditions.checkNotNullFromProvides(SenderReceiverBuilder.SenderReceiverModule.viewProvider(view, analyticsManager, contactType));
  }
}
