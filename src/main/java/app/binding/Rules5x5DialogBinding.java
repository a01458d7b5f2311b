/*
 * Wraps the dialog_5x5_rules layout in a holder exposing its message, OK and title views; the
 * message is a TextCustom and the other two are CustomTextview. Callers use inflate, which
 * delegates to bind, or call bind directly on a view already inflated from that layout.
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
import com.lorlemex.tictactoe.utility.TextCustom;

/**
 * Field names differ from the layout IDs they come from, such as rulesOk from rules_5x5_Ok, so a
 * renamed ID changes only the lookup in bind, not the field.
 */
public final class Rules5x5DialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextCustom rulesMessage;

  @NonNull
  public final CustomTextview rulesOk;

  @NonNull
  public final CustomTextview rulesTitle;

  private Rules5x5DialogBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextCustom rulesMessage, @NonNull CustomTextview rulesOk,
      @NonNull CustomTextview rulesTitle) {
    this.rootView = rootView;
    this.rulesMessage = rulesMessage;
    this.rulesOk = rulesOk;
    this.rulesTitle = rulesTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static Rules5x5DialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static Rules5x5DialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached so the returned view is the layout's own root; attaching it
    // afterwards needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_5x5_rules, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static Rules5x5DialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.rules_5x5_Message;
      // The requested type is inferred from the local variable. A view with this ID that is not a
      // TextCustom fails with a ClassCastException at this assignment instead of raising the
      // missing-view error.
      TextCustom rulesMessage = ViewBindings.findChildViewById(rootView, id);
      if (rulesMessage == null) {
        break missingId;
      }

      id = R.id.rules_5x5_Ok;
      CustomTextview rulesOk = ViewBindings.findChildViewById(rootView, id);
      if (rulesOk == null) {
        break missingId;
      }

      id = R.id.rules_5x5_Title;
      CustomTextview rulesTitle = ViewBindings.findChildViewById(rootView, id);
      if (rulesTitle == null) {
        break missingId;
      }

      return new Rules5x5DialogBinding((ConstraintLayout) rootView, rulesMessage, rulesOk,
          rulesTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
