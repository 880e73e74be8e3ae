package cache.disk

import okio.Path
import android.os.StatFs

/**
 * Returns the total size in bytes of the file system that holds [directory].
 */
fun directorySize(directory: Path): Long {
    StatFs(directory.toFile().absolutePath).apply {
        // This is the total capacity of the file system (block count times block size), not its
        // free space or the size of the directory's files.
        return blockCountLong * blockSizeLong
    }
}
