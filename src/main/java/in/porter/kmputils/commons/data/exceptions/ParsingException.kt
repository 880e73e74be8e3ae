package `in`.porter.kmputils.commons.data.exceptions

/**
 * To be thrown when parsing fails.
 */

class ParsingException(
    val statusCode: Int,
    val text: String,
    override val cause: Throwable,
    messageWithUrl: String
) : Exception(messageWithUrl, cause)
