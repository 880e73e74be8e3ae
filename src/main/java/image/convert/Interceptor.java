/*
 * Defines an interceptor over image requests. intercept receives a Chain that exposes the current
 * request, options, logger and components. The interceptor can emit events or call proceed with a
 * possibly changed request to obtain an ImageResult. Each call takes a Continuation and returns
 * Object, following Kotlin's coroutine calling convention, so it may return a suspension marker
 * instead of the result.
 */
package image.convert;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import components.ImageComponents;
import logging.ImageLogger;
import model.ImageEvent;
import model.ImageRequest;
import image.convert.ImageResult;
import options.ImageOptions;

public interface Interceptor {
  @Nullable
   Object intercept(@NotNull Chain chain, @NotNull Continuation<? super ImageResult> $completion);


  interface Chain {
    @NotNull
     ImageRequest getRequest();

    @NotNull
     ImageOptions getOptions();

    @NotNull
     ImageLogger getLogger();

    @NotNull
     ImageComponents getComponents();

    @Nullable
     Object emit(@NotNull ImageEvent event,
         @NotNull Continuation<? super Unit> $completion);


    @Nullable
     Object proceed(@NotNull ImageRequest request, @NotNull Continuation<? super ImageResult> $completion);
  }
}
