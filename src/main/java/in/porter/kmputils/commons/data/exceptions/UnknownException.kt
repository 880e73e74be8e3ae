/*
 * Wraps a cause or describes a response; statusCode stays null unless the three-argument
 * constructor sets it.
 */
package `in`.porter.kmputils.commons.data.exceptions

class UnknownException : Exception {
    constructor(cause: Throwable) : super(cause)
    constructor(url: String, statusCode: Int, text: String) :
        super("Unknown exception: $url: $statusCode, $text") {
        this.statusCode = statusCode
    }

    var statusCode: Int? = null
}
