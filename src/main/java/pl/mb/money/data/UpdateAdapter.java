/*
 * Lists the shown upgrades of an UpdateList and buys one on tap. The price comes from the current
 * currency's money, the gain is added to its moneyClick, and the next upgrade becomes shown.
 */
package pl.mb.money.data;

import android.content.Context;

import pl.mb.money.R;

public class UpdateAdapter extends RowAdapter {
    UpdateList lista;

    public UpdateAdapter(UpdateList lista) {
        this.lista = lista;
    }

    //widoczne sa kolejne od pierwszego
    @Override
    public int getItemCount() {
        int n = 0;
        for (UpdateItem item : lista.array) if (item.show) n++;
        return n;
    }

    @Override
    public void onBindViewHolder(Row row, int pos) {
        // Position maps straight to the array index because shown items form a prefix: the first
        // is shown at creation and each purchase reveals only the next.
        UpdateItem item = lista.array[pos];
        bind(row, row.itemView.getResources().getStringArray(R.array.upgrades)[pos] + " (" + item.count + ")\n+" + money(item.gain) + "/s", item.cost);
    }

    @Override
    public void click(Context context, int pos) {
        UpdateItem item = lista.array[pos];
        if (!pay(item.cost)) return;
        Game.gameLevel.moneyClick += item.gain;
        item.count++;
        // The price grows by 15% with integer division, so 15 becomes 17, then 19.
        item.cost = item.cost * 115 / 100;
        if (pos + 1 < lista.array.length) lista.array[pos + 1].show = true;
        bought(context, item);
    }

    public void updateAll() {
        update(-1);
    }
}
