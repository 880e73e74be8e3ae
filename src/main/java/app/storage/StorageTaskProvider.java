package app.storage;

import com.google.firebase.storage.c_2;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a c_2 for a file name; implementations must not return null.
 */
public interface StorageTaskProvider {

    @NotNull
    abstract c_2 invoke(@NotNull String file);
}
