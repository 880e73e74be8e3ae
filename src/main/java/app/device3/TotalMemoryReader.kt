/*
 * Reports total device memory in bytes, filled into a fresh MemoryInfo by the owner's
 * ActivityManager.
 */
package app.device3

import android.app.ActivityManager

class TotalMemoryReader(
    val owner: SystemStats,
) : () -> Long {

    override fun invoke(): Long {
        val out = ActivityManager.MemoryInfo()
        owner.activityManager.getMemoryInfo(out)
        return out.totalMem
    }
}
