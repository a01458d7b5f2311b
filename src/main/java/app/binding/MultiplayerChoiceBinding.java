/*
 * Binds the activity_multiplayerchoice layout to typed fields. inflate loads the layout and hands
 * its root to bind, which looks up five required descendant views by ID and either builds an
 * instance holding them or throws. The root must be a ConstraintLayout, because bind casts it.
 * Every field is final, so one binding reflects one inflated view tree for its whole life.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;
import com.google.android.gms.ads.AdView;

public final class MultiplayerChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the view whose ID is adViewUsage, not from an ID named adView.
   */
  @NonNull
  public final AdView adView;

  @NonNull
  public final LinearLayout layout3x3;

  @NonNull
  public final LinearLayout layout5x5;

  @NonNull
  public final CustomTextview text3by3;

  @NonNull
  public final CustomTextview text5by5;

  private MultiplayerChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull LinearLayout layout3x3, @NonNull LinearLayout layout5x5,
      @NonNull CustomTextview text3by3, @NonNull CustomTextview text5by5) {
    this.rootView = rootView;
    this.adView = adView;
    this.layout3x3 = layout3x3;
    this.layout5x5 = layout5x5;
    this.text3by3 = text3by3;
    this.text5by5 = text5by5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplayerChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false, so parent only supplies layout parameters and attaching is
    // done by hand below. If attachToParent is true, parent must be non-null, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_multiplayerchoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MultiplayerChoiceBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    missingId: {
      id = R.id.adViewUsage;
      // findChildViewById searches below rootView, so the root itself is never matched.
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layout3x3;
      LinearLayout layout3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3x3 == null) {
        break missingId;
      }

      id = R.id.layout5x5;
      LinearLayout layout5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5x5 == null) {
        break missingId;
      }

      id = R.id.text_3by3;
      CustomTextview text3by3 = ViewBindings.findChildViewById(rootView, id);
      if (text3by3 == null) {
        break missingId;
      }

      id = R.id.text_5by5;
      CustomTextview text5by5 = ViewBindings.findChildViewById(rootView, id);
      if (text5by5 == null) {
        break missingId;
      }

      return new MultiplayerChoiceBinding((ConstraintLayout) rootView, adView, layout3x3, layout5x5,
          text3by3, text5by5);
    }
    // Reached only by a break, so id holds the ID whose lookup just failed. For example, if
    // layout3x3 is absent, adViewUsage was found, id is R.id.layout3x3, and its full resource name
    // goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
