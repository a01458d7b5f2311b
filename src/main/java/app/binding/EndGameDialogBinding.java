/*
 * Wraps an inflated end-of-game dialog and holds typed references to its two action texts, its
 * result image and its result text. Both inflate overloads end in bind, and bind can also be
 * called directly on a view that is already inflated. bind looks up each child by ID in a fixed
 * order and builds the instance only when all four are found; otherwise it throws, naming the
 * first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Binds the dialog_end_game layout.
 */

public final class EndGameDialogBinding implements ViewBinding {

    /**
     * Exposed only through getRoot. bind fills it by casting the view it is given, so the layout
     * root must be a ConstraintLayout or the cast throws ClassCastException.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CustomTextview endGameExit;

    @androidx.annotation.NonNull
    public final CustomTextview endGamePlayAgain;

    @androidx.annotation.NonNull
    public final ImageView imgEndResult;

    @androidx.annotation.NonNull
    public final CustomTextview textViewEndResult;

    private EndGameDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                 @androidx.annotation.NonNull CustomTextview endGameExit,
                                 @androidx.annotation.NonNull CustomTextview endGamePlayAgain,
                                 @androidx.annotation.NonNull ImageView imgEndResult,
                                 @androidx.annotation.NonNull CustomTextview textViewEndResult) {
        this.rootView = rootView;
        this.endGameExit = endGameExit;
        this.endGamePlayAgain = endGamePlayAgain;
        this.imgEndResult = imgEndResult;
        this.textViewEndResult = textViewEndResult;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static EndGameDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes no parent and no attachment, so the inflater has no parent to build the root's
        // layout params from, and the caller must add the view somewhere itself.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static EndGameDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater,
                                               @androidx.annotation.Nullable ViewGroup parent,
                                               boolean attachToParent) {
        // attachToRoot is always false, so the inflater uses parent only to build layout params.
        // Attaching happens through the explicit addView below, which needs parent to be non-null
        // whenever attachToParent is true.
        View view = inflater.inflate(R.layout.dialog_end_game, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static EndGameDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Each step stores its ID before searching. A break out of this labeled block therefore
        // leaves id holding the view that was not found, and control skips the constructor call
        // and goes to the throw.
        missingId:
        {
            id = R.id.endGame_exit;
            CustomTextview endGameExit = ViewBindings.findChildViewById(rootView, R.id.endGame_exit);
            if (endGameExit == null) {
                break missingId;
            }

            id = R.id.endGame_play_again;
            CustomTextview endGamePlayAgain = ViewBindings.findChildViewById(rootView, R.id.endGame_play_again);
            if (endGamePlayAgain == null) {
                break missingId;
            }

            id = R.id.img_endResult;
            ImageView imgEndResult = ViewBindings.findChildViewById(rootView, R.id.img_endResult);
            if (imgEndResult == null) {
                break missingId;
            }

            id = R.id.textView_endResult;
            CustomTextview textViewEndResult = ViewBindings.findChildViewById(rootView, R.id.textView_endResult);
            if (textViewEndResult == null) {
                break missingId;
            }

            return new EndGameDialogBinding(
                    (ConstraintLayout) rootView,
                    endGameExit,
                    endGamePlayAgain,
                    imgEndResult,
                    textViewEndResult
            );
        }
        // Reached only through a break. For example, if every view but the image is present, id is
        // R.id.img_endResult and its resource name is appended to the message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
