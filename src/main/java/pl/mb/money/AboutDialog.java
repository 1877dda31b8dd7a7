/*
 * Builds and shows the about dialog. Its title joins the app name with the installed version name,
 * and its only content is a sound switch. Flipping the switch updates Play.Sound, calls Play.save
 * and mutes or unmutes Mobile Ads SDK ads to match.
 */
package pl.mb.money;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.CompoundButton;
import android.widget.Switch;

import com.google.android.gms.ads.MobileAds;

import pl.mb.money.media.Play;

//nazwa, wersja i dzwiek wl/wyl
public class AboutDialog {

    public static void show(final Context context) {
        // Stays empty when the package lookup fails, so the title is then the app name followed by
        // a space.
        String version = "";
        try {
            version = context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        Switch sound = new Switch(context);
        sound.setText(R.string.sound);
        sound.setChecked(Play.Sound);
        sound.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton button, boolean checked) {
                Play.Sound = checked;
                Play.save(context);
                MobileAds.setAppMuted(!checked);
            }
        });
        new AlertDialog.Builder(context).setTitle(context.getString(R.string.app_name) + " " + version).setView(sound)
                .setPositiveButton(android.R.string.ok, null).show();
    }
}
