/*
 * Declares file operations that return okio Sink and Source streams and report failures as
 * FileNotFoundException or IOException, so callers can work against this interface instead of
 * java.io calls. DEFAULT is implicitly public static final as an interface field and supplies a
 * shared DefaultFileSystem.
 */
package io2;

import okio.Sink;
import okio.Source;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

public interface FileSystem {
    @NotNull
    public static final DefaultFileSystem DEFAULT = new DefaultFileSystem();

    @NotNull
    Sink appendingSink(@NotNull File file) throws FileNotFoundException;

    void delete(@NotNull File file) throws IOException;

    void deleteContents(@NotNull File file) throws IOException;

    boolean exists(@NotNull File file);

    @NotNull
    Source source(@NotNull File file) throws FileNotFoundException;

    void rename(@NotNull File from, @NotNull File to) throws IOException;

    @NotNull
    Sink sink(@NotNull File file) throws FileNotFoundException;

    long size(@NotNull File file);
}
