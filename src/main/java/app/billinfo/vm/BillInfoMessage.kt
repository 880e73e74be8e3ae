/*
 * Defines the kinds of bill info strip message the mapper can produce. Each kind carries its text,
 * and only the dues-and-fees kind and the pride fen discount carry a view details button label.
 */
package app.billinfo.vm

public sealed class BillInfoMessage(public open val msg: String) {
    public data class PorterGoldPromo(override val msg: String) : BillInfoMessage(msg)
    public data class NegativeFareInfo(override val msg: String, val viewDetailsBtnLabel: String) :
        BillInfoMessage(msg)

    sealed class DiscountApplied(msg: String) : BillInfoMessage(msg) {
        public data class PrideFenApplied(override val msg: String, val viewDetailsBtnLabel: String) : DiscountApplied(msg)
        public data class PorterGoldDiscountApplied(override val msg: String) : DiscountApplied(msg)
    }

    /**
     * This singleton suppresses the strip while staying non-null, unlike the null strip that the
     * mapper returns as its fallback.
     */
    public object EmptyData : BillInfoMessage("")
}
