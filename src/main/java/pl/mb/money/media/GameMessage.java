/*
 * Keeps five offers, one per action 1..5, read from the "message" preferences, and at most one
 * shown offer in tvMessage. update starts an offer on about one call in 300 while none is shown,
 * then tells the listener. Tapping the view clears and hides the offer before passing it on. load
 * must run before update or updateView, as both use what it fills.
 */
package pl.mb.money.media;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import pl.mb.money.R;

public class GameMessage {
    Activity activity;
    GameMessageListener listener;
    public GameMessageInfo[] infos = new GameMessageInfo[5];
    //pokazana oferta
    public GameMessageInfo info;
    TextView tvMessage;

    public GameMessage(Activity activity, GameMessageListener listener) {
        this.activity = activity;
        this.listener = listener;
    }

    public void load() {
        for (int i = 0; i < infos.length; i++) infos[i] = new GameMessageInfo(activity.getSharedPreferences("message", 0), i + 1);
        tvMessage = activity.findViewById(R.id.tvMessage);
        tvMessage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The offer is copied first because info is cleared before the listener gets it.
                GameMessageInfo clicked = info;
                info = null;
                updateView();
                listener.onGameMessageClick(clicked);
            }
        });
    }

    //co sekunde: czasem nowa oferta
    public void update() {
        if (info != null || Robot.rand.nextInt(300) != 0) return;
        // A pick that is disabled or still waiting is dropped, not retried; a later lucky call
        // draws again.
        GameMessageInfo next = infos[Robot.rand.nextInt(infos.length)];
        if (next.enable && next.time < System.currentTimeMillis()) {
            info = next;
            listener.onGameMessageUpdate();
        }
    }

    public void updateView() {
        tvMessage.setVisibility(info == null ? View.GONE : View.VISIBLE);
        if (info != null) tvMessage.setText(activity.getResources().getStringArray(R.array.messages)[info.action - 1]);
    }
}
