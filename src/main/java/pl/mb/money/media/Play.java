/*
 * Plays raw sound resources, each on its own MediaPlayer that releases itself when done, unless
 * the shared Sound switch is off; load and save keep that switch in the "play" preferences.
 */
package pl.mb.money.media;

import android.content.Context;
import android.media.MediaPlayer;

public class Play {
    public static boolean Sound = true;

    public static void load(Context context) {
        Sound = context.getSharedPreferences("play", 0).getBoolean("sound", true);
    }

    public static void save(Context context) {
        context.getSharedPreferences("play", 0).edit().putBoolean("sound", Sound).apply();
    }

    public static void play(Context context, int rawId) {
        if (!Sound) return;
        MediaPlayer mp = MediaPlayer.create(context, rawId);
        // create gives null when the resource cannot be prepared; the sound is then skipped.
        if (mp == null) return;
        mp.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(MediaPlayer mp) {
                mp.release();
            }
        });
        mp.start();
    }
}
