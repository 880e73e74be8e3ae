/*
 * A frame-layout view that draws NotSubscribedVM state and hands user actions to the presenter as
 * flows. render first attaches a recycler depending on vm.experiment: for EXPERIMENT1, a
 * full-width vertical list in the V2 include; for EXPERIMENT2 and EXPERIMENT3, a grid in the V2
 * include; for anything else, the original include's list. A second switch on vm.experiment then
 * fills either the original include (DEFAULT) or the V2 include (all other values). One
 * CampaignAdapter, created in onFinishInflate, backs every layout and supplies the campaign and
 * join click streams. onFinishInflate must run before any other member is used, since it sets the
 * lateinit fields.
 */
package com.zenrevan.android.customerapp.loggedin.subscription.notsubscribed

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AnimationUtils
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import app.base.activity.BaseRibActivity
import app.gold.ui.CampaignAdapter
import app.insets.clicks
import app.recycler.BaseFrameLayout
import app.resources.AnimationResIds
import app.resources.Color2
import app.scroll.ScrollState
import app.ui.binding2.NotSubscribedBinding
import app.ui.text.isScrollable
import app.ui.text.scrollStateChanges
import app.ui.text.scrollToBottom
import app.ui.text.setTextWithVisibility
import app.ui.text.setVisibility
import `in`.porter.customerapp.shared.model.AppConfig.PorterGoldExperiment
import java.lang.ref.WeakReference
import kotlinx.coroutines.flow.Flow
import subscription3.ConfirmSubscriptionVM
import subscription3.NotSubscribedPresenter
import subscription3.NotSubscribedVM
import subscription3.NotSubscribedVM.ActiveCampaignVM
import app.subscription4.ConfirmSubscriptionAlert

