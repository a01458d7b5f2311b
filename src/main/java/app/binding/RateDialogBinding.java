/*
 * Binds the rating dialog layout, giving typed access to an image, a title and two text controls.
 * inflate builds the view tree and passes it to bind. bind resolves the four children and returns
 * a binding only when all of them exist; otherwise it throws with the missing ID's resource name.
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

public final class RateDialogBinding implements ViewBinding {

    /**
     * getRoot fulfils the ViewBinding contract by returning this field unchanged.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final ImageView rateImage;

    @androidx.annotation.NonNull
    public final CustomTextview rateText;

    @androidx.annotation.NonNull
    public final CustomTextview rateExit;

    @androidx.annotation.NonNull
    public final CustomTextview rateTitle;

    private RateDialogBinding(@androidx.annotation.NonNull ConstraintLayout rootView,
                              @androidx.annotation.NonNull ImageView rateImage,
                              @androidx.annotation.NonNull CustomTextview rateText,
                              @androidx.annotation.NonNull CustomTextview rateExit,
                              @androidx.annotation.NonNull CustomTextview rateTitle) {
        this.rootView = rootView;
        this.rateImage = rateImage;
        this.rateText = rateText;
        this.rateExit = rateExit;
        this.rateTitle = rateTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static RateDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static RateDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent, if any, is passed only so layout params can be generated; the inflater
        // itself never attaches the view.
        View view = inflater.inflate(R.layout.dialog_rate, parent, false);
        if (attachToParent) {
            // Reached only when the caller asked for attachment, so parent must be non-null here.
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static RateDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        missingId:
        {
            // The search order is image_rate, rate, rate_exit, textView_rate. The first null
            // result breaks out, so the later views are not looked up after a failure.
            id = R.id.image_rate;
            ImageView rateImage = ViewBindings.findChildViewById(rootView, R.id.image_rate);
            if (rateImage == null) {
                break missingId;
            }

            id = R.id.rate;
            CustomTextview rateText = ViewBindings.findChildViewById(rootView, R.id.rate);
            if (rateText == null) {
                break missingId;
            }

            id = R.id.rate_exit;
            CustomTextview rateExit = ViewBindings.findChildViewById(rootView, R.id.rate_exit);
            if (rateExit == null) {
                break missingId;
            }

            id = R.id.textView_rate;
            CustomTextview rateTitle = ViewBindings.findChildViewById(rootView, R.id.textView_rate);
            if (rateTitle == null) {
                break missingId;
            }

            // Reached only when all four lookups returned views. The cast assumes the layout root
            // is a ConstraintLayout.
            return new RateDialogBinding((ConstraintLayout) rootView, rateImage, rateText, rateExit,
                    rateTitle);
        }
        // getResourceName turns the numeric ID into its full resource name for the exception
        // message.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
