/*
 * Wraps a cache file source so that closing it releases one lock on a cache entry, and removes
 * that entry once no open source holds it and it is marked a zombie.
 */
package cache;

import okio.ForwardingSource;
import okio.Source;

import java.io.IOException;

import kotlin.Unit;

public final class SnapshotSource extends ForwardingSource {
    public boolean closed;
    public final DiskLruCache cache;
    public final DiskLruCache.Entry entry;

    public SnapshotSource(Source source, DiskLruCache diskLruCache, DiskLruCache.Entry entry) {
        super(source);
        this.cache = diskLruCache;
        this.entry = entry;
    }

    @Override
    public void close() throws IOException {
        super.close();
        // The flag makes a second close a no-op, so each source lowers the count only once.
        if (!this.closed) {
            this.closed = true;
            DiskLruCache diskLruCache = this.cache;
            DiskLruCache.Entry entry = this.entry;
            // Holding the cache's monitor makes the decrement and the removal check one step for
            // other code that locks the same cache.
            synchronized(diskLruCache) {
                entry.setLockingSourceCount$okhttp(entry.getLockingSourceCount$okhttp() - 1);
                if (entry.getLockingSourceCount$okhttp() == 0 && entry.getZombie$okhttp()) {
                    diskLruCache.removeEntry$okhttp(entry);
                }
                Unit unit = Unit.INSTANCE;
            }
        }
    }
}
