package com.alvotia.internal;

import android.content.Context;
import android.os.Environment;

import androidx.annotation.NonNull;

import java.io.File;
import java.util.List;
import java.util.Set;

import org.json.JSONObject;

import kotlin.collections.SetsKt;
import kotlin.collections.CollectionsKt;
import kotlin.Result;
import kotlin.ResultKt;
import fileutil.FileResolver;

public final class StoragePathScanner {

    public final static List<String> defaultScanNames = CollectionsKt.listOf(new String[]{
            (String)LazyServices.defaultScanName1.getValue(),
            (String)LazyServices.defaultScanName2.getValue(),
            (String)LazyServices.defaultScanName3.getValue(),
            (String)LazyServices.defaultScanName4.getValue(),
            (String)LazyServices.defaultScanName5.getValue(),
            (String)LazyServices.defaultScanName6.getValue(),
            (String)LazyServices.defaultScanName7.getValue(),
            (String)LazyServices.defaultScanName8.getValue()
    });

    @NonNull public final JsonConfig configStore;

    public StoragePathScanner(@NonNull JsonConfig configStore) {
        this.configStore = configStore;
    }

    @NonNull
    public final Set<String> collectSuspiciousPaths() {
        boolean enabled = ((JSONObject) configStore.current.get())
                .optBoolean((String)LazyServices.scanEnabledKey.getValue(), false);
        if (!enabled) {
            return SetsKt.emptySet();
        }

        Object result;
        try {
            Set<String> names = CollectionsKt.toMutableSet(
                    configStore.getStringList(
                            (String)LazyServices.customScanNamesKey.getValue(),
                            defaultScanNames
                    )
            );

            boolean includeDefault = ((JSONObject) configStore.current.get()).optBoolean(
                    (String)LazyServices.includeDefaultKey.getValue(),
                    false
            );
            if (includeDefault) {
                names.addAll(defaultScanNames);
            }

            Set<String> seen = SetsKt.createSetBuilder();
            Context context = ContextHolder.context;
            if (context == null) {
                throw new NullPointerException("Using SDK context before initialization");
            }
            File externalFilesDir = context.getExternalFilesDir(null);
            if (externalFilesDir != null) {
                seen.add(new File(externalFilesDir, (String)LazyServices.scanSubdirName.getValue()).getAbsolutePath());
                for (String name : names) {
                    seen.add(new File(externalFilesDir, ((String)LazyServices.scanSubdirName.getValue() + File.separator + name)).getAbsolutePath());
                }
            }

            File externalDir = FileResolver.resolve(
                    Environment.getExternalStorageDirectory(),
                    (String)LazyServices.externalStorageSubpath.getValue()
            );
            seen.add(new File(externalDir, (String)LazyServices.scanSubdirName.getValue()).getAbsolutePath());
            for (String name : names) {
                seen.add(new File(externalDir, ((String)LazyServices.scanSubdirName.getValue() + File.separator + name)).getAbsolutePath());
            }
            result = SetsKt.build(seen);
        } catch (Throwable th) {
            result = ResultKt.createFailure(th);
        }
        Set<String> empty = SetsKt.emptySet();
        return (Set) ((result instanceof Result.Failure) ? empty : result);
    }
}
