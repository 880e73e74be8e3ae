/*
 * Runs a suspend HTTP block and folds every outcome into one Either2. A thrown IOException becomes
 * IoFailure and any other caught error becomes ThrowableFailure. A Left from the block becomes
 * ServerFailure, and a Right passes through unchanged.
 */
package app.network3

import app.fileshare.result.Either2
import app.status.NetworkResult
import `in`.porter.kmputils.commons.arrow.Result
import java.io.IOException

internal suspend fun <ServerException, ServerResponse> httpCall(
    block: suspend () -> Either2<ServerException, ServerResponse>,
): Either2<NetworkResult<ServerException>, ServerResponse> {
    return when (val result = Result.Try { block() }) {
        is Result.Failure -> {
            val error = result.exception
            val networkError: NetworkResult<ServerException> = when (error) {
                is IOException -> NetworkResult.IoFailure(error)

                else -> NetworkResult.ThrowableFailure(error)
            }

            Either2.left(networkError)
        }
        is Result.Success -> {
            // Only a Left is rewrapped, and the server's error value keeps its type inside
            // ServerFailure.
            when (val value = result.value) {
                is Either2.Left -> Either2.left(NetworkResult.ServerFailure(value.a))
                is Either2.Right -> Either2.right(value.b)
            }
        }
    }
}
