/*
 * Builds circular reveal animations for a CircularRevealView, plus a listener that manages the
 * view's reveal cache. createCircularReveal pairs an ObjectAnimator on the view's reveal-info
 * property with the platform circular reveal, which starts from the view's current radius, and
 * plays both together. The listener builds the cache when an animation starts and destroys it when
 * the animation ends, so attaching it to the returned animator limits the cache to the run.
 */
package animation4;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.view.View;
import android.view.ViewAnimationUtils;

import androidx.annotation.NonNull;

public final class CircularRevealAnimations {

  static public @NonNull Animator createCircularReveal( @NonNull final CircularRevealView view, float centerX, float centerY, float finalRadius) {
    ObjectAnimator revealInfoAnimator =
            ObjectAnimator.ofObject(
                    view,
                    CircularRevealView.CircularRevealProperties.REVEAL_INFO,
                    CircularRevealView.RevealInfoEvaluator.INSTANCE,
                    new CircularRevealView.RevealInfo(centerX, centerY, finalRadius));
    // The current reveal info supplies the start radius for the platform reveal, so it must be set
    // before this call; otherwise an IllegalStateException is thrown after the property animator
    // has already been created.
    CircularRevealView.RevealInfo revealInfo = view.getRevealInfo();
    if (revealInfo == null) {
      throw new IllegalStateException(
              "Caller must set a non-null RevealInfo before calling this.");
    }
    float startRadius = revealInfo.radius;
    // The center is truncated to int for the platform call, so 10.7 becomes 10, while the
    // reveal-info animator keeps the float values.
    Animator revealAnimator = ViewAnimationUtils.createCircularReveal((View) view,(int) centerX,(int) centerY, startRadius, finalRadius);

    AnimatorSet set = new AnimatorSet();
    set.playTogether(revealInfoAnimator, revealAnimator);
    return set;
  }

  static public @NonNull Animator.AnimatorListener createCircularRevealListener(@NonNull final CircularRevealView view) {
    return new AnimatorListenerAdapter() {
      @Override
      public void onAnimationEnd(Animator animator) {
        view.destroyCircularRevealCache();
      }

      @Override
      public void onAnimationStart(Animator animator) {
        view.buildCircularRevealCache();
      }
    };
  }

}
