/*
 * Wraps the 3x3 two-person game layout, holding the ad banner, the nine cell image views, the two
 * name labels and three count labels. Both inflate overloads end in bind, which looks up all
 * fifteen children. It either returns a binding with every field set or throws, naming the first
 * absent id. The cells are held as separate fields, img1 through img9, so any mapping from a cell
 * to a board position is left to the code that uses the binding.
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

import com.google.android.gms.ads.AdView;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Binding for game_board, the older 3x3 game for two people: the nine cells (img1 to img9),
 * both names and the win and tie counts.
 */
public final class GameBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot. This is the inflated or passed-in view itself, cast to ConstraintLayout
   * in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img3;

  @NonNull
  public final ImageView img4;

  @NonNull
  public final ImageView img5;

  @NonNull
  public final ImageView img6;

  @NonNull
  public final ImageView img7;

  @NonNull
  public final ImageView img8;

  @NonNull
  public final ImageView img9;

  @NonNull
  public final CustomTextview textPlayerOne;

  @NonNull
  public final CustomTextview textPlayerTwo;

  /**
   * The score fields differ from their ids: textPlayerOneScore, textPlayerTwoScore and
   * textTieScore are bound to player_one_score, player_two_score and tie_score.
   */
  @NonNull
  public final CustomTextview textPlayerOneScore;

  @NonNull
  public final CustomTextview textPlayerTwoScore;

  @NonNull
  public final CustomTextview textTieScore;

  /**
   * Called only from bind once all fifteen lookups have succeeded. The argument order must match
   * the order of the call at the end of bind.
   */
  private GameBoardBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull CustomTextview textPlayerOne, @NonNull CustomTextview textPlayerTwo,
      @NonNull CustomTextview textPlayerOneScore, @NonNull CustomTextview textPlayerTwoScore,
      @NonNull CustomTextview textTieScore) {
    this.rootView = rootView;
    this.adView = adView;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.textPlayerOne = textPlayerOne;
    this.textPlayerTwo = textPlayerTwo;
    this.textPlayerOneScore = textPlayerOneScore;
    this.textPlayerTwoScore = textPlayerTwoScore;
    this.textTieScore = textTieScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static GameBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes a null parent and false, so the returned root is not
    // attached anywhere and the caller must add it, for example with
    // setContentView(binding.getRoot()).
    return inflate(inflater, null, false);
  }

  @NonNull
  public static GameBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument stays false even when attachToParent is true, because attaching happens
    // by hand just below. A null parent with true fails there.
    View root = inflater.inflate(R.layout.game_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static GameBoardBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to the one being searched, so a break leaves the first missing
    // id in place. findChildViewById looks among the root's children, and null means no view
    // carries that id.
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView img3 = ViewBindings.findChildViewById(rootView, id);
      if (img3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView img4 = ViewBindings.findChildViewById(rootView, id);
      if (img4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView img5 = ViewBindings.findChildViewById(rootView, id);
      if (img5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView img6 = ViewBindings.findChildViewById(rootView, id);
      if (img6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView img7 = ViewBindings.findChildViewById(rootView, id);
      if (img7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView img8 = ViewBindings.findChildViewById(rootView, id);
      if (img8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView img9 = ViewBindings.findChildViewById(rootView, id);
      if (img9 == null) {
        break missingId;
      }

      id = R.id.text_player_one;
      CustomTextview textPlayerOne = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerOne == null) {
        break missingId;
      }

      id = R.id.text_player_two;
      CustomTextview textPlayerTwo = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerTwo == null) {
        break missingId;
      }

      id = R.id.player_one_score;
      CustomTextview textPlayerOneScore = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerOneScore == null) {
        break missingId;
      }

      id = R.id.player_two_score;
      CustomTextview textPlayerTwoScore = ViewBindings.findChildViewById(rootView, id);
      if (textPlayerTwoScore == null) {
        break missingId;
      }

      id = R.id.tie_score;
      CustomTextview textTieScore = ViewBindings.findChildViewById(rootView, id);
      if (textTieScore == null) {
        break missingId;
      }

      return new GameBoardBinding((ConstraintLayout) rootView, adView, img1, img2, img3, img4, img5,
          img6, img7, img8, img9, textPlayerOne, textPlayerTwo, textPlayerOneScore,
          textPlayerTwoScore, textTieScore);
    }
    // Only reached through a break. The message names the resource; for example, it gives the full
    // name of ad_view when the banner is absent, since that lookup runs first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
