/*
 * Triangle drawable for a tooltip arrow: fillPaint fills the triangle and strokePaint outlines the
 * two sides that meet at the tip in color i, 1 dp wide. buildPath makes both paths from the
 * bounds' width and height, with (0, 0) as origin. It runs on every bounds change, or on the first
 * draw if the bounds never changed. setAlpha, setColor and setColorFilter change only the fill, so
 * the outline keeps its color and opacity.
 */
package tooltip2;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;

import androidx.annotation.ColorInt;

public final class TriangleArrowDrawable extends ColorDrawable {
    public final int arrowDirection;
    public final Paint fillPaint;
    public Path fillPath;
    public Path strokePath;
    public final Paint strokePaint;

    /**
     * direction picks where the tip points: 0 left, 1 up, 2 right, 3 down; any other value leaves
     * both paths empty and draws nothing.
     */
    public TriangleArrowDrawable(@ColorInt int color, int i, int direction) {
        Paint paint = new Paint(1);
        this.fillPaint = paint;
        this.strokePaint = new Paint(1);
        paint.setColor(color);
        this.strokePaint.setColor(i);
        this.strokePaint.setStyle(Paint.Style.STROKE);
        this.strokePaint.setStrokeWidth(NudgeParams.pxFromDp(1.0f));
        this.arrowDirection = direction;
    }

    /**
     * Synchronized so a draw cannot see one path replaced and the other not yet.
     */
    public final synchronized void buildPath(Rect bounds) {
        this.fillPath = new Path();
        this.strokePath = new Path();
        switch (this.arrowDirection) {
            // The tip sits at mid-height on the left edge, and the base is the right edge.
            case 0:
                this.fillPath.moveTo(bounds.width(), bounds.height());
                this.strokePath.moveTo(bounds.width(), bounds.height());
                // Integer division: a height of 11 puts the tip at y = 5.
                this.fillPath.lineTo(0.0f, bounds.height() / 2);
                this.strokePath.lineTo(0.0f, bounds.height() / 2);
                this.fillPath.lineTo(bounds.width(), 0.0f);
                this.strokePath.lineTo(bounds.width(), 0.0f);
                // Only fillPath goes back along the base, so the outline leaves the base open
                // where the arrow meets the tooltip body.
                this.fillPath.lineTo(bounds.width(), bounds.height());
                break;
            // For bounds 20×10 the fill goes (0,10) → (10,0) → (20,10) → (0,10), and the stroke
            // covers only the first two segments.
            case 1:
                this.fillPath.moveTo(0.0f, bounds.height());
                this.strokePath.moveTo(0.0f, bounds.height());
                this.fillPath.lineTo(bounds.width() / 2, 0.0f);
                this.strokePath.lineTo(bounds.width() / 2, 0.0f);
                this.fillPath.lineTo(bounds.width(), bounds.height());
                this.strokePath.lineTo(bounds.width(), bounds.height());
                this.fillPath.lineTo(0.0f, bounds.height());
                break;
            // The tip sits at mid-height on the right edge, and the base is the left edge.
            case 2:
                this.fillPath.moveTo(0.0f, 0.0f);
                this.strokePath.moveTo(0.0f, 0.0f);
                this.fillPath.lineTo(bounds.width(), bounds.height() / 2);
                this.strokePath.lineTo(bounds.width(), bounds.height() / 2);
                this.fillPath.lineTo(0.0f, bounds.height());
                this.strokePath.lineTo(0.0f, bounds.height());
                this.fillPath.lineTo(0.0f, 0.0f);
                break;
            // The tip sits at mid-width on the bottom edge, and the base is the top edge.
            case 3:
                this.fillPath.moveTo(0.0f, 0.0f);
                this.strokePath.moveTo(0.0f, 0.0f);
                this.fillPath.lineTo(bounds.width() / 2, bounds.height());
                this.strokePath.lineTo(bounds.width() / 2, bounds.height());
                this.fillPath.lineTo(bounds.width(), 0.0f);
                this.strokePath.lineTo(bounds.width(), 0.0f);
                this.fillPath.lineTo(0.0f, 0.0f);
                break;
        }
        // Only the fill path is closed; closing the stroke path would draw the base line.
        this.fillPath.close();
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawColor(0);
        if (this.fillPath == null) {
            // Builds the paths lazily if onBoundsChange never ran.
            buildPath(getBounds());
        }
        canvas.drawPath(this.fillPath, this.fillPaint);
        canvas.drawPath(this.strokePath, this.strokePaint);
    }

    /**
     * Returns PixelFormat codes: -3 translucent, -2 transparent, -1 opaque. They come from the
     * fill alone, so any color filter counts as translucent.
     */
    @Override
    public int getOpacity() {
        if (this.fillPaint.getColorFilter() != null) {
            return -3;
        }
        // The top byte of the ARGB color is its alpha; 0x80FF0000 gives 128, so the drawable
        // reports translucent.
        int i = this.fillPaint.getColor() >>> 24;
        if (i == 0) {
            return -2;
        }
        return i != 255 ? -3 : -1;
    }

    @Override
    public void onBoundsChange(Rect bounds) {
        super.onBoundsChange(bounds);
        buildPath(bounds);
    }

    @Override
    public void setAlpha(int alpha) {
        this.fillPaint.setAlpha(alpha);
    }

    @Override
    public void setColor(@ColorInt int color) {
        this.fillPaint.setColor(color);
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        this.fillPaint.setColorFilter(colorFilter);
    }
}
