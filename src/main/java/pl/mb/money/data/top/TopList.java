/*
 * Keeps one shared ranking: load reads a cached copy from the "top" preferences, and execute runs
 * a request on a new thread. Type 1 downloads the list, parses it, caches the raw text and
 * notifies the listener. Type 2 sends the best score and stores the returned position in
 * Settings.pos. Both callbacks run on that thread, and failures only print a stack trace.
 */
package pl.mb.money.data.top;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Scanner;

import pl.mb.money.R;

public class TopList {
    static TopList instance;
    //wiersze: nazwa, wynik
    public ArrayList<String[]> list = new ArrayList<>();
    TopListListener listener;
    SharedPreferences prefs;

    public static TopList getInstance() {
        if (instance == null) instance = new TopList();
        return instance;
    }

    public void setListener(TopListListener listener) {
        this.listener = listener;
    }

    public int size() {
        return list.size();
    }

    //lista z pamieci
    public void load(Context context) {
        prefs = context.getSharedPreferences("top", 0);
        list = parse(prefs.getString("list", ""));
    }

    //1 pobranie listy, 2 wyslanie wyniku
    public void execute(Context context, final int type) {
        // Without a user name, nothing is sent and no listener is called.
        if (type == 2 && Settings.user == null) return;
        final String url = context.getString(R.string.server) + (type == 1 ? "top" : score(Settings.bestScore));
        new Thread() {
            @Override
            public void run() {
                try {
                    String answer = get(url);
                    if (type == 1) {
                        list = parse(answer);
                        // prefs is set by load, so load must run before a download.
                        prefs.edit().putString("list", answer).apply();
                        listener.onTopListDownloadComplite();
                    } else {
                        Settings.pos = Integer.parseInt(answer.trim());
                        listener.onTopListUploadComplite();
                    }
                } catch (Exception ex) {
                    ex.printStackTrace();
                }
            }
        }.start();
    }

    public static String score(long score) {
        // URL-encodes the user name and sends the score as a plain number.
        return "score?user=" + encode(Settings.user) + "&score=" + score;
    }

    public static String encode(String text) {
        try {
            return URLEncoder.encode(text, "UTF-8");
        } catch (IOException ex) {
            return text;
        }
    }

    public static String get(String url) throws IOException {
        try (InputStream in = new URL(url).openStream(); Scanner s = new Scanner(in, "UTF-8")) {
            // The \A delimiter makes the whole response a single token; an empty response yields
            // an empty string.
            return s.useDelimiter("\\A").hasNext() ? s.next() : "";
        }
    }

    public static ArrayList<String[]> parse(String text) {
        ArrayList<String[]> list = new ArrayList<>();
        // Splits lines on tabs, so "ann\t120\nbob\t90" gives two rows. Lines without a tab are
        // skipped, so empty text gives an empty list.
        for (String line : text.split("\n")) if (line.contains("\t")) list.add(line.split("\t"));
        return list;
    }
}
