package pl.mb.money;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.*;
import android.graphics.drawable.ColorDrawable;
import android.net.ConnectivityManager;
import android.os.Looper;
import android.view.*;
import android.widget.*;

import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.*;

import org.junit.*;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.*;

import java.util.function.BooleanSupplier;

import pl.mb.money.data.*;
import pl.mb.money.data.top.Settings;
import pl.mb.money.media.*;
import score.ScoreServer;

// Each job through MainActivity as it starts; its timer is stopped and ticks are called by hand.
@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {
    ActivityController<MainActivity> c;
    MainActivity a;

    @BeforeClass
    public static void server() throws Exception {
        ScoreServer.start(8765);
    }

    @Before
    public void open() {
        c = Robolectric.buildActivity(MainActivity.class).setup();
        a = c.get();
        a.czas.stop();
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    GameLevel g() {
        return Game.gameLevel;
    }

    View view(int id) {
        return a.findViewById(id);
    }

    String text(View v, int id) {
        return ((TextView) v.findViewById(id)).getText().toString();
    }

    void click(int id) {
        view(id).performClick();
        idle();
    }

    View row(int id, int pos) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    AlertDialog dialog() {
        return (AlertDialog) ShadowDialog.getLatestDialog();
    }

    void ok(AlertDialog d, String answer) {
        if (answer != null) ((EditText) shadowOf(d).getView()).setText(answer);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
    }

    String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    void levelUp() {
        g().levelMoney = g().levelMoneyMax - 1;
        click(R.id.clMain);
        assertTrue(view(R.id.llLevelUp).isSelected());
        click(R.id.llLevelUp);
    }

    @Test
    public void startShowsScreenAndDialogsOnceThenExits() {
        View s = view(R.id.clMain);
        assertEquals("PLN 1 1 zł/s", text(s, R.id.tvCurrency) + " " + text(s, R.id.tvLevel) + " " + text(s, R.id.tvPS));
        assertEquals(R.drawable.m_pln_1, shadowOf(((ImageView) view(R.id.ivCoin)).getDrawable()).getCreatedFromResId());
        assertTrue(((ViewGroup) view(R.id.adPlace)).getChildAt(0) instanceof AdView);
        assertEquals(a.getString(R.string.str_start), shadowOf(dialog()).getMessage());
        ok((AlertDialog) ShadowDialog.getShownDialogs().get(0), "");
        assertEquals(a.getString(R.string.str_year_bad), toast());
        ok(dialog(), "1990");
        assertEquals(1990, Ads.year);
        int shown = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        click(R.id.ibExit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tapAddsMoneyLevelAndFloatingText() {
        long money = g().money, level = g().levelMoney;
        ViewGroup main = (ViewGroup) view(R.id.clMain);
        int n = main.getChildCount();
        a.onTouch(main, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals("+1", ((TextView) main.getChildAt(n)).getText());
        click(R.id.clMain);
        assertEquals(money + 1, g().money);
        assertEquals(level + 1, g().levelMoney);
    }

    @Test
    public void tickPaysAndFastTappingRaisesDecayingBonus() {
        for (int i = 0; i < 50; i++) {
            if (i % 5 == 0) a.onTimeCLick();
            click(R.id.clMain);
        }
        a.onTimeCLick();
        assertEquals("x2", text(view(R.id.clMain), R.id.tvClickBonus));
        long money = g().money;
        a.onTimeCLick();
        assertEquals(money + 2, g().money);
        assertEquals(View.INVISIBLE, view(R.id.tvClickBonus).getVisibility());
    }

    @Test
    public void fullBarLevelsUpWithNewCoin() {
        g().level = 5;
        g().updateLevel();
        levelUp();
        long money = g().money;
        click(R.id.tvLevelUpBtnColect);
        assertEquals(money + 253, g().money);
        assertEquals(6, g().level);
        assertEquals(759, g().levelMoneyMax);
        assertEquals(R.drawable.m_pln_2, shadowOf(((ImageView) view(R.id.ivCoin)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void adTriplesLevelReward() {
        levelUp();
        click(R.id.tvLevelUpBtnAd);
        long money = g().money;
        click(R.id.tvLevelUpBtnColect);
        assertEquals(money + 150, g().money);
    }

    @Test
    public void upgradeRaisesClickAndCostAndShowsNext() {
        click(R.id.btn1);
        g().money = 100;
        row(R.id.rvUpd1, 0).performClick();
        assertEquals(85, g().money);
        assertEquals(2, g().moneyClick);
        assertEquals("17 zł", text(row(R.id.rvUpd1, 0), R.id.tvValue));
        row(R.id.rvUpd1, 1).performClick();
        assertEquals(85, g().money);
    }

    @Test
    public void boosterTabBuysValueAndTimes() {
        click(R.id.btn2);
        g().money = 1100;
        for (int i = 0; i < 3; i++) row(R.id.rvUpd2, i).performClick();
        assertEquals(0, g().money);
        assertArrayEquals(new long[]{3, 40, 40}, g().booster.val);
    }

    @Test
    public void boosterAdReadyRunAndEnd() {
        click(R.id.llBoster);
        a.update();
        assertEquals("x 2 0:30", text(a.llBooster, R.id.tvBosterValue) + " " + text(a.llBooster, R.id.tvBosterTime));
        click(R.id.llBoster);
        g().boosterClick = 3;
        g().moneyClick = 5;
        assertEquals(30, g().getMoneyClick());
        for (int i = 0; i < 30; i++) a.onTimeCLick();
        assertEquals(3, g().boosterStatus);
    }

    @Test
    public void robotClicksByItselfWhileRunning() throws Exception {
        click(R.id.llRobot);
        click(R.id.llRobot);
        a.onTimeCLick();
        long money = g().money;
        await(() -> g().money > money + 1);
        for (int i = 0; i < 30; i++) a.onTimeCLick();
        assertEquals(3, g().robotStatus);
    }

    @Test
    public void levelTenOpensNextCurrencyAndSwitchKeepsBoth() {
        g().level = 9;
        levelUp();
        assertEquals(View.VISIBLE, view(R.id.tvNextLevelEnabled).getVisibility());
        click(R.id.tvLevelUpBtnColect);
        long pln = g().money;
        row(R.id.rvCurr, 2).performClick();
        row(R.id.rvCurr, 1).performClick();
        assertEquals("eur", g().currency);
        assertEquals(0xFF1565C0, ((ColorDrawable) view(R.id.clMain).getBackground()).getColor());
        row(R.id.rvCurr, 0).performClick();
        assertEquals(pln, g().money);
    }

    void away(long seconds) {
        c.pause();
        a.getSharedPreferences("game", 0).edit().putLong("last", System.currentTimeMillis() - seconds * 1000).commit();
        c.resume();
    }

    @Test
    public void idleIncomeIsAFifthOfTheTimeCapped() {
        g().moneyClick = 10;
        away(3600);
        long money = g().money;
        click(R.id.tvLevelUpBtnColect);
        assertEquals(money + 7200, g().money);
        away(24 * 3600);
        assertEquals("41.2K", text(view(R.id.clLevelUp), R.id.tvLevelUpMoney));
    }

    @Test
    public void progressIsRestoredAfterRestart() {
        g().level = 3;
        g().lista.array[1].show = true;
        c.pause().stop().destroy();
        open();
        assertEquals("3", text(view(R.id.clMain), R.id.tvLevel));
        assertTrue(g().lista.array[1].show);
    }

    @Test
    public void topListRanksThePlayer() throws Exception {
        ScoreServer.scores.put("Rich", 1000000L);
        click(R.id.btnTop);
        assertEquals(Settings.user, ((EditText) view(R.id.etUser)).getText().toString());
        ((EditText) view(R.id.etUser)).setText("Tester");
        click(R.id.tvUserBtnOK);
        await(() -> Settings.pos == 2 && ((RecyclerView) view(R.id.rvTop)).getAdapter().getItemCount() == 2);
        assertEquals("1. Rich", text(row(R.id.rvTop, 0), R.id.tvName));
        assertEquals("2. Tester", text(view(R.id.clTop), R.id.tvUserPoz));
    }

    @Test
    public void shortNameIsRefused() {
        view(R.id.btnTop).performLongClick();
        ((EditText) view(R.id.etUser)).setText("Abcd");
        click(R.id.tvUserBtnOK);
        assertEquals(a.getString(R.string.no_user), toast());
        assertNull(Settings.user);
    }

    @Test
    public void friendIsAddedAndShownWithScore() throws Exception {
        ScoreServer.scores.put("Rich", 1000000L);
        click(R.id.btn4);
        click(R.id.btnAddFriend);
        ok(dialog(), " ");
        assertEquals(a.getString(R.string.no_friend), toast());
        click(R.id.btnAddFriend);
        ok(dialog(), "Rich");
        await(() -> ((RecyclerView) view(R.id.rvFriend)).getAdapter().getItemCount() == 1);
        assertEquals("1,000,000", text(row(R.id.rvFriend, 0), R.id.tvValue));
    }

    @Test
    public void offlineTopFriendsAndAdsShowTheError() {
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.btnTop, R.id.btn4, R.id.llBoster}) {
            ShadowToast.reset();
            click(id);
            assertEquals(a.getString(R.string.no_int), toast());
        }
        assertEquals(3, g().boosterStatus);
    }

    @Test
    public void offerLeadsToActionAndReward() {
        for (GameMessageInfo info : a.gameMessage.infos) info.enable = info.action == 1;
        for (int i = 0; i < 5000 && a.gameMessage.info == null; i++) a.gameMessage.update();
        g().money = 40;
        click(R.id.tvMessage);
        ok(dialog(), null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        a.gameMessageInfoTime -= 11000;
        c.pause().resume();
        assertEquals(80, g().money);
        assertFalse(a.gameMessage.infos[0].enable);
        a.onGameMessageClick(a.gameMessage.infos[3]);
        ok(dialog(), null);
        assertTrue(g().lista.array[0].cost < 15);
    }

    @Test
    public void dailyRewardOnceADayWithStreak() {
        SharedPreferences p = a.getSharedPreferences("nagroda", 0);
        click(R.id.tvNagroda);
        assertArrayEquals(new long[]{3, 40, 40}, g().booster.val);
        open();
        assertEquals(View.GONE, view(R.id.tvNagroda).getVisibility());
        p.edit().putLong("last", p.getLong("last", 0) - 1).commit();
        open();
        assertEquals(2, a.nagroda.day);
        p.edit().putLong("last", p.getLong("last", 0) - 2).commit();
        open();
        assertEquals(1, a.nagroda.day);
    }

    @Test
    public void soundSwitchMutesAndStaysOff() {
        click(R.id.btnSettings);
        ((Switch) shadowOf(dialog()).getView()).setChecked(false);
        assertTrue(MobileAds.muted);
        open();
        assertFalse(Play.Sound);
    }

    @Test
    public void numberAndTimeTexts() {
        assertEquals("999 1.2K 1.0M 1:05 1:02:05", Helper.value(999) + " " + Helper.value(1234) + " " + Helper.value(999999) + " " + Helper.czas(65) + " " + Helper.czas(3725));
    }
}
