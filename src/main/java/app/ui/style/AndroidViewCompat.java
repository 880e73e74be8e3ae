/*
 * Thin static wrappers over Android view-translation, scroll-capture, media-recorder and
 * render-node APIs, each making one platform call or cast and returning its result. The
 * translation helpers write and read the value under the same "android:text" key, so text set with
 * putTranslatedText on a request is what getTranslatedText looks for on the response. These wrap
 * platform APIs found only on newer Android releases.
 */
package app.ui.style;

import android.content.Context;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RenderEffect;
import android.graphics.RenderNode;
import android.media.MediaRecorder;
import android.view.ScrollCaptureCallback;
import android.view.ScrollCaptureTarget;
import android.view.View;
import android.view.autofill.AutofillId;
import android.view.translation.TranslationRequestValue;
import android.view.translation.TranslationResponseValue;
import android.view.translation.ViewTranslationCallback;
import android.view.translation.ViewTranslationRequest;
import android.view.translation.ViewTranslationResponse;

public final class AndroidViewCompat {
    public static void putTranslatedText(ViewTranslationRequest.Builder $this$putTranslatedText, TranslationRequestValue value) {
        $this$putTranslatedText.setValue("android:text", value);
    }

    public static MediaRecorder createMediaRecorder(Context context) {
        return new MediaRecorder(context);
    }

    public static ScrollCaptureTarget createScrollCaptureTarget(View view, Rect scrollBounds, Point positionInWindow, ScrollCaptureCallback callback) {
        return new ScrollCaptureTarget(view, scrollBounds, positionInWindow, callback);
    }

    public static TranslationResponseValue getTranslatedText(ViewTranslationResponse $this$getTranslatedText) {
        return $this$getTranslatedText.getValue("android:text");
    }

    /**
     * The cast is unchecked: any object that is not a ViewTranslationCallback throws
     * ClassCastException here.
     */
    public static ViewTranslationCallback asViewTranslationCallback(Object $this$asViewTranslationCallback) {
        return (ViewTranslationCallback) $this$asViewTranslationCallback;
    }

    public static ViewTranslationRequest.Builder createTranslationRequestBuilder(AutofillId autofillId, long supportedFormats) {
        return new ViewTranslationRequest.Builder(autofillId, supportedFormats);
    }

    public static void doNothing() {
    }

    /**
     * Sets or replaces the render effect on this node; the platform treats null as clearing it.
     */
    public static void applyRenderEffect(RenderNode renderNode, RenderEffect renderEffect) {
        renderNode.setRenderEffect(renderEffect);
    }
}
