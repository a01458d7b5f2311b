/*
 * Inflates or wraps the dialog_back layout and keeps typed references to four of its views:
 * backNo, backYes, textBack and an ImageView. Both inflate overloads end in bind, which looks up
 * each ID under the root and builds the holder only when all four are found; otherwise it throws,
 * naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Only inflate and bind create instances, through the private constructor, so every field is set
 * once and is non-null.
 */
public final class BackDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextview backNo;

  @NonNull
  public final CustomTextview backYes;

  @NonNull
  public final ImageView endResultImage;

  @NonNull
  public final CustomTextview textBack;

  private BackDialogBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextview backNo,
      @NonNull CustomTextview backYes, @NonNull ImageView endResultImage,
      @NonNull CustomTextview textBack) {
    this.rootView = rootView;
    this.backNo = backNo;
    this.backYes = backYes;
    this.endResultImage = endResultImage;
    this.textBack = textBack;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BackDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because LayoutInflater would otherwise return parent instead of the
    // inflated view; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_back, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BackDialogBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so after a break it holds the ID that was not found.
    int id;
    missingId: {
      id = R.id.back_no;
      CustomTextview backNo = ViewBindings.findChildViewById(rootView, id);
      if (backNo == null) {
        break missingId;
      }

      id = R.id.back_yes;
      CustomTextview backYes = ViewBindings.findChildViewById(rootView, id);
      if (backYes == null) {
        break missingId;
      }

      id = R.id.img_endResult;
      ImageView endResultImage = ViewBindings.findChildViewById(rootView, id);
      if (endResultImage == null) {
        break missingId;
      }

      id = R.id.textView_back;
      CustomTextview textBack = ViewBindings.findChildViewById(rootView, id);
      if (textBack == null) {
        break missingId;
      }

      // The cast happens only after all four lookups pass, so a root that is not a
      // ConstraintLayout fails here with a ClassCastException.
      return new BackDialogBinding((ConstraintLayout) rootView, backNo, backYes, endResultImage,
          textBack);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
