/*
 * Creates a fresh StatFs for the filesystem of the system root directory on each call.
 */
package app.device3

import android.os.Environment
import android.os.StatFs

internal object RootStatFsSupplier : () -> StatFs {
  override fun invoke() = StatFs(Environment.getRootDirectory().absolutePath)
}
