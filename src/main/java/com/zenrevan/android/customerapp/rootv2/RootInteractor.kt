/*
 * Drives the root screen on Android. On activation it starts the shared interactor and launches
 * two independent coroutines: one turns activity intents into deeplink workflows, and the other
 * forwards customer uuid changes to the agent. Intents are either collected directly or, when
 * remote config allows deferred deeplinks, paired with referrer state first. Both deeplink entry
 * points resolve a workflow, then run it and record its type in parallel coroutines. Every
 * lateinit field must be set before didBecomeActive; reading one earlier throws
 * UninitializedPropertyAccessException.
 */
package com.zenrevan.android.customerapp.rootv2

import android.content.Intent
import android.net.Uri
import app.appupdate.RemoteConfigRepository
import app.base.activity.BaseRibActivity
import rib.Bundle2
import app.closeicon.CloseIconView
import app.customer.repo.CustomerRepository
import app.deeplink.BaseStateHolder
import app.deeplink.WorkflowRouter
import app.deeplink.WorkflowTypeMapper
import app.di.factories3.LoginStatusStreams
import app.di4.SplashComponent
import app.alvotia.PorterAlvotiaAgent
import app.intent2.MutableIntentSource
import app.logger2.LoggerOwner
import app.logger2.logger
import app.referrer.ReferrerView
import app.referrer2.ReferrerState
import app.root.DeeplinkHandler
import app.root2.ActivityIntentCollector
import app.root2.DeepLinkIntentCollector
import app.root2.IntentFilterFlow
import app.root2.IntentMapFlow
import app.root2.RootRouter
import app.steps.Steps
import app.workflow.WorkFlowUpdater
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import `in`.porter.customerapp.shared.root.RootInteractor as RootInteractorMP
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import splash.StagingPickerListener

