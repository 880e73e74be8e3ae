/*
 * Describes the booking slot state: either loading, or available with a date, a next-slot offset
 * and groups of slots, where each group carries its own time range, image, active flag and list of
 * individual slots.
 */
package app.booking4

sealed class BookingSlotsState {
  object BookingSlotsLoading : BookingSlotsState()

  data class BookingSlotAvailable(
    val date: String,
    val nextSlotOffset: Int,
    val groupedSlots: List<GroupedSlotModel>
  ) : BookingSlotsState() {
    data class GroupedSlotModel(
      val id: String,
      val displayName: String,
      val startTime: String,
      val endTime: String,
      val imageUrl: String,
      val isActive: Boolean,
      val slot: List<SlotModel>
    )

    data class SlotModel(
      val id: Int,
      val startTime: String,
      val endTime: String,
      val isActive: Boolean,
      val uniqueId: String
    )
  }
}
