/*
 * Drives a consent bottom sheet. When it becomes active, it hides the keyboard, records a
 * screen-load event and launches one collector per presenter event stream. Checkbox and agree-all
 * events rewrite the consent list through the reducer store. Back and confirm events are passed on
 * to the dialog callback. Terms and privacy taps open a web view through the router, which must be
 * assigned before such a tap is handled.
 */
package `in`.porter.customerapp.shared.loggedout.userconsent

import app.consent4.ConsentItem
import app.consent4.ConsentDialogCallback
import app.consent4.TalveBexParams
import app.consent4.ConsentScreenEvents
import app.consent4.ConsentWebViewController
import app.consent5.ConsentBottomSheetAnalytics
import app.consent.state.TalveBexState
import app.consent.state.TalveBexStore
import app.flux.InteractorCoroutineExceptionHandler
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch
import landania.ViewModelDispatchers
import app.ui.controls.UiController
import userconsent.ConsentType
import userconsent.TalveBexMapper
import userconsent.TalveBexVM
import webview.UrlChangeListener

class TalveBexInteractor constructor(
  dispatchers: ViewModelDispatchers,
  interactorCoroutineExceptionHandler: InteractorCoroutineExceptionHandler,
  localeStream: Flow<Locale>,
  private val reducer: TalveBexStore,
  private val vmMapper: TalveBexMapper,
  private val presenter: ConsentScreenEvents,
  private val listener: ConsentDialogCallback,
  private val params: TalveBexParams,
  private val uiUtility: UiController,
  private val analytics: ConsentBottomSheetAnalytics
) : BaseStateVMInteractor<TalveBexParams, TalveBexState, TalveBexVM>(
  dispatchers,
  interactorCoroutineExceptionHandler,
  reducer,
  vmMapper,
  localeStream,
  presenter,
  params
) {
  /**
   * Used only by the terms, privacy and web-view-dismiss paths; reading it before it is assigned
   * throws an UninitializedPropertyAccessException.
   */
  lateinit var router: ConsentWebViewController

  override fun didBecomeActive() {
    super.didBecomeActive()
    uiUtility.hideKeyboard()
    analytics.trackScreenLoaded()
    // Each handler gets its own coroutine, so the six streams are collected concurrently rather
    // than one after another.
    launch { ConsentItemCheckBoxClickHandler()() }
    launch { AgreeAllClickHandler()() }
    launch { BackClickHandler()() }
    launch { ConfirmClickHandler()() }
    launch { TermsOfServiceTapHandler()() }
    launch { PrivacyPolicyTapHandler()() }
  }

  /**
   * Applies one checked value to every item and writes the whole list to the store in a single
   * update.
   */
  private suspend fun updateConsents(consentItems: List<ConsentItem>, isChecked: Boolean) {
    val updatedConsentItems =
      consentItems.map {
        it.copy(isChecked = isChecked)
      }
    reducer.updateConsent(updatedConsentItems)
  }

  // The first item is unchecked unless it was the clicked one; once every other item is checked, all items get checked.
  private suspend fun updateConsentsItemsList(consentItems: List<ConsentItem>, type: ConsentType, isChecked: Boolean) {
    // Example: items [A, B, C] with C already checked, B clicked to true. This gives [A false, B
    // true, C true]; the loop then finds no unchecked item past index 0.
    val updatedItems = consentItems.mapIndexed { index, item ->
      when {
        item.type == type -> item.copy(isChecked = isChecked)
        index == 0 -> item.copy(isChecked = false)
        else -> item
      }
    }
    // On the first unchecked item after index 0, the partial list is stored once and the method
    // returns. For example, if C were unchecked, [A false, B true, C false] is stored.
    updatedItems.forEachIndexed { index, consentItem ->
      if (index != 0 && !consentItem.isChecked) {
        reducer.updateConsent(updatedItems)
        return
      }
    }
    // Reached only when every item past index 0 is checked. The items read here come from the
    // current state, and all of them, the first included, are set to true.
    updateConsents(currState.consentItems, true)
  }

  private inner class ConsentItemCheckBoxClickHandler {
    suspend operator fun invoke() {
      presenter.onConsentItemClicked()
        .collectSafeBackground {
          analytics.logConsentItemCheckboxClick(it.isChecked, it.type)
          updateConsentsItemsList(currState.consentItems, it.type, it.isChecked)
        }
    }
  }

  private inner class AgreeAllClickHandler {
    suspend operator fun invoke() {
      presenter.onAgreeAllClicked()
        .collectSafeBackground {
          // The agree-all value is logged under the AGREE_ALL type and then applied to every item.
          analytics.logConsentItemCheckboxClick(it, ConsentType.AGREE_ALL)
          updateConsents(currState.consentItems, it)
        }
    }
  }

  private inner class BackClickHandler {
    suspend operator fun invoke() {
      presenter.onDismissed()
        .collectSafeBackground {
          analytics.logBackButtonClick()
          // Back only logs and notifies the callback; the consent state is left unchanged.
          listener.onDismissed()
        }
    }
  }

  private inner class ConfirmClickHandler {
    suspend operator fun invoke() {
      presenter.onConfirmClicked()
        .collectSafeBackground {
          analytics.logConfirmButtonClick()
          listener.onConfirmClicked()
        }
    }
  }

  private inner class TermsOfServiceTapHandler {
    suspend operator fun invoke() {
      presenter.didTapTermsOfService()
        .collectSafeForeground {
          val title = vmMapper.termsOfServiceTitle()
          // The title is resolved on each tap. A null link makes the tap do nothing.
          params.termsOfServiceLink?.let { router.attachWebView(it, title, WebViewListenerImpl()) }
        }
    }
  }

  private inner class PrivacyPolicyTapHandler {
    suspend operator fun invoke() {
      presenter.didTapPrivacyPolicy()
        .collectSafeForeground {
          val title = vmMapper.privacyPolicyTitle()
          // Same as the terms handler: a null privacy link is ignored.
          params.privacyPolicyLink?.let { router.attachWebView(it, title, WebViewListenerImpl()) }
        }
    }
  }

  private inner class WebViewListenerImpl : UrlChangeListener {
    override fun onDismiss() {
      // onDismiss is not a suspend function, so detaching runs in a newly launched coroutine.
      launch { router.detachWebView() }
    }
  }
}
