package app.game;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;

/**
 * Touch listener that scales a view up on press and back down on release. The click action runs
 * through onAnimatedClick only after the release animation ends.
 */
public abstract class PressAnimationActivity extends BaseActivity implements View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    @Override
    public boolean onTouch(View view, MotionEvent event) {

        //Play click sound and enlarge view on press
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            playClickSound();
            animatePress(view);

        } //Shrink view back to normal size on release
        else if (event.getAction() == MotionEvent.ACTION_UP) {
            animateReleaseThenClick(view);
        }

        // Returning true consumes every touch event, so the view's own click listener never fires.
        // Clicks arrive only through onAnimatedClick.
        return true;
    }

    //Play click sound
    private void playClickSound() {
        if (settings.getBoolean("soundEnabled"))
            clickSound.start();
    }

    //Enlarge view on press
    private void animatePress(View view) {
        ScaleAnimation growAnimation = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        // Keeps the 1.1 scale after the 50 ms animation, so the view stays enlarged until release.
        growAnimation.setFillAfter(true);
        growAnimation.setDuration(50);
        view.startAnimation(growAnimation);
    }

    //Shrink view back to normal size on release then perform click action
    protected void animateReleaseThenClick(View view) {
        // Starts at 1.1 to match the press scale, so release has no visible jump.
        ScaleAnimation shrinkAnimation = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        shrinkAnimation.setFillAfter(true);
        shrinkAnimation.setDuration(50);
        view.startAnimation(shrinkAnimation);

        //Perform click action on view after animation
        shrinkAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                //Do nothing
            }

            @SuppressLint("NonConstantResourceId")
            @Override
            public void onAnimationEnd(Animation animation) {
                //Perform click action on view
                onAnimatedClick(view);
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
                //Do nothing
            }
        });
    }

    //Perform click action on view after animation
    protected abstract void onAnimatedClick(View view);
}
