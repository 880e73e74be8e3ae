/*
 * Gives a nullable city name its own compile-time type, inlined on the JVM.
 */
package app.booking.options

import kotlin.jvm.JvmInline

@JvmInline
value class City constructor(val name: String?)
