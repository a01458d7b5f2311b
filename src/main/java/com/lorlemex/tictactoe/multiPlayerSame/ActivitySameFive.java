/*
 * Runs a two-player, same-device game on a 5x5 board, where the first player to fill four cells in
 * a line wins. Each tap on one of the 25 cell images goes through onClick to handleCellClick,
 * which writes "U" or "C" into cellStates; markCell then draws the cell and calls checkWinner. A
 * found line or a tie sets isPaused and hands over to animateWin, which pulses the winning cells
 * on delayed Handler callbacks before it updates a score and opens showWinnerDialog. Play Again in
 * that dialog clears the board through resetBoard and picks who moves next, while alternate result
 * dialogs either preload or show an interstitial ad. onCreate must build the bindings, dialogs,
 * sounds and animations before setClickListeners wires the taps.
 */
package com.lorlemex.tictactoe.multiPlayerSame;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.lorlemex.tictactoe.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;

import app.binding.BackDialogBinding;
import app.binding.SameFiveBoardBinding;
import app.binding.PlayerNamesDialogBinding;
import app.binding.SuccessDialogBinding;

import app.support.WinChecker;

import app.game2.LocaleManager;
import app.game2.SettingsStore;

public class ActivitySameFive extends Activity implements View.OnClickListener{

	/**
	 * Position 0 is a filler so that cell n sits at index n. checkWinner reads indices 1 through
	 * 25 directly, so the list must hold at least 26 entries before the first move.
	 */
	List<String> cellStates = new ArrayList<String>(); //N->empty, U->player one, C->player two
	/**
	 * Cell numbers already played this round, in play order. isCellClicked scans it to reject a
	 * second tap on the same cell, and resetBoard empties it.
	 */
	ArrayList<Integer> clickedCells = new ArrayList<Integer>();
	/**
	 * playerOneWins and playerTwoWins count the wins of player one and player two.
	 */
	int moveCount = 0,dialogCount=0,playerOneWins=0,playerTwoWins=0,ties=0;
	/**
	 * Cell numbers 1 to 25 not yet played. markCell removes a number by value when its cell is
	 * taken, and initBoard refills all of them.
	 */
	ArrayList<Integer> freeCells = new ArrayList<Integer>();
	/**
	 * Each cell tap releases the click players and creates them again, so these fields always
	 * point at the most recent instances, which onDestroy releases. looserSound starts as a bare
	 * MediaPlayer only so that onCreate can release it before replacing it.
	 */
	MediaPlayer userClickSound,comClickSound,looserSound = new MediaPlayer(),playerClickSound,toastSound;
	/**
	 * Both are loaded once in onCreate. winAnimation is reused on every cell of a winning line,
	 * and clickAnimation is reused on every placed mark.
	 */
	Animation winAnimation,clickAnimation;
	String difficulty;
	/**
	 * Set when animateWin starts and cleared by resetBoard, so it is true from the first winning
	 * pulse until Play Again.
	 */
	Boolean isAnimating = false;
	/**
	 * When true, handleCellClick plays the toast sound and shows a random message instead of
	 * placing a mark. checkWinner resets it to false on every call.
	 */
	Boolean isLocked   = false;
	/**
	 * Set by checkWinner once a result is found, so that later taps are ignored until Play Again
	 * clears it.
	 */
	Boolean isPaused   = false;
	/**
	 * True from the moment a result dialog is shown until Play Again is tapped. showInterstitialAd
	 * reads it after its delay to decide whether the ad may still appear.
	 */
	Boolean showingWinDialog = false;
	SameFiveBoardBinding mainBinding;
	AdRequest adRequest;
	InterstitialAd interstitialAd;
	Dialog namesDialog,exitDialog,successDialog;
	PlayerNamesDialogBinding namesBinding;
	BackDialogBinding exitBinding;
	SuccessDialogBinding successBinding;
	/**
	 * "U", "C" or "T", copied from animateWin's winner argument. Play Again reads it to choose who
	 * moves first in the next round.
	 */
	String lastWinner;
	/**
	 * Shared WinChecker instance, consulted only by checkWinner for its early-tie test.
	 */
	WinChecker boardEvaluator = WinChecker.getInstance();
	/**
	 * Shared settings instance. onCreate must call its init before any sound method reads
	 * "soundEnabled".
	 */
	SettingsStore settings = SettingsStore.getInstance();
	/**
	 * "player1" places "U" and "player2" places "C". handleCellClick flips it on every accepted
	 * move, and Play Again sets it from lastWinner.
	 */
	String currentPlayer = "player1";

	/**
	 * Fills the two board lists by appending to them, so they must be empty first: onCreate calls
	 * this on fresh lists, and resetBoard clears them before calling it.
	 */
	private void initBoard()
	{
		// Cell numbers run row by row: 1 to 5 are the top row, 6 to 10 the second, down to 21 to
		// 25, so cell n is in row (n-1)/5 and column (n-1)%5.
		freeCells.add(1);freeCells.add(2);freeCells.add(3);freeCells.add(4);freeCells.add(5);
		freeCells.add(6);freeCells.add(7);freeCells.add(8);freeCells.add(9);freeCells.add(10);
		freeCells.add(11);freeCells.add(12);freeCells.add(13);freeCells.add(14);freeCells.add(15);
		freeCells.add(16);freeCells.add(17);freeCells.add(18);freeCells.add(19);freeCells.add(20);
		freeCells.add(21);freeCells.add(22);freeCells.add(23);freeCells.add(24);freeCells.add(25);

		// Twenty-six "N" entries are appended in total, which leaves every index from 0 through 25
		// holding "N".
		cellStates.add(0,"N");
		cellStates.add(1,"N");cellStates.add(2,"N");cellStates.add(3,"N");cellStates.add(4,"N");
		cellStates.add(5,"N");cellStates.add(6,"N");cellStates.add(7,"N");cellStates.add(8,"N");
		cellStates.add(9,"N");cellStates.add(10,"N");cellStates.add(11,"N");cellStates.add(12,"N");
		cellStates.add(13,"N");cellStates.add(14,"N");cellStates.add(15,"N");cellStates.add(16,"N");
		cellStates.add(17,"N");cellStates.add(18,"N");cellStates.add(19,"N");cellStates.add(20,"N");
		cellStates.add(2,"N");cellStates.add(22,"N");cellStates.add(23,"N");cellStates.add(24,"N");
		cellStates.add(25,"N");
	}

    /**
     * <p>
     *     Resets the board after every match
     * </p>
     */
	private void resetBoard()
	{
		// Passing 0 as the resource clears each cell image, so the board looks empty again before
		// its state is rebuilt below.
		mainBinding.img1.setImageResource(0);mainBinding.img2.setImageResource(0);mainBinding.img3.setImageResource(0);mainBinding.img4.setImageResource(0);mainBinding.img5.setImageResource(0);
		mainBinding.img6.setImageResource(0);mainBinding.img7.setImageResource(0);mainBinding.img8.setImageResource(0);mainBinding.img9.setImageResource(0);
		mainBinding.img10.setImageResource(0);mainBinding.img11.setImageResource(0);mainBinding.img12.setImageResource(0);mainBinding.img13.setImageResource(0);
		mainBinding.img14.setImageResource(0);mainBinding.img15.setImageResource(0);mainBinding.img16.setImageResource(0);mainBinding.img17.setImageResource(0);
		mainBinding.img18.setImageResource(0);mainBinding.img19.setImageResource(0);mainBinding.img20.setImageResource(0);mainBinding.img21.setImageResource(0);
		mainBinding.img22.setImageResource(0);mainBinding.img23.setImageResource(0);mainBinding.img24.setImageResource(0);mainBinding.img25.setImageResource(0);

		moveCount = 0;
		// All three lists are emptied before initBoard runs, because initBoard appends; without
		// the clears the lists would grow every round and the numbers would be duplicated.
		cellStates.clear();
		freeCells.clear();
		clickedCells.clear();
		initBoard();
		// The win pulses are finished by the time the dialog that leads here can be tapped, so the
		// flag is simply lowered.
		isAnimating = false;
	}

