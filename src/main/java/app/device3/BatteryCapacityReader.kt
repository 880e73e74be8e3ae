/*
 * Reads the battery capacity through reflection on the hidden PowerProfile class, constructed with
 * the owner's context, and returns the Double as text.
 */
package app.device3

import android.content.Context

class BatteryCapacityReader(
    val owner: PowerProfileHolder,
) : () -> String {

    override fun invoke(): String {
        // If the class or getBatteryCapacity is absent, the reflection call throws, and nothing
        // here catches it.
        val powerProfileClass = Class.forName("com.android.internal.os.PowerProfile")
        val profile = powerProfileClass
            .getConstructor(Context::class.java)
            .newInstance(owner.context)

        return (powerProfileClass.getMethod("getBatteryCapacity")
            .invoke(profile) as Double)
            .toString()
    }
}
