/*
 * Asks for the player's birth year in a dialog that only closes through OK, and asks again until
 * the entry is plausible. A valid year goes into Ads.year, is persisted by Config.save and is then
 * applied by Ads.init. Both of those read Ads.year, so it is set first.
 */
package pl.mb.money;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.text.InputType;
import android.widget.EditText;
import android.widget.Toast;

import java.util.Calendar;

import pl.mb.money.config.Config;
import pl.mb.money.data.Ads;

//pytanie o rok urodzenia
public class QuestionDialog {

    public static void show(final Context context) {
        final EditText et = new EditText(context);
        et.setInputType(InputType.TYPE_CLASS_NUMBER);
        new AlertDialog.Builder(context).setTitle(R.string.str_year).setView(et).setCancelable(false)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        String s = et.getText().toString();
                        int now = Calendar.getInstance().get(Calendar.YEAR);
                        // Anything other than exactly four digits becomes 0, which the range check
                        // below rejects.
                        int year = s.matches("\\d{4}") ? Integer.parseInt(s) : 0;
                        // With current year N, years N-120 through N-1 pass, so N-120 is accepted
                        // and N itself is refused.
                        if (year < now - 120 || year >= now) {
                            //zly rok: pytanie jeszcze raz
                            Toast.makeText(context, R.string.str_year_bad, Toast.LENGTH_LONG).show();
                            // Opens a fresh copy of this dialog, because the current one closes
                            // after this click.
                            show(context);
                            return;
                        }
                        Ads.year = year;
                        new Config(context).save();
                        Ads.init();
                    }
                }).show();
    }
}
