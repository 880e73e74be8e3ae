/*
 * Declares a header map getter and a shared LazyHeaders instance built with no headers.
 */
package glide.loader;

import com.bumptech.glide.load.model.LazyHeaders;

import java.util.Map;

public interface RequestHeaders {
    Map<String, String> getHeaders();
    LazyHeaders options = new LazyHeaders.Builder()
            .build();
}
