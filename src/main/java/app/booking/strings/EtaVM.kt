/*
 * Pairs an ETA duration string with a suffix string under value equality; hashCode is 31 times the
 * duration's hash plus the suffix's, so "a" and "b" give 31 * 97 + 98 = 3105.
 */
package app.booking.strings

public class EtaVM(
    public val etaDuration: String,
    public val etaSuffix: String,
) {
    override fun toString(): String {
        return "EtaVM(etaDuration=$etaDuration, etaSuffix=$etaSuffix)"
    }

    override fun hashCode(): Int {
        var result = etaDuration.hashCode()
        result = 31 * result + etaSuffix.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EtaVM) return false
        if (etaDuration != other.etaDuration) return false
        if (etaSuffix != other.etaSuffix) return false
        return true
    }
}
