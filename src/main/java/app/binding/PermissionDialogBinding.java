/*
 * Binds the permission dialog layout, exposing its title text and its allow and deny controls as
 * final fields. Both inflate overloads lead into bind, which resolves the three children by ID.
 * bind either returns a fully populated binding or throws, naming the first ID it could not find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

public final class PermissionDialogBinding implements ViewBinding {

    /**
     * Returned by getRoot. Because bind casts the view it receives, the layout root has to be a
     * ConstraintLayout.
     */
    @androidx.annotation.NonNull
    private final ConstraintLayout rootView;

    @androidx.annotation.NonNull
    public final CustomTextview allowText;

    @androidx.annotation.NonNull
    public final CustomTextview denyText;

    @androidx.annotation.NonNull
    public final CustomTextview permissionTitle;

    private PermissionDialogBinding(
        @androidx.annotation.NonNull ConstraintLayout rootView,
        @androidx.annotation.NonNull CustomTextview allowText,
        @androidx.annotation.NonNull CustomTextview denyText,
        @androidx.annotation.NonNull CustomTextview permissionTitle) {
        this.rootView = rootView;
        this.allowText = allowText;
        this.denyText = denyText;
        this.permissionTitle = permissionTitle;
    }

    @androidx.annotation.NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @androidx.annotation.NonNull
    public static PermissionDialogBinding inflate(@androidx.annotation.NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @androidx.annotation.NonNull
    public static PermissionDialogBinding inflate(
            @androidx.annotation.NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only supplies layout params here. When attachToParent is true, parent must not be
        // null, because addView is then called on it.
        View view = inflater.inflate(R.layout.dialog_permission, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    @androidx.annotation.NonNull
    public static PermissionDialogBinding bind(@androidx.annotation.NonNull View rootView) {
        int id;
        // Lookups run allow, then deny, then title. If both allow and deny are missing, the break
        // at the first check means only R.id.text_allow is reported.
        missingId:
        {
            id = R.id.text_allow;
            CustomTextview allowText = ViewBindings.findChildViewById(rootView, R.id.text_allow);
            if (allowText == null) {
                break missingId;
            }

            id = R.id.text_deny;
            CustomTextview denyText = ViewBindings.findChildViewById(rootView, R.id.text_deny);
            if (denyText == null) {
                break missingId;
            }

            id = R.id.textView_permission;
            CustomTextview permissionTitle = ViewBindings.findChildViewById(rootView, R.id.textView_permission);
            if (permissionTitle == null) {
                break missingId;
            }

            return new PermissionDialogBinding((ConstraintLayout) rootView, allowText, denyText,
                    permissionTitle);
        }
        // The exception carries the resource name of the last ID assigned, which is the one whose
        // lookup returned null.
        String missingResourceName = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingResourceName));
    }
}