class RootInteractor(coroutineExceptionHandler: CoroutineExceptionHandler) :
  BaseViewInteractor<RootInteractorMP, CloseIconView, RootRouter>(coroutineExceptionHandler), SplashComponent, DeeplinkHandler {

  lateinit var interatorMP: RootInteractorMP

  override val sharedInteractor: RootInteractorMP
    get() = interatorMP

  lateinit var activity: BaseRibActivity

  lateinit var workflowFactory: WorkflowRouter

  lateinit var mutableActivityIntentStream: MutableIntentSource

  lateinit var mutableWorkflowRepo: WorkFlowUpdater

  lateinit var referrerDeeplinkRepo: ReferrerView

  lateinit var remoteConfigRepo: RemoteConfigRepository

  lateinit var porterAlvotiaAgent: PorterAlvotiaAgent

  lateinit var customerRepo: CustomerRepository

  /**
   * Takes only the first splash step the router emits; firstOrError makes the step fail if the
   * stream completes without emitting.
   */
  override fun attachSplash(): Steps<Steps.NoValue, StagingPickerListener> {
    return Steps.from(
      router.splashStepStream.firstOrError().map {
        Steps.Step.toActionableItem(it)
      }
    )
  }

  /**
   * Same first-emission rule as attachSplash, applied to the router's config step stream.
   */
  override fun awaitsConfig(): Steps<Steps.NoValue, LoginStatusStreams> {
    return Steps.from(
      router.configStepStream.firstOrError().map {
        Steps.Step.toActionableItem(it)
      }
    )
  }

  /**
   * Super runs first, then the shared interactor. The two collectors are separate coroutines, so a
   * long-running intent stream never blocks the customer observer.
   */
  override fun didBecomeActive(savedInstanceState: Bundle2?) {
    super.didBecomeActive(savedInstanceState)
    interatorMP.didBecomeActive()
    launch {
      DeeplinkStreamStarter().invoke()
    }
    launch {
      CustomerObserver().invoke()
    }
  }

  /**
   * Streams all Activity Intents reactively.
   *
   * 1. checks remote config to see if deferred deeplink flag is enabled or not
   * 2. based on this it will create the stream accordingly and calls the individual steps
   */
  private inner class DeeplinkStreamStarter() {
    suspend operator fun invoke() {
      // The flag is read once when collection starts, so a later config change does not switch
      // between the two intent paths.
      if (remoteConfigRepo.remoteConfig.canEnableDeferredDeeplink) {
        processActivityIntentStreamV2()
      } else {
        processActivityIntentStream()
      }
    }
  }

  private suspend fun processActivityIntentStream() {
    // Emits the launching intent, then each later intent delivered to the activity, without
    // waiting for referrer data.
    merge(flowOf(activity.intent), activity.intentEvents.asFlow())
      .collect(DeepLinkIntentCollector(this))
  }

  /**
   * Because combine re-emits the latest intent with each new referrer state, downstream flows can
   * see one intent paired with several states.
   */
  private suspend fun processActivityIntentStreamV2() {
    // combine emits only after both flows have produced a value, and IntentFilterFlow holds each
    // intent back until the referrer repo has left Uninitialized, so the intent is handled once
    // the install referrer is known.
    IntentMapFlow(
      IntentFilterFlow(
        combine(
          merge(flowOf(activity.intent), activity.intentEvents.asFlow()),
          referrerDeeplinkRepo.values
        ) { intent, referrer -> intent to referrer }
          .filter { (intent, _) -> intent != null }
      ),
      this
    ).collect(ActivityIntentCollector(this))
  }

  // A pending referrer deeplink is applied to intents that are not already a VIEW intent
  fun getActivityIntent(intent: Intent, referrer: ReferrerState): Intent {
    // For example, a launcher MAIN intent with a Deeplink referrer gets the referrer url as its
    // data and the action REFERRER_DEEPLINK, while a VIEW intent keeps its own data. The same
    // intent object is mutated and returned.
    if (referrer is ReferrerState.Deeplink && intent.action != "android.intent.action.VIEW") {
      intent.data = Uri.parse(referrer.url)
      intent.action = "REFERRER_DEEPLINK"
    }
    return intent
  }

  fun handleDeepLink(intent: Intent) {
    // Intents for which the factory finds no workflow are dropped without logging.
    val workFlow = workflowFactory.getWorkFlow(intent) ?: return
    // Execution and the type update are separate coroutines, so the update neither waits for
    // execution nor depends on its success.
    launch { executeWorkflow(workFlow) }
    launch { mutableWorkflowRepo.updateWorkFlow(WorkflowTypeMapper()(workFlow)) }
  }

  suspend fun executeWorkflow(workFlow: BaseStateHolder) {
    // A failure is logged and then rethrown, so the launching coroutine still ends with the
    // exception.
    try {
      workFlow.createSingle(this).await()
      logger().debug(message = { "Workflow executed" }, tag = "RootInteractor")
    } catch (e: Exception) {
      logger().error(e, message = { "Workflow execution failed" }, tag = "RootInteractor")
      throw e
    }
  }

  override fun handleDeeplink(deepLinkUrl: String, params: Map<String, String>) {
    // Unlike handleDeepLink, this path has no null check; the factory result is always executed
    // and recorded.
    val workFlow = workflowFactory.getDeepLinkWorkflow(Uri.parse(deepLinkUrl), params)
    launch { executeWorkflow(workFlow) }
    launch { mutableWorkflowRepo.updateWorkFlow(WorkflowTypeMapper()(workFlow)) }
  }

  private inner class CustomerObserver {
    suspend operator fun invoke() {
      // distinctUntilChanged compares whole customer values, so an equal re-emission is skipped,
      // but a changed customer with the same uuid still calls setAccountId.
      customerRepo.values
        .distinctUntilChanged()
        .collect { customer ->
          porterAlvotiaAgent
            .setAccountId(customer.uuid)
        }
    }
  }
  /**
   * The shared interactor is notified before the base class, which is the reverse of the order in
   * didBecomeActive.
   */
  override fun willResignActive() {
    interatorMP.willResignActive()
    super.willResignActive()
  }


  companion object : LoggerOwner
}
