/*
 * Fills the order details screen from one RalroRenVM: renderVM sets the toolbar title, then hands
 * each sub-model to a helper that writes one card of the binding. Optional cards and lines are
 * shown or hidden according to whether their model is null. Text is written only when present, and
 * the visibility call always comes before the null check. The fare breakup list goes to the
 * BreakupInfoAdapter rather than into views directly.
 */
package ordersummary

import app.ui.binding2.RalroRenBinding
import breakup.BreakupInfoAdapter
import nullability.isNotNull
import app.support.ui.RefundDetailsCardVM as OrderDetailRefundCardVM
import app.support.ui.ContactUsVM as OrderDetailsHelpCardVM
import app.vm.FareDetailsVM as BillDetailsVM
import app.vm.ShippingDetailsVM as PackageDetailsVM
import app.vm.OrderSummaryVM as PackageOrderDetailsVM
import app.refunddetails2.RalroRenVM
import app.resources.DrawableIds
import app.ui.spans.SpanFormatter
import app.ui.text.load
import app.insets.visibility

/**
 * Writes a RalroRenVM into the binding. Each renderVM call sets every shown field
 * again, so stale values from an earlier call never stay visible.
 */
class OrderDetailsViewRenderer(
    private val binding: RalroRenBinding,
    private val fareDetailsAdapter: BreakupInfoAdapter,
) {

    fun renderVM(vm: RalroRenVM) {
        binding.toolbar.titleText.text = vm.screenTitle

        // Summary, delivery and bill models are non-null here; the refund and help helpers accept
        // null and hide their card.
        renderOrderSummaryCard(vm.orderSummeryVM)
        renderDeliveryRefundCard(vm.refundDetailsCardVM)
        renderDeliveryDetailsCard(vm.shippingDetailsVM)
        renderBillsCard(vm.fareDetailsVM)
        renderHelpCard(vm.contactUsVM)
    }

    private fun renderOrderSummaryCard(
        orderSummeryVM: PackageOrderDetailsVM,
    ) {
        with(binding.orderSummary) {
            title.text = orderSummeryVM.title
            amount.text = orderSummeryVM.amount
            orderId.text = orderSummeryVM.orderId
            // Status text becomes a bold span in the colour type carried by the status model.
            status.text = SpanFormatter(
                orderSummeryVM.orderStatus.text,
                colorType = orderSummeryVM.orderStatus.textColor,
                bold = true,
            )

            with(message) {
                // A null messageVM hides the whole message block; its old text stays in the views
                // but is not visible.
                root.visibility(orderSummeryVM.messageVM != null)
                orderSummeryVM.messageVM?.let {
                    iconIv.load(it.iconUrl, DrawableIds.placeholder_loader, DrawableIds.ic_placeholder_error)
                    titleTv.text = it.title
                    val description = it.description
                    // Description is optional: a null description hides descriptionTv while the
                    // icon and title still show.
                    descriptionTv.visibility(description.isNotNull())
                    description?.let(descriptionTv::setText)
                }
            }
        }
    }

    private fun renderDeliveryRefundCard(
        cardVm: OrderDetailRefundCardVM?,
    ) {
        with(binding.refundDetails) {
            root.visibility(cardVm != null)
            cardVm?.let {
                title.text = it.title
                subtitle.text = it.subtitle
                viewDetails.text = it.viewDetailsTxt
            }
        }
    }

    private fun renderDeliveryDetailsCard(
        vm: PackageDetailsVM,
    ) {
        with(binding.shippingDetails) {
            // Each icon load passes the loader and error drawables along with the URL.
            iconView.load(vm.serviceInfoVM.iconUrl, DrawableIds.placeholder_loader, DrawableIds.ic_placeholder_error)
            titleText.text = vm.serviceInfoVM.title
            subtitleText.text = vm.serviceInfoVM.subtitle

            with(singleStopCompleteAddress) {
                singleStopPickUpContactNameTv.text = vm.locationInfoVM.pickup.contactNameOrLocation
                // Pickup and drop use the same pattern: name and address are always set, and the
                // mobile number is shown only when it is non-null.
                singleStopPickUpContactNumberTv.run {
                    val contact = vm.locationInfoVM.pickup.contactMobile
                    visibility(contact.isNotNull())
                    contact?.let(this::setText)
                }
                singleStopPickUpAddress.text = vm.locationInfoVM.pickup.address
                // completeAddressView is hidden on every render, whatever the model holds.
                completeAddressView.visibility(false)

                singleStopDropContactNameTv.text = vm.locationInfoVM.drop.contactNameOrLocation
                singleStopDropContactNumberTv.run {
                    val contact = vm.locationInfoVM.drop.contactMobile
                    visibility(contact.isNotNull())
                    contact?.let(this::setText)
                }
                singleStopDropOffAddress.text = vm.locationInfoVM.drop.address
            }

            with(shippingItemsInfo) {
                iconIv.load(vm.itemInfoVM.iconUrl, DrawableIds.placeholder_loader, DrawableIds.ic_placeholder_error)
                titleTv.text = vm.itemInfoVM.title
                subtitleTv.run {
                    val subtitle = vm.itemInfoVM.subtitle
                    visibility(subtitle.isNotNull())
                    subtitle?.let(this::setText)
                }
                // viewItems is always hidden, so only the icon, title and optional subtitle of the
                // item summary show.
                viewItems.visibility(false)
            }
        }
    }

    private fun renderBillsCard(vm: BillDetailsVM) {
        with(binding.fareDetails) {
            title.text = vm.title
            // The adapter gets the whole breakup list on each render; the card title is the only
            // view written directly.
            fareDetailsAdapter.updateItems(vm.breakup)
        }
    }

    private fun renderHelpCard(vm: OrderDetailsHelpCardVM?) {
        with(binding.contactUs) {
            // A null help model hides the whole card; otherwise three labels are filled from it.
            root.visibility(vm != null)
            vm?.let {
                orderHelpTitle.text = it.title
                title.text = it.contactUsLabel
                subTitle.text = it.contactUsSubtitle
            }
        }
    }
}
