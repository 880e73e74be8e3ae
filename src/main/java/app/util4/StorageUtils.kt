/*
 * Thin wrappers returning a StatFs's available block count and block size as longs.
 */
package app.util4

import android.os.StatFs

object StorageUtils {
    fun getAvailableBlocks(statFs: StatFs): Long {
        return statFs.availableBlocksLong
    }

    fun getBlockSize(statFs: StatFs): Long {
        return statFs.blockSizeLong
    }
}
