// Stand-in for the Sendbird SDK's SendbirdException (the SDK is not served by any registry): an error
// with Sendbird's numeric code; the revoked-token code is that of Sendbird's published error code
// list.
package com.sendbird.android.exception

open class SendbirdException @JvmOverloads constructor(
    message: String?,
    cause: Throwable?,
    val code: Int = 0,
) : Exception(message, cause) {

    @JvmOverloads
    constructor(message: String?, code: Int = 0) : this(message, null, code)

    @JvmOverloads
    constructor(cause: Throwable?, code: Int = 0) : this(cause?.message, cause, code)

    override fun toString(): String = "SendbirdException{code=$code, message=$message}"

    companion object {
        private const val ERR_SESSION_TOKEN_REVOKED = 400310

        @JvmStatic
        fun isTokenRevokeError(code: Int): Boolean = code == ERR_SESSION_TOKEN_REVOKED
    }
}
