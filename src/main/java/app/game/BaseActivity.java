package app.game;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewbinding.ViewBinding;

import com.lorlemex.tictactoe.R;

import app.game2.LocaleManager;
import app.game2.SettingsStore;
import app.support.PermissionChecker;

/**
 * Shared base for screens. Settings, locale and the click sound are usable only after onCreate has
 * run.
 */
public abstract class BaseActivity extends Activity {

    protected SettingsStore settings = SettingsStore.getInstance();
    protected PermissionChecker permissions = PermissionChecker.getInstance();
    protected LocaleManager locale = LocaleManager.getInstance();
    /**
     * Released and replaced in onCreate by a player created from R.raw.buttonclicks.
     */
    protected MediaPlayer clickSound = new MediaPlayer();

    //Inflate ViewBinding in an alert dialog
    public static Dialog createDialog(Context context, ViewBinding binding) {

        //Create and configure an alert dialog
        Dialog dialog = new Dialog(context, R.style.AlertDialogCustom);
        dialog.setContentView(binding.getRoot());
        // The dialog can be closed only from code, not by back press or an outside tap.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        return dialog;
    }

    //Show a custom toast message with an optional image
    public void showToast(String message, int messageImageID) {

        //Load custom toast layout
        LayoutInflater layoutInflater = getLayoutInflater();
        // Inflated with no parent, so layout_ attributes on the XML root are not applied.
        View layout = layoutInflater.inflate(R.layout.layout_custom_toast, null);

        //Create and configure toast
        Toast toast = new Toast(getApplicationContext());
        // Anchored to the top, shifted 100 pixels down.
        toast.setGravity(Gravity.TOP, 0, 100);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);

        //Retrieve layout components
        ImageView toastImage = layout.findViewById(R.id.imageView_toast);
        TextView toastText = layout.findViewById(R.id.textView_toast);

        //Configure toast image visibility
        toastImage.setVisibility(View.GONE);
        // Zero means no image, so the image stays hidden unless a real resource id is given.
        if (messageImageID != 0) {
            toastImage.setImageResource(messageImageID);
            toastImage.setVisibility(View.VISIBLE);
        }

        //Set toast message then display it
        toastText.setText(message);
        toast.show();
    }

    //Handle back button press event
    @Override
    public void onBackPressed() {

        //Handle system back button behavior
        super.onBackPressed();

        //Close current activity and display finish activity transition
        finish();
        // Called right after finish() so this exit animation applies to the closing activity.
        overridePendingTransition(R.anim.activity_finish_in, R.anim.activity_finish_out);
    }

    //Initialize full-screen display and setup SettingsStore for preference management
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        //Set up full-screen display mode
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        // Window features must be requested before any content view is set. Subclasses therefore
        // set content after super.onCreate.
        requestWindowFeature(Window.FEATURE_NO_TITLE);

        //Init store
        settings.init(this);
        permissions.setContext(this);
        locale.init(this);

        //Apply selected language
        locale.applyLocale();

        //Load click sound
        clickSound.release();
        clickSound = MediaPlayer.create(this, R.raw.buttonclicks);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        clickSound.release();
    }
}
