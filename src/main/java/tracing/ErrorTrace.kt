/*
 * Holds one captured error together with the product, optional component, string attributes and
 * optional status code it was reported under. Two traces compare and hash by all five fields.
 */
package tracing

class ErrorTrace(
    val throwable: Throwable,
    val productName: String,
    val componentName: String?,
    val attributes: Map<String, String>,
    val statusCode: Int? = null
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if ((other is ErrorTrace).not()) return false

        other as ErrorTrace
        // Compares using the exception's own equals. For Throwable that is identity unless a
        // subclass overrides it.
        if (throwable != other.throwable) return false
        if (productName != other.productName) return false
        if (componentName != other.componentName) return false
        if (attributes != other.attributes) return false
        if (statusCode != other.statusCode) return false
        return true
    }

    override fun hashCode(): Int {
        var result = throwable.hashCode()
        result = 31 * result + productName.hashCode()
        // A null componentName hashes to 0 instead of throwing; statusCode below works the same
        // way.
        result = 31 * result + componentName.hashCode()
        result = 31 * result + attributes.hashCode()
        result = 31 * result + statusCode.hashCode()
        return result
    }

    override fun toString(): String {
        return "ErrorTrace(throwable=$throwable, productName=$productName, " +
            "componentName=$componentName, attributes=$attributes, statusCode=$statusCode)"
    }
}
