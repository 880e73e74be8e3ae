/*
 * Reads this app's recorded process exit reasons on OS level 30 and above and maps each one
 * through an ExitInfoMapper. Two values from the shared JSON config shape the mapping. One is a
 * boolean under reasonKey (default false), the other an int under countKey (default 10); both go
 * into an AppCandidateRanker alongside a fresh ExitInfoFilter. On older levels readExitInfos
 * returns null rather than an empty list, so callers must tell the two apart.
 */
package com.alvotia.internal;

import compat.AppRestarter;

import android.app.ActivityManager;
import android.app.ApplicationExitInfo;
import android.content.Context;

import java.io.IOException;
import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

import org.json.JSONException;
import org.json.JSONObject;

public final class ExitInfoReader {
    public static final String reasonKey = (String) LazyServices.exitInfoReasonKey.getValue();
    public static final String countKey = (String) LazyServices.exitInfoCountKey.getValue();

    public final Context context;
    public final JsonConfig config;
    public final ActivityManager activityManager;
    public final MemoryInfoMapper cache;

    public final ArrayList readExitInfos() throws IOException, JSONException {
        // The mapper and its options are rebuilt on every call, so config changes apply from the
        // next read.
        if (OsVersionChecker.isAtLeastWithDefaults(OsVersionChecker.INSTANCE, 30, 0, 2)) {
            boolean collectReason = ((JSONObject) config.json.get()).optBoolean(reasonKey, false);
            int count = ((JSONObject) config.json.get()).optInt(countKey, 10);
            AppCandidateRanker options = new AppCandidateRanker(count, collectReason);
            ExitInfoFilter filter = new ExitInfoFilter();
            ExitInfoMapper mapper = new ExitInfoMapper(options, filter);
            // Only exit records for this app's own package name are requested.
            Iterable exitInfos = AppRestarter.getExitReasons(activityManager, context.getPackageName());
            // The list is pre-sized to the iterable's size when it is a Collection, otherwise to
            // 10.
            ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(exitInfos, 10));
            for (ApplicationExitInfo info : (Iterable<ApplicationExitInfo>) exitInfos) {
                list.add(mapper.map(info));
            }
            return list;
        }
        return null;
    }

    public ExitInfoReader(Context context, JsonConfig config) {
        this.context = context;
        this.config = config;
        // The ActivityManager is looked up once here through the "activity" service name and
        // reused on every read.
        this.activityManager = (ActivityManager) context.getSystemService("activity");
        this.cache = new MemoryInfoMapper();
    }
}
