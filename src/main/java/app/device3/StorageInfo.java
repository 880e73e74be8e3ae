/*
 * Shared INSTANCE of a StorageBase subclass, built with argument 0.
 */
package app.device3;

public final class StorageInfo extends StorageBase {
    public static final StorageInfo INSTANCE = new StorageInfo();

    public StorageInfo() {
        super(0);
    }
}
