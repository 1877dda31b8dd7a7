/*
 * Loads and stores Ads.year under the "year" key of the "config" preferences; get yields 0 when
 * nothing was saved.
 */
package pl.mb.money.config;

import android.content.Context;

import pl.mb.money.data.Ads;

public class Config {
    Context context;

    public Config(Context context) {
        this.context = context;
    }

    //wczytanie zapisanej konfiguracji
    public void get() {
        Ads.year = context.getSharedPreferences("config", 0).getInt("year", 0);
    }

    public void save() {
        context.getSharedPreferences("config", 0).edit().putInt("year", Ads.year).apply();
    }
}
