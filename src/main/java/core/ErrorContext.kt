/*
 * Bundles a thrown error with an optional component context and HTTP status code.
 */
package core

data class ErrorContext(
	val error: Throwable,
	val productComponentContext: ProductComponentContext? = null,
	val statusCode: Int? = null
)
