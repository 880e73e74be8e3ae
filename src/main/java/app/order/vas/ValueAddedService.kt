/*
 * Closed set of value-added services an order can carry: delivery note documents, cash on delivery
 * with an order cash value, labour either included or not, or none at all.
 */
package app.order.vas

public sealed class ValueAddedService {
    public data class DeliveryNoteVas(public val list: List<DeliveryNoteDocument>) :
        ValueAddedService()

    public data class CashOnDeliveryVas(
        public val isRequested: Boolean,
        public val orderCashValue: Double
    ) : ValueAddedService()

    public sealed class LabourVas : ValueAddedService() {
        public object LabourVasIncluded : LabourVas()

        public object LabourVasNone : LabourVas()
    }

    public object ValueAddedServiceNone : ValueAddedService()
}
