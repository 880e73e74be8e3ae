/*
 * Wraps a File as a Glide resource so a decoder can return it as is.
 */
package app.file;

import com.bumptech.glide.load.resource.SimpleResource;

import java.io.File;

public final class FileFetcher extends SimpleResource<File> {
    public FileFetcher(File data) {
        super(data);
    }
}
