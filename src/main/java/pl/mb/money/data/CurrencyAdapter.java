/*
 * Lists every currency with its level or a lock, marks the current one with a check and dims
 * locked ones. A tap on an unlocked, non-current row goes to the CurrencyAdapterListener to switch
 * currency.
 */
package pl.mb.money.data;

import android.content.Context;

import java.util.ArrayList;

public class CurrencyAdapter extends RowAdapter {
    ArrayList<GameLevel> gameLevels;
    CurrencyAdapterListener listener;

    public CurrencyAdapter(ArrayList<GameLevel> gameLevels) {
        this.gameLevels = gameLevels;
    }

    public void setListener(CurrencyAdapterListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return gameLevels.size();
    }

    @Override
    public void onBindViewHolder(Row row, int pos) {
        GameLevel g = gameLevels.get(pos);
        row.name.setText(g.currency.toUpperCase() + (g == Game.gameLevel ? " ✔" : ""));
        row.value.setText(g.enabled ? "lvl " + g.level : "🔒");
        row.itemView.setAlpha(g.enabled ? 1f : 0.5f);
    }

    //zamknietej i obecnej nie wybiera
    @Override
    public void click(Context context, int pos) {
        GameLevel g = gameLevels.get(pos);
        // The listener is only read here, so setListener must run before such a tap.
        if (g.enabled && g != Game.gameLevel) listener.onCurrencyChange(g);
    }
}
