/*
 * Builds a rounded-rectangle clip Path for a RoundRectCutOutView from a requested size, the view's
 * padding and its four corner radii.
 */
package app.shapes;

import android.graphics.Path;

import app.graphics.clip.ClipPathProvider;
import in.porter.kmputils.commons.ui.view.customshapes.shapes.RoundRectCutOutView;

/**
 * A {@link ClipPathProvider} that creates a clip path based on a rounded rectangle.
 */
public final class RoundRectClipPath implements ClipPathProvider {

    public final RoundRectCutOutView view;

    public RoundRectClipPath(RoundRectCutOutView view) {
        this.view = view;
    }

    @Override
    public boolean requiresBitmap() {
        return false;
    }

    @Override
    public Path createClipPath(int width, int height) {

        // Insets the width-by-height area by the padding. For example, width 200, height 100 and
        // padding 10 on every side give the rect (10,10,190,90). The rect is the view's shared
        // scratchRect, so this call overwrites whatever it held.
        view.scratchRect.set(
                view.getPaddingLeft(),
                view.getPaddingTop(),
                (float) width - view.getPaddingRight(),
                (float) height - view.getPaddingBottom());

        // Each corner radius goes through the view's limitSize, using the same width and height,
        // before buildRoundRectPath builds the path.
        return view.buildRoundRectPath(
                view.scratchRect,
                RoundRectCutOutView._access$limitSize(view, view.topLeftRadius, width, height),
                RoundRectCutOutView._access$limitSize(view, view.topRightRadius, width, height),
                RoundRectCutOutView._access$limitSize(view, view.bottomRightRadius, width, height),
                RoundRectCutOutView._access$limitSize(view, view.bottomLeftRadius, width, height));
    }
}
