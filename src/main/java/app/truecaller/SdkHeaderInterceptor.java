/*
 * Adds SDK identification headers to each request on an OkHttp client: a fixed sdkVersion plus the
 * variant and variant version given at construction. Only these headers are added before the
 * request goes down the chain.
 */
package app.truecaller;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor for adding sdk version and variant headers
 */
public final class SdkHeaderInterceptor implements Interceptor {

    public final String variant;

    public final String variantVersion;

    public SdkHeaderInterceptor(String variant, String variantVersion) {
        this.variant = variant;
        this.variantVersion = variantVersion;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        Request origRequest = chain.request();
        // addHeader appends, so a request that already carries one of these names ends up with two
        // values rather than a replacement.
        Request.Builder builder = origRequest.newBuilder()
                .addHeader("sdkVersion", "2.9.0")
                .addHeader("sdkVariant", variant)
                .addHeader("sdkVariantVersion", variantVersion);
        Request request = builder.build();
        return chain.proceed(request);
    }
}
