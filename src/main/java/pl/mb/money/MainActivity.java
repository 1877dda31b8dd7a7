/*
 * Runs the main screen of a clicker game: it binds the views, registers itself as listener for the
 * timer, robot, ads, top list, friend list, game messages and daily reward, and draws the static
 * state held in Game.gameLevel onto the screen. Money comes in through click(), which the timer
 * callback, the robot callback and taps on the main area all call; update() then redraws labels,
 * progress bars and the booster and robot tiles from that state. Panels are ConstraintLayouts
 * shown or hidden by visibility, and each tab button and topList() hide the other list panels
 * before toggling their own. The addLevelMoney field carries a pending payout between the level-up
 * panel, offline earnings, the ad reward and the collect button. Game state is loaded in onCreate
 * and onResume and saved in onPause, so Game.load has to run before anything reads Game.gameLevel.
 */
package pl.mb.money;

import android.content.Context;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.ads.MobileAds;

import java.util.Calendar;
import java.util.Random;

import pl.mb.money.config.Config;
import pl.mb.money.data.Ads;
import pl.mb.money.data.AdsListener;
import pl.mb.money.data.Anim;
import pl.mb.money.data.BoosterAdapter;
import pl.mb.money.data.CurrencyAdapter;
import pl.mb.money.data.CurrencyAdapterListener;
import pl.mb.money.data.Czas;
import pl.mb.money.data.CzasListener;
import pl.mb.money.data.Game;
import pl.mb.money.data.GameLevel;
import pl.mb.money.data.Helper;
import pl.mb.money.data.Stoper;
import pl.mb.money.data.TextClickerShow;
import pl.mb.money.data.UpdateAdapter;
import pl.mb.money.data.UpdateAdapterListener;
import pl.mb.money.data.UpdateItem;
import pl.mb.money.data.friend.FriendAdapter;
import pl.mb.money.data.friend.FriendAddDialog;
import pl.mb.money.data.friend.FriendList;
import pl.mb.money.data.friend.FriendListListener;
import pl.mb.money.data.top.Settings;
import pl.mb.money.data.top.TopAdapter;
import pl.mb.money.data.top.TopList;
import pl.mb.money.data.top.TopListListener;
import pl.mb.money.data.top.WrapContentLinearLayoutManager;
import pl.mb.money.media.GameAction;
import pl.mb.money.media.GameDialog;
import pl.mb.money.media.GameDialogListener;
import pl.mb.money.media.GameMessage;
import pl.mb.money.media.GameMessageInfo;
import pl.mb.money.media.GameMessageListener;
import pl.mb.money.media.NagrodaDzienna;
import pl.mb.money.media.NagrodaDziennaListener;
import pl.mb.money.media.Play;
import pl.mb.money.media.Robot;
import pl.mb.money.media.RobotListener;

/**
 * Handles every screen callback in one place, so onClick tells the source apart by view id and the
 * listener methods share the fields below as state.
 */
