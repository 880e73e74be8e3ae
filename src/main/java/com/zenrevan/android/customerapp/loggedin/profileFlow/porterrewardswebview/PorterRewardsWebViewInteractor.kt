/*
 * Wraps the shared rewards web view interactor in BaseInteractorForAndroid, using the generic rib
 * Presenter as the presenter type and RewardsScreen as the router type. It also exposes itself as
 * RewardsWebViewSubcomponent and declares no members.
 */
package com.zenrevan.android.customerapp.loggedin.profileFlow.porterrewardswebview

import rib.Presenter
import `in`.porter.customerapp.shared.loggedin.profile.porterrewardswebview.PorterRewardsWebViewInteractor as PorterRewardsWebViewInteractorMP
import `in`.porter.kmputils.flux.components.base.interactor.BaseInteractorForAndroid
import rewards.webview.flow.RewardsScreen
import rewards.webview.flow.RewardsWebViewSubcomponent

class PorterRewardsWebViewInteractor(
  interactorMP: PorterRewardsWebViewInteractorMP
) : BaseInteractorForAndroid<PorterRewardsWebViewInteractorMP, Presenter, RewardsScreen>(interactorMP),
  RewardsWebViewSubcomponent
