/*
 * Exposes one shared instance as the static Java field a, since the private constructor blocks any
 * other construction.
 */
package kotlin.jvm.internal

class r0_2 private constructor() {
    companion object {
        @JvmField
        val a = r0_2()
    }
}
