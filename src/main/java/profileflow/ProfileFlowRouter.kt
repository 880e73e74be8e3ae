/*
 * Routes the profile section by pushing child screens onto one stack that slides vertically and
 * popping them off again. Each attach method asks its builder for a screen and pushes it, while
 * the detach methods all pop whatever is on top through goBack. Most attach methods subscribe to
 * the push themselves, through InteractorConverter with this router's interactor. The ones that
 * return a ComputationSingle leave subscribing to the caller. Besides the stack, the router keeps
 * two pieces of state: a relay that publishes the profile screen's interactor, and the CalnoTor
 * router, which is attached as a direct child rather than pushed.
 */
package profileflow

import account2.AccountSettingsDependency
import core.rx.InteractorCompletableConverter
import converters.InteractorConverter
import optional.OptionalValue
import android.view.ViewGroup
import android.widget.FrameLayout
import app.brivozo.BrivoZoBuilder
import app.zenlano.BrivoZoParams
import app.zenlano.LocaleSelectionListener
import app.contactsupport.ContactSupportBuilder
import app.editprofile.wiring.EditProfileParams
import app.editprofile.wiring.GstDetailsCallbacks
import app.legal.LegalBuilder
import app.notificationpreferences.NotificationsStabilityMarker
import app.notificationpreferences.BackClickListener
import app.notificationpreferences.NotificationPreferencesDependency
import app.notificationpreferences.di.NotificationPreferencesBuilder
import app.provider.ChildRouter
import app.provider.RouterNavigator
import app.provider.RouterScreen
import app.provider.SlideTransition
import app.provider.SlideTransition.NavigationType.VERTICAL
import app.provider.StackFactory
import app.rewards.webview.PorterRewardsWebViewParams
import app.rewards.webview.RewardsWebViewListener as WebViewListener
import app.rx.callable.ComputationSingle
import app.rx.callable.getNonNullObservable
import app.savedplaces.SavedAddressesListener
import app.fentefen.TelvelioWebViewBuilder
import app.webview3.WebViewParams
import app.referral2.ReferAndEarnParams
import app.referandearn.ReferAndEarnBuilder as ReferAndEarnBuilderCompose
import core.base.BaseRouter
import com.zenrevan.android.customerapp.loggedin.profileFlow.ProfileFlowInteractor
import com.zenrevan.android.customerapp.loggedin.searchlocation.savedplaces.SavedPlacesBuilder
import com.zenrevan.android.customerapp.root.webview.WebViewBuilder
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorParams
import `in`.porter.customerapp.shared.loggedin.searchlocation.savedplaces.SavedPlacesParams
import io.reactivex.subjects.BehaviorSubject
import webview.UrlChangeListener
import calnotor.CalnoTorBuilder
import calnotor.CalnoTorRouter
import editprofile.EditProfileBuilder
import valrerex.ValreRexBuilder
import helpsupport.FaqBackListener
import helpsupport.ValreRexParams
import legal.LegalParams
import app.referral2.WebViewBackListener
import contactSupport.BackTapListener
import contactSupport.ContactSupportParams
import profile.ProfileBuilder
import profile.ProfileParentComponent
import profile2.ProfileListener
import profile2.ProfileParams
import referandearn.ReferAndEarnBuilder
import rewards.webview.flow.RewardsBuilder
import accountsettings2.AccountSettingsBuilder
import app.accountsettings.AccountSettingsBuilder as AccountSettingsBuilderCompose
import app.profile.view.ProfileBuilder as ProfileBuilderCompose
import app.languageselection.BrivoZoBuilder as BrivoZoBuilderCompose

