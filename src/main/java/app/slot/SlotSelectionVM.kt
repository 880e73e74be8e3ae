/*
 * Describes the slot selection screen as a proceed button plus a book-now option and a book-later
 * option. Each option is either hidden or shown with its selection state, text, optional price and
 * icon. The book-later option also carries selectable dates and groups of slots, and each group
 * holds its own list of selectable slots.
 */
package app.slot

data class SlotSelectionVM(
    val proceedBtnVm: ProceedBtnVM,
    val bookNowOptionVM: BookOptionVM,
    val bookLaterOptionVM: BookOptionVM

) {
    data class ProceedBtnVM(val isEnabled: Boolean, val proceedBtnTxt: String)
    sealed class BookOptionVM {

        /**
         * Single marker for an option that is not shown. It has no fields, so equals treats any
         * HideOptionVM as equal and hashCode returns one constant value.
         */
        object HideOptionVM : BookOptionVM() {
            override fun equals(other: Any?): Boolean {
                return this === other || other is HideOptionVM
            }

            override fun hashCode(): Int {
                return -746958410
            }

            override fun toString(): String {
                return "Hide"
            }
        }

        data class BookNowOptionVM(
            val isSelected: Boolean,
            val text: String,
            val subText: String?,
            val price: String?,
            val iconUrl: String?,
            val isExpress: Boolean = false
        ) : BookOptionVM()

        data class BookLaterOptionVM(
            val isSelected: Boolean,
            val text: String,
            val subText: String?,
            val price: String?,
            val iconUrl: String?,
            val availableDates: List<AvailableDateVM>,
            val groupedSlots: List<GroupedSlotVM>
        ) : BookOptionVM() {

            data class AvailableDateVM(
                val isSelected: Boolean,
                val text: String
            )

            data class GroupedSlotVM(
                val id: String,
                val isOpened: Boolean,
                val iconUrl: String,
                val title: String,
                val description: String,
                val slots: List<SlotVm>,
            )

            data class SlotVm(
                val uniqueId: String,
                val id: Int,
                val isSelected: Boolean,
                val isActive: Boolean,
                val text: String
            )
        }
    }

}
