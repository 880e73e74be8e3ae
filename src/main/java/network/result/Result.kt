/*
 * Models a call outcome as either a typed Success body or one of three Failure kinds, each
 * compared by value. Failure extends Result<Nothing>, so covariance lets any failure stand in for
 * every Result<S>.
 */
package network.result

import com.garvatro.components.card.operations.network.model.ErrorResponse

sealed class Result<out S> {

    class Success<out S>(val body: S) : Result<S>() {

        /**
         * Equality compares only the body, so successes with equal bodies are equal whatever their
         * S.
         */
        override fun equals(other: Any?): Boolean =
            this === other || (other is Success<*> && this.body == other.body)

        override fun hashCode(): Int = body.hashCode()

        override fun toString(): String = "Success(body=$body)"
    }

    sealed class Failure : Result<Nothing>() {

        class InternalError(val throwable: Throwable?) : Failure() {

            override fun equals(other: Any?): Boolean =
                this === other || (other is InternalError && this.throwable == other.throwable)

            /**
             * A null throwable hashes to 0 through Kotlin's nullable hashCode, which matches
             * equality between two null-throwable errors.
             */
            override fun hashCode(): Int = throwable.hashCode()

            override fun toString(): String = "InternalError(throwable=$throwable)"
        }

        class NetworkError(val throwable: Throwable) : Failure() {

            override fun equals(other: Any?): Boolean =
                this === other || (other is NetworkError && this.throwable == other.throwable)

            override fun hashCode(): Int = throwable.hashCode()

            override fun toString(): String = "NetworkError(throwable=$throwable)"
        }

        class ServerError(val body: ErrorResponse?, val code: Int) : Failure() {

            override fun equals(other: Any?): Boolean =
                this === other ||
                    (other is ServerError && this.body == other.body && this.code == other.code)

            /**
             * Combines body and code the way a data class does; a null body contributes 0, so
             * ServerError(null, 404) hashes to 404.
             */
            override fun hashCode(): Int {
                var result = body.hashCode()
                result = 31 * result + code.hashCode()
                return result
            }

            override fun toString(): String = "ServerError(body=$body, code=$code)"
        }
    }
}
