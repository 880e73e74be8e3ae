// Stand-in for the MoEngage evaluator's InvalidFilterException (the SDK is not served by any registry).
package com.moengage.evaluator

class InvalidFilterException(message: String?) : Exception(message)
