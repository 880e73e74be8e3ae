/*
 * Bundles the listener, slot-selection params and campaign repository that the slot-selection
 * interactor receives.
 */
package booking.slots

import quotation.repo.CampaignRepo

@ConsistentCopyVisibility
data class SlotSelectionDependency internal constructor(
  val listener: BookingSlotListener,
  val params: SlotSelectionParams,
  val scheduleBookingRepo: CampaignRepo,
)
