/*
 * Filters a directory listing to files whose names do not end in "txt".
 */
package app.chat.provider;

import java.io.File;
import java.io.FileFilter;

public final class NonTxtFileFilter implements FileFilter {
    public NonTxtFileFilter(CachedSession cachedSession) {
    }

    @Override
    public boolean accept(File file) {
        return !file.getName().endsWith("txt");
    }
}
