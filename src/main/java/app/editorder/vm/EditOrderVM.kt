/*
 * Models an order's edit state as a closed hierarchy: a non-editable singleton, or one of three
 * editable states chosen by the stop being edited. The abstract members expose location, radius,
 * pin, labels and colours on every editable state, so callers read them without matching the
 * variant.
 */
package app.editorder.vm

import `in`.porter.customerapp.shared.model.PorterLocation

sealed class EditOrderVM {
    sealed class EditOrderState : EditOrderVM() {
        abstract val locationToBeEdit: PorterLocation?
        abstract val circleRadius: Int
        abstract val pinMarkerLocation: PorterLocation?
        abstract val editOrderLabelVM: EditOrderLabelVM
        abstract val editOrderColorVM: EditOrderColorVM

        data class PickUp(
            override val locationToBeEdit: PorterLocation?,
            override val circleRadius: Int,
            override val pinMarkerLocation: PorterLocation?,
            val isExpanded: Boolean,
            override val editOrderLabelVM: EditOrderLabelVM,
            override val editOrderColorVM: EditOrderColorVM
        ) : EditOrderState()

        /**
         * Unlike in PickUp, isExpanded is private here and in Waypoint, yet it still takes part in
         * equals and copy.
         */
        data class Drop(
            override val locationToBeEdit: PorterLocation?,
            override val circleRadius: Int,
            override val pinMarkerLocation: PorterLocation?,
            private val isExpanded: Boolean,
            override val editOrderLabelVM: EditOrderLabelVM,
            override val editOrderColorVM: EditOrderColorVM
        ) : EditOrderState()

        data class Waypoint(
            override val locationToBeEdit: PorterLocation?,
            override val circleRadius: Int,
            override val pinMarkerLocation: PorterLocation?,
            private val isExpanded: Boolean,
            override val editOrderLabelVM: EditOrderLabelVM,
            override val editOrderColorVM: EditOrderColorVM
        ) : EditOrderState()
    }

    /**
     * Holds no data, so one shared instance stands for every non-editable order.
     */
    data object NonEditableOrderVM : EditOrderVM()
}
