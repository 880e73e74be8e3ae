/*
 * Wraps a private SharedPreferences file. Keys pass through ByteTransform and values through
 * PayloadCipher.encodeString before storage, falling back to the raw key or text when a transform
 * returns null. Each write method swallows any exception, and getString decodes with
 * PayloadCipher.decryptString, removing an entry whose read throws. Writes use apply, so they are
 * queued rather than finished when a method returns.
 */
package com.alvotia.internal;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.Set;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;

public final class SecurePreferences {
    public final SharedPreferences prefs;

    // Stores the encoded value; falls back to the plain text when encoding yields nothing.
    public final void put(final String key, final Object value) {
        try {
            String key2 = this.obfuscateKey(key);
            String encoded = null;
            // A null value reaches the removal branch, so storing null deletes the entry instead
            // of saving a string.
            String s2 = (value != null) ? value.toString() : null;
            if (s2 != null) {
                encoded = PayloadCipher.encodeString(s2);
            }
            if (encoded != null) {
                s2 = encoded;
            }
            SharedPreferences.Editor edit = this.prefs.edit();
            if (s2 == null) {
                edit.remove(key2);
            } else {
                edit.putString(key2, s2);
            }
            edit.apply();
        } catch (Throwable e) {
            // The created failure is discarded, so a failed write is dropped silently and callers
            // cannot detect it.
            ResultKt.createFailure(e);
        }
    }

    public final void remove(final String key) {
        try {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.remove(this.obfuscateKey(key));
            edit.apply();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public final void clear() {
        try {
            SharedPreferences.Editor edit = this.prefs.edit();
            edit.clear();
            edit.apply();
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    // Removes every stored entry whose key is not in the given set.
    public final void retainOnly(final Set keysToKeep) {
        try {
            // Caller keys are transformed first because stored keys are in transformed form;
            // comparing raw names would match nothing. For example, with keep {"a"} and stored
            // {T(a), T(b)}, only T(b) is removed.
            LinkedHashSet set = new LinkedHashSet<>();
            Iterator iterator = keysToKeep.iterator();
            while (iterator.hasNext()) {
                set.add(this.obfuscateKey((String) iterator.next()));
            }
            Iterable storedKeys = this.prefs.getAll().keySet();
            ArrayList keysToDelete = new ArrayList<>();
            for (Object next : storedKeys) {
                if (!set.contains((String) next)) {
                    keysToDelete.add(next);
                }
            }
            // When every stored key is kept, no editor is opened and nothing is written.
            if (!keysToDelete.isEmpty()) {
                SharedPreferences.Editor editor = this.prefs.edit();
                for (Object key : keysToDelete) {
                    editor.remove((String) key);
                }
                editor.apply();
            }
        } catch (Throwable e) {
            ResultKt.createFailure(e);
        }
    }

    public SecurePreferences(final Context context, final String prefName, final PreferencesConfig config) {
        // Mode 0 is Context.MODE_PRIVATE.
        this.prefs = context.getSharedPreferences(prefName, 0);
    }

    // Returns null for a missing entry; an entry that cannot be read is removed.
    public final String getString(final String key) {
        Object holder = null;
        lookup: {
            Object a;
            try {
                final String key2 = this.obfuscateKey(key);
                // SharedPreferences.getString throws ClassCastException when the stored value is
                // not a String; that lands in the catch and leads to removal below.
                final String string = this.prefs.getString(key2, null);
                if (string == null) {
                    break lookup;
                }
                final String decryptString = PayloadCipher.decryptString(string);
                // When decryption yields null, the stored text is returned as is, matching put's
                // fallback of storing plain text.
                a = (decryptString != null) ? decryptString : string;
            } catch (Throwable e) {
                a = ResultKt.createFailure(e);
            }
            // Only the catch produces a Result.Failure, so this separates errors from values.
            // remove is given the original key and transforms it again, so it deletes the same
            // entry that failed.
            if (!(a instanceof Result.Failure)) {
                holder = a;
            } else {
                this.remove(key);
            }
        }
        return (String) holder;
    }

    public final String obfuscateKey(final String key) {
        final String transform = ByteTransform.transform(key);
        // A null transform leaves the key unchanged, so reads and writes still agree on the stored
        // key.
        return (transform == null) ? key : transform;
    }
}
