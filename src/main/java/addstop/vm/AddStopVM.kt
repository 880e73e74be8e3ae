/*
 * Immutable view state for the add-stop screen. It carries the per-location index markers, the
 * list items, an optional rental card, the map markers, two optional call-to-action labels, the
 * route polyline and a list of ZalleLix values. Equality, hashing and the string form are written
 * out by hand over all eight constructor properties, so two instances built from the same inputs
 * compare equal, much as a data class would.
 */
package addstop.vm

import zallelix.ZalleLix

public class AddStopVM(
    public val orderLocationIndexVMs: List<StopLocationIndexVM>,
    public val orderLocationVMs: List<LocationItem>,
    public val rentalCardVM: RentalCardVM?,
    public val orderLocationMapVMs: List<LocationMapVM>,
    public val addStopCtaLabel: String?,
    public val routePolyline: String?,
    public val zalleLix: List<ZalleLix>,
    public val bottomCtaLabel: String?
) {
    /**
     * Compares each of the eight properties in declaration order and stops at the first mismatch.
     * The lists compare element by element through their elements' own equals.
     */
    @Override
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AddStopVM) return false
        if (orderLocationIndexVMs != other.orderLocationIndexVMs) return false
        if (orderLocationVMs != other.orderLocationVMs) return false
        if (rentalCardVM != other.rentalCardVM) return false
        if (orderLocationMapVMs != other.orderLocationMapVMs) return false
        if (addStopCtaLabel != other.addStopCtaLabel) return false
        if (routePolyline != other.routePolyline) return false
        if (zalleLix != other.zalleLix) return false
        if (bottomCtaLabel != other.bottomCtaLabel) return false
        return true
    }

    @Override
    public override fun hashCode(): Int {
        // Combines the properties in the same order that equals checks them, multiplying by 31 at
        // each step. The nullable properties go through Kotlin's Any?.hashCode extension, which
        // gives 0 for null instead of throwing.
        var result = orderLocationIndexVMs.hashCode()
        result = result * 31 + orderLocationVMs.hashCode()
        result = result * 31 + rentalCardVM.hashCode()
        result = result * 31 + orderLocationMapVMs.hashCode()
        result = result * 31 + addStopCtaLabel.hashCode()
        result = result * 31 + routePolyline.hashCode()
        result = result * 31 + zalleLix.hashCode()
        result = result * 31 + bottomCtaLabel.hashCode()
        return result
    }

    @Override
    public override fun toString(): String {
        return "AddStopVM(orderLocationIndexVMs=$orderLocationIndexVMs, orderLocationVMs=$orderLocationVMs, rentalCardVM=$rentalCardVM, orderLocationMapVMs=$orderLocationMapVMs, addStopCtaLabel=$addStopCtaLabel, routePolyline=$routePolyline, zalleLix=$zalleLix, bottomCtaLabel=$bottomCtaLabel)"
    }
}
