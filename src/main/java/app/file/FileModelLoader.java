/*
 * Glide decoder that turns a File source into a File resource without reading it: decode wraps the
 * input in FileFetcher, ignoring the target size and options, and handles accepts every file.
 */
package app.file;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;
import com.bumptech.glide.load.engine.Resource;

import java.io.File;

public final class FileModelLoader implements ResourceDecoder<File, File> {
    @Override
    public Resource<File> decode(@NonNull File model,
                                        int width,
                                        int height,
                                        @NonNull Options options) {
        return new FileFetcher(model);
    }

    @Override
    public boolean handles(@NonNull File model,
                                           @NonNull Options options) {
        return true;
    }
}