@Suppress("TooManyFunctions")
class NotSubscribedView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<NotSubscribedBinding>(context, attrs, defStyle, NotSubscribedBinding::bind),
  NotSubscribedPresenter {

  /**
   * Shared by whichever recycler render attaches; its rootItemClickStream and buyNowClickStream
   * back didChangeCampaign and didTapJoin.
   */
  private lateinit var activeCampaignsAdapter: CampaignAdapter
  private lateinit var activeCampaignsLayoutManager: LinearLayoutManager
  /**
   * Comes from casting the context, so the view must be inflated inside a BaseRibActivity; it is
   * used only to show the confirmation alert.
   */
  private lateinit var activity: BaseRibActivity

  /**
   * Last state drawn; its campaigns are compared with the next vm's so the adapter is given new
   * items only when the list differs.
   */
  private var renderedVm: NotSubscribedVM? = null

  override fun onFinishInflate() {
    super.onFinishInflate()
    // The layout preview has no activity, so setup is skipped there and the lateinit fields stay
    // unset.
    if (isInEditMode) return
    activity = context as BaseRibActivity
    activeCampaignsAdapter = CampaignAdapter(context)
    activeCampaignsLayoutManager = LinearLayoutManager(context)
  }

  override fun render(vm: NotSubscribedVM) {
    when (vm.experiment) {
      PorterGoldExperiment.EXPERIMENT1 -> {
        with(binding.inclNotSubscribedV2.campaignRecyclerView) {
          layoutParams.width = MATCH_PARENT
          layoutManager = activeCampaignsLayoutManager
          adapter = activeCampaignsAdapter
        }
      }
      PorterGoldExperiment.EXPERIMENT2, PorterGoldExperiment.EXPERIMENT3 -> {
        with(binding.inclNotSubscribedV2.campaignRecyclerView) {
          layoutParams.width = WRAP_CONTENT
          layoutManager =
            GridLayoutManager(context, vm.campaigns.size.coerceAtLeast(1))
          adapter = activeCampaignsAdapter
        }
      }
      else -> {
        with(binding.inclNotSubscribed) {
          campaignList.layoutManager = activeCampaignsLayoutManager
          campaignList.adapter = activeCampaignsAdapter
        }
      }
    }
    // Called on every render, whichever branch above attached the adapter.
    activeCampaignsAdapter.updateExperiment(vm.experiment)
    // Only DEFAULT fills inclNotSubscribed; every other value, including one that fell into the
    // else branch above, fills inclNotSubscribedV2.
    when (vm.experiment) {
      PorterGoldExperiment.DEFAULT -> {
        val bounceAnim =
          AnimationUtils.loadAnimation(context, AnimationResIds.bounce)
        binding.ivScrollToBottom.startAnimation(bounceAnim)
        // Null offer details hide the whole offer group, so no earlier text stays visible.
        vm.offerDetailsVM?.let { offerDetailsVM ->
          with(binding.inclNotSubscribed) {
            offerDetailsGroup.setVisibility(true)
            subscribeAndGet.text = offerDetailsVM.label
            percentageOff.text = offerDetailsVM.offerPercentage
            offerAmount.setTextWithVisibility(offerDetailsVM.saveUpto)
          }
        } ?: binding.inclNotSubscribed.offerDetailsGroup.setVisibility(false)

        vm.lastSavingsVM?.let { lastSavingsVM ->
          with(binding.inclNotSubscribed) {
            superSavingsLayout.setVisibility(true)
            superSaving.text = lastSavingsVM.label
            lastSavedAmountMsg.text = lastSavingsVM.lastTimeSavedTxt
          }
        } ?: binding.inclNotSubscribed.superSavingsLayout.setVisibility(false)

        // campaignLabel and showScrollToBottom are applied on every render, unlike the item list.
        binding.inclNotSubscribed.planLabel.text = vm.campaignLabel
        binding.scrollToBottomContainer.setVisibility(vm.showScrollToBottom)
        // Equality, not identity, decides the refresh, so an equal list in a new vm causes no
        // adapter update.
        if (vm.campaigns != renderedVm?.campaigns) {
          activeCampaignsAdapter.updateItems(vm.campaigns)
        }
        // Saved after the update so the next comparison is made against what is shown.
        renderedVm = vm
      }
      else -> {
        // The V2 path clears the background, hides the original include and shows the V2 one.
        setBackgroundResource(Color2.transparent)
        binding.inclNotSubscribed.root.setVisibility(false)
        binding.inclNotSubscribedV2.root.setVisibility(true)
        binding.inclNotSubscribedV2.applicableVehicleText.text =
          vm.applicableVehicleTextExperiment
        vm.buyCampaignVM.let { buyCampaignVM ->
          binding.inclNotSubscribedV2.buyAmountText.text = buyCampaignVM?.buyNowTxt
          binding.inclNotSubscribedV2.buyNowForText.text = buyCampaignVM?.amount
        }
        // The offer group is shown only when offer details exist and is hidden otherwise.
        if (vm.offerDetailsVM != null) {
          vm.offerDetailsVM.let { offerDetailsVM ->
            with(binding.inclNotSubscribedV2) {
              offerDetailsGroup.setVisibility(offerDetailsVM != null)
              percentageOffOnOrdersText.text = offerDetailsVM?.offerPercentage
              offerAmountText.setTextWithVisibility(offerDetailsVM?.saveUpto)
            }
          }
        } else {
          binding.inclNotSubscribedV2.offerDetailsGroup.setVisibility(false)
        }
        // Same show-or-hide rule as the offer group, applied to the savings layout.
        if (vm.lastSavingsVM != null) {
          vm.lastSavingsVM.let { lastSavingsVM ->
            with(binding.inclNotSubscribedV2) {
              superSavingsLayout.setVisibility(lastSavingsVM != null)
              superSavingText.text = lastSavingsVM?.label
              lastSavedAmountMsgText.text = lastSavingsVM?.lastTimeSavedTxt
            }
          }
        } else {
          binding.inclNotSubscribedV2.superSavingsLayout.setVisibility(false)
        }
        if (vm.campaigns != renderedVm?.campaigns) {
          activeCampaignsAdapter.updateItems(vm.campaigns)
        }
        renderedVm = vm
      }
    }
  }

  override fun didChangeCampaign(): Flow<ActiveCampaignVM> =
    activeCampaignsAdapter.rootItemClickStream

  override fun didTapBuy(): Flow<Unit> {
    // The buy button exists only in the V2 include.
    return binding.inclNotSubscribedV2.buyNowLayout.clicks()
  }

  override fun didTapJoin(): Flow<String> = activeCampaignsAdapter.buyNowClickStream

  override fun didTapScrollToBottom(): Flow<Unit> = binding.scrollToBottomContainer.clicks()

  override suspend fun isContentScrollable(): Boolean {
    return binding.svNotSubscribed.isScrollable()
  }

  override suspend fun scrollStateStream(): Flow<ScrollState> {
    return binding.svNotSubscribed.scrollStateChanges()
  }

  override fun scrollToBottom() {
    binding.svNotSubscribed.scrollToBottom()
  }

  /**
   * Suspends until the alert's show returns the Boolean; the activity goes in a WeakReference, so
   * the alert holds no strong reference to it.
   */
  override suspend fun showConfirmation(vm: ConfirmSubscriptionVM): Boolean {
    return with(ConfirmSubscriptionAlert.newInstance(vm)) {
      show(WeakReference(this@NotSubscribedView.activity))
    }
  }
}