    /**
     * Plays the click sound for a "C" move, but only when the "soundEnabled" setting is true. With
     * sound off, nothing is released or created.
     */
    private void playComClickSound(){

		if(settings.getBoolean("soundEnabled"))
		{
			// The previous player is released before a new one is created from R.raw.comclick, so
			// at most one instance is kept in the field.
			comClickSound.release();
			comClickSound = MediaPlayer.create(ActivitySameFive.this, R.raw.comclick);
			comClickSound.start();
			// The completion listener releases the instance it was given, so a sound that finishes
			// playing frees its resources without waiting for the next tap.
			comClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();
					
				}
			});
		}
	}

	/**
	 * <p>
	 *     Loads BannerAd to the activity.
	 * </p>
	 */
	private void loadAd() {

		// The banner view is made visible only from the listener's onAdLoaded() callback.
		mainBinding.adView.setAdListener(new AdListener(){
			@Override
			public void onAdLoaded() {
				mainBinding.adView.setVisibility(View.VISIBLE);
			}
		});

		// A single AdRequest built in onCreate is used for the banner. The view stays hidden until
		// the listener above reports a load.
		mainBinding.adView.loadAd(adRequest);
	}

	/**
	 * <p>
	 *     Handles views clicks when user clicks the cell
	 * </p>
	 *
	 * @param index Cell Index
	 */
	private void handleCellClick(int index){


		// The checks run in a fixed order: a repeated cell is rejected with a toast first, then a
		// lock triggers the scolding messages, and only an unpaused board accepts a move. A tap
		// while isPaused is true falls through every branch and does nothing.
		if(isCellClicked(index)){
			showToast(getResources().getString(R.string.alreadyClicked), 0);
		}
		else if(isLocked) {
			playToastSound();
			showRandomMessage();
			return;
		}
		else if(!isPaused) {
			// A "player1" turn flips currentPlayer before anything else, so the next accepted tap
			// goes to the other branch. Example: on a fresh board, taps on 7 then 13 give
			// cellStates[7] = "U" with moveCount 1 and cellStates[13] = "C" with moveCount 2.
			if(currentPlayer.equals("player1")) {
				// The turn is handed over before markCell, because markCell calls checkWinner, and
				// a result found there must not be followed by another turn switch.
				currentPlayer = "player2";
				moveCount = moveCount + 1;
				playPlayerClickSound();
				// Because index is an int, this remove drops the entry at that position. Re-adding
				// at the same position replaces the cell's "N" with "U" and keeps the list at 26
				// entries.
				cellStates.remove(index);
				cellStates.add(index, "U");
				// markCell records the cell, draws it and then checks for a win, so cellStates
				// must already hold the new mark when it is called.
				markCell(index, moveCount);
				highlightPlayerTwo();
				return;

			} else {
				// Mirror of the "player1" branch: it writes "C", plays the other click sound and
				// highlights player one as the next to move.
				currentPlayer = "player1";
				moveCount = moveCount + 1;
				playComClickSound();
				cellStates.remove(index);
				cellStates.add(index, "C");
				markCell(index, moveCount);
				highlightPlayerOne();
				return;
			}
		}


	}

	/**
	 * <p>
	 *     Sets ClickListeners to respective buttons
	 * </p>
	 */
	private void setClickListeners() {

		// The dialog bindings are wired as well as the board, so this must run after onCreate has
		// inflated every binding. All taps go to this activity's onClick.
		exitBinding.backNo.setOnClickListener(this);
		exitBinding.backYes.setOnClickListener(this);

		namesBinding.submitButton.setOnClickListener(this);
		namesBinding.exitButton.setOnClickListener(this);

		successBinding.successOk.setOnClickListener(this);

		// The 25 cell images share one listener. onClick maps each view id to its cell number.
		mainBinding.img1.setOnClickListener(this);
		mainBinding.img2.setOnClickListener(this);
		mainBinding.img3.setOnClickListener(this);
		mainBinding.img4.setOnClickListener(this);
		mainBinding.img5.setOnClickListener(this);
		mainBinding.img6.setOnClickListener(this);
		mainBinding.img7.setOnClickListener(this);
		mainBinding.img8.setOnClickListener(this);
		mainBinding.img9.setOnClickListener(this);
		mainBinding.img10.setOnClickListener(this);
		mainBinding.img11.setOnClickListener(this);
		mainBinding.img12.setOnClickListener(this);
		mainBinding.img13.setOnClickListener(this);
		mainBinding.img14.setOnClickListener(this);
		mainBinding.img15.setOnClickListener(this);
		mainBinding.img16.setOnClickListener(this);
		mainBinding.img17.setOnClickListener(this);
		mainBinding.img18.setOnClickListener(this);
		mainBinding.img19.setOnClickListener(this);
		mainBinding.img20.setOnClickListener(this);
		mainBinding.img21.setOnClickListener(this);
		mainBinding.img22.setOnClickListener(this);
		mainBinding.img23.setOnClickListener(this);
		mainBinding.img24.setOnClickListener(this);
		mainBinding.img25.setOnClickListener(this);
	}

    /**
     * Plays a win sequence, where a to d are the four winning cell numbers in line order. Each of
     * four runnables, posted 300 ms apart, pulses the one cell whose number matches its argument
     * and plays a winning tune, and a fifth runnable records the result. A tie passes 0 for all
     * four, which matches no cell, so only the result step has a visible effect.
     */
    private void animateWin(final String winner,final int a,final int b,final int c,final int d)
    {
        isAnimating = true;
        lastWinner = winner;
        // The result step fires at 1500 ms, after the last cell pulse at 1200 ms. A tie has
        // nothing to pulse, so its dialog comes sooner, at 900 ms.
        int time =1500;
        if(winner.equals("T"))
            time = 900;
        // First pulse after 300 ms. The listed values cover every number checkWinner can place
        // first in a line; for example, a=1 pulses img1.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(a==1)
                {playWinningTune();mainBinding.img1.startAnimation(winAnimation);}
                if(a==2)
                {playWinningTune();mainBinding.img2.startAnimation(winAnimation);}
                if(a==3)
                {playWinningTune();mainBinding.img3.startAnimation(winAnimation);}
                if(a==4)
                {playWinningTune();mainBinding.img4.startAnimation(winAnimation);}
                if(a==5)
                {playWinningTune();mainBinding.img5.startAnimation(winAnimation);}
                if(a==6)
                {playWinningTune();mainBinding.img6.startAnimation(winAnimation);}
                if(a==7)
                {playWinningTune();mainBinding.img7.startAnimation(winAnimation);}
                if(a==8)
                {playWinningTune();mainBinding.img8.startAnimation(winAnimation);}
                if(a==9)
                {playWinningTune();mainBinding.img9.startAnimation(winAnimation);}
                if(a==10)
                {playWinningTune();mainBinding.img10.startAnimation(winAnimation);}
                if(a==11)
                {playWinningTune();mainBinding.img11.startAnimation(winAnimation);}
                if(a==12)
                {playWinningTune();mainBinding.img12.startAnimation(winAnimation);}
                if(a==16)
                {playWinningTune();mainBinding.img16.startAnimation(winAnimation);}
                if(a==17)
                {playWinningTune();mainBinding.img17.startAnimation(winAnimation);}
                if(a==21)
                {playWinningTune();mainBinding.img21.startAnimation(winAnimation);}
                if(a==22)
                {playWinningTune();mainBinding.img22.startAnimation(winAnimation);}
            }
        },300);

        // Second pulse after 600 ms, for the second cell of the line. For the diagonal 1, 7, 13,
        // 19, b is 7, so img7 pulses here.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(b==2)
                {playWinningTune();mainBinding.img2.startAnimation(winAnimation);}
                if(b==3)
                {playWinningTune();mainBinding.img3.startAnimation(winAnimation);}
                if(b==6)
                {playWinningTune();mainBinding.img6.startAnimation(winAnimation);}
                if(b==7)
                {playWinningTune();mainBinding.img7.startAnimation(winAnimation);}
                if(b==8)
                {playWinningTune();mainBinding.img8.startAnimation(winAnimation);}
                if(b==9)
                {playWinningTune();mainBinding.img9.startAnimation(winAnimation);}
                if(b==10)
                {playWinningTune();mainBinding.img10.startAnimation(winAnimation);}
                if(b==11)
                {playWinningTune();mainBinding.img11.startAnimation(winAnimation);}
                if(b==12)
                {playWinningTune();mainBinding.img12.startAnimation(winAnimation);}
                if(b==13)
                {playWinningTune();mainBinding.img13.startAnimation(winAnimation);}
                if(b==14)
                {playWinningTune();mainBinding.img14.startAnimation(winAnimation);}
                if(b==15)
                {playWinningTune();mainBinding.img15.startAnimation(winAnimation);}
                if(b==17)
                {playWinningTune();mainBinding.img17.startAnimation(winAnimation);}
                if(b==18)
                {playWinningTune();mainBinding.img18.startAnimation(winAnimation);}
                if(b==22)
                {playWinningTune();mainBinding.img22.startAnimation(winAnimation);}
                if(b==23)
                {playWinningTune();mainBinding.img23.startAnimation(winAnimation);}
            }
        },600);

        // Third pulse after 900 ms. For the column 5, 10, 15, 20, c is 15 and img15 pulses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(c==3)
                {playWinningTune();mainBinding.img3.startAnimation(winAnimation);}
                if(c==4)
                {playWinningTune();mainBinding.img4.startAnimation(winAnimation);}
                if(c==8)
                {playWinningTune();mainBinding.img8.startAnimation(winAnimation);}
                if(c==9)
                {playWinningTune();mainBinding.img9.startAnimation(winAnimation);}
                if(c==13)
                {playWinningTune();mainBinding.img13.startAnimation(winAnimation);}
                if(c==14)
                {playWinningTune();mainBinding.img14.startAnimation(winAnimation);}
                if(c==18)
                {playWinningTune();mainBinding.img18.startAnimation(winAnimation);}
                if(c==19)
                {playWinningTune();mainBinding.img19.startAnimation(winAnimation);}
                if(c==23)
                {playWinningTune();mainBinding.img23.startAnimation(winAnimation);}
                if(c==24)
                {playWinningTune();mainBinding.img24.startAnimation(winAnimation);}

                if(c==11)
                {playWinningTune();mainBinding.img11.startAnimation(winAnimation);}
                if(c==12)
                {playWinningTune();mainBinding.img12.startAnimation(winAnimation);}
                if(c==16)
                {playWinningTune();mainBinding.img16.startAnimation(winAnimation);}
                if(c==17)
                {playWinningTune();mainBinding.img17.startAnimation(winAnimation);}
                if(c==15)
                {playWinningTune();mainBinding.img15.startAnimation(winAnimation);}
                if(c==20)
                {playWinningTune();mainBinding.img20.startAnimation(winAnimation);}
            }
        },900);


        // Fourth and last pulse after 1200 ms. For the anti-diagonal 10, 14, 18, 22, d is 22 and
        // img22 pulses.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                if(d==4)
                {playWinningTune();mainBinding.img4.startAnimation(winAnimation);}
                if(d==5)
                {playWinningTune();mainBinding.img5.startAnimation(winAnimation);}
                if(d==9)
                {playWinningTune();mainBinding.img9.startAnimation(winAnimation);}
                if(d==10)
                {playWinningTune();mainBinding.img10.startAnimation(winAnimation);}
                if(d==14)
                {playWinningTune();mainBinding.img14.startAnimation(winAnimation);}
                if(d==15)
                {playWinningTune();mainBinding.img15.startAnimation(winAnimation);}
                if(d==19)
                {playWinningTune();mainBinding.img19.startAnimation(winAnimation);}
                if(d==20)
                {playWinningTune();mainBinding.img20.startAnimation(winAnimation);}
                if(d==24)
                {playWinningTune();mainBinding.img24.startAnimation(winAnimation);}
                if(d==25)
                {playWinningTune();mainBinding.img25.startAnimation(winAnimation);}

                if(d==16)
                {playWinningTune();mainBinding.img16.startAnimation(winAnimation);}
                if(d==21)
                {playWinningTune();mainBinding.img21.startAnimation(winAnimation);}
                if(d==17)
                {playWinningTune();mainBinding.img17.startAnimation(winAnimation);}
                if(d==22)
                {playWinningTune();mainBinding.img22.startAnimation(winAnimation);}
                if(d==18)
                {playWinningTune();mainBinding.img18.startAnimation(winAnimation);}
                if(d==23)
                {playWinningTune();mainBinding.img23.startAnimation(winAnimation);}
            }
        },1200);


        // Runs once the pulses are done: it bumps the matching counter, shows the new count in its
        // score view and opens the result dialog that carries the player's displayed name.
        new Handler().postDelayed(new Runnable() {

            @Override
            public void run() {

                // "U" belongs to player one because the "player1" branch of handleCellClick writes
                // "U".
                if(winner.equals("U")){
                    playerOneWins++;
                    mainBinding.playerOneScore.setText(playerOneWins+"");
                    showWinnerDialog(mainBinding.playerOneName.getText().toString()+" "+getResources().getString(R.string.won), R.drawable.won);
                }
                else if(winner.equals("C")){
                    playerTwoWins++;
                    mainBinding.playerTwoScore.setText(playerTwoWins+"");
                    showWinnerDialog(mainBinding.playerTwoName.getText().toString()+" "+getResources().getString(R.string.won), R.drawable.won);
                }
                else {
                    // Any winner other than "U" or "C" is counted as a tie, which in practice is
                    // the "T" set by checkWinner.
                    ties++;
                    mainBinding.tieScore.setText(ties+"");
                    showWinnerDialog(getResources().getString(R.string.tie_message), R.drawable.tie);
                }
            }
        }, time);
    }

    /**
	 * <p>
	 *     Starts Interstitial Ad
	 * </p>
	 */
	private void showInterstitialAd()
	{
		// Waits 300 ms and then rechecks showingWinDialog, so nothing is shown if Play Again was
		// tapped in the meantime. interstitialAd.isLoaded() must also return true.
		new Handler().postDelayed(new Runnable() {
			@Override
			public void run() {
				if(showingWinDialog && interstitialAd.isLoaded()){
					interstitialAd.show();
				}
			}
		}, 300);
	}


	/**
	 * Creates a new player for every call and lets the completion listener release it. Unlike the
	 * click sounds, it does not check the "soundEnabled" setting.
	 */
	private void playToastSound() {

		toastSound = MediaPlayer.create(ActivitySameFive.this,R.raw.toast);
		toastSound.start();
		toastSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
			@Override
			public void onCompletion(MediaPlayer mp) {
				mp.release();
			}
		});

	}


	/**
	 * Linear search of the cells played this round. It returns false for every cell on a freshly
	 * reset board.
	 */
	boolean isCellClicked(int index)
	{
		for(int i :clickedCells)
		{
			if(i==index)
				return true;
		}
		return false;
	}

    /**
     * Looks for four equal marks in a line, over all 28 possible lines on the 5x5 board: two
     * windows in each of the 5 rows and 5 columns, plus 4 diagonals going down-right and 4 going
     * down-left. Every "U" line is tested before any "C" line, and the first match sets a to d and
     * the winner. If there is no line, it reports a tie when the board is judged blocked or full;
     * otherwise it returns without changing anything.
     */
    void checkWinner()
    {
        // The cell numbers stay 0 when the result is a tie, and animateWin relies on 0 matching no
        // cell.
        int a=0,b=0,c=0,d=0;
        // Every check clears the lock, so a lock can only hold back taps until the next completed
        // move.
        isLocked = false;
        String winnerString=null;

        // Row windows come first: 1-2-3-4 and 2-3-4-5 for the top row, and so on. Columns follow
        // in steps of 5 (for example 6-11-16-21), then diagonals in steps of 6 (1-7-13-19) and
        // steps of 4 (5-9-13-17).
        if((cellStates.get(1).equals("U")&&cellStates.get(2).equals("U")&&cellStates.get(3).equals("U")&&cellStates.get(4).equals("U")))
        {a=1;b=2;c=3;d=4;winnerString="U";}
        else if((cellStates.get(2).equals("U")&&cellStates.get(3).equals("U")&&cellStates.get(4).equals("U")&&cellStates.get(5).equals("U")))
        {a=2;b=3;c=4;d=5;winnerString="U";}
        else if(((cellStates.get(6).equals("U"))&&(cellStates.get(7).equals("U"))&&(cellStates.get(8).equals("U"))&&(cellStates.get(9).equals("U"))))
        {a=6;b=7;c=8;d=9;winnerString="U";}
        else if(((cellStates.get(7).equals("U"))&&(cellStates.get(8).equals("U"))&&(cellStates.get(9).equals("U"))&&(cellStates.get(10).equals("U"))))
        {a=7;b=8;c=9;d=10;winnerString="U";}
        else if((((cellStates.get(11).equals("U"))&&(cellStates.get(12).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(14).equals("U")))))
        {a=11;b=12;c=13;d=14;winnerString="U";}
        else if(((cellStates.get(12).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(14).equals("U"))&&(cellStates.get(15).equals("U"))))
        {a=12;b=13;c=14;d=15;winnerString="U";}
        else if(((cellStates.get(16).equals("U"))&&(cellStates.get(17).equals("U"))&&(cellStates.get(18).equals("U"))&&(cellStates.get(19).equals("U"))))
        {a=16;b=17;c=18;d=19;winnerString="U";}
        else if(((cellStates.get(17).equals("U"))&&(cellStates.get(18).equals("U"))&&(cellStates.get(19).equals("U"))&&(cellStates.get(20).equals("U"))))
        {a=17;b=18;c=19;d=20;winnerString="U";}
        else if((cellStates.get(21).equals("U"))&&(cellStates.get(22).equals("U"))&&(cellStates.get(23).equals("U"))&&(cellStates.get(24).equals("U")))
        {a=21;b=22;c=23;d=24;winnerString="U";}
        else if(cellStates.get(22).equals("U")&&(cellStates.get(23).equals("U"))&&(cellStates.get(24).equals("U"))&&(cellStates.get(25).equals("U")))
        {a=22;b=23;c=24;d=25;winnerString="U";}

        else if((cellStates.get(1).equals("U"))&&(cellStates.get(6).equals("U"))&&(cellStates.get(11).equals("U"))&&(cellStates.get(16).equals("U")))
        {a=1;b=6;c=11;d=16;winnerString="U";}
        else if((cellStates.get(6).equals("U"))&&(cellStates.get(11).equals("U"))&&(cellStates.get(16).equals("U"))&&(cellStates.get(21).equals("U")))
        {a=6;b=11;c=16;d=21;winnerString="U";}
        else if((cellStates.get(2).equals("U"))&&(cellStates.get(7).equals("U"))&&(cellStates.get(12).equals("U"))&&(cellStates.get(17).equals("U")))
        {a=2;b=7;c=12;d=17;winnerString="U";}

        else if((cellStates.get(7).equals("U"))&&(cellStates.get(12).equals("U"))&&(cellStates.get(17).equals("U"))&&(cellStates.get(22).equals("U")))
        {a=7;b=12;c=17;d=22;winnerString="U";}
        else if((cellStates.get(3).equals("U"))&&(cellStates.get(8).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(18).equals("U")))
        {a=3;b=8;c=13;d=18;winnerString="U";}
        else if((cellStates.get(8).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(18).equals("U"))&&(cellStates.get(23).equals("U")))
        {a=8;b=13;c=18;d=23;winnerString="U";}

        else if((cellStates.get(4).equals("U"))&&(cellStates.get(9).equals("U"))&&(cellStates.get(14).equals("U"))&&(cellStates.get(19).equals("U")))
        {a=4;b=9;c=14;d=19;winnerString="U";}
        else if((cellStates.get(9).equals("U"))&&(cellStates.get(14).equals("U"))&&(cellStates.get(19).equals("U"))&&(cellStates.get(24).equals("U")))
        {a=9;b=14;c=19;d=24;winnerString="U";}
        else if((cellStates.get(5).equals("U"))&&(cellStates.get(10).equals("U"))&&(cellStates.get(15).equals("U"))&&(cellStates.get(20).equals("U")))
        {a=5;b=10;c=15;d=20;winnerString="U";}


        else if((cellStates.get(10).equals("U"))&&(cellStates.get(15).equals("U"))&&(cellStates.get(20).equals("U"))&&(cellStates.get(25).equals("U")))
        {a=10;b=15;c=20;d=25;winnerString="U";}
        else if((cellStates.get(1).equals("U"))&&(cellStates.get(7).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(19).equals("U")))
        {a=1;b=7;c=13;d=19;winnerString="U";}


        else if((cellStates.get(7).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(19).equals("U"))&&(cellStates.get(25).equals("U")))
        {a=7;b=13;c=19;d=25;winnerString="U";}
        else if((cellStates.get(5).equals("U"))&&(cellStates.get(9).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(17).equals("U")))
        {a=5;b=9;c=13;d=17;winnerString="U";}
        else if((cellStates.get(9).equals("U"))&&(cellStates.get(13).equals("U"))&&(cellStates.get(17).equals("U"))&&(cellStates.get(21).equals("U")))
        {a=9;b=13;c=17;d=21;winnerString="U";}

        else if((cellStates.get(2).equals("U"))&&(cellStates.get(8).equals("U"))&&(cellStates.get(14).equals("U"))&&(cellStates.get(20).equals("U")))
        {a=2;b=8;c=14;d=20;winnerString="U";}
        else if((cellStates.get(6).equals("U"))&&(cellStates.get(12).equals("U"))&&(cellStates.get(18).equals("U"))&&(cellStates.get(24).equals("U")))
        {a=6;b=12;c=18;d=24;winnerString="U";}

        else if((cellStates.get(4).equals("U"))&&(cellStates.get(8).equals("U"))&&(cellStates.get(12).equals("U"))&&(cellStates.get(16).equals("U")))
        {a=4;b=8;c=12;d=16;winnerString="U";}
        else if((cellStates.get(10).equals("U"))&&(cellStates.get(14).equals("U"))&&(cellStates.get(18).equals("U"))&&(cellStates.get(22).equals("U")))
        {a=10;b=14;c=18;d=22;winnerString="U";}

        else if(((cellStates.get(1).equals("C"))&&(cellStates.get(2).equals("C"))&&(cellStates.get(3).equals("C"))&&(cellStates.get(4).equals("C"))))
        {a=1;b=2;c=3;d=4;winnerString="C";}
        else if(((cellStates.get(2).equals("C"))&&(cellStates.get(3).equals("C"))&&(cellStates.get(4).equals("C"))&&(cellStates.get(5).equals("C"))))
        {a=2;b=3;c=4;d=5;winnerString="C";}
        else if(((cellStates.get(6).equals("C"))&&(cellStates.get(7).equals("C"))&&(cellStates.get(8).equals("C"))&&(cellStates.get(9).equals("C"))))
        {a=6;b=7;c=8;d=9;winnerString="C";}
        else if(((cellStates.get(7).equals("C"))&&(cellStates.get(8).equals("C"))&&(cellStates.get(9).equals("C"))&&(cellStates.get(10).equals("C"))))
        {a=7;b=8;c=9;d=10;winnerString="C";}
        else if(((cellStates.get(11).equals("C"))&&(cellStates.get(12).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(14).equals("C"))))
        {a=11;b=12;c=13;d=14;winnerString="C";}
        else if(((cellStates.get(12).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(14).equals("C"))&&(cellStates.get(15).equals("C"))))
        {a=12;b=13;c=14;d=15;winnerString="C";}
        else if(((cellStates.get(16).equals("C"))&&(cellStates.get(17).equals("C"))&&(cellStates.get(18).equals("C"))&&(cellStates.get(19).equals("C"))))
        {a=16;b=17;c=18;d=19;winnerString="C";}
        else if(((cellStates.get(17).equals("C"))&&(cellStates.get(18).equals("C"))&&(cellStates.get(19).equals("C"))&&(cellStates.get(20).equals("C"))))
        {a=17;b=18;c=19;d=20;winnerString="C";}
        else if(((cellStates.get(21).equals("C"))&&(cellStates.get(22).equals("C"))&&(cellStates.get(23).equals("C"))&&(cellStates.get(24).equals("C"))))
        {a=21;b=22;c=23;d=24;winnerString="C";}
        else if(((cellStates.get(22).equals("C"))&&(cellStates.get(23).equals("C"))&&(cellStates.get(24).equals("C"))&&(cellStates.get(25).equals("C"))))
        {a=22;b=23;c=24;d=25;winnerString="C";}

        else if(((cellStates.get(1).equals("C"))&&(cellStates.get(6).equals("C"))&&(cellStates.get(11).equals("C"))&&(cellStates.get(16).equals("C"))))
        {a=1;b=6;c=11;d=16;winnerString="C";}
        else if(((cellStates.get(6).equals("C"))&&(cellStates.get(11).equals("C"))&&(cellStates.get(16).equals("C"))&&(cellStates.get(21).equals("C"))))
        {a=6;b=11;c=16;d=21;winnerString="C";}
        else if(((cellStates.get(2).equals("C"))&&(cellStates.get(7).equals("C"))&&(cellStates.get(12).equals("C"))&&(cellStates.get(17).equals("C"))))
        {a=2;b=7;c=12;d=17;winnerString="C";}

        else if(((cellStates.get(7).equals("C"))&&(cellStates.get(12).equals("C"))&&(cellStates.get(17).equals("C"))&&(cellStates.get(22).equals("C"))))
        {a=7;b=12;c=17;d=22;winnerString="C";}
        else if(((cellStates.get(3).equals("C"))&&(cellStates.get(8).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(18).equals("C"))))
        {a=3;b=8;c=13;d=18;winnerString="C";}
        else if(((cellStates.get(8).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(18).equals("C"))&&(cellStates.get(23).equals("C"))))
        {a=8;b=13;c=18;d=23;winnerString="C";}

        else if(((cellStates.get(4).equals("C"))&&(cellStates.get(9).equals("C"))&&(cellStates.get(14).equals("C"))&&(cellStates.get(19).equals("C"))))
        {a=4;b=9;c=14;d=19;winnerString="C";}
        else if(((cellStates.get(9).equals("C"))&&(cellStates.get(14).equals("C"))&&(cellStates.get(19).equals("C"))&&(cellStates.get(24).equals("C"))))
        {a=9;b=14;c=19;d=24;winnerString="C";}
        else if(((cellStates.get(5).equals("C"))&&(cellStates.get(10).equals("C"))&&(cellStates.get(15).equals("C"))&&(cellStates.get(20).equals("C"))))
        {a=5;b=10;c=15;d=20;winnerString="C";}

        else if(((cellStates.get(10).equals("C"))&&(cellStates.get(15).equals("C"))&&(cellStates.get(20).equals("C"))&&(cellStates.get(25).equals("C"))))
        {a=10;b=15;c=20;d=25;winnerString="C";}
        else if(((cellStates.get(1).equals("C"))&&(cellStates.get(7).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(19).equals("C"))))
        {a=1;b=7;c=13;d=19;winnerString="C";}

        else if(((cellStates.get(7).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(19).equals("C"))&&(cellStates.get(25).equals("C"))))
        {a=7;b=13;c=19;d=25;winnerString="C";}
        else if(((cellStates.get(5).equals("C"))&&(cellStates.get(9).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(17).equals("C"))))
        {a=5;b=9;c=13;d=17;winnerString="C";}
        else if(((cellStates.get(9).equals("C"))&&(cellStates.get(13).equals("C"))&&(cellStates.get(17).equals("C"))&&(cellStates.get(21).equals("C"))))
        {a=9;b=13;c=17;d=21;winnerString="C";}

        else if(((cellStates.get(2).equals("C"))&&(cellStates.get(8).equals("C"))&&(cellStates.get(14).equals("C"))&&(cellStates.get(20).equals("C"))))
        {a=2;b=8;c=14;d=20;winnerString="C";}
        else if(((cellStates.get(6).equals("C"))&&(cellStates.get(12).equals("C"))&&(cellStates.get(18).equals("C"))&&(cellStates.get(24).equals("C"))))
        {a=6;b=12;c=18;d=24;winnerString="C";}

        else if(((cellStates.get(4).equals("C"))&&(cellStates.get(8).equals("C"))&&(cellStates.get(12).equals("C"))&&(cellStates.get(16).equals("C"))))
        {a=4;b=8;c=12;d=16;winnerString="C";}
        else if(((cellStates.get(10).equals("C"))&&(cellStates.get(14).equals("C"))&&(cellStates.get(18).equals("C"))&&(cellStates.get(22).equals("C"))))
        {a=10;b=14;c=18;d=22;winnerString="C";}



        else if(boardEvaluator.allLinesBlocked(cellStates))
        {
            // The tie is declared early, before the board is full, whenever
            // WinChecker.allLinesBlocked returns true for the current marks.
            winnerString="T";
        }

        else if(moveCount==25&&!(cellStates.get(1).equals("N")||cellStates.get(2).equals("N")||cellStates.get(3).equals("N")||cellStates.get(4).equals("N")||cellStates.get(5).equals("N")
                ||cellStates.get(6).equals("N")||cellStates.get(7).equals("N")||cellStates.get(8).equals("N")||cellStates.get(9).equals("N")||cellStates.get(10).equals("N")||cellStates.get(11)
                .equals("N")||cellStates.get(12).equals("N")||cellStates.get(13).equals("N")||cellStates.get(14).equals("N")||cellStates.get(15).equals("N")||cellStates.get(16).equals("N")
                ||cellStates.get(17).equals("N")||cellStates.get(18).equals("N")||cellStates.get(19).equals("N")||cellStates.get(20).equals("N")||cellStates.get(21).equals("N")
                ||cellStates.get(22).equals("N")||cellStates.get(23).equals("N")||cellStates.get(24).equals("N")||cellStates.get(25).equals("N")))
            winnerString="T";
        else
            return;

        // Set before the animation is scheduled so that taps made during the pulses are ignored by
        // handleCellClick.
        isPaused = true;
        // Only a win or a tie reaches this point; the plain else above returns early when the game
        // goes on.
        animateWin(winnerString,a,b,c,d);

    }



	/**
	 * Plays the click sound for a "U" move, and only when "soundEnabled" is true. Like
	 * playComClickSound, it releases the player held in the field, creates a new one and lets
	 * completion release it.
	 */
	void playPlayerClickSound() {

		if(settings.getBoolean("soundEnabled"))
		{
			playerClickSound.release();
			playerClickSound = MediaPlayer.create(ActivitySameFive.this, R.raw.playerclick1);
			playerClickSound.start();
			playerClickSound.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					mp.release();

				}
			});
		}
	}

	/**
	 * Picks one of three scolding messages for a tap made while the board is locked, each shown
	 * with the same drawable.
	 */
	void showRandomMessage() {

		// nextInt(3) returns 0, 1 or 2, so exactly one of the three cases always runs.
		int messageIndex = new Random().nextInt(3);
		switch(messageIndex)
		{
		case 0:
			showToast(getResources().getString(R.string.cantYouWait), R.drawable.a_y);
			break;
		case 1:
			showToast(getResources().getString(R.string.cantYouSee), R.drawable.a_y);
			break;
		case 2:
			showToast(getResources().getString(R.string.whySoFurious), R.drawable.a_y);
			break;
		}
	}

	/**
	 * Records the cell as taken, draws the mark that matches the move's parity and then runs
	 * checkWinner. The moveCount parameter hides the field but carries the same value passed in by
	 * handleCellClick.
	 */
	void markCell(int index,int moveCount)
	{
		clickedCells.add(index);
		// indexOf looks up the cell number as a value, and remove then drops that position.
		// Calling remove with the raw int would instead remove by position and take out the wrong
		// entry.
		freeCells.remove(freeCells.indexOf(index));

		// The image is chosen by moveCount, not by player: odd moves get the cross and even moves
		// the zero. Example: if player two starts a round after a "C" win, moveCount 1 shows a
		// cross even though cellStates holds "C".
		if(moveCount%2==1){
			if(index==1){mainBinding.img1.setImageResource(R.drawable.cross);mainBinding.img1.startAnimation(clickAnimation);}
			if(index==2){mainBinding.img2.setImageResource(R.drawable.cross);mainBinding.img2.startAnimation(clickAnimation);}
			if(index==3){mainBinding.img3.setImageResource(R.drawable.cross);mainBinding.img3.startAnimation(clickAnimation);}
			if(index==4){mainBinding.img4.setImageResource(R.drawable.cross);mainBinding.img4.startAnimation(clickAnimation);}
			if(index==5){mainBinding.img5.setImageResource(R.drawable.cross);mainBinding.img5.startAnimation(clickAnimation);}
			if(index==6){mainBinding.img6.setImageResource(R.drawable.cross);mainBinding.img6.startAnimation(clickAnimation);}
			if(index==7){mainBinding.img7.setImageResource(R.drawable.cross);mainBinding.img7.startAnimation(clickAnimation);}
			if(index==8){mainBinding.img8.setImageResource(R.drawable.cross);mainBinding.img8.startAnimation(clickAnimation);}
			if(index==9){mainBinding.img9.setImageResource(R.drawable.cross);mainBinding.img9.startAnimation(clickAnimation);}
			if(index==10){mainBinding.img10.setImageResource(R.drawable.cross);mainBinding.img10.startAnimation(clickAnimation);}
			if(index==11){mainBinding.img11.setImageResource(R.drawable.cross);mainBinding.img11.startAnimation(clickAnimation);}
			if(index==12){mainBinding.img12.setImageResource(R.drawable.cross);mainBinding.img12.startAnimation(clickAnimation);}
			if(index==13){mainBinding.img13.setImageResource(R.drawable.cross);mainBinding.img13.startAnimation(clickAnimation);}
			if(index==14){mainBinding.img14.setImageResource(R.drawable.cross);mainBinding.img14.startAnimation(clickAnimation);}
			if(index==15){mainBinding.img15.setImageResource(R.drawable.cross);mainBinding.img15.startAnimation(clickAnimation);}
			if(index==16){mainBinding.img16.setImageResource(R.drawable.cross);mainBinding.img16.startAnimation(clickAnimation);}
			if(index==17){mainBinding.img17.setImageResource(R.drawable.cross);mainBinding.img17.startAnimation(clickAnimation);}
			if(index==18){mainBinding.img18.setImageResource(R.drawable.cross);mainBinding.img18.startAnimation(clickAnimation);}
			if(index==19){mainBinding.img19.setImageResource(R.drawable.cross);mainBinding.img19.startAnimation(clickAnimation);}
			if(index==20){mainBinding.img20.setImageResource(R.drawable.cross);mainBinding.img20.startAnimation(clickAnimation);}
			if(index==21){mainBinding.img21.setImageResource(R.drawable.cross);mainBinding.img21.startAnimation(clickAnimation);}
			if(index==22){mainBinding.img22.setImageResource(R.drawable.cross);mainBinding.img22.startAnimation(clickAnimation);}
			if(index==23){mainBinding.img23.setImageResource(R.drawable.cross);mainBinding.img23.startAnimation(clickAnimation);}
			if(index==24){mainBinding.img24.setImageResource(R.drawable.cross);mainBinding.img24.startAnimation(clickAnimation);}
			if(index==25){mainBinding.img25.setImageResource(R.drawable.cross);mainBinding.img25.startAnimation(clickAnimation);}

		}
		// The branch uses a separate if rather than else, but odd and even cannot both hold, so
		// exactly one image is set for each call.
		if(moveCount%2==0){
			if(index==1){mainBinding.img1.setImageResource(R.drawable.zero);mainBinding.img1.startAnimation(clickAnimation);}
			if(index==2){mainBinding.img2.setImageResource(R.drawable.zero);mainBinding.img2.startAnimation(clickAnimation);}
			if(index==3){mainBinding.img3.setImageResource(R.drawable.zero);mainBinding.img3.startAnimation(clickAnimation);}
			if(index==4){mainBinding.img4.setImageResource(R.drawable.zero);mainBinding.img4.startAnimation(clickAnimation);}
			if(index==5){mainBinding.img5.setImageResource(R.drawable.zero);mainBinding.img5.startAnimation(clickAnimation);}
			if(index==6){mainBinding.img6.setImageResource(R.drawable.zero);mainBinding.img6.startAnimation(clickAnimation);}
			if(index==7){mainBinding.img7.setImageResource(R.drawable.zero);mainBinding.img7.startAnimation(clickAnimation);}
			if(index==8){mainBinding.img8.setImageResource(R.drawable.zero);mainBinding.img8.startAnimation(clickAnimation);}
			if(index==9){mainBinding.img9.setImageResource(R.drawable.zero);mainBinding.img9.startAnimation(clickAnimation);}
			if(index==10){mainBinding.img10.setImageResource(R.drawable.zero);mainBinding.img10.startAnimation(clickAnimation);}
			if(index==11){mainBinding.img11.setImageResource(R.drawable.zero);mainBinding.img11.startAnimation(clickAnimation);}
			if(index==12){mainBinding.img12.setImageResource(R.drawable.zero);mainBinding.img12.startAnimation(clickAnimation);}
			if(index==13){mainBinding.img13.setImageResource(R.drawable.zero);mainBinding.img13.startAnimation(clickAnimation);}
			if(index==14){mainBinding.img14.setImageResource(R.drawable.zero);mainBinding.img14.startAnimation(clickAnimation);}
			if(index==15){mainBinding.img15.setImageResource(R.drawable.zero);mainBinding.img15.startAnimation(clickAnimation);}
			if(index==16){mainBinding.img16.setImageResource(R.drawable.zero);mainBinding.img16.startAnimation(clickAnimation);}
			if(index==17){mainBinding.img17.setImageResource(R.drawable.zero);mainBinding.img17.startAnimation(clickAnimation);}
			if(index==18){mainBinding.img18.setImageResource(R.drawable.zero);mainBinding.img18.startAnimation(clickAnimation);}
			if(index==19){mainBinding.img19.setImageResource(R.drawable.zero);mainBinding.img19.startAnimation(clickAnimation);}
			if(index==20){mainBinding.img20.setImageResource(R.drawable.zero);mainBinding.img20.startAnimation(clickAnimation);}
			if(index==21){mainBinding.img21.setImageResource(R.drawable.zero);mainBinding.img21.startAnimation(clickAnimation);}
			if(index==22){mainBinding.img22.setImageResource(R.drawable.zero);mainBinding.img22.startAnimation(clickAnimation);}
			if(index==23){mainBinding.img23.setImageResource(R.drawable.zero);mainBinding.img23.startAnimation(clickAnimation);}
			if(index==24){mainBinding.img24.setImageResource(R.drawable.zero);mainBinding.img24.startAnimation(clickAnimation);}
			if(index==25){mainBinding.img25.setImageResource(R.drawable.zero);mainBinding.img25.startAnimation(clickAnimation);}

		}
		// The check runs after both lists and the image are updated. A win found here pauses the
		// board through checkWinner.
		checkWinner();
	}

	/**
	 * Marks player two as the one to move with a red glow (radius 15, offset 1, 1). A zero radius
	 * on player one's name removes its glow.
	 */
	void highlightPlayerTwo() {

		mainBinding.playerTwoName.setShadowLayer(15, 1, 1, Color.RED);
		mainBinding.playerOneName.setShadowLayer(0, 0, 0, Color.WHITE);

	}

	/**
	 * Mirror of highlightPlayerTwo, used after a "C" move hands the turn back to player one.
	 */
	void highlightPlayerOne() {

		mainBinding.playerOneName.setShadowLayer(15, 1, 1, Color.RED);
		mainBinding.playerTwoName.setShadowLayer(0, 0, 0, Color.WHITE);

	}

    /**
     * Inflates the custom toast layout each time and fills in its image and text. Callers that
     * pass 0 for drawableId get no image.
     */
    public void showToast(String msg, int drawableId) {
        View layout = getLayoutInflater().inflate(R.layout.layout_custom_toast, null);
        Toast toast = new Toast(getApplicationContext());
        // The toast is anchored to the top of the screen, 100 pixels down.
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_SHORT);//Set the duration for toast
        toast.setView(layout); // Set the view.
        ImageView toastImage = layout.findViewById(R.id.imageView_toast);
        TextView toastTextView = layout.findViewById(R.id.textView_toast);
        // The ImageView and TextView are looked up in the freshly inflated layout, so that layout
        // must contain both ids.
        toastImage.setImageResource(drawableId);
        toastTextView.setText(msg);
        toast.show();	// Display toast
    }

	/**
	 * Single dispatcher for the exit dialog, the names dialog, the success dialog and all 25
	 * cells. Only views registered in setClickListeners reach it.
	 */
	@Override
	public void onClick(View v) {

		switch(v.getId())
		{
			// Confirming exit finishes the activity. The transition override comes after finish,
			// so the closing animation replaces the default one.
			case R.id.back_yes:
				finish();
				overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
				break;

			// Declining only closes the dialog, and the game goes on from where it was.
			case R.id.back_no:
				exitDialog.dismiss();
				break;

			// Leaving from the names dialog closes the whole activity, because that dialog cannot
			// be cancelled any other way.
			case R.id.playerNames_exit:
				finish();
				overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
				break;

			// Each cell id maps to its board number 1 to 25, which is the index used in
			// cellStates.
			case R.id.img1:
				handleCellClick(1); break;
			case R.id.img2:
				handleCellClick(2); break;
			case R.id.img3:
				handleCellClick(3); break;
			case R.id.img4:
				handleCellClick(4); break;
			case R.id.img5:
				handleCellClick(5); break;
			case R.id.img6:
				handleCellClick(6); break;
			case R.id.img7:
				handleCellClick(7); break;
			case R.id.img8:
				handleCellClick(8); break;
			case R.id.img9:
				handleCellClick(9); break;
			case R.id.img10:
				handleCellClick(10); break;
			case R.id.img11:
				handleCellClick(11); break;
			case R.id.img12:
				handleCellClick(12); break;
			case R.id.img13:
				handleCellClick(13); break;
			case R.id.img14:
				handleCellClick(14); break;
			case R.id.img15:
				handleCellClick(15); break;
			case R.id.img16:
				handleCellClick(16); break;
			case R.id.img17:
				handleCellClick(17); break;
			case R.id.img18:
				handleCellClick(18); break;
			case R.id.img19:
				handleCellClick(19); break;
			case R.id.img20:
				handleCellClick(20); break;
			case R.id.img21:
				handleCellClick(21); break;
			case R.id.img22:
				handleCellClick(22); break;
			case R.id.img23:
				handleCellClick(23); break;
			case R.id.img24:
				handleCellClick(24); break;
			case R.id.img25:
				handleCellClick(25); break;

			// The success dialog's OK button only dismisses it.
			case R.id.success_ok:
				successDialog.dismiss();
				break;

			// Both names must be non-empty before the dialog closes and the names are copied to
			// the board. If either one is empty, the dialog stays open and a toast asks for the
			// names.
			case R.id.playerNames_submit:
				if(!namesBinding.player1Name.getText().toString().equals("") && !namesBinding.player2Name.getText().toString().equals(""))
				{
					mainBinding.playerOneName.setText(namesBinding.player1Name.getText().toString());
					mainBinding.playerTwoName.setText(namesBinding.player2Name.getText().toString());
					namesDialog.dismiss();
				}
				else
					showToast(getResources().getString(R.string.enterNames),0);
		}
	}

	/**
	 * Builds everything the game relies on before showing the names dialog and wiring the taps.
	 * The dialogs and their bindings must exist before setClickListeners, and initBoard must run
	 * before any cell can be tapped.
	 */
	@Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

		// Fullscreen is applied to the window before the content view is set.
		getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, 
				WindowManager.LayoutParams.FLAG_FULLSCREEN);
		// Android accepts requestWindowFeature only before setContentView, so this call has to
		// come before the layout is set.
		requestWindowFeature(Window.FEATURE_NO_TITLE);

		// The locale is applied before the board layout is inflated and before any strings are
		// read from resources.
		LocaleManager localeManager = LocaleManager.getInstance();
		localeManager.init(this);
		localeManager.applyLocale();

		//Set the Content View
		mainBinding = SameFiveBoardBinding.inflate(getLayoutInflater());
		// The board binding must exist before loadAd and setClickListeners, because both reach
		// into it.
		setContentView(mainBinding.getRoot());

		// Initialised before any sound method reads "soundEnabled" from it.
		settings.init(this);
		// The interstitial is only set up here. showWinnerDialog loads it on odd-numbered result
		// dialogs and asks for it to be shown on even-numbered ones.
		interstitialAd = new InterstitialAd(this);
		interstitialAd.setAdUnitId(getResources().getString(R.string.full_screen_ad));
		adRequest = new AdRequest.Builder().build();

		// Fills the board state for the first round. Later rounds go through resetBoard instead.
		initBoard();

		//Prepare Names Input Dialog
		namesDialog = new Dialog(ActivitySameFive.this,R.style.AlertDialogCustom);
		namesBinding = PlayerNamesDialogBinding.inflate(LayoutInflater.from(this));
		namesDialog.setContentView(namesBinding.getRoot());
		// The names dialog cannot be cancelled, so the only ways out are submitting two names or
		// tapping playerNames_exit.
		namesDialog.setCancelable(false);
		namesDialog.setCanceledOnTouchOutside(false);

		//Prepare Exit Dialog
		exitDialog = new Dialog(ActivitySameFive.this,R.style.AlertDialogCustom);
		exitBinding=BackDialogBinding.inflate(LayoutInflater.from(this));
		exitDialog.setContentView(exitBinding.getRoot());
		// Like the names dialog, the exit dialog can only be closed through its own yes and no
		// buttons.
		exitDialog.setCancelable(false);
		exitDialog.setCanceledOnTouchOutside(false);

		//Prepare Success Dialog
		successDialog = new Dialog(ActivitySameFive.this,R.style.AlertDialogCustom);
		successBinding=SuccessDialogBinding.inflate(LayoutInflater.from(this));
		successDialog.setContentView(successBinding.getRoot());
		successDialog.setCancelable(false);
		successDialog.setCanceledOnTouchOutside(false);


		// Loads the banner only after the binding exists and the shared adRequest has been built
		// above.
		loadAd();
		// Both name views start blank until the names dialog fills them in.
		mainBinding.playerOneName.setText("");
		mainBinding.playerTwoName.setText("");

		exitBinding.textBack.setText(getResources().getString(R.string.areYouLeaving));
		exitBinding.endResultImage.setImageResource(R.drawable.cry);
		exitBinding.backNo.setText(getResources().getString(R.string.no));
		exitBinding.backYes.setText(getResources().getString(R.string.yes));

		//Initialize Media player object
		playerClickSound  = 	MediaPlayer.create(ActivitySameFive.this, R.raw.playerclick1);
		comClickSound     =  	MediaPlayer.create(ActivitySameFive.this, R.raw.comclick);
		// The placeholder player from the field initialiser is released before being replaced, so
		// it is not left holding resources.
		looserSound.release();
		looserSound       =  	MediaPlayer.create(ActivitySameFive.this, R.raw.looser);
		userClickSound    = 	MediaPlayer.create(ActivitySameFive.this, R.raw.userclick);


		difficulty = "easy";  //Default easy difficulty
		// Both animations are loaded once and shared by every cell view.
		winAnimation  = 	AnimationUtils.loadAnimation(ActivitySameFive.this,R.anim.win_animation_five);
		clickAnimation = 	AnimationUtils.loadAnimation(ActivitySameFive.this,R.anim.click_effect);

		// The names dialog is shown only while the activity is not finishing, since showing a
		// dialog on a finishing activity can fail.
		if(!isFinishing())
			namesDialog.show();

		// Wiring happens last, after every binding that setClickListeners touches has been
		// inflated.
		setClickListeners();
    }

	/**
	 * Releases the four field players after the superclass teardown.
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The players made in onCreate, or the last ones that replaced them.
		playerClickSound.release();
		comClickSound.release();
		looserSound.release();
		userClickSound.release();
	}

	/**
	 * Overrides key handling without calling super. A back press opens the exit confirmation
	 * instead of leaving directly, and the method returns false for every key.
	 */
	@Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if ((keyCode == KeyEvent.KEYCODE_BACK)) {
        	if(!isFinishing())
        		exitDialog.show();
        }
		// The same value is returned whether or not the key was back.
		return false;
    }


	public void showWinnerDialog(String text,int imageId){
		// A new dialog is built for every result. Its play-again and exit handlers close over this
		// instance, so each one dismisses its own dialog.
		final Dialog dialog = new Dialog(ActivitySameFive.this,R.style.AlertDialogCustom);
		dialog.setContentView(R.layout.dialog_end_game);
		dialog.setCancelable(false);
		dialog.setCanceledOnTouchOutside(false);
		TextView wonText = dialog.findViewById(R.id.textView_endResult);
		wonText.setText(text);
		ImageView wonImage = dialog.findViewById(R.id.img_endResult);
		wonImage.setImageResource(imageId);

		TextView   playAgainButton = dialog.findViewById(R.id.endGame_play_again);  //Play Again Button
		TextView   exitButton      = dialog.findViewById(R.id.endGame_exit);        //Exit Button

		playAgainButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				// Unpauses the board and lowers the dialog flag first, so that a pending
				// interstitial check sees the dialog as gone.
				isPaused = false;
				showingWinDialog = false;
				// The board is rebuilt before the next player is chosen below.
				resetBoard();
				dialog.dismiss();
				// The side that won with "C" moves first in the next round. After a "U" win or a
				// tie, player one starts. The glow is set directly to match that choice.
				if(lastWinner.equals("C"))
				{
					mainBinding.playerTwoName.setShadowLayer(15, 1, 1, Color.RED);
					mainBinding.playerOneName.setShadowLayer(0, 0, 0, Color.WHITE);
					currentPlayer = "player2";
				}
				else
				{
					mainBinding.playerOneName.setShadowLayer(15, 1, 1, Color.RED);
					mainBinding.playerTwoName.setShadowLayer(0, 0, 0, Color.WHITE);
					currentPlayer = "player1";
				}
			}
		});

		// Exit from the result dialog dismisses it before finishing the activity.
		exitButton.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View view) {
				dialog.dismiss();
				finish();
				overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);

			}
		});

		// As with the names dialog, the result dialog is shown only while the activity is not
		// finishing.
		if(!isFinishing())
			dialog.show();  //Show the Dialog

		// Set after show, so the interstitial check posted just below sees the flag as true when
		// it runs 300 ms later.
		showingWinDialog = true;

		// Result dialogs alternate. Dialogs 1, 3 and 5 pass a fresh request to interstitialAd.loadAd,
		// and dialogs 2, 4 and 6 call showInterstitialAd.
		dialogCount = dialogCount+1;

		if((dialogCount%2)==0)
			showInterstitialAd();

		else{
            interstitialAd.loadAd(new AdRequest.Builder().build());
        }
	}
	/**
	 * Plays one winning tune when "soundEnabled" is true. animateWin calls this once per pulsed
	 * cell, so a win starts four separate players 300 ms apart, and each frees itself when it
	 * finishes.
	 */
	void playWinningTune() {

		if(settings.getBoolean("soundEnabled"))
		{
			// A local player is used instead of a field, so the overlapping tunes do not replace
			// each other.
			final MediaPlayer winningTune = MediaPlayer.create(ActivitySameFive.this,R.raw.winning_tune);
			winningTune.start();
			winningTune.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
				@Override
				public void onCompletion(MediaPlayer mp) {
					// Releases the captured local instance, which is the same player the listener
					// was attached to.
					winningTune.release();
				}
			});
		}
	}

}
