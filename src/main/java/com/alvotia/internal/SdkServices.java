/*
 * Creates two process-wide stores when the class first loads: a StorageEditor on a new
 * ThreadDispatcher and a SecurePreferences, each with its own DefaultCodec and a name taken from a
 * lazy value. Both need SDKContext.sdkContext to be set beforehand. Otherwise the
 * NullPointerException aborts class initialization, and later uses of the class fail as well.
 */
package com.alvotia.internal;

import android.content.Context;

public abstract class SdkServices {
    public static final StorageEditor storage;
    public static final SecurePreferences securePrefs;

    static {
        Context context = SDKContext.sdkContext;
        if (context == null) {
            throw new NullPointerException("Using SDK context before initialization");
        }
        String storageFile = (String) LazyServices.storageFileLazy.getValue();
        ThreadSource source = ThreadSource.INSTANCE;
        ThreadDispatcher dispatcher = new ThreadDispatcher(source, true);
        DefaultCodec codec = new DefaultCodec();
        storage = new StorageEditor(context, storageFile, dispatcher, codec);
        Context prefsContext = SDKContext.sdkContext;
        if (prefsContext == null) {
            throw new NullPointerException("Using SDK context before initialization");
        }
        String prefsName = (String) LazyServices.prefsNameLazy.getValue();
        DefaultCodec prefsCodec = new DefaultCodec();
        securePrefs = new SecurePreferences(prefsContext, prefsName, prefsCodec);
    }
}
