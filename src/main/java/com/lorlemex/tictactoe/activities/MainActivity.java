/*
 * Runs a two-device tic-tac-toe match over Bluetooth, from finding a device and swapping names
 * through moves, chat and round results. One side presses send (mode "s"), discovers devices and
 * chooses who moves first. The other presses accept (mode "a"), listens, and learns its turn order
 * from a "C" or "T" message. onMessageReceived picks the meaning of every incoming string from its
 * first character, and a move travels as the mark, the cell digit, a comma and "01". Local taps in
 * onBoardTap and received moves share moveCount and the cell1 to cell9 strings, and both end in
 * checkGameResult, which scores the round from myTurn and opens the end dialog. A new round can
 * only be played after the peer's "R" message, because that is the only place canPlay becomes true
 * again.
 */
package com.lorlemex.tictactoe.activities;

import android.app.Dialog;
import android.app.FragmentManager;
import android.app.FragmentTransaction;
import android.app.ProgressDialog;
import android.bluetooth.BluetoothDevice;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.util.ArrayList;
import java.util.UUID;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import app.binding.ActivityMainBinding;

import app.game2.LocaleManager;
import app.game2.NameEntryFragment;
import app.game2.SettingsStore;

import app.support.WinChecker;

import app.bluetooth.activity.BluetoothActivity;
import app.bluetooth.activity.BluetoothSessionActivity;

import callbacks.GameCallbacks;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.data.GameResult;

/**
 * Receives Bluetooth events through the overridden callbacks. It is also the single click listener
 * that onCreate registers for every board cell, emoji icon and chat button, so all taps pass
 * through the switch in onClick.
 */
public class MainActivity extends BluetoothActivity implements GameCallbacks, BluetoothSessionActivity, View.OnClickListener {

    /**
     * This field is static, so it keeps its value when this activity is recreated. It holds "s"
     * after onSendPressed, "a" after onAcceptPressed, and is null before either runs.
     */
    static String mode;
    MediaPlayer winSoundPlayer;
    ActivityMainBinding binding;
    /**
     * myTurn is true while a local tap may place a mark. waitingForAccept is true while the send
     * side has chosen its order but has no peer name yet. inMenu is true while menuFragment covers
     * the board.
     */
    boolean myTurn, waitingForAccept, localPlaysFirst, inMenu;
    ArrayAdapter<String> deviceAdapter;
    FragmentManager fragmentManager;
    ListView deviceList;
    Typeface fontTypeface;
    InterstitialAd interstitialAd;
    AdRequest adRequest;
    /**
     * The first three count this session's results and are shown in the multi text views, starting
     * from zero in each onCreate. The saved values are read from the settings store at creation.
     */
    int playerWins,
            playerLosses,
            ties,
            savedWins,
            savedLosses,
            savedLossesAlt;
    /**
     * Drawable of the most recently received move, chosen from its mark in onMessageReceived.
     */
    Drawable markDrawable;
    ProgressDialog progressDialog;
    ImageView chatImage;
    Dialog waitingDialog;
    TextView chatText;
    Dialog optionsDialog;
    Dialog deviceDialog;
    MediaPlayer spareSoundPlayer, earlyClickSound, chatSound, userClickSound;
    Dialog opponentDialog;
    /**
     * moveCount counts the moves of the current round on both devices, because local taps and
     * received moves each add one. An odd count gives X and an even count gives O. adCounter
     * counts end dialogs to pace the interstitial ad.
     */
    int moveCount = 0, adCounter = 0;
    /**
     * currentMark is the mark of the last received move. leftPlayerName and rightPlayerName are
     * the texts put into player1Text and player2Text when a game starts.
     */
    String currentMark,
            leftPlayerName,
            rightPlayerName;
    FragmentTransaction initialTransaction;
    FragmentTransaction menuTransaction;
    Animation winAnimation;
    MediaPlayer winSoundTwo;
    NameEntryFragment menuFragment = new NameEntryFragment();
    /**
     * Holds "1" or "2" after a choice or a "C" message, and the fourth character of a received
     * move ("0") after a move.
     */
    String currentChoice = "";
    /**
     * "e" means no emoji is attached to the next chat message. Otherwise it holds a decimal index
     * into emojiIcons, from "0" for chat_img1 up to "14" for chat_img15.
     */
    String selectedEmoji = "e";
    /**
     * Set by the send side's choice dialog to "1" (move first) or "2" (move second), and stays "0"
     * on the accepting side. The "A" branch reads it to order the two names.
     */
    String selectedSide = "0";
    /**
     * "player1" when this side moves first and "player2" when it moves second. It is set by the
     * choice dialog, by a "C" message or by a pending "T" message. The first mover is always
     * placed on the left, so this value also names the text view that shows this side.
     */
    String currentPlayer = "";
    /**
     * Set to "player1" after a local win and to "tie" after a tie by checkGameResult.
     */
    String winnerState = "";
    String pendingTurnMessage = "";
    String roundResult = "";
    /**
     * opponentName stays empty until an "A" message arrives, and continueAfterName uses that to
     * decide whether to wait for it. lastResult keeps the message of the latest end dialog for the
     * play-again handler.
     */
    String opponentName = "", lastResult = "";
    /**
     * Each cellN holds "", "X" or "O" for boardImageN and is passed to findWinner3x3 in the order
     * 1 to 9. setCellValue writes local moves, the switch in onMessageReceived writes received
     * ones, and resetBoard clears them.
     */
    String cell1 = "";
    String cell2 = "";
    String cell3 = "";
    String cell4 = "";
    String cell5 = "";
    String cell6 = "";
    String cell7 = "";
    String cell8 = "";
    String cell9 = "";
    /**
     * canPlay becomes false once a round has a result and is set back to true only by the peer's
     * "R" message.
     */
    boolean canPlay = true, resultDialogShown = false;
    /**
     * Each entry is the device address, a space, then the device name. deviceNames holds the bare
     * names at the same positions, so a list position indexes both.
     */
    ArrayList<String> deviceAddresses = new ArrayList<>();
    ArrayList<String> deviceNames = new ArrayList<>();
    /**
     * Fifteen icons, indexed 0 to 14 by selectedEmoji and by the digits after "M" in a chat
     * message.
     */
    Integer[] emojiIcons = {R.drawable.earlyclick,
            R.drawable.c_y,
            R.drawable.d_y,
            R.drawable.f_y,
            R.drawable.g_y,
            R.drawable.h_y,
            R.drawable.j_y,
            R.drawable.k_y,
            R.drawable.l_y,
            R.drawable.n_y,
            R.drawable.o_y,
            R.drawable.p_y,
            R.drawable.q_y,
            R.drawable.s_y,
            R.drawable.t_y};
    /**
     * These starter players are released in onCreate before the fields are replaced with loaded
     * sounds.
     */
    MediaPlayer comClickSound = new MediaPlayer();
    MediaPlayer spareSoundPlayerTwo = new MediaPlayer();
    /**
     * Both are shared singletons. prefsManager must get init(this) in onCreate before any read.
     */
    SettingsStore prefsManager = SettingsStore.getInstance();
    WinChecker gameEngine = WinChecker.getInstance();
    /**
     * True from showEndGameDialog until play again is tapped. While it is true, showResultDelayed
     * returns before scheduling anything.
     */
    boolean endDialogOpen = false;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Window features must be requested before setContentView adds content, so this comes
        // before the inflate below.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        // The locale is set up before the binding is inflated and before any string resource is
        // read.
        LocaleManager localeManager = LocaleManager.getInstance();
        localeManager.init(this);
        localeManager.applyLocale();

