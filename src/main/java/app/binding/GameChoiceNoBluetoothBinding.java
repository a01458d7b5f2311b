/*
 * Holds direct references to the views of the game-choice layout without Bluetooth: an ad banner,
 * four icon images, three option containers and a name label. inflate builds the view tree from
 * the layout resource and passes its root to bind. bind looks up every child by id and either
 * returns an instance with all fields set or throws. getRoot exposes the outer ConstraintLayout
 * for use as the screen's content. The private constructor leaves inflate and bind as the only
 * entry points, and each field is final once set.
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
public final class GameChoiceNoBluetoothBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; typed as ConstraintLayout because bind casts the root to that
   * type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the layout id adViewUsage, the same id the board-size screen uses for its banner.
   */
  @NonNull
  public final AppLovinAdView adView;

  @NonNull
  public final ImageView imageLike;

  @NonNull
  public final ImageView imageRate;

  @NonNull
  public final ImageView imageShare;

  @NonNull
  public final ImageView imageSound;

  /**
   * Bound from the id layout_multiPlayer_sameDevice; the field name is the camel-case form of that
   * id.
   */
  @NonNull
  public final LinearLayout layoutMultiPlayerSameDevice;

  @NonNull
  public final LinearLayout layoutScores;

  @NonNull
  public final LinearLayout layoutSinglePlayer;

  @NonNull
  public final CustomTextview textName;

  private GameChoiceNoBluetoothBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLovinAdView adView, @NonNull ImageView imageLike, @NonNull ImageView imageRate,
      @NonNull ImageView imageShare, @NonNull ImageView imageSound,
      @NonNull LinearLayout layoutMultiPlayerSameDevice, @NonNull LinearLayout layoutScores,
      @NonNull LinearLayout layoutSinglePlayer, @NonNull CustomTextview textName) {
    this.rootView = rootView;
    this.adView = adView;
    this.imageLike = imageLike;
    this.imageRate = imageRate;
    this.imageShare = imageShare;
    this.imageSound = imageSound;
    this.layoutMultiPlayerSameDevice = layoutMultiPlayerSameDevice;
    this.layoutScores = layoutScores;
    this.layoutSinglePlayer = layoutSinglePlayer;
    this.textName = textName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameChoiceNoBluetoothBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no parent-derived layout params and is not attached to
    // anything.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameChoiceNoBluetoothBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; the parent only supplies layout params, and
    // attaching happens below when requested.
    View root = inflater.inflate(R.layout.activity_game_choice_nobluetooth, parent, false);
    if (attachToParent) {
      // Calling with attachToParent true and a null parent is not supported; parent must be
      // non-null here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameChoiceNoBluetoothBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by resource name.
    int id;
    // Each null result breaks out of this labeled block, so id still holds the id of the first
    // view that was not found.
    missingId: {
      id = R.id.adViewUsage;
      AppLovinAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The lookups run in a fixed order, so when several views are absent only the earliest one
      // in this sequence is reported.
      id = R.id.image_like;
      ImageView imageLike = ViewBindings.findChildViewById(rootView, id);
      if (imageLike == null) {
        break missingId;
      }

      id = R.id.image_rate;
      ImageView imageRate = ViewBindings.findChildViewById(rootView, id);
      if (imageRate == null) {
        break missingId;
      }

      id = R.id.image_share;
      ImageView imageShare = ViewBindings.findChildViewById(rootView, id);
      if (imageShare == null) {
        break missingId;
      }

      id = R.id.image_sound;
      ImageView imageSound = ViewBindings.findChildViewById(rootView, id);
      if (imageSound == null) {
        break missingId;
      }

      id = R.id.layout_multiPlayer_sameDevice;
      LinearLayout layoutMultiPlayerSameDevice = ViewBindings.findChildViewById(rootView, id);
      if (layoutMultiPlayerSameDevice == null) {
        break missingId;
      }

      id = R.id.layout_scores;
      LinearLayout layoutScores = ViewBindings.findChildViewById(rootView, id);
      if (layoutScores == null) {
        break missingId;
      }

      id = R.id.layout_singlePlayer;
      LinearLayout layoutSinglePlayer = ViewBindings.findChildViewById(rootView, id);
      if (layoutSinglePlayer == null) {
        break missingId;
      }

      id = R.id.text_name;
      CustomTextview textName = ViewBindings.findChildViewById(rootView, id);
      if (textName == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; the cast requires the layout's root element
      // to be a ConstraintLayout.
      return new GameChoiceNoBluetoothBinding((ConstraintLayout) rootView, adView, imageLike,
          imageRate, imageShare, imageSound, layoutMultiPlayerSameDevice, layoutScores,
          layoutSinglePlayer, textName);
    }
    // getResourceName gives the package:type/name form of the id, which is easier to trace than
    // the raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means no caller ever holds an instance with a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
