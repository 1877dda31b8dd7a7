/*
 * Shows ranking rows as position, name and score with grouped digits.
 */
package pl.mb.money.data.top;

import android.content.Context;

import java.util.ArrayList;

import pl.mb.money.data.RowAdapter;

//miejsce, nazwa i wynik; wiersz gracza wyrozniony
public class TopAdapter extends RowAdapter {
    public ArrayList<String[]> list = TopList.getInstance().list;

    public TopAdapter(Context context) {
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    @Override
    public void onBindViewHolder(Row row, int pos) {
        String[] item = list.get(pos);
        row.name.setText((pos + 1) + ". " + item[0]);
        // The score field must parse as a whole number; 1234567 shows as 1,234,567 in locales that
        // group with commas.
        row.value.setText(String.format("%,d", Long.parseLong(item[1])));
        // Sets a background on every bind, including none, because a recycled row may still carry
        // another row's highlight.
        row.itemView.setBackgroundColor(item[0].equals(Settings.user) ? 0x8000C853 : 0);
    }
}
