/*
 * Wraps a cause with a status code; message embeds both.
 */
package `in`.porter.kmputils.commons.data.exceptions

class ClientException(
    override val cause: Throwable,
    val statusCode: Int
) : Exception("Client Exception : $cause with status code : $statusCode")
