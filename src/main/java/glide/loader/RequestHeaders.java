package glide.loader;

import java.util.Map;

public interface RequestHeaders {
    Map<String, String> getHeaders();
    /**
     * Implicitly public static final; built with no headers added.
     */
    LazyHeaders options = new LazyHeaders.Builder()
            .build();
}
