package app.animation.state;

/**
 * A show-animation flag with read and write access. This interface gives no way to listen for
 * changes.
 */
public interface AnimationSettings {
   boolean getShowAnimation();

   void updateShowAnimation(boolean show);
}
