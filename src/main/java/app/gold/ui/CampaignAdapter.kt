/*
 * Shows active campaign rows and reports taps in two ways. The experiment value picks one layout
 * for every row, because getItemViewType ignores the position, so it must be set before rows are
 * laid out. Default and vehicle rows push the campaign uuid into a shared flow that outsiders read
 * as buyNowClickStream. Experiment rows send the whole item through the base adapter's
 * rootItemClickChannel so the selection can change.
 */
package app.gold.ui

import android.content.Context
import android.view.ViewGroup
import app.ui.res.newMutableSharedFlow
import app.recycler.BaseListAdapter
import app.scroll.HelpState
import app.ui.binding2.CampaignItemBinding
import app.ui.binding2.CampaignVehicleItemBinding
import app.ui.binding2.GoldCampaignItemBinding
import app.ui.text.asHtmlText
import app.ui.text.setVisibility
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import subscription3.NotSubscribedVM
import app.subscription4.VehicleIconMapper

internal class CampaignAdapter(
    context: Context
) : BaseListAdapter<NotSubscribedVM.ActiveCampaignVM, NotSubscribedVM.ActiveCampaignVM>(context) {

    /**
     * Private and mutable so only the holders below can emit; outsiders get only the read-only
     * buyNowClickStream.
     */
    private val buyNowClickEvents: MutableSharedFlow<String> = newMutableSharedFlow()

    /**
     * Must be set, through updateExperiment or directly, before the first getItemViewType call;
     * reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var experiment: AppConfig.PorterGoldExperiment

    /**
     * Emits the uuid of the tapped row's campaign. Only the default and vehicle rows feed it;
     * experiment rows change the selection instead.
     */
    val buyNowClickStream: SharedFlow<String> = buyNowClickEvents.asSharedFlow()

    /**
     * Builds the holder for the type from getItemViewType; any type other than vehicle or
     * experiment, TYPE_DEFAULT included, gets the gold campaign layout.
     */
    override fun getViewHolder(parent: ViewGroup, viewType: Int): BindingViewHolder<NotSubscribedVM.ActiveCampaignVM> =
        when (viewType) {
            TYPE_VEHICLE -> {
                val binding = CampaignVehicleItemBinding.inflate(inflater, parent, false)
                VehicleViewHolder(binding)
            }
            TYPE_EXPERIMENT -> {
                val binding = CampaignItemBinding.inflate(inflater, parent, false)
                ExperimentViewHolder(binding)
            }
            else -> {
                val binding = GoldCampaignItemBinding.inflate(inflater, parent, false)
                CampaignItemViewHolder(binding)
            }
        }

    /**
     * Every position gets the same type: EXPERIMENT1 gives TYPE_VEHICLE, EXPERIMENT2 and
     * EXPERIMENT3 both give TYPE_EXPERIMENT, and any other value, such as DEFAULT, gives
     * TYPE_DEFAULT.
     */
    override fun getItemViewType(position: Int): Int {
        return when (experiment) {
            AppConfig.PorterGoldExperiment.EXPERIMENT1 -> TYPE_VEHICLE
            AppConfig.PorterGoldExperiment.EXPERIMENT2 -> TYPE_EXPERIMENT
            AppConfig.PorterGoldExperiment.EXPERIMENT3 -> TYPE_EXPERIMENT
            else -> TYPE_DEFAULT
        }
    }

    /**
     * Only stores the value and signals no data change.
     */
    fun updateExperiment(experiment: AppConfig.PorterGoldExperiment) {
        this.experiment = experiment
    }

    /**
     * The tapped campaign goes out on rootItemClickStream; the screen reports it as the changed
     * campaign, and the selection comes back in the next items.
     */
    private fun setItemSelection(item: NotSubscribedVM.ActiveCampaignVM) {
        rootItemClickChannel.tryEmit(item)
    }

    /**
     * Default row: fills the texts and vehicle icons, and only its buy-now area emits the uuid.
     */
    private inner class CampaignItemViewHolder(private val campaignItemLytBinding: GoldCampaignItemBinding) :
        BindingViewHolder<NotSubscribedVM.ActiveCampaignVM>(campaignItemLytBinding) {

        override fun bind(item: NotSubscribedVM.ActiveCampaignVM) {
            campaignItemLytBinding.orderCountText.text = item.orderCountText
            campaignItemLytBinding.validityText.text = item.validityText
            campaignItemLytBinding.applicableVehicleText.text = item.applicableVehicleText
            campaignItemLytBinding.buyNowForText.text = item.buyForText
            campaignItemLytBinding.buyingAmountText.text = item.buyAmount

            // The state's subtype picks the icon view: Failure sets the two-wheeler icon, Loading
            // the three-wheeler and Content the four-wheeler. If two entries share a subtype, the
            // later one wins.
            item.vehicleIcons.forEach { helpState ->
                when (helpState) {
                    is HelpState.Failure -> campaignItemLytBinding.twoWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(helpState))
                    is HelpState.Loading -> campaignItemLytBinding.threeWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(helpState))
                    is HelpState.Content -> campaignItemLytBinding.fourWheelerIcon.setImageResource(VehicleIconMapper.getIconRes(helpState))
                }
            }

            // The listener is set again on each bind so that a reused holder emits the current
            // item's uuid. tryEmit never suspends; whether a tap is kept while nothing collects
            // depends on the flow's buffer.
            campaignItemLytBinding.buyNowLayout.setOnClickListener { buyNowClickEvents.tryEmit(item.uuid) }
        }
    }

    /**
     * Experiment row: a tap anywhere on it reports the whole item rather than a uuid.
     */
    private inner class ExperimentViewHolder(private val experimentLytBinding: CampaignItemBinding) : BindingViewHolder<NotSubscribedVM.ActiveCampaignVM>(experimentLytBinding) {
        override fun bind(item: NotSubscribedVM.ActiveCampaignVM) {
            // campaignName is rendered as HTML, so markup in it is shown formatted.
            experimentLytBinding.tvPackageType.text = item.campaignName.asHtmlText()
            experimentLytBinding.tvBuyAmountV3.text = item.buyAmount
            experimentLytBinding.tvOrderCountV3.text = item.orderCountText
            experimentLytBinding.tvValidityV3.text = item.validityText
            // The animation and the overlay get opposite flags, so they switch together as
            // isSelected changes.
            experimentLytBinding.campaignAnimation.setVisibility(item.isSelected)
            experimentLytBinding.overlayView.setVisibility(!item.isSelected)
            itemView.setOnClickListener {
                setItemSelection(item)
            }
        }

    }

    /**
     * Vehicle row: only texts and an animation, with the whole row acting as the buy-now button.
     */
    private inner class VehicleViewHolder(private val vehicleLytBinding: CampaignVehicleItemBinding) :
        BindingViewHolder<NotSubscribedVM.ActiveCampaignVM>(vehicleLytBinding) {

        override fun bind(item: NotSubscribedVM.ActiveCampaignVM) {
            vehicleLytBinding.orderCountText.text = item.orderCountText
            vehicleLytBinding.validityText.text = item.validityText
            vehicleLytBinding.buyAmountText.text = item.buyAmount
            // Always passed true here, unlike the experiment row, where it follows isSelected.
            vehicleLytBinding.campaignAnimation.setVisibility(true)
            itemView.setOnClickListener { buyNowClickEvents.tryEmit(item.uuid) }
        }
    }

    /**
     * View type ids returned by getItemViewType and matched in getViewHolder.
     */
    companion object {
        private const val TYPE_DEFAULT = 0
        private const val TYPE_VEHICLE = 1
        private const val TYPE_EXPERIMENT = 2
    }
}
