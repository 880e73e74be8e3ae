/*
 * Holds the staging picker query string as a value type. Equality, hash and text form all come
 * from that one string, so equal strings give interchangeable params.
 */
package app.flashinfo

class StagingPickerParams(public val stagingPickerQueryParams: String) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is StagingPickerParams) return false
        if (stagingPickerQueryParams != other.stagingPickerQueryParams) return false
        return true
    }
    public override fun hashCode(): Int = stagingPickerQueryParams.hashCode()
    public override fun toString(): String = "StagingPickerParams(stagingPickerQueryParams=$stagingPickerQueryParams" + ")"
}
