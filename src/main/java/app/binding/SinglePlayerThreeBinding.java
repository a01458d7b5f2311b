/*
 * Binds the activity_singleplayer_three layout into a holder with thirty-nine public view fields:
 * an ad view, border and gridline strips, nine image views, the diff texts and their layouts,
 * player texts, and score values with their labels. inflate builds the tree and passes its root to
 * bind, which resolves every ID under the root in a fixed order. bind constructs the holder only
 * if no ID is missing. The first failed lookup ends the search and raises an exception naming that
 * ID, so a partly bound holder is never returned. Fields are final and public, so callers read
 * views directly but cannot reassign them.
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

/**
 * Adding or removing a view means changing five places together: the field, the constructor
 * parameter, its assignment, a lookup in bind, and the argument in the final constructor call.
 */
public final class SinglePlayerThreeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * adView is bound from the ID adViewUsage. A field's name does not have to match its ID, so
   * check bind before assuming which view a field holds.
   */
  @NonNull
  public final AppLovinAdView adView;

  @NonNull
  public final LinearLayout borderBottom;

  @NonNull
  public final LinearLayout borderLeft;

  @NonNull
  public final LinearLayout borderRight;

  @NonNull
  public final LinearLayout borderTop;

  /**
   * boardLayout and gameBoardLayout come from two separate IDs, layout_board and
   * layout_game_board, and both are required.
   */
  @NonNull
  public final ConstraintLayout boardLayout;

  @NonNull
  public final ConstraintLayout diffLevelsLayout;

  /**
   * diffEasy, diffMed and diffHard are paired by name with easyLayout, mediumLayout and
   * hardLayout. The holder stores them as separate references, and nothing here links a text to
   * its layout.
   */
  @NonNull
  public final CustomTextview diffEasy;

  @NonNull
  public final LinearLayout easyLayout;

  @NonNull
  public final CustomTextview diffHard;

  @NonNull
  public final LinearLayout hardLayout;

  @NonNull
  public final CustomTextview diffMed;

  @NonNull
  public final LinearLayout mediumLayout;

  @NonNull
  public final ConstraintLayout fragLayout;

  @NonNull
  public final ConstraintLayout gameBoardLayout;

  /**
   * The gridline fields come from gridline_* IDs and the border fields from border_* IDs. Both
   * groups are LinearLayout, so mixing them up would still compile.
   */
  @NonNull
  public final LinearLayout gridlineBottom;

  @NonNull
  public final LinearLayout gridlineLeft;

  @NonNull
  public final LinearLayout gridlineRight;

  @NonNull
  public final LinearLayout gridlineTop;

  /**
   * image1 through image9 are bound from img1 through img9 in that order, one ImageView each; all
   * nine must be present for bind to succeed.
   */
  @NonNull
  public final ImageView image1;

  @NonNull
  public final ImageView image2;

  @NonNull
  public final ImageView image3;

  @NonNull
  public final ImageView image4;

  @NonNull
  public final ImageView image5;

  @NonNull
  public final ImageView image6;

  @NonNull
  public final ImageView image7;

  @NonNull
  public final ImageView image8;

  @NonNull
  public final ImageView image9;

  /**
   * losesLayout3x3 is bound from layout_loses_3x3; the 3x3 suffix sits at the end of both names.
   */
  @NonNull
  public final ConstraintLayout losesLayout3x3;

  @NonNull
  public final ConstraintLayout playersLayout;

  @NonNull
  public final CustomTextview playerDroid;

  @NonNull
  public final CustomTextview playerYou;

  @NonNull
  public final ConstraintLayout singleScoresLayout;

  /**
   * singleLoses, singleTies and singleWins come from single_loses, single_ties and single_wins.
   * The three Label fields come from the textView_single IDs. The two sets are distinct views and
   * must not be swapped when wiring the constructor.
   */
  @NonNull
  public final CustomTextview singleLoses;

  @NonNull
  public final CustomTextview singleTies;

  @NonNull
  public final CustomTextview singleWins;

  @NonNull
  public final CustomTextview singleLosesLabel;

  @NonNull
  public final CustomTextview singleTiesLabel;

  @NonNull
  public final CustomTextview singleWinsLabel;

  /**
   * Parameters are matched by position, and most share a few types. Two swapped LinearLayout or
   * CustomTextview arguments would still compile and would bind the wrong views without any error.
   */
  private SinglePlayerThreeBinding(@NonNull ConstraintLayout rootView, @NonNull AppLovinAdView adView,
      @NonNull LinearLayout borderBottom, @NonNull LinearLayout borderLeft,
      @NonNull LinearLayout borderRight, @NonNull LinearLayout borderTop,
      @NonNull ConstraintLayout boardLayout, @NonNull ConstraintLayout diffLevelsLayout,
      @NonNull CustomTextview diffEasy, @NonNull LinearLayout easyLayout,
      @NonNull CustomTextview diffHard, @NonNull LinearLayout hardLayout,
      @NonNull CustomTextview diffMed, @NonNull LinearLayout mediumLayout,
      @NonNull ConstraintLayout fragLayout, @NonNull ConstraintLayout gameBoardLayout,
      @NonNull LinearLayout gridlineBottom, @NonNull LinearLayout gridlineLeft,
      @NonNull LinearLayout gridlineRight, @NonNull LinearLayout gridlineTop,
      @NonNull ImageView image1, @NonNull ImageView image2, @NonNull ImageView image3,
      @NonNull ImageView image4, @NonNull ImageView image5, @NonNull ImageView image6,
      @NonNull ImageView image7, @NonNull ImageView image8, @NonNull ImageView image9,
      @NonNull ConstraintLayout losesLayout3x3, @NonNull ConstraintLayout playersLayout,
      @NonNull CustomTextview playerDroid, @NonNull CustomTextview playerYou,
      @NonNull ConstraintLayout singleScoresLayout, @NonNull CustomTextview singleLoses,
      @NonNull CustomTextview singleTies, @NonNull CustomTextview singleWins,
      @NonNull CustomTextview singleLosesLabel, @NonNull CustomTextview singleTiesLabel,
      @NonNull CustomTextview singleWinsLabel) {
    this.rootView = rootView;
    this.adView = adView;
    this.borderBottom = borderBottom;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.boardLayout = boardLayout;
    this.diffLevelsLayout = diffLevelsLayout;
    this.diffEasy = diffEasy;
    this.easyLayout = easyLayout;
    this.diffHard = diffHard;
    this.hardLayout = hardLayout;
    this.diffMed = diffMed;
    this.mediumLayout = mediumLayout;
    this.fragLayout = fragLayout;
    this.gameBoardLayout = gameBoardLayout;
    this.gridlineBottom = gridlineBottom;
    this.gridlineLeft = gridlineLeft;
    this.gridlineRight = gridlineRight;
    this.gridlineTop = gridlineTop;
    this.image1 = image1;
    this.image2 = image2;
    this.image3 = image3;
    this.image4 = image4;
    this.image5 = image5;
    this.image6 = image6;
    this.image7 = image7;
    this.image8 = image8;
    this.image9 = image9;
    this.losesLayout3x3 = losesLayout3x3;
    this.playersLayout = playersLayout;
    this.playerDroid = playerDroid;
    this.playerYou = playerYou;
    this.singleScoresLayout = singleScoresLayout;
    this.singleLoses = singleLoses;
    this.singleTies = singleTies;
    this.singleWins = singleWins;
    this.singleLosesLabel = singleLosesLabel;
    this.singleTiesLabel = singleTiesLabel;
    this.singleWinsLabel = singleWinsLabel;
  }

  /**
   * Returns the root given to bind, which is the view inflate created when that path was used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePlayerThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // This form creates the view with no parent, so the root's layout parameters from the XML are
    // not applied by a parent, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlayerThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs as a
    // ConstraintLayout; passing true would return parent instead. When attachToParent is true,
    // parent must not be null.
    View root = inflater.inflate(R.layout.activity_singleplayer_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlayerThreeBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress. Every break leaves it at the ID that was not found, so the
    // code after the labelled block can report it.
    int id;
    missingId: {
      // Lookups run in the order of their ID names, not of the constructor parameters. If several
      // views are missing, only the first in this order is reported. For example, with both
      // border_top and img5 absent, the message names border_top.
      id = R.id.adViewUsage;
      AppLovinAdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      id = R.id.border_bottom;
      LinearLayout borderBottom = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom == null) {
        break missingId;
      }

      id = R.id.border_left;
      LinearLayout borderLeft = ViewBindings.findChildViewById(rootView, id);
      if (borderLeft == null) {
        break missingId;
      }

      id = R.id.border_right;
      LinearLayout borderRight = ViewBindings.findChildViewById(rootView, id);
      if (borderRight == null) {
        break missingId;
      }

      id = R.id.border_top;
      LinearLayout borderTop = ViewBindings.findChildViewById(rootView, id);
      if (borderTop == null) {
        break missingId;
      }

      id = R.id.diff_easy;
      CustomTextview diffEasy = ViewBindings.findChildViewById(rootView, id);
      if (diffEasy == null) {
        break missingId;
      }

      id = R.id.diff_hard;
      CustomTextview diffHard = ViewBindings.findChildViewById(rootView, id);
      if (diffHard == null) {
        break missingId;
      }

      id = R.id.diff_med;
      CustomTextview diffMed = ViewBindings.findChildViewById(rootView, id);
      if (diffMed == null) {
        break missingId;
      }

      id = R.id.frag_layout;
      ConstraintLayout fragLayout = ViewBindings.findChildViewById(rootView, id);
      if (fragLayout == null) {
        break missingId;
      }

      id = R.id.gridline_bottom;
      LinearLayout gridlineBottom = ViewBindings.findChildViewById(rootView, id);
      if (gridlineBottom == null) {
        break missingId;
      }

      id = R.id.gridline_left;
      LinearLayout gridlineLeft = ViewBindings.findChildViewById(rootView, id);
      if (gridlineLeft == null) {
        break missingId;
      }

      id = R.id.gridline_right;
      LinearLayout gridlineRight = ViewBindings.findChildViewById(rootView, id);
      if (gridlineRight == null) {
        break missingId;
      }

      id = R.id.gridline_top;
      LinearLayout gridlineTop = ViewBindings.findChildViewById(rootView, id);
      if (gridlineTop == null) {
        break missingId;
      }

      id = R.id.img1;
      ImageView image1 = ViewBindings.findChildViewById(rootView, id);
      if (image1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView image2 = ViewBindings.findChildViewById(rootView, id);
      if (image2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView image3 = ViewBindings.findChildViewById(rootView, id);
      if (image3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView image4 = ViewBindings.findChildViewById(rootView, id);
      if (image4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView image5 = ViewBindings.findChildViewById(rootView, id);
      if (image5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView image6 = ViewBindings.findChildViewById(rootView, id);
      if (image6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView image7 = ViewBindings.findChildViewById(rootView, id);
      if (image7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView image8 = ViewBindings.findChildViewById(rootView, id);
      if (image8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView image9 = ViewBindings.findChildViewById(rootView, id);
      if (image9 == null) {
        break missingId;
      }

      // boardLayout is found here, after the images, although it is the sixth constructor
      // argument; the local variable names carry each view to the right argument.
      id = R.id.layout_board;
      ConstraintLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.layout_diff_levels;
      ConstraintLayout diffLevelsLayout = ViewBindings.findChildViewById(rootView, id);
      if (diffLevelsLayout == null) {
        break missingId;
      }

      id = R.id.layout_easy;
      LinearLayout easyLayout = ViewBindings.findChildViewById(rootView, id);
      if (easyLayout == null) {
        break missingId;
      }

      id = R.id.layout_game_board;
      ConstraintLayout gameBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameBoardLayout == null) {
        break missingId;
      }

      id = R.id.layout_hard;
      LinearLayout hardLayout = ViewBindings.findChildViewById(rootView, id);
      if (hardLayout == null) {
        break missingId;
      }

      id = R.id.layout_loses_3x3;
      ConstraintLayout losesLayout3x3 = ViewBindings.findChildViewById(rootView, id);
      if (losesLayout3x3 == null) {
        break missingId;
      }

      id = R.id.layout_medium;
      LinearLayout mediumLayout = ViewBindings.findChildViewById(rootView, id);
      if (mediumLayout == null) {
        break missingId;
      }

      id = R.id.layout_players;
      ConstraintLayout playersLayout = ViewBindings.findChildViewById(rootView, id);
      if (playersLayout == null) {
        break missingId;
      }

      id = R.id.layout_singleScores;
      ConstraintLayout singleScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleScoresLayout == null) {
        break missingId;
      }

      id = R.id.player_droid;
      CustomTextview playerDroid = ViewBindings.findChildViewById(rootView, id);
      if (playerDroid == null) {
        break missingId;
      }

      id = R.id.player_you;
      CustomTextview playerYou = ViewBindings.findChildViewById(rootView, id);
      if (playerYou == null) {
        break missingId;
      }

      id = R.id.single_loses;
      CustomTextview singleLoses = ViewBindings.findChildViewById(rootView, id);
      if (singleLoses == null) {
        break missingId;
      }

      id = R.id.single_ties;
      CustomTextview singleTies = ViewBindings.findChildViewById(rootView, id);
      if (singleTies == null) {
        break missingId;
      }

      id = R.id.single_wins;
      CustomTextview singleWins = ViewBindings.findChildViewById(rootView, id);
      if (singleWins == null) {
        break missingId;
      }

      id = R.id.textView_singleLoses;
      CustomTextview singleLosesLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleLosesLabel == null) {
        break missingId;
      }

      id = R.id.textView_singleTies;
      CustomTextview singleTiesLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleTiesLabel == null) {
        break missingId;
      }

      id = R.id.textView_singleWins;
      CustomTextview singleWinsLabel = ViewBindings.findChildViewById(rootView, id);
      if (singleWinsLabel == null) {
        break missingId;
      }

      // The root is cast only once all thirty-nine lookups pass, so a root that is not a
      // ConstraintLayout fails with a ClassCastException here.
      return new SinglePlayerThreeBinding((ConstraintLayout) rootView, adView, borderBottom,
          borderLeft, borderRight, borderTop, boardLayout, diffLevelsLayout, diffEasy, easyLayout,
          diffHard, hardLayout, diffMed, mediumLayout, fragLayout, gameBoardLayout, gridlineBottom,
          gridlineLeft, gridlineRight, gridlineTop, image1, image2, image3, image4, image5, image6,
          image7, image8, image9, losesLayout3x3, playersLayout, playerDroid, playerYou,
          singleScoresLayout, singleLoses, singleTies, singleWins, singleLosesLabel, singleTiesLabel,
          singleWinsLabel);
    }
    // getResourceName turns the numeric ID into its full resource name for the message, and a
    // missing view is reported as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
