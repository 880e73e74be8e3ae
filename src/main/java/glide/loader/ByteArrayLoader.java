/*
 * Lets Glide decode images held in memory as byte arrays. A factory's build makes a
 * ByteArrayLoader whose converter fixes the output type. buildLoadData pairs a key made from the
 * array with a ByteArrayFetcher, and loadData passes the converter's result straight to Glide's
 * callback. Two factories are provided: one gives an InputStream over the bytes, the other a
 * ByteBuffer.
 */
package glide.loader;

import androidx.annotation.NonNull;

import com.bumptech.glide.load.DataSource;
import com.bumptech.glide.load.Options;
import app.signature.ObjectKey;

import com.bumptech.glide.Priority;
import com.bumptech.glide.load.data.DataFetcher;
import com.bumptech.glide.load.model.ModelLoader;
import com.bumptech.glide.load.model.ModelLoaderFactory;
import com.bumptech.glide.load.model.MultiModelLoaderFactory;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.nio.ByteBuffer;

public final class ByteArrayLoader<Data> implements ModelLoader<byte[], Data> {
    public final ByteArrayConverter<Data> converter;

    /**
     * Fixes the data type a loader produces. getDataClass must match what convert returns, since
     * the fetcher reports that class to Glide.
     */
    public interface ByteArrayConverter<Data> {
        Class<Data> getDataClass();

        Data convert(byte[] bytes);
    }

    public ByteArrayLoader(ByteArrayConverter<Data> converter) {
        super();
        this.converter = converter;
    }

    @Override
    public ModelLoader.LoadData<Data> buildLoadData(@NonNull byte[] model, int width, int height, @NonNull Options options) {
        return new ModelLoader.LoadData<>(new ObjectKey(model), new ByteArrayFetcher<>(model, converter));
    }

    @Override
    public boolean handles(@NonNull byte[] model) {
        // Accepts every byte array, including an empty one, so no content check happens before
        // loading.
        return true;
    }

    public static final class ByteArrayFetcher<Data> implements DataFetcher<Data> {
        public final ByteArrayConverter<Data> converter;
        public final byte[] data;

        public ByteArrayFetcher(byte[] data, ByteArrayConverter<Data> converter) {
            super();
            this.data = data;
            this.converter = converter;
        }

        @Override
        public void loadData(@NonNull Priority priority, @NonNull DataFetcher.DataCallback<? super Data> callback) {
            // Converts on the calling thread and delivers at once. Nothing runs in the background,
            // so cancel and cleanup have nothing to stop or release.
            callback.onDataReady(converter.convert(data));
        }

        @Override
        public void cleanup() {
        }

        @Override
        public void cancel() {
        }

        @Override
        @NonNull
        public Class<Data> getDataClass() {
            return converter.getDataClass();
        }

        @Override
        @NonNull
        public DataSource getDataSource() {
            // LOCAL tells Glide the bytes were not fetched from a remote source.
            return DataSource.LOCAL;
        }
    }

    public static final class ByteArrayStreamFactory implements ModelLoaderFactory<byte[], InputStream> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        @NonNull
        public ModelLoader<byte[], InputStream> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteArrayStreamConverter());
        }

        public static final class ByteArrayStreamConverter implements ByteArrayConverter<InputStream> {
            @Override
            public Class<InputStream> getDataClass() {
                return InputStream.class;
            }

            @Override
            public InputStream convert(byte[] data) {
                // ByteArrayInputStream reads the array in place without copying. Each call starts
                // a new stream at offset 0, so repeated loads read from the beginning.
                return new ByteArrayInputStream(data);
            }
        }
    }

    public static final class ByteBufferFactory implements ModelLoaderFactory<byte[], ByteBuffer> {
        @Override
        public void teardown() {
            // Do nothing.
        }

        @Override
        @NonNull
        public ModelLoader<byte[], ByteBuffer> build(@NonNull MultiModelLoaderFactory multiFactory) {
            return new ByteArrayLoader<>(new ByteBufferConverter());
        }

        public static final class ByteBufferConverter implements ByteArrayConverter<ByteBuffer> {
            @Override
            public Class<ByteBuffer> getDataClass() {
                return ByteBuffer.class;
            }

            @Override
            public ByteBuffer convert(byte[] data) {
                // wrap shares the array rather than copying it, so later writes to the array show
                // through the buffer. Position starts at 0 and limit at the array length.
                return ByteBuffer.wrap(data);
            }
        }
    }
}
