package app.storage;

import com.google.firebase.storage.FirebaseStorage;

import org.jetbrains.annotations.NotNull;

/**
 * Supplies a FirebaseStorage for a bucket url; implementations must not return null.
 */
public interface StorageTaskProvider {

    @NotNull
    abstract FirebaseStorage invoke(@NotNull String file);
}
