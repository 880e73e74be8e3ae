/*
 * Pairs a user id with an attribute map as a value type. Two instances match only when the ids
 * match and the maps hold equal entries.
 */
package nudge3

class NudgeClientAttributes(public val userId: String, public val attrs: Map<String, Any>) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is NudgeClientAttributes) return false
        if (userId != other.userId) return false
        if (attrs != other.attrs) return false
        return true
    }
    public override fun hashCode(): Int {
        var result = userId.hashCode()
        // If the id hashes to h and the map to m, the result is 31*h + m.
        result = 31*result + attrs.hashCode()
        return result
    }
    public override fun toString(): String = "NudgeClientAttributes(userId=$userId, attrs=$attrs" + ")"
}
