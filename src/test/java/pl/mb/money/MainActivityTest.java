/*
 * Drives the activity through its views: open rebuilds it before each test, clicks are followed by
 * idle so queued main-thread work runs, and checks read the static Game state and screen texts.
 * The score server starts once for the class on port 8765; its scores map is static and never
 * cleared here, so names put by one test stay for later ones. Tests that wait on server answers
 * poll with await.
 */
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
        // Runs main-thread work queued during setup before the test body begins.
        idle();
    }

    void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    GameLevel g() {
        return Game.gameLevel;
    }

    String text(View v) {
        return ((TextView) v).getText().toString();
    }

    void click(int id) {
        a.findViewById(id).performClick();
        idle();
    }

    /**
     * Measuring and laying out at 1000 × 3000 px makes the recycler create holders for visible
     * rows; without a layout findViewHolderForAdapterPosition returns null.
     */
    View row(int id, int pos) {
        RecyclerView rv = a.findViewById(id);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        return rv.findViewHolderForAdapterPosition(pos).itemView;
    }

    /**
     * Counts every adapter row, laid out or not.
     */
    int rows(int id) {
        return ((RecyclerView) a.findViewById(id)).getAdapter().getItemCount();
    }

    /**
     * Presses OK on the newest open dialog, first typing answer into its EditText view unless
     * answer is null, for dialogs without a text field.
     */
    AlertDialog ok(String answer) {
        AlertDialog d = null;
        // Later dialogs overwrite earlier ones, so d ends as the most recently shown one still
        // open.
        for (android.app.Dialog shown : ShadowDialog.getShownDialogs()) if (shown.isShowing()) d = (AlertDialog) shown;
        if (answer != null) ((EditText) shadowOf(d).getView()).setText(answer);
        d.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        return d;
    }

    void toast(int id) {
        assertEquals(a.getString(id), ShadowToast.getTextOfLatestToast());
    }

    /**
     * Polls up to 100 times at 50 ms, about 5 s, idling each time so work posted back to the main
     * thread runs; the final assert fails if the condition never held.
     */
    void await(BooleanSupplier done) throws Exception {
        for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
            Thread.sleep(50);
            idle();
        }
        assertTrue(done.getAsBoolean());
    }

    int coin() {
        // Gives the resource id the coin image came from, to compare with R.drawable ids.
        return shadowOf(a.ivCoin.getDrawable()).getCreatedFromResId();
    }

    /**
     * One short of the bar's maximum, so one tap of value 1 fills it and the level-up button must
     * be selected.
     */
    void levelUp() {
        g().levelMoney = g().levelMoneyMax - 1;
        click(R.id.clMain);
        assertTrue(a.llLevelUp.isSelected());
        click(R.id.llLevelUp);
    }

    @Test
    public void startShowsScreenAndDialogsOnceThenExits() {
        assertEquals("PLN 1 1 zł/s", text(a.tvCurrency) + " " + text(a.tvLevel) + " " + text(a.tvMoneyPs));
        assertEquals(R.drawable.m_pln_1, coin());
        assertTrue(((ViewGroup) a.findViewById(R.id.adPlace)).getChildAt(0) instanceof AdView);
        // The first dialog shows str_start; an empty year is refused with str_year_bad, then 1990
        // is accepted.
        assertEquals(a.getString(R.string.str_start), shadowOf(ok(null)).getMessage());
        ok("");
        toast(R.string.str_year_bad);
        ok("1990");
        // The shown-dialog count must not grow on reopening, so the start dialogs appear once.
        int shown = ShadowDialog.getShownDialogs().size();
        open();
        assertEquals(shown, ShadowDialog.getShownDialogs().size());
        click(R.id.ibExit);
        assertTrue(a.isFinishing());
    }

    @Test
    public void tapAddsMoneyLevelAndFloatingText() {
        long money = g().money, level = g().levelMoney;
        // Money must rise by only 1 across this touch and the click, so the touch adds just the
        // floating "+1" as clMain's newest child.
        a.onTouch(a.clMain, MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0));
        assertEquals("+1", text(a.clMain.getChildAt(a.clMain.getChildCount() - 1)));
        click(R.id.clMain);
        assertEquals(money + 1, g().money);
        assertEquals(level + 1, g().levelMoney);
    }

    @Test
    public void tickPaysAndFastTappingRaisesDecayingBonus() {
        // 51 steps: i = 0, 5, …, 50 are 11 ticks, the other 40 are taps, four between ticks, which
        // must raise the bonus to x2.
        for (int i = 0; i < 51; i++) {
            if (i % 5 == 0) a.onTimeCLick();
            else click(R.id.clMain);
        }
        assertEquals("x2", text(a.tvClickBonus));
        long money = g().money;
        // One more tick must pay exactly 2 and hide the bonus text.
        a.onTimeCLick();
        assertEquals(money + 2, g().money);
        assertEquals(View.INVISIBLE, a.tvClickBonus.getVisibility());
    }

    @Test
    public void fullBarLevelsUpWithNewCoin() {
        g().level = 5;
        // updateLevel follows the direct level change so values derived from level match level 5.
        g().updateLevel();
        levelUp();
        long money = g().money;
        click(R.id.tvLevelUpBtnColect);
        // Collecting at level 6 must pay 253 and set the next bar to 759.
        assertEquals(money + 253, g().money);
        assertEquals(759, g().levelMoneyMax);
        assertEquals("6", text(a.tvLevel));
        assertEquals(R.drawable.m_pln_2, coin());
    }

    @Test
    public void adTriplesLevelReward() {
        levelUp();
        // The ad button must turn the level reward into 150.
        click(R.id.tvLevelUpBtnAd);
        assertEquals("150", text(a.tvLevelUpMoney));
    }

    @Test
    public void upgradeRaisesClickAndCostAndShowsNext() {
        g().money = 100;
        click(R.id.btn1);
        // With 100 money the first row costs 15 (100 → 85), raises moneyClick to 2, reprices to 17
        // zł and reveals a second row; tapping that row with 85 must buy nothing.
        row(R.id.rvUpd1, 0).performClick();
        assertEquals(85, g().money);
        assertEquals(2, g().moneyClick);
        assertEquals("17 zł", text(row(R.id.rvUpd1, 0).findViewById(R.id.tvValue)));
        assertEquals(2, rows(R.id.rvUpd1));
        row(R.id.rvUpd1, 1).performClick();
        assertEquals(85, g().money);
    }

    @Test
    public void boosterTabBuysValueAndTimes() {
        g().money = 1100;
        click(R.id.btn2);
        // Buying all three rows with exactly 1100 must leave 0 and set booster values 3, 40, 40.
        for (int i = 0; i < 3; i++) row(R.id.rvUpd2, i).performClick();
        assertEquals(0, g().money);
        assertArrayEquals(new long[]{3, 40, 40}, g().booster.val);
    }

    @Test
    public void boosterAdReadyRunAndEnd() {
        // The first click readies the booster, shown after update as x 2 for 0:30; the second
        // starts it.
        click(R.id.llBoster);
        a.update();
        assertEquals("x 2 0:30", text(a.tvBosterValue) + " " + text(a.tvBosterTime));
        click(R.id.llBoster);
        g().boosterClick = 3;
        g().moneyClick = 5;
        // With boosterClick 3 and moneyClick 5, a running booster must make a click worth 30.
        assertEquals(30, g().getMoneyClick());
        // 30 ticks use up the 0:30 run, after which boosterStatus must be 3.
        for (int i = 0; i < 30; i++) a.onTimeCLick();
        assertEquals(3, g().boosterStatus);
    }

    @Test
    public void robotClicksByItselfWhileRunning() throws Exception {
        // Two clicks get the robot running; after one tick money must rise by more than 1 without
        // any tap.
        click(R.id.llRobot);
        click(R.id.llRobot);
        a.onTimeCLick();
        long money = g().money;
        await(() -> g().money > money + 1);
        c.pause().stop().destroy();
        // The 300 ms wait lets clicks already under way land; money must then stay put through 600
        // ms, more than two 250 ms robot ticks.
        Thread.sleep(300);
        idle();
        long left = g().money;
        Thread.sleep(600);
        idle();
        assertEquals(left, g().money);
        // 30 ticks must run the robot out, leaving robotStatus 3.
        for (int i = 0; i < 30; i++) a.onTimeCLick();
        assertEquals(3, g().robotStatus);
    }

    @Test
    public void levelTenOpensNextCurrencyAndSwitchKeepsBoth() {
        g().level = 9;
        levelUp();
        // Reaching level 10 must show that the next currency is open.
        assertEquals(View.VISIBLE, a.tvNextLevelEnabled.getVisibility());
        click(R.id.tvLevelUpBtnColect);
        long pln = g().money;
        row(R.id.rvCurr, 2).performClick();
        // Row 1 must switch to EUR on a 0xFF1565C0 background, and row 0 back to PLN with the
        // balance held before switching.
        row(R.id.rvCurr, 1).performClick();
        assertEquals("EUR", text(a.tvCurrency));
        assertEquals(0xFF1565C0, ((ColorDrawable) a.clMain.getBackground()).getColor());
        row(R.id.rvCurr, 0).performClick();
        assertEquals(pln, g().money);
    }

    /**
     * Moves the stored "last" time of the "game" preferences back by seconds while paused, so
     * resume sees that much time away; commit writes at once, so resume reads the new value.
     */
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
        // With moneyClick 10 an hour away must pay 7200; a full day must offer 41.2K, far below 24
        // × 7200 = 172.8K.
        assertEquals(money + 7200, g().money);
        away(24 * 3600);
        assertEquals("41.2K", text(a.tvLevelUpMoney));
    }

    @Test
    public void progressIsRestoredAfterRestart() {
        g().level = 3;
        g().lista.array[1].show = true;
        // Destroying and reopening must bring back the level and the row's show flag, so both are
        // saved and reloaded.
        c.pause().stop().destroy();
        open();
        assertEquals("3", text(a.tvLevel));
        assertTrue(g().lista.array[1].show);
    }

    @Test
    public void topListRanksThePlayer() throws Exception {
        // With Rich at 1,000,000 stored first, the player must rank 2nd.
        ScoreServer.scores.put("Rich", 1000000L);
        click(R.id.btnTop);
        // The name box is prefilled with "Player" and digits.
        assertTrue(a.etUser.getText().toString().matches("Player\\d+"));
        a.etUser.setText("Tester");
        click(R.id.tvUserBtnOK);
        // Waits for both the rank and the two rows the server returns.
        await(() -> Settings.pos == 2 && rows(R.id.rvTop) == 2);
        assertEquals("1. Rich", text(row(R.id.rvTop, 0).findViewById(R.id.tvName)));
        assertEquals("2. Tester", text(a.tvUserPos));
    }

    @Test
    public void shortNameIsRefused() {
        // A long click also opens name entry; the four-letter name Abcd must be refused with
        // no_user, leaving Settings.user null.
        a.findViewById(R.id.btnTop).performLongClick();
        a.etUser.setText("Abcd");
        click(R.id.tvUserBtnOK);
        toast(R.string.no_user);
        assertNull(Settings.user);
    }

    @Test
    public void friendIsAddedAndShownWithScore() throws Exception {
        ScoreServer.scores.put("Rich", 1000000L);
        click(R.id.btn4);
        click(R.id.btnAddFriend);
        // A blank name must be refused with no_friend before Rich is added and shown as 1,000,000.
        ok(" ");
        toast(R.string.no_friend);
        click(R.id.btnAddFriend);
        ok("Rich");
        await(() -> rows(R.id.rvFriend) == 1);
        assertEquals("1,000,000", text(row(R.id.rvFriend, 0).findViewById(R.id.tvValue)));
    }

    @Test
    public void offlineTopFriendsAndAdsShowTheError() {
        // With no active network, the top list, friends and booster must each show no_int; the
        // toast reset makes each check see only its own click, and the booster must end in status
        // 3.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        for (int id : new int[]{R.id.btnTop, R.id.btn4, R.id.llBoster}) {
            ShadowToast.reset();
            click(id);
            toast(R.string.no_int);
        }
        assertEquals(3, g().boosterStatus);
    }

    @Test
    public void offerLeadsToActionAndReward() {
        // Only offer 1 stays enabled, so a start needs a 1 in 300 draw and then index 0, 1 in 1500
        // per call; 50,000 calls make a miss about e^-33.
        for (GameMessageInfo info : a.gameMessage.infos) info.enable = info.action == 1;
        for (int i = 0; i < 50000 && a.gameMessage.info == null; i++) a.gameMessage.update();
        assertTrue(a.findViewById(R.id.tvMessage).isShown());
        g().money = 40;
        // Tapping the offer and confirming it must open an ACTION_VIEW intent.
        click(R.id.tvMessage);
        ok(null);
        assertEquals(Intent.ACTION_VIEW, shadowOf(a).getNextStartedActivity().getAction());
        // Moving gameMessageInfoTime 11 s back before pause and resume must pay offer 1: money 40
        // → 80, with the offer disabled.
        a.gameMessageInfoTime -= 11000;
        c.pause().resume();
        assertEquals(80, g().money);
        assertFalse(a.gameMessage.infos[0].enable);
        // Offer 4 confirmed online must lower the first upgrade's cost below 15.
        a.onGameMessageClick(a.gameMessage.infos[3]);
        ok(null);
        long cost = g().lista.array[0].cost;
        assertTrue(cost < 15);
        // Offline, confirming offer 4 again and returning must leave that cost unchanged.
        shadowOf((ConnectivityManager) a.getSystemService(Context.CONNECTIVITY_SERVICE)).setActiveNetworkInfo(null);
        a.onGameMessageClick(a.gameMessage.infos[3]);
        ok(null);
        a.gameMessageInfoTime -= 11000;
        c.pause().resume();
        assertEquals(cost, g().lista.array[0].cost);
    }

    @Test
    public void dailyRewardOnceADayWithStreak() {
        SharedPreferences p = a.getSharedPreferences("nagroda", 0);
        // Claiming must give booster values 3, 40, 40, and a same-day reopen must hide the reward.
        click(R.id.tvNagroda);
        assertArrayEquals(new long[]{3, 40, 40}, g().booster.val);
        open();
        assertEquals(View.GONE, a.findViewById(R.id.tvNagroda).getVisibility());
        // last moved to yesterday gives day = 1 + 1 = 2; two more days back, last is three days
        // ago, so the streak restarts at 1.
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
        ((Switch) shadowOf((AlertDialog) ShadowDialog.getLatestDialog()).getView()).setChecked(false);
        assertTrue(MobileAds.muted);
        open();
        assertFalse(Play.Sound);
    }

    @Test
    public void numberAndTimeTexts() {
        // 999 stays as is, 1234 is 1.2K, 999999 rounds up to 1.0M, 65 s is 1:05 and 3725 s is
        // 1:02:05.
        assertEquals("999 1.2K 1.0M 1:05 1:02:05", Helper.value(999) + " " + Helper.value(1234) + " " + Helper.value(999999) + " " + Helper.czas(65) + " " + Helper.czas(3725));
    }
}
