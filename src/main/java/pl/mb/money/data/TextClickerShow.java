/*
 * Adds a text view at the given point inside the activity's clMain group and floats it 300 pixels
 * up while fading it out over one second. It then removes the view so finished labels do not pile
 * up.
 */
package pl.mb.money.data;

import android.app.Activity;
import android.view.ViewGroup;
import android.widget.TextView;

import pl.mb.money.R;

//napis "+N" unoszacy sie nad ekranem
public class TextClickerShow {
    Activity activity;

    public TextClickerShow(Activity activity) {
        this.activity = activity;
    }

    public void click(String text, float x, float y) {
        final ViewGroup clMain = activity.findViewById(R.id.clMain);
        final TextView tv = new TextView(activity);
        tv.setText(text);
        tv.setTextSize(24);
        tv.setX(x);
        tv.setY(y);
        clMain.addView(tv);
        tv.animate().translationYBy(-300).alpha(0).setDuration(1000).withEndAction(new Runnable() {
            @Override
            public void run() {
                clMain.removeView(tv);
            }
        });
    }
}
