// Stand-in for the MoEngage evaluator's InvalidFieldValueException (the SDK is not served by any registry). Unchecked, as Kotlin throws it: the decompiled Java
// evaluator values throw it from methods that declare nothing.
package com.moengage.evaluator

class InvalidFieldValueException(message: String?) : RuntimeException(message)
