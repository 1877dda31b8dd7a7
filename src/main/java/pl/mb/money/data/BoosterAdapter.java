/*
 * Lists the three booster values as buyable rows and raises the chosen one when the current
 * currency can pay.
 */
package pl.mb.money.data;

import android.content.Context;

import pl.mb.money.R;

public class BoosterAdapter extends RowAdapter {
    Booster booster;

    public BoosterAdapter(Booster booster) {
        this.booster = booster;
    }

    //mnoznik, czas boostera, czas robota
    @Override
    public int getItemCount() {
        return 3;
    }

    @Override
    public void onBindViewHolder(Row row, int pos) {
        // Row 0 shows the multiplier, such as "x2"; rows 1 and 2 pass their seconds through
        // Helper.czas, so 30 shows as 0:30.
        bind(row, row.itemView.getResources().getStringArray(R.array.booster)[pos] + "\n" + (pos == 0 ? "x" + booster.val[0] : Helper.czas(booster.val[pos])), booster.cost[pos]);
    }

    @Override
    public void click(Context context, int pos) {
        if (!pay(booster.cost[pos])) return;
        // A multiplier of 2 bought for 500 becomes 3 at a new price of 1000; a duration of 30
        // becomes 40.
        booster.val[pos] += pos == 0 ? 1 : 10;
        booster.cost[pos] *= 2;
        bought(context, null);
    }
}
