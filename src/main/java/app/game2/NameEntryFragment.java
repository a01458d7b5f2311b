/*
 * Shows the name-entry and connection screens and sends button presses to the host activity
 * through GameCallbacks. onCreateView inflates the layout, casts the activity to the callback
 * interface, initializes the shared SettingsStore and loads the click sound. A touch grows a
 * button on press and shrinks it on release. The button's action runs only when the release
 * animation ends. Submitting a non-empty name, with the button or with the keyboard's Done action,
 * stores it as "player1Name" and calls onPlayerNameSaved and then continueAfterName. The name
 * field stays disabled until showNameScreen is called.
 */
package app.game2;

import android.annotation.TargetApi;
import android.app.Fragment;
import android.graphics.Typeface;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.ScaleAnimation;
import android.view.inputmethod.EditorInfo;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomEdit;

import callbacks.GameCallbacks;

@TargetApi(Build.VERSION_CODES.HONEYCOMB)
public class NameEntryFragment extends Fragment implements View.OnTouchListener, View.OnClickListener {

	public ConstraintLayout nameLayout,
			connectionLayout;

	LinearLayout sendButton,
			acceptButton;

	LinearLayout submitButton;

	CustomEdit nameInput;

	TextView nameLabel;

	/**
	 * This is static, so the last submitted name is shared by all instances and survives
	 * recreating the fragment within the process.
	 */
	public static String playerName = "";

	Typeface typeface;

	GameCallbacks callbacks;

	/**
	 * onCreateView releases this and replaces it with a player loaded with the click sound. This
	 * instance only keeps the field non-null before then.
	 */
	MediaPlayer clickSound = new MediaPlayer();
	/**
	 * Uses the shared SettingsStore singleton, which onCreateView initializes before any touch can
	 * play a sound.
	 */
	SettingsStore prefs = SettingsStore.getInstance();

	private void playClickSound() {
		// A missing "soundEnabled" entry reads as false, so sound plays only after true has been
		// stored.
		if (prefs.getBoolean("soundEnabled")) {
			clickSound.start();
		}
	}

	@Override
	public void onClick(View v) {
	}

	/**
	 * Returns true to consume every event, so the view's own click handling never runs; actions
	 * start from the release animation instead.
	 */
	@Override
	public boolean onTouch(View v, MotionEvent event) {
		if (event.getAction() == MotionEvent.ACTION_DOWN) {
			playClickSound();
			animatePress(v);
		} else if (event.getAction() == MotionEvent.ACTION_UP) {
			animateRelease(v);
		}
		return true;
	}

	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {

		View v = inflater.inflate(R.layout.main_layout, null);

        // The host activity must implement GameCallbacks, or this cast throws ClassCastException.
        callbacks = (GameCallbacks) getActivity() ;

        prefs.init(getActivity());
		// Releases the placeholder player before replacing it.
		clickSound.release();
		clickSound =  MediaPlayer.create(getActivity(), R.raw.buttonclicks);

        nameLayout = v.findViewById(R.id.layout_name);
		connectionLayout = v.findViewById(R.id.layout_connection);

		sendButton = v.findViewById(R.id.send);
		acceptButton = v.findViewById(R.id.accept);

		nameInput = v.findViewById(R.id.editText_name);

		submitButton = v.findViewById(R.id.button_submit);

		nameLabel = v.findViewById(R.id.text_name);

		typeface = Typeface.createFromAsset(getActivity().getAssets(),"fonts/KaushanScript-Regular.otf");

		nameLabel.setTypeface(typeface);

		// Kept disabled until showNameScreen turns it on.
		nameInput.setEnabled(false);
		// The Done action runs the same save path as the submit button. Returning false lets the
		// editor's default handling continue.
		nameInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {

							@Override
							public boolean onEditorAction(TextView view, int action, KeyEvent event) {

								if(action == EditorInfo.IME_ACTION_DONE){
									// An empty name shows a toast and saves nothing. A name of
									// only spaces is not empty, so it passes.
									if (nameInput.getText().toString().equals("")) {
										showToast("Please Enter Your Name", 0);
									} else {
										playerName = nameInput.getText().toString();
                                        // The name is stored before the callbacks run, so the
                                        // activity can read "player1Name" in onPlayerNameSaved.
                                        prefs.putString("player1Name", playerName);
                                        callbacks.onPlayerNameSaved();
										callbacks.continueAfterName();
									}
								}
								return false;
							}
						});



		setupClickListeners();
		return v;
	}

	@Override
	public void onDestroy() {
		super.onDestroy();
		clickSound.release();
	}

	private void setupClickListeners() {
		nameLayout.setOnClickListener(this);
		nameLayout.setOnClickListener(this);
		sendButton.setOnTouchListener(this);
		acceptButton.setOnTouchListener(this);
		submitButton.setOnTouchListener(this);
		nameLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
		connectionLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
			}
		});
	}

	/**
	 * Shrinks the view from 1.1 to 1.0 around its center over 50 ms. onAnimationEnd then picks the
	 * action by view id, so submit, send and accept fire only after the shrink finishes.
	 */
	private void animateRelease(final View v) {
		ScaleAnimation sa = new ScaleAnimation(1.1f, 1.0f, 1.1f, 1.0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		sa.setFillAfter(true);
		sa.setDuration(50);
		v.startAnimation(sa);
		sa.setAnimationListener(new Animation.AnimationListener() {
			@Override
			public void onAnimationStart(Animation animation) {
			}
			@Override
			public void onAnimationRepeat(Animation animation) {
			}
			@Override
			public void onAnimationEnd(Animation animation) {
				switch (v.getId()) {
				case R.id.button_submit:
					if (nameInput.getText().toString().equals("")) {
						showToast("Please Enter Your Name", 0);
					} else {
						playerName = nameInput.getText().toString();
                        prefs.putString("player1Name", playerName);
						callbacks.onPlayerNameSaved();
						callbacks.continueAfterName();
					}
					break;
				case R.id.send:
					callbacks.onSendPressed();
					break;
				case R.id.accept:
					callbacks.onAcceptPressed();
					break;
				}
			}
		});

	}

	/**
	 * Grows the view from 1.0 to 1.1 around its center. setFillAfter keeps it enlarged until
	 * animateRelease scales it back.
	 */
	private void animatePress(View v) {
		ScaleAnimation sa = new ScaleAnimation(1.0f, 1.1f, 1.0f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		sa.setFillAfter(true);
		sa.setDuration(50);
		v.startAnimation(sa);
	}
	
	/**
	 * Needs onCreateView to have run, since it uses the views found there.
	 */
	public void showNameScreen(){
        nameInput.setEnabled(true);
        connectionLayout.setVisibility(View.GONE);
        nameLayout.setVisibility(View.VISIBLE);
    }

	/**
	 * An id of 0 leaves the icon hidden; any other id is shown as an image resource. The toast
	 * appears at the top of the screen, offset 100 pixels down.
	 */
	public void showToast(String txt, int id) {
		View layout = getActivity().getLayoutInflater().inflate(R.layout.layout_custom_toast,null);
		
		Toast toast = new Toast(getActivity().getBaseContext());
		toast.setGravity(Gravity.TOP, 0, 100);
		toast.setDuration(Toast.LENGTH_LONG);
		toast.setView(layout);
		
		ImageView iv = layout.findViewById(R.id.imageView_toast);
		TextView tv = layout.findViewById(R.id.textView_toast);
		
		iv.setVisibility(View.GONE);

		if (id != 0) {
			iv.setImageResource(id);
			iv.setVisibility(View.VISIBLE);
		}
		tv.setText(txt);
		
		toast.show();
	}
}
