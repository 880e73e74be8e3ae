/*
 * Models a failed network call as an IO error, a typed server error, or any other throwable.
 */
package app.status

import java.io.IOException

sealed class NetworkResult<ServerException> {

    class IoFailure<ServerException>(val e: IOException) : NetworkResult<ServerException>()

    class ServerFailure<ServerException>(val exception: ServerException) : NetworkResult<ServerException>()

    class ThrowableFailure<ServerException>(val t: Throwable) : NetworkResult<ServerException>()
}