public class MainActivity extends AppCompatActivity
        implements View.OnClickListener, UpdateAdapterListener, CzasListener,
        View.OnTouchListener, AdsListener, TopListListener, RobotListener, CurrencyAdapterListener,
        GameDialogListener, GameMessageListener, FriendListListener, NagrodaDziennaListener {

    //pola
    TextView tvMoneyPs, tvLevel, tvMoney, tvNextLevel, tvNextLevelEnabled, tvLevelUpMoney, tvLevelUpBtnColect, tvLevelUpBtnAd, tvBosterTime, tvBosterValue,
            tvRobotTime, tvClickBonus, tvCurrency,tvUserPos,tvUserScore;
    ImageView ivCoin,ivRobot;
    /**
     * Holds the four bottom tab buttons by index; onClick matches indexes 0, 1 and 3, and index 2
     * is created disabled.
     */
    ImageView[] btn;
    ProgressBar pbLevel, pbBooster, pbRobot,pbClickBonus;
    ConstraintLayout clUpd1,clUpd2,clLevelUp,clTop,clUser,clMain,clFriend;
    ConstraintLayout clBack,clCurr;
    LinearLayout llBooster, llLevelUp,llBottom,llRobot;
    EditText etUser;

    /**
     * Rebuilt by updateGameLevel() each time the currency changes, so any reference kept elsewhere
     * can point at the adapter of the previous level.
     */
    UpdateAdapter adapter;
    BoosterAdapter boosterAdapter;
    TopAdapter topAdapter;
    FriendAdapter friendAdapter;
    Czas czas;
    Stoper stoper;

    /**
     * Shared by the booster, robot, level-up and game-message flows; Game.adsClickType records
     * which of them asked for the ad, so onAdsReward knows what to grant.
     */
    Ads ads;
    TextClickerShow textClickerShow;

    /**
     * Set when an ad is shown and read in onResume, so coming back from an ad does not trigger the
     * offline-earnings panel; onResume clears it again.
     */
    boolean adShow = false;
    /**
     * Pending payout shown on the level-up panel: half the level target on level-up, offline
     * earnings on resume, tripled by an ad reward, and added to money by the collect button.
     */
    long addLevelMoney;
    Robot robot;
    CurrencyAdapter currencyAdapter;
    GameDialog gameDialog;
    GameMessage gameMessage;
    GameMessageInfo gameMessageInfo;
    /**
     * Wall-clock millis of the game-dialog click that stored gameMessageInfo; onResume compares
     * against it before paying the reward.
     */
    long gameMessageInfoTime;
    NagrodaDzienna nagroda;

    /**
     * Counts clicks since the last timer tick; onTimeCLick reads it to grow or decay the click
     * combo and then resets it to 0.
     */
    int cSec = 0;


    /**
     * Order matters here: Config and Helper are set up first, Game.init/Game.load must come before
     * updateGameLevel() and update(), and Settings.load must come before Settings.bestScore is
     * written.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        hideSystemUI();

        // Reads the stored configuration before any game data is loaded.
        Config cfg = new Config(this);
        cfg.get();

        findViewById(R.id.ibExit).setOnClickListener(this);

        Helper.init(this);

        tvMoneyPs = findViewById(R.id.tvPS);
        tvLevel = findViewById(R.id.tvLevel);
        pbLevel = findViewById(R.id.pbLevel);
        pbBooster = findViewById(R.id.pbBooster);
        pbClickBonus = findViewById(R.id.pbClickBonus);
        tvClickBonus = findViewById(R.id.tvClickBonus);

        llBottom = findViewById(R.id.linearLayout2);

        llBooster = findViewById(R.id.llBoster);
        llBooster.setOnClickListener(this);

        tvBosterTime = findViewById(R.id.tvBosterTime);
        tvBosterValue = findViewById(R.id.tvBosterValue);

        llLevelUp = findViewById(R.id.llLevelUp);
        llLevelUp.setOnClickListener(this);

        tvMoney = findViewById(R.id.tvMoney);
        clBack = findViewById(R.id.linearLayout4);

        clLevelUp = findViewById(R.id.clLevelUp);
        clLevelUp.setOnClickListener(this);
        tvNextLevel = findViewById(R.id.tvNextLevel);
        tvNextLevelEnabled = findViewById(R.id.tvNextLevelEnabled);
        tvLevelUpMoney = findViewById(R.id.tvLevelUpMoney);

        tvLevelUpBtnColect = findViewById(R.id.tvLevelUpBtnColect);
        tvLevelUpBtnColect.setOnClickListener(this);
        tvLevelUpBtnAd = findViewById(R.id.tvLevelUpBtnAd);
        tvLevelUpBtnAd.setOnClickListener(this);

        tvCurrency = findViewById(R.id.tvCurrency);

        llRobot = findViewById(R.id.llRobot);
        llRobot.setOnClickListener(this);

        tvRobotTime = findViewById(R.id.tvRobotTime);
        pbRobot = findViewById(R.id.pbRobot);
        ivRobot = findViewById(R.id.ivRobot);


        ivCoin = findViewById(R.id.ivCoin);


        // Tab buttons are kept in an array so onClick can compare v.getId() against
        // btn[i].getId().
        btn = new ImageView[4];
        btn[0] = findViewById(R.id.btn1);
        btn[0].setOnClickListener(this);
        btn[1] = findViewById(R.id.btn2);
        btn[1].setOnClickListener(this);
        btn[2] = findViewById(R.id.btn3);
        btn[2].setEnabled(false);
        btn[2].setOnClickListener(this);
        btn[3] = findViewById(R.id.btn4);
        btn[3].setEnabled(true);
        btn[3].setOnClickListener(this);

        ImageView btnSettings = findViewById(R.id.btnSettings);
        btnSettings.setEnabled(true);
        btnSettings.setOnClickListener(this);

        ImageView btnAddFriend = findViewById(R.id.btnAddFriend);
        btnAddFriend.setEnabled(true);
        btnAddFriend.setOnClickListener(this);

        ImageView btnFriendRefresh = findViewById(R.id.btnFriendRefresh);
        btnFriendRefresh.setEnabled(true);
        btnFriendRefresh.setOnClickListener(this);

        ImageView btnTop = findViewById(R.id.btnTop);
        btnTop.setOnClickListener(this);
        btnTop.setLongClickable(true);
        // A long press on the top-list button opens the user-name editor; returning true consumes
        // it, so no ordinary click follows.
        btnTop.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                editUser();
                return true;
            }
        });

        ImageView btnCurr = findViewById(R.id.btnCur);
        btnCurr.setOnClickListener(this);

        clMain = findViewById(R.id.clMain);

        // Clicks on clMain match no branch in onClick and fall through to click(true), which makes
        // the background the tap area.
        clMain.setOnClickListener(this);
        // onTouch only draws the floating "+amount" at the finger and returns false, so the same
        // tap still reaches onClick and pays out.
        clMain.setOnTouchListener(this);

        clUpd1 = findViewById(R.id.clUpd1);
        clUpd1.setOnClickListener(this);
        clUpd2 = findViewById(R.id.clUpd2);
        clUpd2.setOnClickListener(this);

        clTop = findViewById(R.id.clTop);
        clTop.setOnClickListener(this);

        clCurr = findViewById(R.id.clCurr);
        clCurr.setOnClickListener(this);

        clUser = findViewById(R.id.clUser);

        etUser = findViewById(R.id.etUser);

        tvUserScore = findViewById(R.id.tvUserScore);

        TextView tvUserBtnOK = findViewById(R.id.tvUserBtnOK);
        tvUserBtnOK.setClickable(true);
        tvUserBtnOK.setOnClickListener(this);

        tvUserPos = findViewById(R.id.tvUserPoz);
        LinearLayout llUserPos = findViewById(R.id.llUserPos);
        llUserPos.setOnClickListener(this);

        clFriend = findViewById(R.id.clFriend);

        // Game messages are loaded and drawn before Game is loaded; they are drawn again through
        // onGameMessageUpdate.
        gameMessage = new GameMessage(this,this);
        gameMessage.load();
        gameMessage.updateView();

        // Game.init then Game.load fill Game.gameLevel and Game.gameLevels, which
        // updateGameLevel() and update() below read straight away.
        Game.init();
        Game.load(this);
        Play.load(this);

        topAdapter = new TopAdapter(this);
        RecyclerView rvTop = findViewById(R.id.rvTop);
        rvTop.setAdapter(topAdapter);
        rvTop.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));

        // Builds the adapters and colours first, then update() fills in the numbers.
        updateGameLevel();
        update();

        // Czas and Robot get this activity as listener and call back onTimeCLick and
        // onRobotExecute; onDestroy stops both, together with the stoper.
        czas = new Czas(this);
        czas.start();
        robot = new Robot(this);
        robot.start();
        stoper = new Stoper();


        //animacaB
        Anim.rotate(findViewById(R.id.ivBack));


        textClickerShow = new TextClickerShow(this);


        // Ad sound follows the game's own sound setting.
        MobileAds.initialize(this);
        MobileAds.setAppMuted(!Play.Sound);


        Ads.init();
        ads = new Ads(this, this);
        // A zero Ads.year, left after Ads.init(), opens QuestionDialog.
        if (Ads.year == 0) {
            QuestionDialog.show(this);
        }

        //top lista
        Settings.load(this);

        TopList topList = TopList.getInstance();
        topList.load(this);
        topList.setListener(this);

        // Seeds bestScore with the current score, so topList() later resubmits only if the score
        // has changed since start or the user has no position yet.
        Settings.bestScore = Game.getScore();
        // On an empty stored top list, runs the same two calls topList() makes, 2 before 1.
        if (topList.size() == 0) {
            topList.execute(MainActivity.this, 2);
            topList.execute(MainActivity.this, 1);
        }
        //znajomi
        FriendList friendList = FriendList.getInstance();
        // The listener is set before load so a completed load can reach onFriendListDownloaded.
        friendList.setListener(this);
        friendList.load(this);

        //rv
        friendAdapter = new FriendAdapter(this);
        RecyclerView rvFriend = findViewById(R.id.rvFriend);
        rvFriend.setAdapter(friendAdapter);
        rvFriend.setLayoutManager(new WrapContentLinearLayoutManager(this, RecyclerView.VERTICAL, false));


        // Shows the start info dialog, keyed "start".
        InfoDialog.show(this, getString(R.string.str_start), "start");

        gameDialog = new GameDialog();
        gameDialog.init(this, this);

        LinearLayout adPlace = findViewById(R.id.adPlace);
        // The banner goes into the adPlace layout through the same Ads instance used for rewarded
        // ads.
        ads.addBaner(adPlace);

        // The daily reward gets this activity as listener; its click comes back in
        // onNagrodaDziennaClick.
        nagroda = new NagrodaDzienna(this,this);
        nagroda.load();

    }


    /**
     * Asks for sticky-free immersive full screen, hiding the status and navigation bars while the
     * layout keeps its full-screen size.
     */
    private void hideSystemUI() {
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_IMMERSIVE
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN);
    }

    /**
     * Rebinds the three lists and the theme to whatever Game.gameLevel is now; it is called on
     * start and after each currency change, because the lists come from the current level.
     */
    public void updateGameLevel() {    //tworzenie ekranu
        //adaper
        adapter = new UpdateAdapter(Game.gameLevel.lista);
        RecyclerView rv = findViewById(R.id.rvUpd1);
        rv.setAdapter(adapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // Turning off the item animator stops rows from flashing when update(-1) or updateAll()
        // refreshes them often.
        rv.setItemAnimator(null);

        //bosstert adapter
        boosterAdapter = new BoosterAdapter(Game.gameLevel.booster);
        rv = findViewById(R.id.rvUpd2);
        rv.setAdapter(boosterAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(null);

        //currency adapter
        currencyAdapter = new CurrencyAdapter(Game.gameLevels);
        // Currency picks come back through onCurrencyChange.
        currencyAdapter.setListener(this);
        rv = findViewById(R.id.rvCurr);
        rv.setAdapter(currencyAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setItemAnimator(null);

        //waluta
        tvCurrency.setText(Game.gameLevel.currency.toUpperCase());

        //obraz
        updateCoinView(this);

        //kolor
        clMain.setBackgroundColor(Game.gameLevel.color);
        // The level colour is applied to all three background layers so they match.
        llBottom.setBackgroundColor(Game.gameLevel.color);
        clBack.setBackgroundColor(Game.gameLevel.color);
    }

    /**
     * Redraws every live number from Game.gameLevel and also latches the level-up state, so it
     * must run after any change to money, levelMoney or the booster and robot status.
     */
    public void update() {
        // The per-second label uses the current per-click value formatted with the level's
        // currency pattern.
        String str = String.format(Game.gameLevel.str_wal, Helper.value(Game.gameLevel.getMoneyClick()));

        tvMoneyPs.setText(str + "/s");
        tvMoney.setText(String.format(Game.gameLevel.str_wal, Helper.value(Game.gameLevel.money)));
        tvLevel.setText("" + Game.gameLevel.level);


        //level pb
        int newLevel = Math.round(((float) Game.gameLevel.levelMoney / (float) Game.gameLevel.levelMoneyMax) * 100);
        // Progress is a percentage of levelMoney over levelMoneyMax, e.g. 750/1000 gives 75, and
        // 1200/1000 gives 120, which is capped to 100 here.
        if (newLevel > 100) newLevel = 100;
        pbLevel.setProgress(newLevel);
        pbLevel.setMax(100);

        //nastepny level
        if (newLevel == 100) {
            // The nextLevel flag makes this run once per level: it selects the level-up tile,
            // hides the upgrade panel and plays the sound, and click() stops adding to levelMoney
            // while the flag is set.
            if (Game.gameLevel.nextLevel == false) {
                Game.gameLevel.nextLevel = true;

                llLevelUp.setSelected(true);
                clUpd1.setVisibility(View.GONE);

                Play.play(this, R.raw.level_up);
            }
        }

        //boosterPb odswierzanie
        if (Game.gameLevel.boosterStatus == 1) {
            //aktywny pobaner
            pbBooster.setVisibility(View.INVISIBLE);

            // Status 1: bar hidden, tile selected and enabled, showing the booster multiplier and
            // its stored time; onClick then starts the booster.
            llBooster.setSelected(true);
            llBooster.setEnabled(true);

            tvBosterValue.setText("x " + ((int) Game.gameLevel.booster.getValue()));
            tvBosterTime.setText("" + Helper.czas(Game.gameLevel.booster.getTime()));
            tvBosterValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0);
        } else {
            //odlewanie
            pbBooster.setVisibility(View.VISIBLE);
            // The bar shows boosterNowTime out of boosterNowMax while the booster is not at status
            // 1.
            pbBooster.setMax(Game.gameLevel.boosterNowMax);
            pbBooster.setProgress(Game.gameLevel.boosterNowTime);

            // Status 2 disables the tile with a clock icon; any other status enables it with an ad
            // icon, and onClick loads an ad for status 3.
            if(Game.gameLevel.boosterStatus == 2) {
                //za mala kasa
                llBooster.setEnabled(false);
                tvBosterValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_time, 0, 0, 0);
            }else {
                //mozna uruchomic
                llBooster.setEnabled(true);
                tvBosterValue.setCompoundDrawablesWithIntrinsicBounds(R.drawable.ic_ad, 0, 0, 0);
            }
            llBooster.setSelected(false);
            tvBosterTime.setText("" + Helper.czas(Game.gameLevel.boosterNowTime));
        }

        //robot
        if (Game.gameLevel.robotStatus == 1) {
            //wlaczony
            pbRobot.setVisibility(View.INVISIBLE);

            llRobot.setEnabled(true);
            llRobot.setSelected(true);
            tvRobotTime.setText("" + Helper.czas(Game.gameLevel.booster.getRobot()));
            ivRobot.setImageResource(R.drawable.ic_auto);
        } else {
            //wylaczony
            pbRobot.setVisibility(View.VISIBLE);
            // Outside status 1 the robot bar shows robotNowTime out of robotMaxTime.
            pbRobot.setMax(Game.gameLevel.robotMaxTime);
            pbRobot.setProgress(Game.gameLevel.robotNowTime);

            // Status 2 is the state in which onRobotExecute makes clicks, so the tile is disabled
            // and shows the auto icon; other statuses show the ad icon and can be tapped.
            if(Game.gameLevel.robotStatus == 2) {
                //za mala musza
                llRobot.setEnabled(false);
                ivRobot.setImageResource(R.drawable.ic_auto);
            }else {
                //mozna otoworzyc
                llRobot.setEnabled(true);
                ivRobot.setImageResource(R.drawable.ic_ad);
            }
            llRobot.setSelected(false);
            tvRobotTime.setText("" + Helper.czas(Game.gameLevel.robotNowTime));
        }

    }

    /**
     * Picks the coin image by name from the level's currency and its highest denomination.
     */
    public void updateCoinView(Context context) {   //aktualizacja obrazka
        int x = Game.gameLevel.maxMoney();
        // For example currency "x" with maxMoney() 5 looks up drawable "m_x_5".
        String res = "m_" + Game.gameLevel.currency + "_" + x;
        int id = context.getResources().getIdentifier(res, "drawable", context.getPackageName());
        // Sets the image only when the lookup result is not -1.
        if (id != -1) {
            ivCoin.setImageResource(id);
        }
    }

    /**
     * Dispatches every registered click by view id; the first matching branch wins, and unmatched
     * views end in click(true).
     */
    @Override
    public void onClick(View v) {
        // Tab 1 hides the other panels and toggles the upgrade panel, refreshing all rows before
        // showing it.
        if (v.getId() == btn[0].getId()) {
            //tab1
            clUpd2.setVisibility(View.INVISIBLE);
            clTop.setVisibility(View.INVISIBLE);
            clCurr.setVisibility(View.INVISIBLE);
            clFriend.setVisibility(View.INVISIBLE);

            // update(-1) refreshes the rows so costs and states are current when the panel opens.
            if (clUpd1.getVisibility() != View.VISIBLE) {
                adapter.update(-1);
                clUpd1.setVisibility(View.VISIBLE);
            } else {
                clUpd1.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == btn[1].getId()) {
            //tab2
            clUpd1.setVisibility(View.INVISIBLE);
            clTop.setVisibility(View.INVISIBLE);
            clCurr.setVisibility(View.INVISIBLE);
            clFriend.setVisibility(View.INVISIBLE);

            if (clUpd2.getVisibility() != View.VISIBLE) {
                boosterAdapter.update(-1);
                clUpd2.setVisibility(View.VISIBLE);
            } else {
                clUpd2.setVisibility(View.INVISIBLE);
            }

        } else if (v.getId() == R.id.btnCur) {
            //currency
            clUpd1.setVisibility(View.INVISIBLE);
            clUpd2.setVisibility(View.INVISIBLE);
            clTop.setVisibility(View.INVISIBLE);
            clFriend.setVisibility(View.INVISIBLE);


            if (clCurr.getVisibility() != View.VISIBLE) {
                clCurr.setVisibility(View.VISIBLE);
            } else {
                clCurr.setVisibility(View.INVISIBLE);
            }
        } else if (v.getId() == llBooster.getId()) {
            //kliknieto pb
            if (Game.gameLevel.boosterStatus == 1) {
                //wystarczajca ilosc
                Game.gameLevel.boosterStart();
            }else if(Game.gameLevel.boosterStatus == 3){
                //aktywuj reklame
                Game.adsClickType = 1;
                // Game.adsClickType is set before loading so onAdsReward can turn the reward into
                // booster status 1.
                ads.load();
            }
        } else if (v.getId() == llRobot.getId()) {
            // Same scheme as the booster: status 1 starts the robot, status 3 loads an ad with
            // adsClickType 2, and status 2 does nothing.
            if (Game.gameLevel.robotStatus == 1) {
                //wystarczajca ilosc
                Game.gameLevel.robotStart();
            }else if(Game.gameLevel.robotStatus == 3){
                //aktywuj reklamw
                Game.adsClickType = 2;
                ads.load();
            }
        } else if (v.getId() == R.id.clUpd1) {
            clUpd1.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.clUpd2) {
            clUpd2.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.clTop) {
            clTop.setVisibility(View.INVISIBLE);
        } else if (v.getId() == R.id.clCurr) {
            clCurr.setVisibility(View.INVISIBLE);
        } else if (v.getId() == llLevelUp.getId()) {
            //level button click
            if (llLevelUp.isSelected() == true) {

                // The level-up bonus is half the level target, e.g. levelMoneyMax 1000 gives 500;
                // an ad can later make it 1500.
                addLevelMoney = Game.gameLevel.levelMoneyMax / 2;
                llLevelUp.setSelected(false);
                tvLevelUpMoney.setText(String.format(Game.gameLevel.str_wal, Helper.value(addLevelMoney)));
                tvLevelUpBtnAd.setEnabled(true);
                tvNextLevel.setText(R.string.next_level);
                // If a new currency has just unlocked, the notice is shown and the currency list
                // refreshes that entry.
                if (Game.nextLevelEnabled()) {
                    tvNextLevelEnabled.setVisibility(View.VISIBLE);
                    currencyAdapter.update(Game.lastEnabled());
                } else {
                    tvNextLevelEnabled.setVisibility(View.GONE);
                }

                clLevelUp.setVisibility(View.VISIBLE);
            }
        } else if (v.getId() == tvLevelUpBtnColect.getId()) {
            //colect button click

            Game.gameLevel.money += addLevelMoney;
            // Level-up happens only when the level was actually full; offline-earnings payouts
            // only add money.
            if (Game.gameLevel.nextLevel == true) {
                //level up
                int i = Game.gameLevel.maxMoney();
                // Resets progress toward the next level.
                Game.gameLevel.levelMoney = 0L;

                // updateLevel() then update() recompute the targets and redraw with the new level.
                Game.gameLevel.level++;
                Game.gameLevel.updateLevel();
                update();

                Game.gameLevel.nextLevel = false;
                // maxMoney() is captured before the level rises; a different value afterwards
                // means a new coin, so the image is swapped and animated.
                if (i != Game.gameLevel.maxMoney()) {
                    //nowy nominal
                    updateCoinView(this);
                    Anim.newCoin(ivCoin);
                }

                // Saves at once so the level change survives even without reaching onPause.
                Game.gameLevel.save(this);
            }
            // Closes the panel for both payouts, level-up and offline.
            clLevelUp.setVisibility(View.GONE);

            Play.play(this, R.raw.level_colect);

        } else if (v.getId() == tvLevelUpBtnAd.getId()) {
            //ad button click

            if (ads.canLoad) {
                // Loads the ad only when Ads reports canLoad; the tripling happens in onAdsReward
                // once it has been watched.
                ads.load();
            }

        } else if (v.getId() == ivCoin.getId()) {
            Anim.newCoin(ivCoin);   //easter egg ;-)
        } else if (v.getId() == R.id.btnSettings) {
            //about
            AboutDialog.show(this);

        }else if(v.getId() == btn[3].getId()){
            //friend list
            clUpd1.setVisibility(View.INVISIBLE);
            clUpd2.setVisibility(View.INVISIBLE);
            clTop.setVisibility(View.INVISIBLE);
            clCurr.setVisibility(View.INVISIBLE);

            // The friend panel toggles: a second tap hides it, and opening it needs internet and
            // starts two FriendList requests.
            if(clFriend.getVisibility() == View.VISIBLE){
                clFriend.setVisibility(View.GONE);
            }else{
                // Without a connection only a toast is shown and the panel stays closed.
                if(!Ads.isInternet(this)){
                    Toast.makeText(this,getString(R.string.no_int),Toast.LENGTH_LONG).show();
                }else{
                    // Requests modes 1 and 2 of the friend list before showing the panel; the
                    // results arrive through onFriendListDownloaded.
                    FriendList.getInstance().execute(this,1);
                    FriendList.getInstance().execute(this,2);
                    clFriend.setVisibility(View.VISIBLE);
                }
            }

        }else if(v.getId() == R.id.btnAddFriend){
            //add friend click
            FriendAddDialog.show(this);
        }else if(v.getId() == R.id.btnFriendRefresh){
            //reload list
            //lista reload
            FriendList.getInstance().execute(this,2);

        }else if (v.getId() == R.id.btnTop) {
            //top click
            if(!Ads.isInternet(this)){
                Toast.makeText(this,getString(R.string.no_int),Toast.LENGTH_LONG).show();
            }else{
                // A first-time user gets a generated name, "Player" plus 0–999 from a time-seeded
                // Random, which is saved and opened in the editor instead of the list.
                if(Settings.user == null){
                    //wpisz player + rand(1000)
                    Settings.user = "Player"+ new Random(Calendar.getInstance().getTimeInMillis()).nextInt(1000);
                    // The name is saved before the editor opens, so it is kept even if the user
                    // never confirms.
                    Settings.save(this);
                    editUser();
                }else{
                    topList();
                }
            }
        } else if (v.getId() == R.id.tvUserBtnOK) {
            //ok click
            String str = etUser.getText().toString();
            // Newlines are stripped before the length check.
            str = str.replace("\n","");
            // The name needs at least five characters; a shorter or empty name keeps the editor
            // open and shows a toast.
            if (!str.isEmpty() && str.length() >= 5) {
                Settings.user = str;
                Settings.save(this);
                clUser.setVisibility(View.INVISIBLE);
                clFriend.setVisibility(View.INVISIBLE);
                // After a rename the score is sent again, the top list is reloaded and friends are
                // refreshed, so the new name appears.
                TopList.getInstance().execute(this,2);
                TopList.getInstance().execute(this,1);
                FriendList.getInstance().execute(this,1);
                // If the top panel is already open, only the user row is redrawn, because
                // topList() would close it.
                if(clTop.getVisibility() != View.VISIBLE){
                    topList();
                }else{
                    updateUser();
                }
            }else{
                Toast.makeText(this,R.string.no_user,Toast.LENGTH_LONG).show();
            }
        } else if (v.getId() == R.id.llUserPos) {
            //edit user
            editUser();
        } else if(v.getId() == R.id.ibExit){
            // Ends the activity; onPause saves the game and onDestroy stops the timers.
            finish();
        } else {
            //other
            click(true);
        }
    }

    /**
     * Toggles the top-list panel; opening it resubmits the score when needed, requests the list
     * and fills the user row.
     */
    public void topList(){
        clUpd1.setVisibility(View.INVISIBLE);
        clUpd2.setVisibility(View.INVISIBLE);
        clCurr.setVisibility(View.INVISIBLE);
        clFriend.setVisibility(View.INVISIBLE);

        if (clTop.getVisibility() != View.VISIBLE) {
            //top
            long score = Game.getScore();
            // Resubmits only when the score differs from the last sent bestScore or the user has
            // no position (-1).
            if (Settings.bestScore != score || Settings.pos == -1) {
                //jest inny wynik || nowy uzytkownik
                Settings.bestScore = score;
                //wyslij wynik
                TopList.getInstance().execute(this, 2);

            }
            //lista
            TopList.getInstance().execute(this, 1);
            //aktualizuj user
            updateUser();
            // The panel is shown at once; the list fills in later through
            // onTopListDownloadComplite.
            clTop.setVisibility(View.VISIBLE);
        } else {

            clTop.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Fills the user row with position and name, and the score with thousands separators.
     */
    public void updateUser() {
        // Position -1 means not yet ranked and is shown as "??".
        if (Settings.pos == -1) {
            tvUserPos.setText("?? " + Settings.user);
        } else {
            tvUserPos.setText(Settings.pos + ". " + Settings.user);
        }
        tvUserScore.setText(String.format("%,d", Game.getScore()));
    }

    /**
     * Opens the name editor with the current name, which tvUserBtnOK confirms.
     */
    public void editUser(){
        etUser.setText(Settings.user);
        clUser.setVisibility(View.VISIBLE);
    }

    /**
     * Credits one click's worth of money; the flag controls whether the upgrade list is refreshed
     * too, and robot clicks skip that refresh.
     */
    public void click(boolean update) {
        // Counted here and read by onTimeCLick to tell active clicking from idle.
        cSec++;

        // getMoneyClick() is read again below, so money and levelMoney grow by the same amount.
        Game.gameLevel.money += Game.gameLevel.getMoneyClick();
        // Once the level is full, clicks still add money but no longer add to level progress.
        if (!Game.gameLevel.nextLevel) {//juz nie zalicza kasy do lvl up
            Game.gameLevel.levelMoney += Game.gameLevel.getMoneyClick();
        }

        // update() runs on every click so the level-up latch and the labels stay current.
        update();

        if(update) {
            adapter.update(-1);
        }
    }

    /**
     * Reloads game state, may offer offline earnings, and may pay a deferred game-message reward.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // Reloads saved state so changes made while paused are picked up before the math below.
        Game.load(this);


        // Game.last of -1 means there is no earlier session time; adShow skips this when coming
        // back from an ad.
        if (Game.last != -1 && adShow == false) {
            //pobieranie czasu jesli wczesniej nie otwierano reklamy
            long second = (int) (((float) (Calendar.getInstance().getTimeInMillis() - Game.last)) / 1000f);

            // Away for 60 s or less gives nothing.
            if (second > 60) {
                //jest co pobierac

                if (second > 24 * 60 * 60) {
                    //24h max
                    second = 24 * 60 * 60;
                }

                // Pays a fifth of moneyClick per second away, e.g. 3600 s gives 720 × moneyClick.
                addLevelMoney = (second * Game.gameLevel.moneyClick) / 5;     //20% czasu
                // Capped at 4123 × moneyClick, which is reached after 20,615 s (about 5.7 h), well
                // before the 24 h limit above.
                if (addLevelMoney > Game.gameLevel.moneyClick * 4123L) addLevelMoney = Game.gameLevel.moneyClick * 4123L;

                // Reuses the level-up panel with the tile unselected, the "work in background"
                // title and no unlock notice; collect then only adds addLevelMoney.
                llLevelUp.setSelected(false);
                tvLevelUpMoney.setText(getString(R.string.wal,Helper.value(addLevelMoney)));
                tvLevelUpBtnAd.setEnabled(true);
                tvNextLevel.setText(R.string.work_background);
                tvNextLevelEnabled.setVisibility(View.GONE);
                clLevelUp.setVisibility(View.VISIBLE);
            }
        }
        // Always cleared so the next resume without an ad is checked again.
        adShow = false;

        System.out.println("resume");

        //akcja w dialogu
        if(gameMessageInfo != null){
            // A reward chosen from a game message is paid on the first resume at least 10 s after
            // the dialog click. Actions 3 and 4 are skipped here because their reward comes from
            // onAdsReward.
            if(Calendar.getInstance().getTimeInMillis() - gameMessageInfoTime>10000){
                //10 s na anulowanie obiektu
                if(gameMessageInfo.action != 3 && gameMessageInfo.action != 4) {
                    // Cleared after payment so the same reward is not paid on a later resume.
                    onGameMessageRealize(gameMessageInfo);
                    gameMessageInfo = null;
                    gameMessageInfoTime = 0;
                }
            }
        }

    }

    /**
     * Saves before super.onPause so state is stored each time the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        Game.save(this);
        System.out.println("pause");
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        // Stops the timer, robot and stoper so they no longer call back into a destroyed activity.
        czas.stop();
        robot.stop();
        stoper.stop();

        System.out.println("destroy");

        super.onDestroy();
    }

    /**
     * Buying an upgrade changes money and income, so the numbers are redrawn.
     */
    @Override
    public void onUpdateClick(UpdateItem updateItem) {
        update();
    }

    /**
     * Timer tick: advances the game, switches the robot, then on the UI thread makes an automatic
     * click and updates the click combo from the clicks counted since the last tick.
     */
    @Override
    public void onTimeCLick() {
        // Game.onTime() runs on the caller's thread before the robot state is read.
        Game.onTime();

        //robota
        if(Game.gameLevel.robotStatus != 2){
            // The robot is enabled only while robotStatus is 2, the same status onRobotExecute
            // checks.
            robot.setEnabled(false);
        }else{
            robot.setEnabled(true);
        }
        // View work is posted with runOnUiThread so it runs on the UI thread whatever thread the
        // tick came from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {

                // Each tick gives one click, which also adds to cSec before the check below; the
                // floating text appears under the coin.
                click(true);

                //animacja kliku
                textClickerShow.click("+"+Helper.value(Game.gameLevel.getMoneyClick()),ivCoin.getX()+ivCoin.getWidth()/2,ivCoin.getY()+ivCoin.getHeight());

                //czas klikania
                if(cSec>4){
                    //do fevery
                    Game.gameLevel.boosterClickTime++;
                }else{
                    //do 0
                    if(Game.gameLevel.boosterClickTime>0){
                        // With few clicks the combo time drops by 2 per tick, so it decays faster
                        // than it builds.
                        Game.gameLevel.boosterClickTime-=2;
                    }else if(Game.gameLevel.boosterClickTime<=0 && Game.gameLevel.boosterClick>1){
                        Game.gameLevel.boosterClick --;
                        Game.gameLevel.boosterClickMax = (int)(Game.gameLevel.boosterClickMax/1.5);
                        Game.gameLevel.boosterClickTime = Game.gameLevel.boosterClickMax-1;
                    }else{
                        // Otherwise the combo resets to multiplier 1 with target 10.
                        Game.gameLevel.boosterClickTime = 0;
                        Game.gameLevel.boosterClick = 1;
                        Game.gameLevel.boosterClickMax = 10;
                    }
                }
                // The bonus bar shows only while the combo time is positive.
                if(Game.gameLevel.boosterClickTime>0){
                    pbClickBonus.setMax(Game.gameLevel.boosterClickMax);
                    // Progress is clamped to the max, since the time can reach the max before the
                    // step-up below resets it.
                    pbClickBonus.setProgress(Game.gameLevel.boosterClickTime <= Game.gameLevel.boosterClickMax ? Game.gameLevel.boosterClickTime : Game.gameLevel.boosterClickMax);
                    pbClickBonus.setVisibility(View.VISIBLE);
                }else{
                    pbClickBonus.setVisibility(View.INVISIBLE);
                }
                // A full bar raises the multiplier and the target by 1.5 with integer truncation:
                // 10, 15, 22, 33. Because the check is at most 10, the multiplier can reach 11.
                if(Game.gameLevel.boosterClickTime>=Game.gameLevel.boosterClickMax && Game.gameLevel.boosterClick <= 10){
                    Game.gameLevel.boosterClick ++;
                    Game.gameLevel.boosterClickTime = 0;
                    Game.gameLevel.boosterClickMax = (int)(Game.gameLevel.boosterClickMax*1.5);
                }
                // The multiplier label shows only above x1.
                if(Game.gameLevel.boosterClick>1){
                    tvClickBonus.setText("x"+Game.gameLevel.boosterClick);
                    tvClickBonus.setVisibility(View.VISIBLE);
                }else{
                    tvClickBonus.setVisibility(View.INVISIBLE);
                }
                // Reset after use so the next tick counts only the clicks made since now.
                cSec = 0;

                // Game messages are advanced once per tick.
                gameMessage.update();

            }
        });
    }

    /**
     * Shows the floating "+amount" at the touch point on finger down only; returning false lets
     * the click pass to onClick, which pays out.
     */
    @Override   //animacja
    public boolean onTouch(View v, MotionEvent event) {
        if(event.getAction() ==  MotionEvent.ACTION_DOWN){
            textClickerShow.click("+"+Helper.value(Game.gameLevel.getMoneyClick()),event.getX(),event.getY());
        }
        return false;
    }

    /**
     * Ads report loading through this callback; a null error means the ad is ready and is shown at
     * once.
     */
    @Override
    public void onAdsLoad(String error) {
        if(error == null){
            // Set before showing so the onResume that follows the ad skips offline earnings.
            adShow = true;
            ads.show();
        }else{
            Toast.makeText(this,error,Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Grants the reward for the watched ad; an open level-up panel takes priority over
     * Game.adsClickType.
     */
    @Override
    public void onAdsReward() {

        // The level-up ad triples the pending payout, e.g. 500 becomes 1500, and disables the
        // button so it cannot be used twice.
        if(clLevelUp.getVisibility() == View.VISIBLE){
            //adButton
            addLevelMoney *= 3;
            tvLevelUpMoney.setText(getString(R.string.wal,Helper.value(addLevelMoney)));
            tvLevelUpBtnAd.setEnabled(false);
        }else{
            //booster
            if(Game.adsClickType == 1){
                // Booster and robot ads set status 1, which a tap on the tile then starts, and
                // save it at once.
                Game.gameLevel.boosterStatus = 1;
                Game.gameLevel.save(this);
            }else if(Game.adsClickType == 2){
                Game.gameLevel.robotStatus = 1;
                Game.gameLevel.save(this);
            }else {
                // adsClickType 3 comes from game-message actions 3 and 4; their reward is paid
                // here and not in onResume.
                if (gameMessageInfo != null) {
                    //nagroda dialog
                    onGameMessageRealize(gameMessageInfo);
                    gameMessageInfo = null;
                }

            }
        }
    }

    /**
     * Called when the top list has downloaded; it rebuilds the adapter on the UI thread and
     * scrolls toward the user.
     */
    @Override
    public void onTopListDownloadComplite() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                // A new adapter is made each time so it picks up the freshly loaded list.
                topAdapter = new TopAdapter(MainActivity.this);
                RecyclerView rvTop = findViewById(R.id.rvTop);
                rvTop.setAdapter(topAdapter);


                // Any exception while scrolling is printed and ignored, so the list still shows.
                try{
                    //skrolluj do usera
                    int pos = 100;
                    // Scrolls three rows above the user, e.g. position 50 goes to index 46;
                    // positions above 100 go to index 99.
                    if(Settings.pos<=100)pos = Settings.pos-3;
                    // Small or unknown positions such as -1 give a value below 1 and are clamped
                    // to the first row.
                    if(pos < 1)pos =1;

                    rvTop.getLayoutManager().scrollToPosition(pos-1);

                }catch(Exception ex){
                    ex.printStackTrace();
                }


            }
        });
    }

    /**
     * After the score upload, the user row is redrawn and Settings saved on the UI thread, so the
     * position returned by the server is kept.
     */
    @Override
    public void onTopListUploadComplite() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                updateUser();
                Settings.save(MainActivity.this);
            }
        });
    }

    /**
     * Robot tick: clicks only while robotStatus is 2, and draws the floating text near the coin.
     */
    @Override
    public void onRobotExecute() {
        if (Game.gameLevel.robotStatus == 2) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {

                    // Random offsets from -300 to 299 px spread the robot's floating texts around
                    // the coin.
                    int x = Robot.rand.nextInt(600)-300;
                    int y = Robot.rand.nextInt(600)-300;
                    // Passes false so robot clicks do not refresh the upgrade list each time.
                    click(false);
                    textClickerShow.click("+" + Helper.value(Game.gameLevel.getMoneyClick()), ivCoin.getX() + ivCoin.getWidth() / 2+x, ivCoin.getY() + ivCoin.getHeight()+y);
                }
            });
        }
    }

    /**
     * Switches to another currency level: the old one is saved first, then the new one is loaded,
     * made current and its index stored.
     */
    @Override
    public void onCurrencyChange(GameLevel newLevel) {
        //zapis
        Game.gameLevel.save(this);

        // The old level must be saved before this assignment, or its unsaved progress is lost.
        Game.gameLevel = newLevel;
        // Loads the new level's saved values before anything reads Game.gameLevel.
        Game.gameLevel.load(this);
        //aktualizacja

        Game.gameLevelNr = Game.gameLevels.indexOf(newLevel);

        //zapis
        Game.save(this);

        // Closes the picker, rebuilds the lists and theme for the new level, and animates the
        // coin.
        clCurr.setVisibility(View.GONE);
        updateGameLevel();
        Anim.newCoin(ivCoin);
    }

    /**
     * A choice in the game dialog: the info and time are stored first, then the matching action
     * runs.
     */
    @Override
    public void onGameDialogClick(GameMessageInfo gameMessageInfo) {
        // A null choice does nothing.
        if(gameMessageInfo != null){
            //realizuj akcje     ---> oferta idzie do onResume
            this.gameMessageInfo = gameMessageInfo;
            // The time is read in onResume, which pays non-ad rewards only after 10 s have passed.
            gameMessageInfoTime = Calendar.getInstance().getTimeInMillis();

            // Actions 1, 2 and 5 call the matching GameAction; their reward is paid on a later
            // resume.
            if(gameMessageInfo.action == 1){
                //ocen
                GameAction.ocen(this);
            }else if(gameMessageInfo.action == 2){
                //poleic
                GameAction.polec(this);
            }else if(gameMessageInfo.action == 3 || gameMessageInfo.action == 4){
                //reklama
                Game.adsClickType = 3;
                // adsClickType 3 routes the ad reward for actions 3 and 4 to onGameMessageRealize
                // in onAdsReward.
                ads.load();
            }else if(gameMessageInfo.action == 5){
                //facebook
                GameAction.facebook(this);
            }

        }
    }

    /**
     * Pays a game-message reward: a flat money sum, a percentage discount on visible upgrades, or
     * both.
     */
    public void onGameMessageRealize(GameMessageInfo gameMessageInfo) {
        // Action 1 disables its message and saves it, so it is not offered again.
        if(gameMessageInfo.action == 1){    //ocen apke
            gameMessageInfo.enable = false;
            gameMessageInfo.save();
        }

        //całkowite
        if(gameMessageInfo.money != 0 ){
            // Adds the money computed in onGameMessageClick and saves the level.
            Game.gameLevel.money+=gameMessageInfo.money;
            Game.gameLevel.save(this);
        }
        // The discount applies only to upgrades whose show flag is set.
        if(gameMessageInfo.procent != 0 ){
            for(UpdateItem item:Game.gameLevel.lista.array){
                if(item.show){
                    // Cost falls by the rounded percentage, e.g. 1000 at 25% becomes 750.
                    item.cost -=Math.round(item.cost*(((float)gameMessageInfo.procent)/100));       //aktualizuj koszt
                }
            }

            Game.gameLevel.save(this);
            // The whole list is redrawn so every discounted cost shows.
            adapter.updateAll();        //aktualizuj widok
        }
    }

    /**
     * Messages ask for a redraw through this callback.
     */
    @Override
    public void onGameMessageUpdate() {
        gameMessage.updateView();
    }

    /**
     * Works out the offer for a tapped message, then shows it in the game dialog.
     */
    @Override
    public void onGameMessageClick(GameMessageInfo gameMessageInfo) {
        // Actions 1, 2 and 5 offer the current money amount again, so accepting doubles it.
        if(gameMessageInfo.action == 1){
            //ocen
            gameMessageInfo.money = Game.gameLevel.money;
        }else if(gameMessageInfo.action == 2 || gameMessageInfo.action == 5){
            //poleć lub facebook
            gameMessageInfo.money = Game.gameLevel.money;
        }else if(gameMessageInfo.action == 3){
            //zdobadz kawalek
            gameMessageInfo.money = Math.round(Game.gameLevel.money/2d);
        }else if(gameMessageInfo.action == 4){
            //procent
            gameMessageInfo.procent = Robot.rand.nextInt(20)+20;
        }
        // calculateTime() runs after the amount is set and before the dialog is shown.
        gameMessageInfo.calculateTime();

        // The user's choice comes back in onGameDialogClick.
        gameDialog.show(this,gameMessageInfo);
    }

    /**
     * Rebuilds the friend adapter on the UI thread so it shows the newly downloaded list.
     */
    @Override
    public void onFriendListDownloaded() {

        // The listener may be called off the UI thread, so the adapter swap is posted.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                //rv
                friendAdapter = new FriendAdapter(MainActivity.this);
                RecyclerView rvFriend = findViewById(R.id.rvFriend);
                rvFriend.setAdapter(friendAdapter);
            }
        });


    }

    /**
     * Records the claim, then adds booster and robot time that grow with the streak day, and shows
     * a dialog describing the reward.
     */
    @Override
    public void onNagrodaDziennaClick() {
        //zapis czasu
        nagroda.click();
        //nagroda
        Game.gameLevel.booster.addTime(nagroda.day*10,nagroda.day);
        // Day n adds 10 × n to the booster time with multiplier n, and the same 10 × n to the
        // robot, e.g. day 3 gives 30 and x3.
        Game.gameLevel.booster.addRobot(nagroda.day*10);

        // The title and text are formatted with the day number and the added time.
        String tit = String.format(getString(R.string.str_nagroda),""+nagroda.day);
        String txt = String.format(getString(R.string.str_nagroda_desc),""+Helper.czas(nagroda.day*10),""+nagroda.day);

        // Shows a plain message with no choices, so no action comes back from it.
        gameDialog.show(tit,txt,false);
    }
}
