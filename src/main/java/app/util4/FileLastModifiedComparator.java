package app.util4;

import java.io.File;
import java.util.Comparator;

import tQ.a_2;

public final class FileLastModifiedComparator<T> implements Comparator<T> {
    @Override
    public final int compare(T t1, T t2) {
        // Elements must be File, or the cast throws; a missing file reports 0 for lastModified.
        return a_2.compareValues(Long.valueOf(((File) t1).lastModified()), Long.valueOf(((File) t2).lastModified()));
    }
}
