/*
 * Binds the success dialog layout and exposes its image, two action texts and its unlock message
 * as final fields. Either inflate overload passes the view to bind, which performs four ID lookups
 * in order. The binding is constructed only if every lookup returns a view. Any absent child ends
 * bind with a NullPointerException naming that child's resource, so no instance is built with a
 * missing field.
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

public final class SuccessDialogBinding implements ViewBinding {

    /**
     * Returned unchanged by getRoot. bind sets it from its argument after casting to
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView successImage;

    @androidx.annotation.NonNull
    public final CustomTextview successOk;

    @androidx.annotation.NonNull
    public final CustomTextview unlockMessage;

    @androidx.annotation.NonNull
    public final CustomTextview dialogAccept;

    private SuccessDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                                 @androidx.annotation.NonNull ImageView successImage,
                                 @androidx.annotation.NonNull CustomTextview successOk,
                                 @androidx.annotation.NonNull CustomTextview unlockMessage,
                                 @androidx.annotation.NonNull CustomTextview dialogAccept) {
        this.rootView = rootView;
        this.successImage = successImage;
        this.successOk = successOk;
        this.unlockMessage = unlockMessage;
        this.dialogAccept = dialogAccept;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static SuccessDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        // Same as inflate(inflater, null, false): the result is detached, and no parent
        // contributes layout params.
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static SuccessDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is fixed at false, so attachment happens only through the addView call,
        // which dereferences parent.
        View view = inflater.inflate(R.layout.dialog_success, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static SuccessDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // The field successImage is found under R.id.imageView. The field name and the
            // resource ID need not match; only the ID is used in the search.
            id = R.id.imageView;
            ImageView successImage = ViewBindings.findChildViewById(rootView, R.id.imageView);
            if (successImage == null) {
                break missingId;
            }

            id = R.id.success_ok;
            CustomTextview successOk = ViewBindings.findChildViewById(rootView, R.id.success_ok);
            if (successOk == null) {
                break missingId;
            }

            id = R.id.text_unlock_message;
            CustomTextview unlockMessage = ViewBindings.findChildViewById(rootView,
                    R.id.text_unlock_message);
            if (unlockMessage == null) {
                break missingId;
            }

            // Last of the four lookups. Reaching the constructor below means none of the earlier
            // breaks fired.
            id = R.id.textView_dialogaccept;
            CustomTextview dialogAccept = ViewBindings.findChildViewById(rootView,
                    R.id.textView_dialogaccept);
            if (dialogAccept == null) {
                break missingId;
            }

            return new SuccessDialogBinding(
                    (ConstraintLayout) rootView,
                    successImage,
                    successOk,
                    unlockMessage,
                    dialogAccept
            );
        }
        // Reached only through a break. id still holds the ID whose lookup came back null; for
        // example, R.id.success_ok if the image was found but the OK text was not.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
