/*
 * Binds the unlock dialog layout, holding two CustomLevelText views and two CustomTextview views.
 * inflate turns R.layout.dialog_unlock into a view tree, and bind resolves the four children by
 * ID. bind returns a fully populated binding or throws, naming the first absent child.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomLevelText;
import com.lorlemex.tictactoe.utility.CustomTextview;

public final class UnlockDialogBinding implements ViewBinding {

    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    /**
     * findChildViewById is generic, so the cast to CustomLevelText happens at the assignment in
     * bind. A view of another class under this ID would raise ClassCastException there rather than
     * yielding null.
     */
    @androidx.annotation.NonNull
    public final CustomLevelText textOr;

    @androidx.annotation.NonNull
    public final CustomLevelText textUnlock;

    @androidx.annotation.NonNull
    public final CustomTextview unlockTitle;

    @androidx.annotation.NonNull
    public final CustomTextview unlockOk;

    private UnlockDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                @androidx.annotation.NonNull CustomLevelText textOr,
                                @androidx.annotation.NonNull CustomLevelText textUnlock,
                                @androidx.annotation.NonNull CustomTextview unlockTitle,
                                @androidx.annotation.NonNull CustomTextview unlockOk) {
        this.rootView = rootView;
        this.textOr = textOr;
        this.textUnlock = textUnlock;
        this.unlockTitle = unlockTitle;
        this.unlockOk = unlockOk;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static UnlockDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Passes a null parent with attachment off. The three-argument overload accepts this,
        // because addView is never reached.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static UnlockDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated detached. When attachToParent is true, parent is required, and the view is
        // added with addView after inflation.
        View view = inflater.inflate(R.layout.dialog_unlock, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static UnlockDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups go text_or, text_unlock, title_unlock, unlock_ok, and id tracks the current one
        // so that a break reports it.
        missingId:
        {
            id = R.id.text_or;
            CustomLevelText textOr = ViewBindings.findChildViewById(rootView, R.id.text_or);
            if (textOr == null) {
                break missingId;
            }

            id = R.id.text_unlock;
            CustomLevelText textUnlock = ViewBindings.findChildViewById(rootView, R.id.text_unlock);
            if (textUnlock == null) {
                break missingId;
            }

            id = R.id.title_unlock;
            // The local titleUnlock is stored in the unlockTitle field because of its position in
            // the constructor's arguments, not because of its name.
            CustomTextview titleUnlock = ViewBindings.findChildViewById(rootView, R.id.title_unlock);
            if (titleUnlock == null) {
                break missingId;
            }

            id = R.id.unlock_ok;
            CustomTextview unlockOk = ViewBindings.findChildViewById(rootView, R.id.unlock_ok);
            if (unlockOk == null) {
                break missingId;
            }

            return new UnlockDialogBinding(
                    (ConstraintLayout) rootView,
                    textOr,
                    textUnlock,
                    titleUnlock,
                    unlockOk
            );
        }
        // Builds the message from the resource name of the failing ID and throws. This line is
        // never reached when the constructor call above returns.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
