/*
 * Turns an ActivityManager.MemoryInfo into a MemorySnapshot holding totalMem and, when the API-34
 * version check passes, advertisedMem; older releases get null there.
 */
package com.alvotia.internal;

import android.app.ActivityManager;

public final class MemoryInfoMapper
implements Mapper {
    @Override
    public final Object map(Object input) {
        return MemoryInfoMapper.mapMemoryInfo((ActivityManager.MemoryInfo)input);
    }

    public static MemorySnapshot mapMemoryInfo(ActivityManager.MemoryInfo data) {
        Long u = OsVersionChecker.isAtLeast(OsVersionChecker.INSTANCE, 34, 0, 2) ? Long.valueOf((long)data.advertisedMem) : null;
        return new MemorySnapshot(data.totalMem, u);
    }
}
