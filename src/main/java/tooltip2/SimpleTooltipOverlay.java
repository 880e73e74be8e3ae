/*
 * Full-size view that dims everything with overlayColor except an oval hole around anchorView. The
 * dimmed layer is painted once into a cached bitmap; onLayout and setAnchorView mark it stale, and
 * dispatchDraw rebuilds it only when it is stale, missing or recycled, then copies it to the
 * screen. The hole is placed from the window positions of the anchor and of this view, so it
 * follows the anchor whether or not the overlay starts at the window origin.
 */
package tooltip2;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.view.View;

public final class SimpleTooltipOverlay extends View {
    /**
     * A resource ID, not an alpha value; dispatchDraw reads the actual 0–255 alpha through
     * getResources().getInteger.
     */
    public static final int overlayAlpha = IntegerResources.simpletooltip_overlay_alpha;
    public View anchorView;
    public final int overlayColor;
    public Bitmap overlayBitmap;
    public final float overlayOffset;
    /**
     * Starts true so the first draw builds the bitmap.
     */
    public boolean needsRedraw = true;

    public SimpleTooltipOverlay(Context context, View anchorView, float overlayOffset, int overlayColor) {
        super(context);
        this.anchorView = anchorView;
        this.overlayOffset = overlayOffset;
        this.overlayColor = overlayColor;
    }

    public View getAnchorView() {
        return anchorView;
    }

    @Override
    public boolean isInEditMode() {
        return true;
    }

    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // A new size or position makes the cached bitmap the wrong size or the hole misplaced, so
        // a rebuild is forced.
        this.needsRedraw = true;
    }

    public void setAnchorView(View anchorView) {
        this.anchorView = anchorView;
        this.needsRedraw = true;
        // invalidate schedules a draw, so the hole moves to the new anchor without waiting for a
        // layout pass.
        invalidate();
    }

    @Override
    public void dispatchDraw(Canvas canvas) {
        if (this.needsRedraw || this.overlayBitmap == null || this.overlayBitmap.isRecycled()) {
            int measuredWidth = getMeasuredWidth();
            int measuredHeight = getMeasuredHeight();
            // Before measurement, with width or height 0, no bitmap can be built; needsRedraw
            // stays true so a later draw tries again, and any earlier bitmap is still shown.
            if (measuredWidth > 0 && measuredHeight > 0) {
                // Frees the old bitmap's pixels before it is replaced.
                if (this.overlayBitmap != null && !this.overlayBitmap.isRecycled()) {
                    this.overlayBitmap.recycle();
                }
                this.overlayBitmap = Bitmap.createBitmap(measuredWidth, measuredHeight, Bitmap.Config.ARGB_8888);
                Canvas canvas2 = new Canvas(overlayBitmap);
                RectF rectF = new RectF(0.0f, 0.0f, measuredWidth, measuredHeight);
                Paint paint = new Paint(1);
                paint.setColor(overlayColor);
                paint.setAntiAlias(true);
                paint.setAlpha(getResources().getInteger(overlayAlpha));
                canvas2.drawRect(rectF, paint);
                paint.setColor(0);
                // SRC_OUT with a fully transparent source leaves alpha 0 wherever the oval is
                // drawn, clearing the dim layer to make the hole.
                paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_OUT));
                RectF anchoredRectInWindow = NudgeParams.calculeRectInWindow(anchorView);
                RectF anchoredRectInWindow2 = NudgeParams.calculeRectInWindow(this);
                // Anchor position relative to this view: an anchor at window (100, 200) over an
                // overlay at (0, 50) gives f = 100 and f2 = 150.
                float f = anchoredRectInWindow.left - anchoredRectInWindow2.left;
                float f2 = anchoredRectInWindow.top - anchoredRectInWindow2.top;
                // The oval grows by overlayOffset on each side; with offset 8 and a 40×40 anchor
                // at (100, 150) it spans (92, 142) to (148, 198).
                canvas2.drawOval(new RectF(f - this.overlayOffset, f2 - this.overlayOffset, (f + anchorView.getMeasuredWidth()) + this.overlayOffset, (f2 + anchorView.getMeasuredHeight()) + this.overlayOffset), paint);
                this.needsRedraw = false;
            }
        }
        // Checked again because a zero-size first pass leaves no bitmap to draw.
        if (this.overlayBitmap != null && !this.overlayBitmap.isRecycled()) {
            canvas.drawBitmap(this.overlayBitmap, 0.0f, 0.0f, null);
        }
    }
}
