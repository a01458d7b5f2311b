/*
 * Holds direct references to the views of the board-size choice layout: an ad banner, the 3x3 and
 * 5x5 option containers, a lock icon and the two option labels. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind resolves every child by id and returns a
 * fully populated instance or throws. getRoot then exposes the outer ConstraintLayout as the
 * screen's content. The constructor is private, so inflate and bind are the only ways to obtain an
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.applovin.adview.AppLovinAdView;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

@SuppressWarnings("ALL")
public final class GameBoardSizeChoiceBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout id adViewUsage, not from an id matching the field name.
   */
  @NonNull
  public final AppLovinAdView adView;

  @NonNull
  public final LinearLayout layout3x3;

  @NonNull
  public final ConstraintLayout layout5x5;

  /**
   * Bound from the layout id locked.
   */
  @NonNull
  public final ImageView lockedIcon;

  @NonNull
  public final CustomTextview text3by3;

  @NonNull
  public final CustomTextview text5by5;

  /**
   * Receives views that bind has already checked for null.
   */
  private GameBoardSizeChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLovinAdView adView, @NonNull LinearLayout layout3x3,
      @NonNull ConstraintLayout layout5x5, @NonNull ImageView lockedIcon,
      @NonNull CustomTextview text3by3, @NonNull CustomTextview text5by5) {
    this.rootView = rootView;
    this.adView = adView;
    this.layout3x3 = layout3x3;
    this.layout5x5 = layout5x5;
    this.lockedIcon = lockedIcon;
    this.text3by3 = text3by3;
    this.text5by5 = text5by5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBoardSizeChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is inflated without layout params from a parent and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBoardSizeChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches here; passing the parent still lets the inflater build matching
    // layout params, and attaching is done explicitly below.
    View root = inflater.inflate(R.layout.activity_gameboardsize_choice, parent, false);
    if (attachToParent) {
      // A non-null parent is required whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBoardSizeChoiceBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Any failed lookup breaks out of this labeled block, so id still holds the id that was not
    // found when the code after the block runs.
    missingId: {
      id = R.id.adViewUsage;
      AppLovinAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.layout3x3;
      LinearLayout layout3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3x3 == null) {
        break missingId;
      }

      id = R.id.layout5x5;
      ConstraintLayout layout5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5x5 == null) {
        break missingId;
      }

      id = R.id.locked;
      ImageView lockedIcon = ViewBindings.findChildViewById(rootView, id);
      if (lockedIcon == null) {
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

      // Reached only when all six lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new GameBoardSizeChoiceBinding((ConstraintLayout) rootView, adView, layout3x3,
          layout5x5, lockedIcon, text3by3, text5by5);
    }
    // getResourceName turns the numeric id into its package:type/name form for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, so callers never receive a partially bound object.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