        binding = ActivityMainBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        // The store gets its context here, before the getInt reads further down.
        prefsManager.init(this);

        adRequest = new AdRequest.Builder().build();

        // Loading runs in the background. The callback stores the ad, or null on failure, and
        // showEndGameDialog only shows it when it is not null.
        InterstitialAd.load(this, getResources().getString(R.string.admob_full_screen_ad),
                adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        super.onAdFailedToLoad(loadAdError);
                        interstitialAd = null;
                    }

                    @Override
                    public void onAdLoaded(InterstitialAd ad) {
                        super.onAdLoaded(ad);
                        interstitialAd = ad;
                    }
                });

        earlyClickSound = MediaPlayer.create(this, R.raw.earlyclick);
        chatSound = MediaPlayer.create(this, R.raw.chat);
        userClickSound = MediaPlayer.create(this, R.raw.userclick);
        // Frees the empty player made by the field initializer before the field points to the
        // loaded sound.
        comClickSound.release();
        comClickSound = MediaPlayer.create(this, R.raw.comclick);
        // Stored totals are read under the "double3x3" keys.
        savedWins = prefsManager.getInt("double3x3wins");
        savedLossesAlt = prefsManager.getInt("double3x3lost");
        savedLosses = prefsManager.getInt("double3x3lost");
        winAnimation = AnimationUtils.loadAnimation(
                this, R.anim.win_animation);
        winSoundTwo = MediaPlayer.create(this, R.raw.winsound);
        winSoundPlayer = MediaPlayer.create(this, R.raw.winsound);
        spareSoundPlayerTwo.release();
        spareSoundPlayerTwo = MediaPlayer.create(this, R.raw.winsound);
        // Session counters restart at zero each time the activity is created.
        playerWins = 0;
        playerLosses = 0;
        ties = 0;
        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/KaushanScript-Regular.otf");
        // The waiting and device dialogs are built once and reused. waitingDialog is shown while a
        // link is being made and dismissed by the connection callbacks.
        progressDialog = new ProgressDialog(this);
        waitingDialog = new Dialog(this, R.style.AlertDialogCustom);
        waitingDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        waitingDialog.setContentView(R.layout.dialog_waiting_accept);
        TextView acceptText = waitingDialog.findViewById(R.id.textView_dialogaccept);
        deviceDialog = new Dialog(this, R.style.AlertDialogCustom);
        deviceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        deviceDialog.setContentView(R.layout.dialog_layout);
        // The list inside deviceDialog is filled by onDeviceConnected through DeviceAdapter.
        deviceList = deviceDialog.findViewById(R.id.listView);
        spareSoundPlayer = MediaPlayer.create(this, R.raw.winsound);
        deviceAdapter = new ArrayAdapter<>(this,
                android.R.layout.simple_list_item_1, deviceNames);

        fragmentManager = getFragmentManager();
        initialTransaction = fragmentManager.beginTransaction();
        // menuFragment covers the board while the menu and name entry are shown. Removing it
        // later reveals the game, and inMenu tracks which of the two is showing.
        initialTransaction.add(R.id.frag_layout, menuFragment);
        initialTransaction.commit();
        inMenu = true;
        // The emoji picker stays hidden until the smiley button is tapped.
        binding.smileysLayout.setVisibility(View.INVISIBLE);
        // Every view below reports to onClick, which tells them apart by id.
        binding.smileyDialogImage.setOnClickListener(this);
        binding.sendChatImage.setOnClickListener(this);
        binding.chatImage1.setOnClickListener(this);
        binding.chatImage10.setOnClickListener(this);
        binding.chatImage11.setOnClickListener(this);
        binding.chatImage12.setOnClickListener(this);
        binding.chatImage13.setOnClickListener(this);
        binding.chatImage14.setOnClickListener(this);
        binding.chatImage15.setOnClickListener(this);
        binding.chatImage2.setOnClickListener(this);
        binding.chatImage3.setOnClickListener(this);
        binding.chatImage4.setOnClickListener(this);
        binding.chatImage5.setOnClickListener(this);
        binding.chatImage6.setOnClickListener(this);
        binding.chatImage7.setOnClickListener(this);
        binding.chatImage8.setOnClickListener(this);
        binding.chatImage9.setOnClickListener(this);
        binding.boardImage1.setOnClickListener(this);
        binding.boardImage2.setOnClickListener(this);
        binding.boardImage3.setOnClickListener(this);
        binding.boardImage4.setOnClickListener(this);
        binding.boardImage5.setOnClickListener(this);
        binding.boardImage6.setOnClickListener(this);
        binding.boardImage7.setOnClickListener(this);
        binding.boardImage8.setOnClickListener(this);
        binding.boardImage9.setOnClickListener(this);
        // The tapped position indexes deviceAddresses, whose entries line up with the deviceNames
        // rows shown in the list.
        deviceList.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                String entry = deviceAddresses.get(position);
                // Entries are built as address, space, name, so the part before the first space is
                // the address.
                String address = entry.substring(0, entry.indexOf(" "));
                // After connect, waitingDialog stays up until onConnectionStarted dismisses it or
                // onDisconnected ends the activity.
                connect(address);
                deviceDialog.dismiss();
                if (!isFinishing()) {
                    waitingDialog.show();
                }
                // Both lists are emptied so the next discovery starts from nothing.
                deviceAddresses.clear();
                deviceNames.clear();
            }
        });
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        // These are the players held in fields. The players made for each tap or win release
        // themselves when playback completes.
        earlyClickSound.release();
        chatSound.release();
        userClickSound.release();
        comClickSound.release();
        winSoundTwo.release();
        winSoundPlayer.release();
        spareSoundPlayerTwo.release();
        spareSoundPlayer.release();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        getMenuInflater().inflate(R.menu.main, menu);
        return true;
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key asks before leaving instead of closing the
        // activity. inMenu picks the text: in the menu the warning is that the connection will be
        // lost, and in a game the player is asked whether to leave.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // A new dialog is built on every back press. Yes ends the activity with the finish
            // animations, and no only closes the dialog.
            final Dialog leaveDialog = new Dialog(this, R.style.AlertDialogCustom);
            leaveDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            leaveDialog.setContentView(R.layout.dialog_leavegame);
            if (!isFinishing()) {
                leaveDialog.show();
            }
            TextView messageText = leaveDialog.findViewById(R.id.textView_playerNames);
            TextView yesText = leaveDialog.findViewById(R.id.leavefrag_yes);
            TextView noText = leaveDialog.findViewById(R.id.leavefrag_no);
            messageText.setText(inMenu
                            ? getResources().getString(R.string.connectionWillBeLost)
                            : getResources().getString(R.string.areYouLeaving)
            );
            yesText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    finish();
                    overridePendingTransition(R.anim.activity_finish_in,
                            R.anim.activity_finish_out);
                }
            });
            noText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    leaveDialog.dismiss();
                }
            });
        }
        return false;
    }

    /**
     * Shows the same toast and name screen as onServerStarted, so both ways of getting a link lead
     * to name entry.
     */
    @Override
    public void onConnectionStarted() {
        showToast(getResources().getString(R.string.connectionSuccess), 0);
        waitingDialog.dismiss();
        menuFragment.showNameScreen();
    }

    /**
     * A stopped link ends the activity. waitingDialog is dismissed after finish has already been
     * requested.
     */
    @Override
    public void onConnectionStopped() {
        showToast(getResources().getString(R.string.connectionFailed), 0);
        finish();
        overridePendingTransition(R.anim.activity_finish_in,
                R.anim.activity_finish_out);
        waitingDialog.dismiss();
    }

    @Override
    public void onServerStarted() {
        showToast(getResources().getString(R.string.connectionSuccess), 0);
        waitingDialog.dismiss();
        menuFragment.showNameScreen();
    }

    /**
     * Dispatches on the first character: M chat, F not my turn, R peer ready, C turn order, T
     * pending turn order, W winner highlight, E peer left, A peer name. Any other first character
     * is read as a move.
     */
    @Override
    public void onMessageReceived(String str) {
        String emojiIndex;
        // Any exception inside, such as charAt(0) on an empty string, is logged under
        // "messageException" and the message is dropped.
        try {
            String type = String.valueOf(str.charAt(0));
            if (type.equals("M")) {
                chatSound.start();
                View layout = getLayoutInflater().inflate(R.layout.chat_toast, null);
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.TOP, 0, 100);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(layout);
                chatImage = layout.findViewById(R.id.imageView_recimage);
                chatText = layout.findViewById(R.id.textView_rectext);
                chatImage.setVisibility(View.GONE);
                // Example: "M3:hi:there" gives emojiIndex "3" and text "hi:there", because only
                // the first colon splits the two parts. "Me:hi" shows text with no image.
                emojiIndex = str.substring(1, str.indexOf(":"));
                String chatMessage = str.substring(str.indexOf(":") + 1);
                // A received chat resets the local pending emoji choice to none.
                selectedEmoji = "e";
                // A non-numeric or out-of-range index throws here and is swallowed, so the text
                // still shows.
                try {

                    if (!emojiIndex.equals("e")) {
                        chatImage.setVisibility(View.VISIBLE);
                        chatImage.setImageResource(emojiIcons[Integer.parseInt(emojiIndex)]);
                    } else {
                        chatImage.setVisibility(View.GONE);
                    }
                } catch (Exception e) {
                }
                chatText.setText(chatMessage);
                toast.show();
            } else if (type.equals("F")) {
                // Sent as "F1" by the first mover after a tie, so that side keeps the first move
                // of the next round.
                myTurn = false;
            } else if (type.equals("R")) {
                // The peer tapped play again. Each side gets canPlay back only from the other
                // side's "R".
                canPlay = true;
            } else if (type.equals("C")) {
                // "C1" means the peer moves first, so this side moves second and the names are
                // swapped. "C2" means this side moves first.
                currentChoice = str.substring(1);
                if (currentChoice.equals("1")) {
                    showToast(getResources().getString(R.string.youWillPlaySecond), 0);
                    leftPlayerName = prefsManager.getString("player2Name");
                    rightPlayerName = prefsManager.getString("player1Name");
                    myTurn = false;
                    currentPlayer = "player2";
                } else if (currentChoice.equals("2")) {
                    showToast(getResources().getString(R.string.youWillPlayFirst), 0);
                    leftPlayerName = prefsManager.getString("player1Name");
                    rightPlayerName = prefsManager.getString("player2Name");
                    myTurn = true;
                    currentPlayer = "player1";
                }
                // optionsDialog is only created by continueAfterName on the accepting side when no
                // "T" message arrived first.
                optionsDialog.dismiss();
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(menuFragment);
                transaction.commit();
                inMenu = false;
                binding.player1Text.setText(leftPlayerName);
                binding.player2Text.setText(rightPlayerName);
            } else if (type.equals("T")) {
                // "Tone" or "Ttwo" leaves "one" or "two" here. continueAfterName on the accepting
                // side reads it later instead of showing its own options dialog.
                pendingTurnMessage = str.substring(1);
            } else if (type.equals("W")) {
                // The rest is a player key such as "player1". Both devices put the first mover on
                // the left, so the key points to the same name on each side.
                highlightWinner(str.substring(1));
            } else if (type.equals("E")) {
                showToast(prefsManager.getString("player2Name") + getResources().getString(R.string.hasLeftGame), 0);
            } else if (type.equals("A")) {
                // The peer's name is stored as player2Name before the names are ordered, so the
                // lookups below already see it.
                opponentName = str.substring(1);
                prefsManager.putString("player2Name", opponentName);
                // After choosing "second" (selectedSide "2") the peer moves first and stands left.
                leftPlayerName = prefsManager.getString(selectedSide.equals("2") ? "player2Name" : "player1Name");
                rightPlayerName = prefsManager.getString(selectedSide.equals("2") ? "player1Name" : "player2Name");
                // Only the send side, after choosing while the name was still unknown, continues
                // here to close its waiting dialog and start the game.
                if (!waitingForAccept) {
                    return;
                }
                opponentDialog.dismiss();
                waitingForAccept = false;
                menuTransaction = fragmentManager.beginTransaction();
                menuTransaction.remove(menuFragment);
                menuTransaction.commit();
                inMenu = false;
                localPlaysFirst = false;
                binding.player1Text.setText(leftPlayerName);
                binding.player2Text.setText(rightPlayerName);
            } else {
                // Opponent move: mark, cell, ',', choice, turn flag
                moveCount++;
                // Example: "X5,01" puts X in cell 5, sets currentChoice to "0" and, since the
                // fifth character is "1", gives this side the turn.
                String mark = String.valueOf(str.charAt(0));
                String cell = String.valueOf(str.charAt(1));
                currentChoice = String.valueOf(str.charAt(3));
                if (String.valueOf(str.charAt(4)).equals("1")) {
                    myTurn = true;
                }
                if (!mark.equals("X")) {
                    mode.equals("O");
                }
                // After a received move it is this side's turn. The name at currentPlayer gets the
                // red shadow and the other name loses it.
                if (mark.equals("X")) {
                    markDrawable = getResources().getDrawable(R.drawable.cross);
                    currentMark = "X";
                    if (currentPlayer.equals("player1")) {
                        binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player1Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
                        binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player2Text.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
                    } else if (currentPlayer.equals("player2")) {
                        binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player2Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
                        binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player1Text.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
                    }
                } else if (mark.equals("O")) {
                    markDrawable = getResources().getDrawable(R.drawable.zero);
                    currentMark = "O";
                    if (currentPlayer.equals("player1")) {
                        binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player1Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
                        binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player2Text.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
                    } else if (currentPlayer.equals("player2")) {
                        binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player2Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
                        binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
                        binding.player1Text.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
                    }
                }
                // Plays only when "soundEnabled" is true, and uses a fresh player each time.
                playComClickSound();
                // Writes the received mark to both the cell image and its cellN string, so the
                // later result check sees it.
                switch (cell) {
                    case "1":
                        binding.boardImage1.setImageDrawable(markDrawable);
                        cell1 = currentMark;
                        break;
                    case "2":
                        binding.boardImage2.setImageDrawable(markDrawable);
                        cell2 = currentMark;
                        break;
                    case "3":
                        binding.boardImage3.setImageDrawable(markDrawable);
                        cell3 = currentMark;
                        break;
                    case "4":
                        binding.boardImage4.setImageDrawable(markDrawable);
                        cell4 = currentMark;
                        break;
                    case "5":
                        binding.boardImage5.setImageDrawable(markDrawable);
                        cell5 = currentMark;
                        break;
                    case "6":
                        binding.boardImage6.setImageDrawable(markDrawable);
                        cell6 = currentMark;
                        break;
                    case "7":
                        binding.boardImage7.setImageDrawable(markDrawable);
                        cell7 = currentMark;
                        break;
                    case "8":
                        binding.boardImage8.setImageDrawable(markDrawable);
                        cell8 = currentMark;
                        break;
                    case "9":
                        binding.boardImage9.setImageDrawable(markDrawable);
                        cell9 = currentMark;
                        break;
                    // A cell character outside "1" to "9" draws nothing and skips the result
                    // check.
                    default:
                        return;
                }
                // With myTurn now true, a winning line found here counts as a loss for this side.
                checkGameResult();
            }
        } catch (Exception e) {
            Log.e("messageException", e.toString());
        }
    }

    @Override
    public void onBluetoothEnabledResult() {
        // mode must be set by onSendPressed or onAcceptPressed first, because it is null until
        // then and equals would throw. In mode "a" this side calls listen and shows the waiting
        // dialog. In mode "s" it shows the device list and calls discover.
        if (mode.equals("a")) {
            // The accepting side waits for an incoming link with waitingDialog showing.
            listen();
            if (!isFinishing()) {
                waitingDialog.show();
            }
        }
        if (mode.equals("s")) {
            if (!isFinishing()) {
                // The sending side shows the list first, so devices found by discover appear in it
                // as they arrive.
                deviceDialog.show();
            }
            discover();
        }
    }

    @Override
    public void onBluetoothUnavailable() {
    }

    @Override
    public void onBluetoothEnabled() {
    }

    @Override
    public void onDisconnected() {
        // The same exit path as onConnectionStopped: toast, dismiss the waiting dialog, finish
        // with animation.
        showToast(getResources().getString(R.string.connectionFailed), 0);
        waitingDialog.dismiss();
        finish();
        overridePendingTransition(R.anim.activity_finish_in,
                R.anim.activity_finish_out);
    }

    /**
     * Runs after name entry. The send side picks the turn order in a dialog, while the accepting
     * side either waits for a "C" message or applies a "T" message that has already arrived. Modes
     * other than "s" and "a" do nothing.
     */
    @Override
    public void continueAfterName() {
        if (mode.equals("s")) {
            final Dialog choiceDialog = new Dialog(this, R.style.AlertDialogCustom);
            choiceDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            choiceDialog.setContentView(R.layout.dialog_choice);
            TextView firstChoice = choiceDialog.findViewById(R.id.choice_first);
            TextView secondChoice = choiceDialog.findViewById(R.id.choice_second);
            // Moving first: if the peer's name is already known, "C1" is sent and the game starts
            // now. Otherwise "Tone" is sent and the game starts when the "A" message arrives.
            firstChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    localPlaysFirst = true;
                    selectedSide = "1";
                    leftPlayerName = prefsManager.getString("player1Name");
                    rightPlayerName = prefsManager.getString("player2Name");
                    myTurn = true;
                    currentChoice = selectedSide;
                    choiceDialog.dismiss();
                    // An empty opponentName means no "A" message yet. The non-cancelable
                    // opponentDialog and waitingForAccept then hold the game back until the "A"
                    // branch of onMessageReceived removes the menu.
                    if (opponentName.equals("")) {
                        sendMessage("Tone");
                        opponentDialog = new Dialog(MainActivity.this, R.style.AlertDialogCustom);
                        opponentDialog.setContentView(R.layout.dialog_waiting_accept);
                        opponentDialog.setCancelable(false);
                        opponentDialog.setCanceledOnTouchOutside(false);
                        waitingForAccept = true;
                        if (!isFinishing()) {
                            opponentDialog.show();
                        }
                    } else {
                        sendMessage("C" + selectedSide);
                        menuTransaction = fragmentManager.beginTransaction();
                        menuTransaction.remove(menuFragment);
                        menuTransaction.commit();
                        inMenu = false;
                        localPlaysFirst = true;
                        binding.player1Text.setText(leftPlayerName);
                        binding.player2Text.setText(rightPlayerName);
                    }
                    currentPlayer = "player1";
                }
            });
            // Moving second: "C2" is sent in every case, and "Ttwo" is added when the peer's name
            // is still unknown.
            secondChoice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    localPlaysFirst = true;
                    selectedSide = "2";
                    leftPlayerName = prefsManager.getString("player2Name");
                    rightPlayerName = prefsManager.getString("player1Name");
                    myTurn = false;
                    currentChoice = selectedSide;
                    sendMessage("C" + selectedSide);
                    choiceDialog.dismiss();
                    if (opponentName.equals("")) {
                        sendMessage("Ttwo");
                        opponentDialog = new Dialog(MainActivity.this, R.style.AlertDialogCustom);
                        opponentDialog.setContentView(R.layout.dialog_waiting_accept);
                        opponentDialog.setCancelable(false);
                        opponentDialog.setCanceledOnTouchOutside(false);
                        waitingForAccept = true;
                        if (!isFinishing()) {
                            opponentDialog.show();
                        }
                    } else {
                        menuTransaction = fragmentManager.beginTransaction();
                        menuTransaction.remove(menuFragment);
                        menuTransaction.commit();
                        inMenu = false;
                        localPlaysFirst = false;
                        binding.player1Text.setText(leftPlayerName);
                        binding.player2Text.setText(rightPlayerName);
                    }
                    currentPlayer = "player2";
                }
            });
            // No dialog is shown once the activity is finishing, and nothing more happens here.
            if (isFinishing()) {
                return;
            }
            choiceDialog.show();
        } else if (!mode.equals("a")) {
            return;
        } else {
            // With no "T" message stored, the options dialog waits until a "C" message dismisses
            // it and removes the menu.
            if (pendingTurnMessage.equals("")) {
                optionsDialog = new Dialog(this, R.style.AlertDialogCustom);
                optionsDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
                optionsDialog.setContentView(R.layout.dialog_options_server);
                if (isFinishing()) {
                    return;
                }
                optionsDialog.show();
            } else {
                // "one" means the peer moves first, so this side moves second and sits on the
                // right. "two" is the reverse.
                if (pendingTurnMessage.equals("one")) {
                    showToast(getResources().getString(R.string.youWillPlaySecond), 0);
                    leftPlayerName = prefsManager.getString("player2Name");
                    rightPlayerName = prefsManager.getString("player1Name");
                    myTurn = false;
                    currentPlayer = "player2";
                } else if (pendingTurnMessage.equals("two")) {
                    showToast(getResources().getString(R.string.youWillPlayFirst), 0);
                    leftPlayerName = prefsManager.getString("player1Name");
                    rightPlayerName = prefsManager.getString("player2Name");
                    myTurn = true;
                    currentPlayer = "player1";
                }
                // The menu is removed at once, because the turn order is already known.
                FragmentTransaction transaction = fragmentManager.beginTransaction();
                transaction.remove(menuFragment);
                transaction.commit();
                inMenu = false;
                binding.player1Text.setText(leftPlayerName);
                binding.player2Text.setText(rightPlayerName);
                return;
            }
        }
    }

    @Override
    public void onSendPressed() {
        // Clears results from any earlier discovery before a new one fills the lists.
        deviceAddresses.clear();
        deviceNames.clear();
        // Asks for 200 seconds of discoverability. mode is set only after requestDiscoverable
        // returns, so onBluetoothEnabledResult sees it only if it runs later.
        setDiscoverableSeconds(200);
        requestDiscoverable();
        mode = "s";
    }

    @Override
    public void onAcceptPressed() {
        setDiscoverableSeconds(200);
        requestDiscoverable();
        // mode "a" makes onBluetoothEnabledResult call listen instead of discover.
        mode = "a";
    }

    @Override
    public void onPlayerNameSaved() {
        // Sends the saved name as an "A" message. The peer stores it as player2Name and may start
        // the game from it.
        sendMessage("A" + NameEntryFragment.playerName);
    }

    @Override
    public UUID getAppUuid() {
        // Both devices run this same activity and so return the same fixed UUID, which the two
        // sides need in order to find each other's service.
        return UUID.fromString("c47914a1-c8a2-45f0-a900-bc686b9328ab");
    }

    @Override
    public void onDeviceConnected(BluetoothDevice bluetoothDevice) {
        // The address-plus-name string is the duplicate key, so a device reported twice is listed
        // once. Each new device rebuilds the list adapter.
        if (!deviceAddresses.contains(bluetoothDevice.getAddress() + " " + bluetoothDevice.getName())) {
            deviceAddresses.add(bluetoothDevice.getAddress() + " " + bluetoothDevice.getName());
            deviceNames.add(bluetoothDevice.getName());
            deviceList.setAdapter(new DeviceAdapter());
        }
    }

    @Override
    public void onClick(View view) {
        // Emoji view chat_imgN maps to index N minus 1. Board view N calls onBoardTap with cell N.
        switch (view.getId()) {
            case R.id.chat_img1:
                selectedEmoji = "0";
                showSelectedEmoji("0");
                return;
            case R.id.chat_img10:
                selectedEmoji = "9";
                showSelectedEmoji("9");
                return;
            case R.id.chat_img11:
                selectedEmoji = "10";
                showSelectedEmoji("10");
                return;
            case R.id.chat_img12:
                selectedEmoji = "11";
                showSelectedEmoji("11");
                return;
            case R.id.chat_img13:
                selectedEmoji = "12";
                showSelectedEmoji("12");
                return;
            case R.id.chat_img14:
                selectedEmoji = "13";
                showSelectedEmoji("13");
                return;
            case R.id.chat_img15:
                selectedEmoji = "14";
                showSelectedEmoji("14");
                return;
            case R.id.chat_img2:
                selectedEmoji = "1";
                showSelectedEmoji("1");
                return;
            case R.id.chat_img3:
                selectedEmoji = "2";
                showSelectedEmoji("2");
                return;
            case R.id.chat_img4:
                selectedEmoji = "3";
                showSelectedEmoji("3");
                return;
            case R.id.chat_img5:
                selectedEmoji = "4";
                showSelectedEmoji("4");
                return;
            case R.id.chat_img6:
                selectedEmoji = "5";
                showSelectedEmoji("5");
                return;
            case R.id.chat_img7:
                selectedEmoji = "6";
                showSelectedEmoji("6");
                return;
            case R.id.chat_img8:
                selectedEmoji = "7";
                showSelectedEmoji("7");
                return;
            case R.id.chat_img9:
                selectedEmoji = "8";
                showSelectedEmoji("8");
                return;
            case R.id.imageView_board1:
                onBoardTap(1, binding.boardImage1);
                return;
            case R.id.imageView_board2:
                onBoardTap(2, binding.boardImage2);
                return;
            case R.id.imageView_board3:
                onBoardTap(3, binding.boardImage3);
                return;
            case R.id.imageView_board4:
                onBoardTap(4, binding.boardImage4);
                return;
            case R.id.imageView_board5:
                onBoardTap(5, binding.boardImage5);
                return;
            case R.id.imageView_board6:
                onBoardTap(6, binding.boardImage6);
                return;
            case R.id.imageView_board7:
                onBoardTap(7, binding.boardImage7);
                return;
            case R.id.imageView_board8:
                onBoardTap(8, binding.boardImage8);
                return;
            case R.id.imageView_board9:
                onBoardTap(9, binding.boardImage9);
                return;
            case R.id.imageView_sendchat:
                // Example: emoji "4" with text "hello" sends "M4:hello". The button then shows the
                // default icon again and selectedEmoji goes back to "e".
                String chatMessage = binding.chatEditText.getText().toString();
                binding.chatEditText.setText("");
                binding.smileyDialogImage.setImageResource(R.drawable.p_y);
                sendMessage("M" + selectedEmoji + ":" + chatMessage);
                selectedEmoji = "e";
                return;
            case R.id.imageView_smileydialog:
                binding.smileysLayout.setVisibility(View.VISIBLE);
                return;
            default:
                return;
        }
    }

    /**
     * Places the local mark when it is this side's turn and canPlay is true. Taps out of turn get
     * a warning toast, taps on a filled cell get another toast, and taps while canPlay is false do
     * nothing.
     */
    private void onBoardTap(int cell, ImageView cellView) {

        if (!myTurn) {
            earlyClickSound.start();
            showToast(getResources().getString(R.string.notYourTurn),
                    R.drawable.angry);
        } else if (canPlay) {
            playUserClickSound();
            // A cell counts as empty while its image has no drawable. resetBoard clears all nine
            // drawables.
            if (cellView.getDrawable() == null) {
                // Example: with moveCount 0 the tap makes it 1, an odd count, so X is placed. The
                // sent "X" + cell + ",01" hands the turn to the peer.
                moveCount++;
                switch (moveCount) {
                    case 1:
                    case 3:
                    case 5:
                    case 7:
                    case 9:
                        cellView.setImageDrawable(getResources().getDrawable(R.drawable.cross));
                        setCellValue(cell, "X");
                        myTurn = false;
                        // Moves the red glow to the peer's name, since the peer moves next.
                        highlightCurrentPlayer(currentPlayer);
                        sendMessage("X" + cell + "," + "01");
                        break;
                    case 2:
                    case 4:
                    case 6:
                    case 8:
                        cellView.setImageDrawable(getResources().getDrawable(R.drawable.zero));
                        setCellValue(cell, "O");
                        myTurn = false;
                        highlightCurrentPlayer(currentPlayer);
                        sendMessage("O" + cell + "," + "01");
                        break;
                }
                // myTurn is already false here, so a winning line found now counts as a win for
                // this side.
                checkGameResult();
            } else {
                playEarlyClickSound();
                showToast(getResources().getString(R.string.alreadyTik), 0);
            }


        }
    }

    /**
     * Values of cellIndex outside 1 to 9 change nothing.
     */
    private void setCellValue(int cellIndex, String value) {
        switch (cellIndex) {
            case 1: cell1 = value; break;
            case 2: cell2 = value; break;
            case 3: cell3 = value; break;
            case 4: cell4 = value; break;
            case 5: cell5 = value; break;
            case 6: cell6 = value; break;
            case 7: cell7 = value; break;
            case 8: cell8 = value; break;
            case 9: cell9 = value; break;
        }
    }

    /**
     * Animates the three winning cells at 300, 600 and 900 ms, then opens the end dialog at 1200
     * ms. Example: positions "3","5","7" animate cell 3, then cell 5, then cell 7. Each stage only
     * reacts to the cell numbers listed in its own checks.
     */
    private void showResultDelayed(final String message, final int resultImage, String[] winnerPosition, String winner) {
        int winningCombo0 = Integer.parseInt(winnerPosition[0]);
        final int winningCombo1 = Integer.parseInt(winnerPosition[1]);
        final int winningCombo2 = Integer.parseInt(winnerPosition[2]);

        // A dialog already open means this result has already been handled, so nothing is
        // scheduled.
        if (endDialogOpen) {
            return;
        }

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (winningCombo0 == 1) {
                    playWinSound();
                    binding.boardImage1.startAnimation(winAnimation);
                }
                if (winningCombo0 == 2) {
                    playWinSound();
                    binding.boardImage2.startAnimation(winAnimation);
                }
                if (winningCombo0 == 3) {
                    playWinSound();
                    binding.boardImage3.startAnimation(winAnimation);
                }
                if (winningCombo0 == 4) {
                    playWinSound();
                    binding.boardImage4.startAnimation(winAnimation);
                }
                if (winningCombo0 == 7) {
                    playWinSound();
                    binding.boardImage7.startAnimation(winAnimation);
                }
            }
        }, 300);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (winningCombo1 == 2) {
                    playWinSound();
                    binding.boardImage2.startAnimation(winAnimation);
                }
                if (winningCombo1 == 5) {
                    playWinSound();
                    binding.boardImage5.startAnimation(winAnimation);
                }
                if (winningCombo1 == 8) {
                    playWinSound();
                    binding.boardImage8.startAnimation(winAnimation);
                }
                if (winningCombo1 == 4) {
                    playWinSound();
                    binding.boardImage4.startAnimation(winAnimation);
                }
                if (winningCombo1 == 6) {
                    playWinSound();
                    binding.boardImage6.startAnimation(winAnimation);
                }
            }
        }, 600);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                if (winningCombo2 == 3) {
                    playWinSound();
                    binding.boardImage3.startAnimation(winAnimation);
                }
                if (winningCombo2 == 6) {
                    playWinSound();
                    binding.boardImage6.startAnimation(winAnimation);
                }
                if (winningCombo2 == 9) {
                    playWinSound();
                    binding.boardImage9.startAnimation(winAnimation);
                }
                if (winningCombo2 == 7) {
                    playWinSound();
                    binding.boardImage7.startAnimation(winAnimation);
                }
                if (winningCombo2 == 8) {
                    playWinSound();
                    binding.boardImage8.startAnimation(winAnimation);
                }
            }
        }, 900);

        new Handler().postDelayed(new Runnable() {
            public void run() {
                showEndGameDialog(message, resultImage);
                // Compares against the localized string to find a local win, and then glows this
                // side's name.
                if (message.equals(getResources().getString(R.string.youWon))) {
                    highlightWinner(currentPlayer);
                } else if (message.equals(getResources().getString(R.string.tie_message))) {
                    highlightWinner("player1");
                }
            }
        }, 1200);
    }

    /**
     * Unlike the other sounds, this one plays without checking "soundEnabled".
     */
    private void playEarlyClickSound() {
        earlyClickSound.start();
    }

    /**
     * "player1" and "tie" glow player1Text and clear player2Text. "player2" does the opposite. Any
     * other value changes nothing.
     */
    public void highlightWinner(String player) {
        TextView textView;
        if (player.equals("player1")) {
            binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
            binding.player1Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
            binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
            textView = binding.player2Text;
        } else if (player.equals("player2")) {
            binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
            binding.player2Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
            binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
            binding.player1Text.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
            return;
        } else if (!player.equals("tie")) {
            return;
        } else {
            binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
            binding.player1Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
            binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
            textView = binding.player2Text;
        }
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
    }

    /**
     * findWinner3x3 gives the result. A win is scored from myTurn: after a local tap myTurn is
     * false, so the round counts as won, and after a received move it is true, so the round counts
     * as lost. Afterwards the winner holds the turn.
     */
    void checkGameResult() {
        GameResult result = gameEngine.findWinner3x3(cell1, cell2, cell3,
                cell4, cell5, cell6, cell7, cell8, cell9);

        if (result.isHasResult()) {
            if (result.getWinner().equals("X") || result.getWinner().equals("O")) {
                canPlay = false;
                // The losing side gives up the turn, and the winning side takes it at 994, so the
                // winner places X first in the next round.
                if (myTurn) {
                    showResultDelayed(getResources().getString(R.string.youLose), R.drawable.lose, result.getWinnerPosition(), result.getWinner());
                    myTurn = false;
                    playerLosses++;
                    binding.multiLostText.setText(String.valueOf(playerLosses));
                } else if (!myTurn) {
                    showResultDelayed(getResources().getString(R.string.youWon), R.drawable.won, result.getWinnerPosition(), result.getWinner());
                    winnerState = "player1";
                    roundResult = "player1";
                    myTurn = true;
                    playerWins++;
                    binding.multiWinsText.setText(String.valueOf(playerWins));
                }
            } else if (result.isTie()) {
                // On a tie both sides set myTurn to true, then the side at "player1" sends "F1" to
                // clear the peer's turn, so the first mover starts again.
                winnerState = "tie";
                roundResult = "tie";
                ties++;
                binding.multiTieText.setText(String.valueOf(ties));
                myTurn = true;
                if (currentPlayer.equals("player1")) {
                    sendMessage("F1");
                }
                canPlay = false;
                // Unlike a win, a tie shows its dialog at once, with no cell animation.
                showEndGameDialog(getResources().getString(R.string.tie_message), R.drawable.tie);
                highlightWinner("player1");
            }
        }
    }

    /**
     * Each tap creates a new player that releases itself when playback completes. The field keeps
     * only the most recent one.
     */
    void playUserClickSound() {

        if (prefsManager.getBoolean("soundEnabled")) {
            userClickSound = MediaPlayer.create(this, R.raw.userclick);
            userClickSound.start();

            userClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }


    /**
     * Same pattern as playUserClickSound, for moves received from the peer.
     */
    void playComClickSound() {

        if (prefsManager.getBoolean("soundEnabled")) {
            comClickSound = MediaPlayer.create(this, R.raw.comclick);
            comClickSound.start();

            comClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }

    /**
     * Clears the marks and the move count but not myTurn or canPlay. checkGameResult chose who
     * starts, and the peer's "R" restores canPlay.
     */
    void resetBoard() {

        moveCount = 0;
        selectedEmoji = "e";
        cell1 = "";
        cell2 = "";
        cell3 = "";
        cell4 = "";
        cell5 = "";
        cell6 = "";
        cell7 = "";
        cell8 = "";
        cell9 = "";
        binding.boardImage1.setImageDrawable(null);
        binding.boardImage2.setImageDrawable(null);
        binding.boardImage3.setImageDrawable(null);
        binding.boardImage4.setImageDrawable(null);
        binding.boardImage5.setImageDrawable(null);
        binding.boardImage6.setImageDrawable(null);
        binding.boardImage7.setImageDrawable(null);
        binding.boardImage8.setImageDrawable(null);
        binding.boardImage9.setImageDrawable(null);

    }

    /**
     * This glows the name opposite to player. It is called after a local move with currentPlayer, so
     * the glow passes to the peer's name. Any value other than "player1" or "player2" leaves both
     * names unchanged.
     */
    void highlightCurrentPlayer(String player) {

        TextView textView;
        if (player.equals("player1")) {
            binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
            binding.player2Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
            binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
            textView = binding.player1Text;
        } else if (!player.equals("player2")) {
            return;
        } else {
            binding.player1Text.setTextColor(getResources().getColor(R.color.text_light));
            binding.player1Text.setShadowLayer(15.0f, 1.0f, 1.0f, Color.RED);
            binding.player2Text.setTextColor(getResources().getColor(R.color.text_light));
            textView = binding.player2Text;
        }
        textView.setShadowLayer(0.0f, 0.0f, 0.0f, Color.RED);
    }

    /**
     * An imageResId of 0 shows text only.
     */
    public void showToast(String message, int imageResId) {

        View layout = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);
        Toast toast = new Toast(getApplicationContext());
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_LONG);
        toast.setView(layout);
        ImageView imageView = layout.findViewById(R.id.imageView_toast);
        TextView textView = layout.findViewById(R.id.textView_toast);
        imageView.setVisibility(View.GONE);
        if (imageResId != 0) {
            imageView.setImageResource(imageResId);
            imageView.setVisibility(View.VISIBLE);
        }
        textView.setText(message);
        toast.show();
    }

    /**
     * Marks the end dialog as open, counts it toward the ad pace, and builds a new dialog each
     * time. Play again and exit each send a message, so the peer's state follows this side's
     * choice.
     */
    public void showEndGameDialog(String message, int imageRes) {

        endDialogOpen = true;
        lastResult = message;

        adCounter++;
        // Example: the 3rd, 6th and 9th end dialogs call show on interstitialAd, but only if the load
        // callback stored one. If none is stored, that turn is skipped, not deferred.
        if (adCounter % 3 == 0 && interstitialAd != null) {
            interstitialAd.show(this);
        }
        final Dialog endDialog = new Dialog(this, R.style.AlertDialogCustom);

        endDialog.setContentView(R.layout.dialog_end_game);
        TextView endResultText = endDialog.findViewById(R.id.textView_endResult);
        endResultText.setText(message);
        ImageView endResultImage = endDialog.findViewById(R.id.img_endResult);
        endResultImage.setImageResource(imageRes);
        TextView endGamePlayAgain = endDialog.findViewById(R.id.endGame_play_again);

        TextView endGameExit = endDialog.findViewById(R.id.endGame_exit);
        // Play again sends "W" after a local win, then "R" so the peer may tap again, and clears
        // this board. This side still waits for the peer's own "R".
        endGamePlayAgain.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endDialogOpen = false;
                resultDialogShown = false;

                if (lastResult.equals(getResources().getString(R.string.youWon))) {
                    sendMessage("W" + currentPlayer); // player win signal
                }
                sendMessage("R"); // reset signal
                resetBoard();
                endDialog.dismiss();
            }
        });
        // Exit sends "E" so the peer shows a left-game toast, then ends the activity.
        endGameExit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                endDialog.dismiss();
                sendMessage("E");
                finish();
                overridePendingTransition(R.anim.activity_finish_in,
                        R.anim.activity_finish_out);
            }
        });
        resultDialogShown = true;
        if (!isFinishing()) {
            endDialog.show();
        }
    }

    /**
     * Shows the chosen icon on the smiley button and hides the picker. index must parse to 0 to
     * 14.
     */
    void showSelectedEmoji(String index) {

        binding.smileyDialogImage.setImageResource(emojiIcons[Integer.parseInt(index)]);
        binding.smileysLayout.setVisibility(View.INVISIBLE);
    }

    /**
     * Each win cell in showResultDelayed calls this, so every animated cell gets its own sound
     * when "soundEnabled" is true.
     */
    void playWinSound() {

        if (prefsManager.getBoolean("soundEnabled")) {
            MediaPlayer mediaPlayer = MediaPlayer.create(this, R.raw.winsound);
            mediaPlayer.start();
            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

                @Override
                public void onCompletion(MediaPlayer mediaPlayer) {
                    mediaPlayer.release();
                }
            });
        }
    }

    /**
     * Lists the discovered device names from deviceNames. Item lookup is not needed, because the
     * click handler reads deviceAddresses by position.
     */
    public class DeviceAdapter extends BaseAdapter {
        public int getCount() {
            return deviceNames.size();
        }

        public Object getItem(int position) {
            return null;
        }

        public long getItemId(int position) {
            return 0;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View row = getLayoutInflater().inflate(R.layout.row_devicelist, null);
            TextView textView = row.findViewById(R.id.textView_devicename);
            textView.setText(deviceNames.get(position));
            return row;
        }
    }
}
