/*
 * Carries status code and body text; URL appears only in message.
 */
package `in`.porter.kmputils.commons.data.exceptions

class ServerException(
    url: String,
    val statusCode: Int,
    val text: String
) : Exception("Server error($url): $statusCode, $text")
