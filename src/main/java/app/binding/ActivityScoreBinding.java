/*
 * Wraps the scores layout and exposes twelve text views: wins, losses and ties for each pairing of
 * single or double mode with the 3x3 or 5x5 board. inflate always goes through bind, and bind
 * fills every field or throws. A caller holding a binding can therefore write to any of the twelve
 * views without null checks.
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

/**
 * Binding for activity_score, the older scores screen: wins, losses and ties per mode and board.
 */
public final class ActivityScoreBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout, so binding any other root
   * type fails with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextview single3x3WinsText;

  /**
   * The Lost fields are bound to ids spelled with loses, such as single3x3_loses. Renaming that id
   * in the layout means changing the matching R.id reference in bind.
   */
  @NonNull
  public final CustomTextview single3x3LostText;

  @NonNull
  public final CustomTextview single3x3TieText;

  @NonNull
  public final CustomTextview single5x5WinsText;

  @NonNull
  public final CustomTextview single5x5LostText;

  @NonNull
  public final CustomTextview single5x5TieText;

  @NonNull
  public final CustomTextview double3x3WinsText;

  @NonNull
  public final CustomTextview double3x3LostText;

  @NonNull
  public final CustomTextview double3x3TieText;

  @NonNull
  public final CustomTextview double5x5WinsText;

  @NonNull
  public final CustomTextview double5x5LostText;

  @NonNull
  public final CustomTextview double5x5TieText;

  /**
   * Only bind calls this, after every lookup has returned non-null, which is what the NonNull
   * markers on the parameters rely on.
   */
  private ActivityScoreBinding(@NonNull ConstraintLayout rootView,
      @NonNull CustomTextview single3x3WinsText, @NonNull CustomTextview single3x3LostText,
      @NonNull CustomTextview single3x3TieText, @NonNull CustomTextview single5x5WinsText,
      @NonNull CustomTextview single5x5LostText, @NonNull CustomTextview single5x5TieText,
      @NonNull CustomTextview double3x3WinsText, @NonNull CustomTextview double3x3LostText,
      @NonNull CustomTextview double3x3TieText, @NonNull CustomTextview double5x5WinsText,
      @NonNull CustomTextview double5x5LostText, @NonNull CustomTextview double5x5TieText) {
    this.rootView = rootView;
    this.single3x3WinsText = single3x3WinsText;
    this.single3x3LostText = single3x3LostText;
    this.single3x3TieText = single3x3TieText;
    this.single5x5WinsText = single5x5WinsText;
    this.single5x5LostText = single5x5LostText;
    this.single5x5TieText = single5x5TieText;
    this.double3x3WinsText = double3x3WinsText;
    this.double3x3LostText = double3x3LostText;
    this.double3x3TieText = double3x3TieText;
    this.double5x5WinsText = double5x5WinsText;
    this.double5x5LostText = double5x5LostText;
    this.double5x5TieText = double5x5TieText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching, so the root gets no parent-based layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater. The view is added by hand below, and a null
    // parent with attachToParent true throws a NullPointerException there.
    View root = inflater.inflate(R.layout.activity_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityScoreBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out with id still naming the missing view, and only
    // the full set reaches the return.
    missingId: {
      // Lookups run in field order, single before double and 3x3 before 5x5. When several views
      // are missing, the one reported is the earliest in this order. For example, with both
      // single5x5_ties and double3x3_wins absent, single5x5_ties is named.
      id = R.id.single3x3_wins;
      CustomTextview single3x3WinsText = ViewBindings.findChildViewById(rootView, id);
      if (single3x3WinsText == null) {
        break missingId;
      }

      id = R.id.single3x3_loses;
      CustomTextview single3x3LostText = ViewBindings.findChildViewById(rootView, id);
      if (single3x3LostText == null) {
        break missingId;
      }

      id = R.id.single3x3_ties;
      CustomTextview single3x3TieText = ViewBindings.findChildViewById(rootView, id);
      if (single3x3TieText == null) {
        break missingId;
      }

      id = R.id.single5x5_wins;
      CustomTextview single5x5WinsText = ViewBindings.findChildViewById(rootView, id);
      if (single5x5WinsText == null) {
        break missingId;
      }

      id = R.id.single5x5_loses;
      CustomTextview single5x5LostText = ViewBindings.findChildViewById(rootView, id);
      if (single5x5LostText == null) {
        break missingId;
      }

      id = R.id.single5x5_ties;
      CustomTextview single5x5TieText = ViewBindings.findChildViewById(rootView, id);
      if (single5x5TieText == null) {
        break missingId;
      }

      id = R.id.double3x3_wins;
      CustomTextview double3x3WinsText = ViewBindings.findChildViewById(rootView, id);
      if (double3x3WinsText == null) {
        break missingId;
      }

      id = R.id.double3x3_loses;
      CustomTextview double3x3LostText = ViewBindings.findChildViewById(rootView, id);
      if (double3x3LostText == null) {
        break missingId;
      }

      id = R.id.double3x3_ties;
      CustomTextview double3x3TieText = ViewBindings.findChildViewById(rootView, id);
      if (double3x3TieText == null) {
        break missingId;
      }

      id = R.id.double5x5_wins;
      CustomTextview double5x5WinsText = ViewBindings.findChildViewById(rootView, id);
      if (double5x5WinsText == null) {
        break missingId;
      }

      id = R.id.double5x5_loses;
      CustomTextview double5x5LostText = ViewBindings.findChildViewById(rootView, id);
      if (double5x5LostText == null) {
        break missingId;
      }

      id = R.id.double5x5_ties;
      CustomTextview double5x5TieText = ViewBindings.findChildViewById(rootView, id);
      if (double5x5TieText == null) {
        break missingId;
      }

      return new ActivityScoreBinding((ConstraintLayout) rootView, single3x3WinsText,
          single3x3LostText, single3x3TieText, single5x5WinsText, single5x5LostText,
          single5x5TieText, double3x3WinsText, double3x3LostText, double3x3TieText,
          double5x5WinsText, double5x5LostText, double5x5TieText);
    }
    // Reached only through a break. getResourceName turns the numeric id into its full resource
    // name so the exception text says which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
