/*
 * Sorts elements, which must be Files, by lastModified ascending, so the oldest come first and
 * missing files, which report 0, come before all others.
 */
package app.util4;

import java.io.File;
import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class FileLastModifiedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        return ComparisonsKt.compareValues(Long.valueOf(((File) t1).lastModified()), Long.valueOf(((File) t2).lastModified()));
    }
}
