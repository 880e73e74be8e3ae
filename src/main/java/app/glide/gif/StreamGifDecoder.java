/*
 * Decodes a GIF from an InputStream by first checking the header type, then reading the whole
 * stream into a byte array and passing it, wrapped as a ByteBuffer, to the ByteBuffer GIF decoder.
 * Call handles before decode, because the header check reads from the stream.
 */
package app.glide.gif;

import android.util.Log;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

import com.bumptech.glide.load.ImageHeaderParser;
import com.bumptech.glide.load.ImageHeaderParserUtils;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.Options;
import com.bumptech.glide.load.ResourceDecoder;

public final class StreamGifDecoder implements ResourceDecoder<InputStream, GifDrawable>{

    // Reads the whole stream into memory and hands it to the ByteBuffer decoder.
    @Override
    public Resource<GifDrawable> decode(@NonNull InputStream source, int width, int height, @NonNull Options options) throws IOException {
        // The buffer starts at 16 KiB and grows as needed. For example, a 40,000-byte stream takes
        // at least three reads of up to 16,384 bytes each.
        ByteArrayOutputStream data = new ByteArrayOutputStream(16 * 1024);
        byte[] result;
        try {
            byte[] buf = new byte[16 * 1024];
            int n;
            while((n = source.read(buf)) != -1) {
                data.write(buf, 0, n);
            }
            data.flush();
            result = data.toByteArray();
        } catch (IOException e) {
            // Level 5 is Log.WARN. A read failure is logged and turned into a null result instead
            // of being thrown.
            if (Log.isLoggable("StreamGifDecoder", 5)) {
                Log.w("StreamGifDecoder", "Error reading data from stream", e);
            }
            result = null;
        }
        if (result == null) {
            return null;
        } else {
            // An empty stream still reaches this branch as a zero-length buffer; only a read
            // failure returns null.
            ByteBuffer byteBuffer = ByteBuffer.wrap(result);
            return this.gifDecoder.decode(byteBuffer, width, height, options);
        }
    }

    @Override
    public boolean handles(@NonNull InputStream source, @NonNull Options options) throws IOException {
        // When animation is disabled, the check stops before the header is parsed, so the stream
        // is not read and this decoder declines.
        return !options.get(GifOptions.DISABLE_ANIMATION).booleanValue() && ImageHeaderParserUtils.getType(this.parsers, source, this.arrayPool) == ImageHeaderParser.ImageType.GIF;
    }

    public StreamGifDecoder(@NonNull List<ImageHeaderParser> parsers, @NonNull ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder, @NonNull ArrayPool arrayPool) {
        this.parsers = parsers;
        this.gifDecoder = gifDecoder;
        this.arrayPool = arrayPool;
    }

    public final List<ImageHeaderParser> parsers;
    public final ResourceDecoder<ByteBuffer, GifDrawable> gifDecoder;
    public final ArrayPool arrayPool;
}
