/*
 * Declares a key-based disk cache whose entries are file paths on an okio FileSystem. An Editor
 * writes under a key and commits into a Snapshot, and a Snapshot reads an entry and can turn back
 * into an Editor. The opening calls and both conversions are declared Nullable, so callers must
 * handle null results.
 */
package cache.disk;

import okio.Path;
import okio.FileSystem;

import java.io.Closeable;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface DiskCache {

    @Nullable
    Editor openEditor(@NotNull String key) throws IOException;

    @Nullable
    Snapshot openSnapshot(@NotNull String key) throws IOException;

    @NotNull
    FileSystem getFileSystem();

    interface Snapshot extends Closeable {

        @NotNull Path getData();

        @Nullable Editor closeAndOpenEditor() throws IOException;
    }

    interface Editor {

        @NotNull Path getData() throws IOException;

        @Nullable Snapshot commitAndOpenSnapshot() throws IOException;

        void abort() throws IOException;
    }
}
