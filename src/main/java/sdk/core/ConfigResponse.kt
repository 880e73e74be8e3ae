package sdk.core

/**
 * What a parsed SDK network call gives back: Success with the parsed data, or Failure with what is
 * known of the error, if anything.
 */
sealed interface ConfigResponse

class Success<T>(val data: T) : ConfigResponse

class Failure(val data: Any? = null) : ConfigResponse
