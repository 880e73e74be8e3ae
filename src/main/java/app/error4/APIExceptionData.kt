/*
 * Holds an API error's type, optional numeric code, message and optional subtype, with value
 * equality over all four fields and a hash built from the same fields, so equal instances always
 * hash alike.
 */
package app.error4

class APIExceptionData(
    val type: ErrorType2,
    val errorCode: Int?,
    val msg: String?,
    val subtype: String? = null
) {


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is APIExceptionData) return false

        if (type != other.type) return false
        if (errorCode != other.errorCode) return false
        if (msg != other.msg) return false
        if (subtype != other.subtype) return false

        return true
    }

    override fun hashCode(): Int {
        var result = type.hashCode()
        // Null parts add 0, so a null code and a code of 0 give the same hash; equals still tells
        // them apart.
        result = 31 * result + (errorCode?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        result = 31 * result + (subtype?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "APIExceptionData(type=$type, errorCode=$errorCode, msg=$msg, subtype=$subtype)"
    }
}
