// Stand-in for the MoEngage evaluator's InvalidFieldValueException (the SDK is not served by any registry).
package com.moengage.evaluator

class InvalidFieldValueException(message: String?) : Exception(message)
