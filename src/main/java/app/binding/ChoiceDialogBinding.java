/*
 * Binds the dialog_choice layout to a holder with its root and two text views, choiceFirst and
 * choiceSecond. inflate creates the view tree and hands its root to bind. bind looks up both IDs
 * and either returns the holder or throws with the resource name of the first ID it could not
 * find.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

public final class ChoiceDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextview choiceFirst;

  @NonNull
  public final CustomTextview choiceSecond;

  private ChoiceDialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextview choiceFirst, @NonNull CustomTextview choiceSecond) {
    this.rootView = rootView;
    this.choiceFirst = choiceFirst;
    this.choiceSecond = choiceSecond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ChoiceDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated detached and added by hand, so that root is the inflated layout itself,
    // which bind needs. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ChoiceDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.choice_first;
      CustomTextview choiceFirst = ViewBindings.findChildViewById(rootView, id);
      if (choiceFirst == null) {
        break missingId;
      }

      id = R.id.choice_second;
      CustomTextview choiceSecond = ViewBindings.findChildViewById(rootView, id);
      if (choiceSecond == null) {
        break missingId;
      }

      return new ChoiceDialogBinding((ConstraintLayout) rootView, choiceFirst, choiceSecond);
    }
    // This is reached only through a break, so id names the lookup that returned null. For
    // example, if choice_first is present but choice_second is not, the message ends with the
    // resource name of choice_second.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
