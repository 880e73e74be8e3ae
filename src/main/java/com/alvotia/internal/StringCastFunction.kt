/*
 * Casts its argument to String; non-strings and null fail the cast.
 */
package com.alvotia.internal

object StringCastFunction : Function1<Any?, String> {
    override fun invoke(p1: Any?): String {
        return p1 as String
    }
}