class ProfileFlowRouter(
    view: FrameLayout,
    interactor: ProfileFlowInteractor,
    component: ProfileFlowView.ProfileFlowComponent,
    stackFactory: StackFactory,
    internal val profileBuilder: ProfileBuilder,
    internal val profileBuilderCompose: ProfileBuilderCompose,
    internal val editProfileBuilder: EditProfileBuilder,
    telveLioWebViewBuilder: TelvelioWebViewBuilder,
    internal val valreRexBuilder: ValreRexBuilder,
    internal val referAndEarnBuilder: ReferAndEarnBuilder,
    internal val referAndEarnBuilderCompose: ReferAndEarnBuilderCompose,
    internal val legalBuilder: LegalBuilder,

    internal val porterRewardsWebViewBuilder: RewardsBuilder,

    internal val brivoZoBuilder: BrivoZoBuilder,
    internal val brivoZoBuilderCompose: BrivoZoBuilderCompose,
    internal val notificationPreferencesBuilder: NotificationPreferencesBuilder,
    internal val accountSettingsBuilder: AccountSettingsBuilder,
    internal val accountSettingsBuilderCompose: AccountSettingsBuilderCompose,
    private val savedPlacesBuilder: SavedPlacesBuilder,
    internal val contactSupportBuilder: ContactSupportBuilder,
    private val calnoTorBuilder: CalnoTorBuilder,
    private val webViewBuilder: WebViewBuilder
) : BaseRouter<FrameLayout, ProfileFlowInteractor, ProfileFlowView.ProfileFlowComponent>(view, interactor, component) {

  // stack to hold the current flow stack
  private val stack = stackFactory.create(this, SlideTransition(VERTICAL))

  /**
   * A BehaviorSubject, so a new subscriber at once gets the latest value. That value is the
   * profile component after attachProfile, or empty after profileDetached. Until the first attach
   * finishes, it holds nothing.
   */
  private val profileAttachedRelay = BehaviorSubject.create<OptionalValue<ProfileParentComponent>>()

  /**
   * Non-null only while the CalnoTor child is attached. It guards attachCalnoTor and
   * detachCalnoTor against running twice.
   */
  private var calnoTorRouter: CalnoTorRouter? = null

  fun attachProfile(
      params: ProfileParams,
      listener: ProfileListener
  ) {
    // Set from inside the push lambda when the builder runs, then read in doOnSuccess. It stays
    // null unless the builder has run by the time the push succeeds.
    var profileScreen: ProfileParentComponent? = null
    // Pushed without animation (false). The screen is built against this router's own view cast to
    // ViewGroup, not the lambda's viewGroup argument.
    stack.pushElem({ viewGroup ->
      profileBuilderCompose
          .build(
              view as ViewGroup,
              params,
              listener)
          .also { profileScreen = it.interactor }
          .screen
    }, false)
        .doOnSuccess { profileAttachedRelay.onNext(OptionalValue.fromNullable(profileScreen)) }.`as`(InteractorConverter(interactor)).subscribe()
  }

  /**
   * A getter, so each read asks the relay for a fresh observable through getNonNullObservable.
   */
  val profileAttachedStream get() = profileAttachedRelay.getNonNullObservable()

  fun getStack(): ChildRouter = stack

  /**
   * Every detach method ends up here. With animate false it pops through popElem(false) instead of
   * popElemAnimated, and both pops are subscribed through InteractorCompletableConverter.
   */
  fun goBack(animate: Boolean = true) {
    if (animate) stack.popElemAnimated().`as`(InteractorCompletableConverter(interactor)).subscribe()
    else stack.popElem(false).`as`(InteractorCompletableConverter(interactor)).subscribe()
  }

  fun profileDetached() {
    profileAttachedRelay.onNext(OptionalValue.empty())
  }

  fun attachValreRex(
      params: ValreRexParams,
      listener: FaqBackListener
  ) {
    // Pushed with animation. The ValreRex builder receives the stack's viewGroup and the caller's
    // params and listener.
    stack.pushElemAnimated(
        { viewGroup ->
          valreRexBuilder.build(
              viewGroup,
              params = params,
              listener = listener).screenStack
        })
        .`as`(InteractorConverter(interactor))
        .subscribe()
  }

  /**
   * Pops whatever is on top of the stack, so it removes ValreRex only while that is the current
   * top. The same holds for every other detach method that calls goBack.
   */
  fun detachValreRex() {
    goBack()
  }

  fun attachContactSupport(
      params: ContactSupportParams,
      listener: BackTapListener
  ) {
    // Here `it` is the parent viewGroup the stack hands to the lambda.
    stack.pushElemAnimated({
      contactSupportBuilder.build(
          parentViewGroup = it,
          params = params,
          listener = listener).screenStack
    })
        .`as`(InteractorConverter(interactor)).subscribe()
  }

  fun detachContactSupport() {
    goBack()
  }

  fun attachCalnoTor(
      listener: CalnoTorActions,
      params: CalnoTorParams
  ) {
    // If a CalnoTor router already exists, the call does nothing, and the new params and listener
    // are dropped.
    if (calnoTorRouter == null) {
      // Attached as a child of this router's view, outside the stack. Because it never goes onto
      // the stack, goBack never removes it, and only detachCalnoTor does.
      attachChild(
          parentView = view as ViewGroup,
          routerSupplier = { viewGroup ->
            calnoTorBuilder.build(viewGroup, params, listener).also { calnoTorRouter = it }
          }
      ).`as`(InteractorConverter(interactor)).subscribe()
    }
  }

  fun detachCalnoTor() {
    if (calnoTorRouter != null) {
      // requireNotNull only restates the check above, since nothing between the two clears the
      // field.
      detachChild(
          parentView = view as ViewGroup,
          child = requireNotNull(calnoTorRouter)
      )
          .also {
            // Runs as soon as the detach result is created, before it is subscribed. The field is
            // therefore already null while the detach runs, which lets a later attachCalnoTor
            // build a new router.
            calnoTorRouter = null
          }
          .subscribe()
    }
  }

  /**
   * Returns the push's ComputationSingle without subscribing, so the caller decides how to
   * subscribe to it and how to use the resulting RouterScreen.
   */
  fun attachEditProfile(
      params: EditProfileParams,
      listener: GstDetailsCallbacks
  ): ComputationSingle<RouterScreen> {
    return stack.pushElemAnimated(
        { viewGroup ->
          editProfileBuilder.build(viewGroup,
                                   params,
                                   listener).getScreenStack()
        })
  }

  fun attachSavedAddresses(
      params: SavedPlacesParams,
      listener: SavedAddressesListener
  ) {
    stack.pushElemAnimated(
        { viewGroup -> savedPlacesBuilder.build(viewGroup, params, listener).getModalStack() })
        .`as`(InteractorConverter(interactor))
        .subscribe()
  }

  fun detachSavedPlaces() {
    goBack()
  }

  /**
   * Like attachEditProfile, this hands the unsubscribed push back to the caller. The web view is
   * built with canShowRewardsSplash = false.
   */
  fun attachShareAndEarnWebView(title: String,
                                url: String,
                                listener: UrlChangeListener,
                                params: WebViewParams): ComputationSingle<RouterScreen> {
    return stack.pushElemAnimated(
        { viewGroup ->
          webViewBuilder.build(viewGroup,
                               title,
                               url,
                               listener,
                               params,
                               canShowRewardsSplash = false).screen
        })
  }

  fun detachShareAndEarnWebView() {
    goBack()
  }

  /**
   * Pushes the notification-preferences screen, wrapping listener and params in a
   * NotificationPreferencesDependency. detachNotificationPreferences is the matching pop.
   */
  fun attachEvvaTor(
      params: NotificationsStabilityMarker,
      listener: BackClickListener
  ) {
    stack.pushElemAnimated(
        { viewGroup ->
          notificationPreferencesBuilder.build(viewGroup,
                                               NotificationPreferencesDependency(listener = listener, params = params)
          ).screenStack
        })
        .`as`(InteractorConverter(interactor)).subscribe()
  }

  fun detachNotificationPreferences() {
    goBack()
  }

  fun attachReferAndEarn(
      params: ReferAndEarnParams,
      listener: WebViewBackListener
  ): ComputationSingle<ChildRouter> {
    // Unlike the other attach methods, this one returns the screen typed as a ChildRouter. As with
    // account settings, the design-system variant is the Compose screen, the other the view one.
    return stack.pushElemAnimated(
        { viewGroup ->
          if (params.isDesignSystemPowered) {
            // Design-system variant, built when params.isDesignSystemPowered is true.
            referAndEarnBuilderCompose
                .build((viewGroup),
                       params,
                       listener).screenStack
          } else {
            referAndEarnBuilder.build(viewGroup, params, listener).getScreenStack()
          }
        })
  }

  fun attachLegal(
      params: LegalParams,
      listener: WebViewBackListener
  ) {
    // Named arguments let the parameters appear in a different order from the builder's positional
    // use elsewhere.
    stack.pushElemAnimated(
        { viewGroup ->
          legalBuilder.build(params = params,
                             parentViewGroup = viewGroup,
                             listener = listener).screenStack
        })
        .`as`(InteractorConverter(this.interactor))
        .subscribe()
  }

  /**
   * Pushed with animation. The rewards screen is built against this router's view rather than the
   * viewGroup the stack passes in.
   */
  fun attachPorterRewardsWebView(params: PorterRewardsWebViewParams, listener: WebViewListener) {
    stack.pushElemAnimated(
        { viewGroup ->
          porterRewardsWebViewBuilder
              .build((view as ViewGroup),
                     params,
                     listener).getScreenStack()
        })
        .`as`(InteractorConverter(this.interactor))
        .subscribe()
  }

  fun attachBrivoZo(
      params: BrivoZoParams,
      listener: LocaleSelectionListener): ComputationSingle<RouterNavigator> {
    // The design-system variant is pushed without animation, and the other is pushed animated.
    // Both are built against this router's view, and both return the push for the caller to
    // subscribe.
    if (params.isDesignSystemPowered) {
      return stack.pushElem({ viewGroup ->
        brivoZoBuilderCompose
            .build((view as ViewGroup),
                   params,
                   listener).screenStack
      }, false)
    }
    return stack.pushElemAnimated(
        { viewGroup ->
          brivoZoBuilder.build((view as ViewGroup),
                                            params = params,
                                            listener = listener).screenStack
        })
  }

  /**
   * Passes animate to goBack, so a caller can pass false to pop the screen without animation.
   */
  fun detachBrivoZo(animate: Boolean = true) {
    goBack(animate)
  }

  /**
   * The choice between the Compose builder and the view builder rests on
   * dependency.params.isDesignSystemPowered. Both branches push with animation, against this
   * router's view, and subscribe here.
   */
  fun attachAccountSettings(dependency: AccountSettingsDependency) {
    if (dependency.params.isDesignSystemPowered) {
      stack.pushElemAnimated(
          { viewGroup ->
            accountSettingsBuilderCompose.build(view as ViewGroup, dependency).screenStack
          })
          .`as`(InteractorConverter(interactor)).subscribe()
    } else {
      stack.pushElemAnimated(
          { this.accountSettingsBuilder.build((view as ViewGroup), dependency).screenStack })
          .`as`(InteractorConverter(interactor)).subscribe()
    }
  }

  /**
   * Pops the top of the stack, like every other detach that uses goBack.
   */
  fun detachAccountSettings() {
    goBack()
  }
}
