/*
 * Binds the player-names dialog layout, holding two editable name fields plus exit, submit and
 * title texts. inflate builds the view tree from R.layout.dialog_player_names and hands it to
 * bind, which looks up all five children in a fixed order. A binding is constructed only when
 * every lookup succeeds, so every public field of a returned instance is non-null. A single absent
 * child makes bind throw instead of returning a partial object.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomEdit;
import com.lorlemex.tictactoe.utility.CustomTextview;

public final class PlayerNamesDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CustomEdit player1Name;

    @androidx.annotation.NonNull
    public final CustomEdit player2Name;

    @androidx.annotation.NonNull
    public final CustomTextview exitButton;

    @androidx.annotation.NonNull
    public final CustomTextview submitButton;

    @androidx.annotation.NonNull
    public final CustomTextview playerNamesTitle;

    private PlayerNamesDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                     @androidx.annotation.NonNull CustomEdit player1Name,
                                     @androidx.annotation.NonNull CustomEdit player2Name,
                                     @androidx.annotation.NonNull CustomTextview exitButton,
                                     @androidx.annotation.NonNull CustomTextview submitButton,
                                     @androidx.annotation.NonNull CustomTextview playerNamesTitle) {
        this.rootView = rootView;
        this.player1Name = player1Name;
        this.player2Name = player2Name;
        this.exitButton = exitButton;
        this.submitButton = submitButton;
        this.playerNamesTitle = playerNamesTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PlayerNamesDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Calls the three-argument form with parent null and attachToParent false. The null parent
        // is never dereferenced on this path, because addView is skipped.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PlayerNamesDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached even when attachToParent is true, and addView then
        // attaches it. The same path gives a detached view for false and an attached one for true.
        View view = inflater.inflate(R.layout.dialog_player_names, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static PlayerNamesDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // id is rewritten before each lookup so that on a break it names the view that failed. For
        // example, a layout lacking only playerNames_submit passes the first three checks and
        // reports that ID.
        missingId:
        {
            id = R.id.player1_name;
            CustomEdit player1Name = ViewBindings.findChildViewById(rootView, R.id.player1_name);
            if (player1Name == null) {
                break missingId;
            }

            id = R.id.player2_name;
            CustomEdit player2Name = ViewBindings.findChildViewById(rootView, R.id.player2_name);
            if (player2Name == null) {
                break missingId;
            }

            id = R.id.playerNames_exit;
            CustomTextview exitButton = ViewBindings.findChildViewById(rootView, R.id.playerNames_exit);
            if (exitButton == null) {
                break missingId;
            }

            id = R.id.playerNames_submit;
            CustomTextview submitButton = ViewBindings.findChildViewById(rootView, R.id.playerNames_submit);
            if (submitButton == null) {
                break missingId;
            }

            id = R.id.textView_playerNames;
            // Passes id rather than R.id.textView_playerNames. Both hold the same value, because
            // id was assigned on the line above.
            CustomTextview playerNamesTitle = ViewBindings.findChildViewById(rootView, id);
            if (playerNamesTitle == null) {
                break missingId;
            }

            return new PlayerNamesDialogBinding((ConstraintLayout) rootView, player1Name, player2Name,
                    exitButton, submitButton, playerNamesTitle);
        }
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
