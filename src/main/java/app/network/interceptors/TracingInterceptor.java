package app.network.interceptors;

import app.logging6.LoggerFactory;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Response;

public final class TracingInterceptor implements Interceptor {

  public TracingInterceptor() {
    // Creates the logger for this class; the result is not kept.
    LoggerFactory.factory.create(TracingInterceptor.class);
  }

  /**
   * Passes the request through unchanged and returns the downstream response untouched.
   */
  @Override
  public Response intercept(Chain chain) throws IOException {
    return chain.proceed(chain.request());
  }

}
