/*
 * Asks a list of image header parsers, in list order, for an image's orientation or its image
 * type, and returns the first answer that is not -1 or UNKNOWN. The source can be an InputStream,
 * a ByteBuffer or a ParcelFileDescriptorRewinder. Each overload wraps its source in a per-parser
 * OrientationFunction or TypeFunction, and findOrientation or findType calls that function once
 * per parser. The stream overloads mark the stream once and reset it after every parser, so each
 * parser reads from the same start. The file-descriptor overloads open a new buffered stream for
 * every parser.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

public final class ImageHeaderParserUtils {

    /**
     * One query against one parser, so findOrientation can walk the list without knowing whether
     * the source is a stream, a buffer or a file descriptor.
     */
    public interface OrientationFunction {
        int getOrientation(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    public interface TypeFunction {
        ImageHeaderParser.ImageType getType(ImageHeaderParser imageHeaderParser) throws IOException;
    }

    /**
     * A null stream gives -1 without consulting any parser, the same value findOrientation returns
     * when no parser recognises the data.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return -1;
        }
        InputStream wrapped = is;
        // Parsers are tried one after another on the same stream, so reset() must work; a stream
        // without mark support is wrapped in a buffered stream that supports it.
        if (!wrapped.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(wrapped, byteArrayPool);
        }
        final InputStream toUse = wrapped;
        // The read limit is 5 MiB (5 * 1024 * 1024). By the InputStream contract, reset() may fail
        // if a parser reads past that many bytes.
        wrapped.mark(5242880);
        return findOrientation(parsers, new OrientationFunction() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getOrientation(toUse, byteArrayPool);
                } finally {
                    // Reset runs in finally, so the next parser and the caller see the stream at
                    // the mark even when this parser throws.
                    toUse.reset();
                }
            }
        });
    }

    /**
     * A null buffer gives -1. Otherwise the same buffer object is handed to every parser in turn.
     */
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (buffer == null) {
            return -1;
        }
        return findOrientation(parsers, new OrientationFunction() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                return parser.getOrientation(buffer, byteArrayPool);
            }
        });
    }

    @RequiresApi(21)
    public static int getOrientation(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return findOrientation(parsers, new OrientationFunction() {
            @Override
            public int getOrientation(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream bufferedIs = null;
                int orientation;
                try {
                    // rewindAndGet is called first, and a fresh FileInputStream on the descriptor
                    // is wrapped for this parser only, so no buffered state carries over between
                    // parsers.
                    bufferedIs = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    orientation = parser.getOrientation(bufferedIs, byteArrayPool);
                } catch (Throwable th) {
                    if (bufferedIs != null) {
                        try {
                            bufferedIs.close();
                        } catch (IOException e2) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    bufferedIs.close();
                } catch (IOException e) {
                }
                // rewindAndGet is called again after a successful read as well, so the same step
                // runs whether the parser returned or threw.
                parcelFileDescriptorRewinder.rewindAndGet();
                return orientation;
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final InputStream is, @NonNull final ArrayPool byteArrayPool) throws IOException {
        if (is == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        InputStream wrapped = is;
        if (!is.markSupported()) {
            wrapped = new RecyclableBufferedInputStream(is, byteArrayPool);
        }
        final InputStream toUse = wrapped;
        wrapped.mark(5242880);
        return findType(parsers, new TypeFunction() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                try {
                    return parser.getType(toUse);
                } finally {
                    toUse.reset();
                }
            }
        });
    }

    @NonNull
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @Nullable final ByteBuffer buffer) throws IOException {
        if (buffer == null) {
            return ImageHeaderParser.ImageType.UNKNOWN;
        }
        return findType(parsers, new TypeFunction() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                return parser.getType(buffer);
            }
        });
    }

    @NonNull
    @RequiresApi(21)
    public static ImageHeaderParser.ImageType getType(@NonNull List<ImageHeaderParser> parsers, @NonNull final ParcelFileDescriptorRewinder parcelFileDescriptorRewinder, @NonNull final ArrayPool byteArrayPool) throws IOException {
        return findType(parsers, new TypeFunction() {
            @Override
            public ImageHeaderParser.ImageType getType(ImageHeaderParser parser) throws IOException {
                RecyclableBufferedInputStream bufferedIs = null;
                ImageHeaderParser.ImageType type;
                try {
                    bufferedIs = new RecyclableBufferedInputStream(new FileInputStream(parcelFileDescriptorRewinder.rewindAndGet().getFileDescriptor()), byteArrayPool);
                    type = parser.getType(bufferedIs);
                } catch (Throwable th) {
                    if (bufferedIs != null) {
                        try {
                            bufferedIs.close();
                        } catch (IOException e2) {
                        }
                    }
                    parcelFileDescriptorRewinder.rewindAndGet();
                    throw th;
                }
                try {
                    bufferedIs.close();
                } catch (IOException e) {
                }
                parcelFileDescriptorRewinder.rewindAndGet();
                return type;
            }
        });
    }

    /**
     * Stops at the first parser whose answer is not -1. For example, with answers -1 and then 6,
     * it returns 6 and never calls a third parser. An empty list, or one where every parser
     * answers -1, returns -1.
     */
    public static int findOrientation(@NonNull List<ImageHeaderParser> parsers, OrientationFunction orientationFunction) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            int orientation = orientationFunction.getOrientation(parser);
            if (orientation != -1) {
                return orientation;
            }
        }
        return -1;
    }

    /**
     * Works like findOrientation but treats UNKNOWN as "no answer". It returns UNKNOWN for an
     * empty list or when no parser recognises the data.
     */
    @NonNull
    public static ImageHeaderParser.ImageType findType(@NonNull List<ImageHeaderParser> parsers, TypeFunction typeFunction) throws IOException {
        int size = parsers.size();
        for (int i = 0; i < size; i++) {
            ImageHeaderParser parser = parsers.get(i);
            ImageHeaderParser.ImageType result = typeFunction.getType(parser);
            if (result != ImageHeaderParser.ImageType.UNKNOWN) {
                return result;
            }
        }
        return ImageHeaderParser.ImageType.UNKNOWN;
    }
}
