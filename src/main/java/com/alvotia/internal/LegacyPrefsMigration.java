/*
 * Migration step at version 3 that reports it should run on every check. It reads every secure
 * preference and drops the three preserved keys, matching them in the form the secure store writes
 * them. Remaining values become strings and go into the persistent store's entry map. The store's
 * version is then bumped and a flush scheduled. Finally the secure preferences are pruned down to
 * the preserved keys.
 */
package com.alvotia.internal;

import android.content.Context;

import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.collections.MapsKt;
import kotlin.collections.SetsKt;

/**
 * Copies the secure preferences, except a fixed set of keys, into the persistent store.
 */
public final class LegacyPrefsMigration implements MigrationStep {
    static {
        // Initializes the lazy value; the result is not used.
        String legacyPrefsName = (String) LazyStrings.legacyPrefsName.getValue();
    }

    @Override
    public int getVersion() {
        // Fixed version number of this step.
        return 3;
    }

    @Override
    public void migrateLegacyPrefs(Context context) {
        // These three keys are the only entries left in secure preferences after the cleanup at
        // the end.
        Set protectedKeys = SetsKt.setOf(new String[]{
                (String) LazyStrings.preservedKey.getValue(),
                (String) LazyStrings.preservedSecondKey.getValue(),
                (String) LazyStrings.preservedThirdKey.getValue()
        });
        SecurePreferences securePreferences = SdkServices.securePreferences;

        Object result;
        try {
            LinkedHashSet hashedKeys = new LinkedHashSet();
            Iterator iterator = protectedKeys.iterator();
            while (iterator.hasNext()) {
                String key = (String) iterator.next();
                // Stored entries use the secure store's form of each key, so raw names are mapped
                // before they are compared.
                hashedKeys.add(securePreferences.obfuscateKey(key));
            }

            Set allEntries = securePreferences.prefs.getAll().entrySet();

            LinkedHashMap hashedEntries = new LinkedHashMap();
            Iterator iterator2 = allEntries.iterator();
            while (iterator2.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator2.next();
                String entryKey = (String) entry.getKey();
                if (!hashedKeys.contains(entryKey)) {
                    hashedEntries.put(entry.getKey(), entry.getValue());
                }
            }

            // mapCapacity sizes the map from the filtered count, so it does not grow while being
            // filled.
            int capacity = MapsKt.mapCapacity(hashedEntries.size());
            LinkedHashMap converted = new LinkedHashMap(capacity);
            Iterator iterator3 = hashedEntries.entrySet().iterator();
            while (iterator3.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator3.next();
                Object privateKey = ((Map.Entry) entry).getKey();
                Object privateValue = ((Map.Entry) entry).getValue();
                // Non-string values become their toString form, for example an Integer 5 becomes
                // "5"; a null value stays null and leads to a removal below.
                converted.put(privateKey, privateValue != null ? privateValue.toString() : null);
            }
            result = converted;
        } catch (Throwable thrown) {
            result = ResultKt.createFailure(thrown);
        }

        Map recoveredMap = MapsKt.emptyMap();
        // If reading fails, an empty map is used. Nothing is copied, and the cleanup below is
        // skipped.
        Map cloudConfig = (Map) ((result instanceof Result.Failure) ? recoveredMap : result);

        PersistentStore persistentStore = SdkServices.store;

        try {
            Iterator iterator4 = cloudConfig.entrySet().iterator();
            while (iterator4.hasNext()) {
                Map.Entry entry = (Map.Entry) iterator4.next();
                String configKey = (String) entry.getKey();
                String configValue = (String) entry.getValue();
                // A null value removes the key from the store instead of storing null.
                if (configValue != null) {
                    persistentStore.entries.put(configKey, configValue);
                } else {
                    persistentStore.entries.remove(configKey);
                }
            }
            // The version is bumped once after all writes, even when the map was empty, and only
            // then is a flush scheduled.
            persistentStore.version.incrementAndGet();
            persistentStore.scheduleFlush();
        } catch (Throwable thrown2) {
            // Errors during the copy are caught and not rethrown, so the cleanup below still runs.
            ResultKt.createFailure(thrown2);
        }

        SecurePreferences cleanupPrefs = SdkServices.securePreferences;
        // Skipped if reading failed; otherwise runs whether or not the copy succeeded.
        if (!(result instanceof Result.Failure)) {
            cleanupPrefs.retainOnly(protectedKeys);
        }
    }

    @Override
    public boolean shouldRun() {
        return true;
    }
}
