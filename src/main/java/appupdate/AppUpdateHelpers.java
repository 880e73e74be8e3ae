/*
 * Holds process-wide state for the update code, namely the component slot that
 * AppUpdateManagerFactory fills while holding a lock on this class. It also carries unrelated
 * static utilities for argument checks, string merging, hashing and an Rx subscription shortcut,
 * which share no state with each other.
 */
package appupdate;

import app.check.Helpers;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.Observer;
import io.reactivex.SingleSource;
import io.reactivex.functions.Function;
import io.reactivex.internal.operators.single.SingleToObservable;
import store.Store;
import app.util.HashCombiner;
import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

public final class AppUpdateHelpers {
    /**
     * AppUpdateManagerFactory.create fills this only when it is null, inside
     * synchronized(AppUpdateHelpers.class). Read it under the same lock.
     */
    public static AppUpdateComponentContract component;
    public static Store holder;

    public static void checkEntry(Object key, Object value)
    {
        // The key is checked first, so an entry with both sides null reports the null key.
        if (key == null) {
            throw new NullPointerException(Helpers.concatObject(value, "null key in entry: null="));
        } else if (value == null) {
            throw new NullPointerException(HashCombiner.surround(key, "null value in entry: ", "=null"));
        }
    }

    public static void checkNonNegative(int value, String name) {
        // Zero passes, and only negative values throw. For example, (-3, "count") gives "count
        // cannot be negative but was: -3".
        if (value < 0) {
            throw new IllegalArgumentException(name + " cannot be negative but was: " + value);
        }
    }

    /**
     * Alternates characters starting with a, so a must be the same length as b or exactly one
     * longer. For example, ("ace", "bd") gives "abcde".
     */
    public static String interleave(String a, String b) {
        int i = a.length() - b.length();
        // i is the length difference, and any value other than 0 or 1 is rejected.
        if (!((a.length() - b.length() >= 0) && (i <= 1))) throw new IllegalArgumentException("Invalid input received");

        StringBuilder sb2 = new StringBuilder(a.length()+b.length());
        for (int i1 = 0; i1 < a.length(); i1++) {
            sb2.append(a.charAt(i1));
            // When a is one longer, its last character has no partner and is appended alone.
            if (b.length() > i1) {
                sb2.append(b.charAt(i1));
            }
        }
        return sb2.toString();
    }

    /**
     * Scrambles the bits by multiplying, rotating left by 15 and multiplying again, with each
     * product wrapping to 32 bits.
     */
    static public int smearHash(int hash) {
        // The long product is cast to int, which keeps only its low 32 bits.
        long h = (int)(hash * -862048943L);
        return (int)((Integer.rotateLeft((int) h, 15)) * 461845907L);
    }

    /**
     * Returns false without touching s when self is not a Callable, so the caller can take its
     * normal path. Otherwise s is handled fully here and the result is true.
     */
    public static boolean tryCallableSubscribe(Object self, Function mapper, Observer s) {
        SingleSource wsAsync = null;
        if (!(self instanceof Callable))
            return false;
        else {
            Callable<?> c = (Callable<?>) self;
            Object t;
            try {
                t = c.call();
            } catch (Throwable e) {
                // Fatal errors are rethrown; any other error reaches s through onSubscribe
                // followed by onError.
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, s);
                return true;
            }

            // A null result from the callable leaves wsAsync null, so the observer simply
            // completes.
            if (t != null) {
                SingleSource ws;
                try {
                    ws = (SingleSource) ObjectHelper.requireNonNull(mapper.apply(t), "The mapper returned a null SingleSource");
                } catch (Throwable ex) {
                    Exceptions.throwIfFatal(ex);
                    EmptyDisposable.error(ex, s);
                    return true;
                }
                wsAsync = ws;
            }
            if (wsAsync == null) {
                EmptyDisposable.complete(s);
            } else {
                // The wrapper turns the Single's success into onNext followed by onComplete on s.
                wsAsync.subscribe(SingleToObservable.create(s));
            }

            return true;
        }
    }

    /**
     * A null key hashes to 0, and smearHash(0) is 0, so null maps to 0.
     */
    public static int hashOf(Object key) {
        int h = key == null ? 0 : key.hashCode();
        return smearHash(h);
    }
}
