package io2;

import KS.K_2;
import KS.M_2;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;

import org.jetbrains.annotations.NotNull;

/**
 * File operations sit behind this interface so callers can be handed DEFAULT or a different
 * implementation.
 */
public interface FileSystem {
    @NotNull
    public static final DefaultFileSystem DEFAULT = new DefaultFileSystem();

    @NotNull
    K_2 appendingSink(@NotNull File file) throws FileNotFoundException;

    void delete(@NotNull File file) throws IOException;

    void deleteContents(@NotNull File file) throws IOException;

    boolean exists(@NotNull File file);

    @NotNull
    M_2 source(@NotNull File file) throws FileNotFoundException;

    void rename(@NotNull File from, @NotNull File to) throws IOException;

    @NotNull
    K_2 sink(@NotNull File file) throws FileNotFoundException;

    long size(@NotNull File file);
}
