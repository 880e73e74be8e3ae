package screen;

import app.flow.Renderer2;

/**
 * Implementers render MibeRenLocationsExpandedViewModel and also set and report an integer
 * height.
 */
public interface ScreenSize extends Renderer2<MibeRenLocationsExpandedViewModel> {
    public abstract void setHeight(int height);

    public abstract int getScreenHeight();
}
