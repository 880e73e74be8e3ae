/*
 * Reads storage facts about the device. They cover free and total bytes of the data partition and
 * the creation times of the external storage and download cache directories. They also cover
 * whether one named file exists under external storage and whether external storage is emulated.
 * Each method returns null instead of throwing when a platform call fails, and the version-gated
 * ones also return null outside their gate, so callers must read null as unknown.
 */
package com.alvotia.internal;

import android.os.Environment;
import android.os.StatFs;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;

public final class StorageInfo {
    public static Long getAvailableBytes() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Available blocks times block size gives the bytes open to applications, which can be
            // less than the raw free space.
            return Long.valueOf(statFs.getAvailableBlocksLong() * statFs.getBlockSizeLong());
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Long getTotalBytes() {
        try {
            StatFs statFs = new StatFs(Environment.getDataDirectory().getPath());
            // Total capacity counts every block, used or not, times the block size.
            return Long.valueOf(statFs.getBlockCountLong() * statFs.getBlockSizeLong());
        } catch (Throwable unused) {
            return null;
        }
    }

    public static Long getExternalCreationTime() {
        // Outside the version gate the method returns null without touching the file system.
        if (OsVersionChecker.isAtLeast(OsVersionChecker.current, 26, 0, 2)) {
            try {
                String path = Environment.getExternalStorageDirectory().getPath();
                BasicFileAttributes readAttributes = Files.readAttributes(Paths.get(path), BasicFileAttributes.class);
                FileTime creationTime = readAttributes.creationTime();
                // A missing creation time yields null rather than zero.
                if (creationTime != null) {
                    return Long.valueOf(creationTime.toMillis());
                }
                return null;
            } catch (Throwable unused) {
            }
        }
        // Reached when the gate fails or any read throws, because the empty catch falls through to
        // here.
        return null;
    }

    public static Long getDownloadCacheCreationTime() {
        if (OsVersionChecker.isAtLeast(OsVersionChecker.current, 26, 0, 2)) {
            try {
                String path = Environment.getDownloadCacheDirectory().getPath();
                BasicFileAttributes readAttributes = Files.readAttributes(Paths.get(path), BasicFileAttributes.class);
                FileTime creationTime = readAttributes.creationTime();
                if (creationTime != null) {
                    return Long.valueOf(creationTime.toMillis());
                }
                return null;
            } catch (Throwable unused) {
            }
        }
        // Same fallback as the external-storage check: a failed gate or a throwing read both end
        // here with null.
        return null;
    }

    public static Boolean hasExternalStorageFile() {
        if (OsVersionChecker.isAtLeast(OsVersionChecker.current, 0, 28, 1)) {
            try {
                String path = Environment.getExternalStorageDirectory().toString();
                char separator = File.separatorChar;
                StringBuilder sb = new StringBuilder();
                sb.append(path);
                sb.append(separator);
                // The path is the external storage root, then a directory name and a file name,
                // both lazily decoded, joined with the platform separator.
                sb.append((String) LazyStrings.mediaDirectory.getValue());
                sb.append(separator);
                sb.append((String) LazyStrings.fileName.getValue());
                // File.exists returns false both when the file is absent and when its existence
                // can't be determined, so false does not prove absence.
                return new File(sb.toString()).exists();
            } catch (Throwable unused) {
                return null;
            }
        }
        return null;
    }

    public static Boolean isExternalStorageEmulated() {
        try {
            // Covers only the primary external storage volume.
            return Boolean.valueOf(Environment.isExternalStorageEmulated());
        } catch (Throwable unused) {
            return null;
        }
    }
}
