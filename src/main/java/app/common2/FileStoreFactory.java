/*
 * Builds a FileStore around a FileStorage of File values. get() resolves the provider on each call
 * and passes the result to newInstance(), which calls the FileStore constructor, so every get()
 * returns a new FileStore.
 */
package app.common2;

import app.files.FileStorage;

import inject.Factory;
import inject.Provider;

import java.io.File;

public final class FileStoreFactory implements Factory<FileStore> {
    public final Provider<FileStorage<File>> fileProvider;

    @Override
    public FileStore get() {
        return newInstance(this.fileProvider.get());
    }

    public FileStoreFactory(Provider<FileStorage<File>> provider) {
        this.fileProvider = provider;
    }

    public static FileStoreFactory create(Provider<FileStorage<File>> provider) {
        return new FileStoreFactory(provider);
    }

    public static FileStore newInstance(FileStorage<File> fileStorage) {
        return new FileStore(fileStorage);
    }
}
