/*
 * Shares row handling for the game's lists: it inflates the item layout, forwards row taps to
 * click and offers buying helpers. BoosterAdapter and UpdateAdapter call pay, change their data
 * and then call bought. bought saves the current currency, refreshes every row and informs the
 * hosting activity. pay and bind both read the money of Game.gameLevel.
 */
package pl.mb.money.data;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import pl.mb.money.R;

//wspolny adapter wierszy: nazwa i wartosc
public abstract class RowAdapter extends RecyclerView.Adapter<RowAdapter.Row> {

    public static class Row extends RecyclerView.ViewHolder {
        public TextView name, value;

        public Row(View v) {
            super(v);
            name = v.findViewById(R.id.tvName);
            value = v.findViewById(R.id.tvValue);
        }
    }

    @Override
    public Row onCreateViewHolder(ViewGroup parent, int viewType) {
        final Row row = new Row(LayoutInflater.from(parent.getContext()).inflate(R.layout.item, parent, false));
        row.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reads the position at tap time, not bind time, so it follows later moves in the
                // list.
                click(v.getContext(), row.getAdapterPosition());
            }
        });
        return row;
    }

    public void click(Context context, int pos) {
    }

    //-1 wszystkie
    public void update(int pos) {
        if (pos == -1) notifyDataSetChanged();
        else notifyItemChanged(pos);
    }

    //zakup za pieniadze waluty, false gdy za malo
    public boolean pay(long cost) {
        if (Game.gameLevel.money < cost) return false;
        Game.gameLevel.money -= cost;
        return true;
    }

    //po zakupie: zapis, odswiezenie, aktywnosc
    public void bought(Context context, UpdateItem item) {
        // The context must implement UpdateAdapterListener, because of the cast two steps below.
        Game.gameLevel.save(context);
        // Refreshes all rows, not only the bought one, because the lower balance can dim other
        // rows.
        update(-1);
        ((UpdateAdapterListener) context).onUpdateClick(item);
    }

    public String money(long value) {
        // With str_wal "%s zł" and 1500, this gives 1.5 plus the first suffix, followed by " zł".
        return String.format(Game.gameLevel.str_wal, Helper.value(value));
    }

    //wiersz zakupu: nazwa, cena, wyszarzony gdy za malo pieniedzy
    public void bind(Row row, String name, long cost) {
        row.name.setText(name);
        row.value.setText(money(cost));
        row.itemView.setAlpha(Game.gameLevel.money >= cost ? 1f : 0.5f);
    }
}
