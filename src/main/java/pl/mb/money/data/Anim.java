/*
 * Starts animations on coin images: an endless rotation and a one-off grow-in.
 */
package pl.mb.money.data;

import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.animation.ScaleAnimation;
import android.widget.ImageView;

public class Anim {
    //powolny obrot bez konca
    public static void rotate(ImageView iv) {
        // A pivot at half width and half height turns the image about its own center. At 60000 ms
        // per 360 degrees with a linear interpolator, it turns a steady 6 degrees per second.
        RotateAnimation a = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(60000);
        a.setRepeatCount(Animation.INFINITE);
        a.setInterpolator(new LinearInterpolator());
        iv.startAnimation(a);
    }

    //nowa moneta rosnie od zera
    public static void newCoin(ImageView iv) {
        ScaleAnimation a = new ScaleAnimation(0, 1, 0, 1, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        a.setDuration(500);
        iv.startAnimation(a);
    }
}
