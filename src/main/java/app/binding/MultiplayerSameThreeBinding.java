/*
 * Binds the activity_multiplayer_same_three layout to 41 typed, final fields. These are an ad
 * view, border and gridline containers, nine image views, nested board and per-player layouts, and
 * text views named for each player's name, wins, ties and losses. inflate loads the layout without
 * attaching it, optionally adds it to a parent, and passes the root to bind. bind looks each view
 * up in a fixed order and either builds the binding or throws on the first absent ID. The root
 * must be a ConstraintLayout, since bind casts it after all lookups succeed.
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

public final class MultiplayerSameThreeBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot; it is the same object that was passed to bind, cast to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound from the view with ID adViewUsage, the first view bind checks. findChildViewById is
   * generic, so if the view with that ID is of another type, the assignment in bind throws
   * ClassCastException rather than the missing-view exception.
   */
  @NonNull
  public final AppLovinAdView adViewUsage;

  /**
   * The four border fields and the four gridline fields each hold one LinearLayout. bind looks up
   * border_bottom, left, right and top first, then frag_layout, then the gridlines in the same
   * side order.
   */
  @NonNull
  public final LinearLayout borderBottom;

  @NonNull
  public final LinearLayout borderLeft;

  @NonNull
  public final LinearLayout borderRight;

  @NonNull
  public final LinearLayout borderTop;

  /**
   * A ConstraintLayout distinct from the root; it is looked up between the borders and the
   * gridlines.
   */
  @NonNull
  public final ConstraintLayout fragLayout;

  @NonNull
  public final LinearLayout gridlineBottom;

  @NonNull
  public final LinearLayout gridlineLeft;

  @NonNull
  public final LinearLayout gridlineRight;

  @NonNull
  public final LinearLayout gridlineTop;

  /**
   * img1 to img9 are bound from IDs img1 to img9 one after another, so a missing img4 is reported
   * only after img1 to img3 were found.
   */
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

  /**
   * layoutBoard and layoutGameBoard are separate ConstraintLayouts. Each player has three more
   * (the layout itself, its results and its scores), and player 1's are looked up first.
   */
  @NonNull
  public final ConstraintLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutGameBoard;

  @NonNull
  public final ConstraintLayout layoutPlayer1;

  @NonNull
  public final ConstraintLayout layoutPlayer1Results;

  @NonNull
  public final ConstraintLayout layoutPlayer1Scores;

  @NonNull
  public final ConstraintLayout layoutPlayer2;

  @NonNull
  public final ConstraintLayout layoutPlayer2Results;

  @NonNull
  public final ConstraintLayout layoutPlayer2Scores;

  /**
   * Each player has four CustomTextview fields bound from IDs such as player1_loses and
   * player1_name. bind reads them in alphabetical order of suffix: loses, name, ties, wins.
   */
  @NonNull
  public final CustomTextview player1Loses;

  @NonNull
  public final CustomTextview player1Name;

  @NonNull
  public final CustomTextview player1Ties;

  @NonNull
  public final CustomTextview player1Wins;

  @NonNull
  public final CustomTextview player2Loses;

  @NonNull
  public final CustomTextview player2Name;

  @NonNull
  public final CustomTextview player2Ties;

  @NonNull
  public final CustomTextview player2Wins;

  /**
   * The textView_ fields are six further CustomTextviews, three per player for loses, ties and
   * wins. They are separate from the player1/player2 fields with the same suffix, and they are the
   * last views bind checks.
   */
  @NonNull
  public final CustomTextview textViewPlayer1Loses;

  @NonNull
  public final CustomTextview textViewPlayer1Ties;

  @NonNull
  public final CustomTextview textViewPlayer1Wins;

  @NonNull
  public final CustomTextview textViewPlayer2Loses;

  @NonNull
  public final CustomTextview textViewPlayer2Ties;

  @NonNull
  public final CustomTextview textViewPlayer2Wins;

  /**
   * Called only from bind after every lookup has succeeded, so each argument is non-null. The
   * argument order must match the field order, since many parameters share a type and a swap would
   * still compile.
   */
  private MultiplayerSameThreeBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLovinAdView adViewUsage, @NonNull LinearLayout borderBottom,
      @NonNull LinearLayout borderLeft, @NonNull LinearLayout borderRight,
      @NonNull LinearLayout borderTop, @NonNull ConstraintLayout fragLayout,
      @NonNull LinearLayout gridlineBottom, @NonNull LinearLayout gridlineLeft,
      @NonNull LinearLayout gridlineRight, @NonNull LinearLayout gridlineTop,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull ConstraintLayout layoutBoard, @NonNull ConstraintLayout layoutGameBoard,
      @NonNull ConstraintLayout layoutPlayer1, @NonNull ConstraintLayout layoutPlayer1Results,
      @NonNull ConstraintLayout layoutPlayer1Scores, @NonNull ConstraintLayout layoutPlayer2,
      @NonNull ConstraintLayout layoutPlayer2Results, @NonNull ConstraintLayout layoutPlayer2Scores,
      @NonNull CustomTextview player1Loses, @NonNull CustomTextview player1Name,
      @NonNull CustomTextview player1Ties, @NonNull CustomTextview player1Wins,
      @NonNull CustomTextview player2Loses, @NonNull CustomTextview player2Name,
      @NonNull CustomTextview player2Ties, @NonNull CustomTextview player2Wins,
      @NonNull CustomTextview textViewPlayer1Loses, @NonNull CustomTextview textViewPlayer1Ties,
      @NonNull CustomTextview textViewPlayer1Wins, @NonNull CustomTextview textViewPlayer2Loses,
      @NonNull CustomTextview textViewPlayer2Ties, @NonNull CustomTextview textViewPlayer2Wins) {
    this.rootView = rootView;
    this.adViewUsage = adViewUsage;
    this.borderBottom = borderBottom;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.fragLayout = fragLayout;
    this.gridlineBottom = gridlineBottom;
    this.gridlineLeft = gridlineLeft;
    this.gridlineRight = gridlineRight;
    this.gridlineTop = gridlineTop;
    this.img1 = img1;
    this.img2 = img2;
    this.img3 = img3;
    this.img4 = img4;
    this.img5 = img5;
    this.img6 = img6;
    this.img7 = img7;
    this.img8 = img8;
    this.img9 = img9;
    this.layoutBoard = layoutBoard;
    this.layoutGameBoard = layoutGameBoard;
    this.layoutPlayer1 = layoutPlayer1;
    this.layoutPlayer1Results = layoutPlayer1Results;
    this.layoutPlayer1Scores = layoutPlayer1Scores;
    this.layoutPlayer2 = layoutPlayer2;
    this.layoutPlayer2Results = layoutPlayer2Results;
    this.layoutPlayer2Scores = layoutPlayer2Scores;
    this.player1Loses = player1Loses;
    this.player1Name = player1Name;
    this.player1Ties = player1Ties;
    this.player1Wins = player1Wins;
    this.player2Loses = player2Loses;
    this.player2Name = player2Name;
    this.player2Ties = player2Ties;
    this.player2Wins = player2Wins;
    this.textViewPlayer1Loses = textViewPlayer1Loses;
    this.textViewPlayer1Ties = textViewPlayer1Ties;
    this.textViewPlayer1Wins = textViewPlayer1Wins;
    this.textViewPlayer2Loses = textViewPlayer2Loses;
    this.textViewPlayer2Ties = textViewPlayer2Ties;
    this.textViewPlayer2Wins = textViewPlayer2Wins;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MultiplayerSameThreeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view tree is created with no parent and no parent
    // layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MultiplayerSameThreeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflater only uses parent for layout parameters and attaching
    // happens in the next step instead. With attachToParent true and parent null, addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.activity_multiplayer_same_three, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so an attached root stays in the parent even
    // if bind then throws.
    return bind(root);
  }

  @NonNull
  public static MultiplayerSameThreeBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing is reported by its ID.
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Control
    // cannot fall off the block's end, because its last statement returns.
    missingId: {
      id = R.id.adViewUsage;
      // findChildViewById searches the descendants of rootView, not rootView itself. It returns
      // null when the ID is absent or when rootView is not a ViewGroup.
      AppLovinAdView adViewUsage = ViewBindings.findChildViewById(rootView, id);
      if (adViewUsage == null) {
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

      // Each step assigns id before the lookup, not after, so a break leaves id holding the view
      // that was not found.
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

      // Board layouts come after the images and before the per-player layouts. Reordering these
      // steps changes which ID is reported when several are absent, but not whether bind succeeds.
      id = R.id.layout_board;
      ConstraintLayout layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.layout_game_board;
      ConstraintLayout layoutGameBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutGameBoard == null) {
        break missingId;
      }

      id = R.id.layout_player1;
      ConstraintLayout layoutPlayer1 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer1 == null) {
        break missingId;
      }

      id = R.id.layout_player1_results;
      ConstraintLayout layoutPlayer1Results = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer1Results == null) {
        break missingId;
      }

      id = R.id.layout_player1_scores;
      ConstraintLayout layoutPlayer1Scores = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer1Scores == null) {
        break missingId;
      }

      id = R.id.layout_player2;
      ConstraintLayout layoutPlayer2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer2 == null) {
        break missingId;
      }

      id = R.id.layout_player2_results;
      ConstraintLayout layoutPlayer2Results = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer2Results == null) {
        break missingId;
      }

      id = R.id.layout_player2_scores;
      ConstraintLayout layoutPlayer2Scores = ViewBindings.findChildViewById(rootView, id);
      if (layoutPlayer2Scores == null) {
        break missingId;
      }

      // Player text views are read for player 1, then player 2. A layout missing both player names
      // reports player1_name, since it is reached first.
      id = R.id.player1_loses;
      CustomTextview player1Loses = ViewBindings.findChildViewById(rootView, id);
      if (player1Loses == null) {
        break missingId;
      }

      id = R.id.player1_name;
      CustomTextview player1Name = ViewBindings.findChildViewById(rootView, id);
      if (player1Name == null) {
        break missingId;
      }

      id = R.id.player1_ties;
      CustomTextview player1Ties = ViewBindings.findChildViewById(rootView, id);
      if (player1Ties == null) {
        break missingId;
      }

      id = R.id.player1_wins;
      CustomTextview player1Wins = ViewBindings.findChildViewById(rootView, id);
      if (player1Wins == null) {
        break missingId;
      }

      id = R.id.player2_loses;
      CustomTextview player2Loses = ViewBindings.findChildViewById(rootView, id);
      if (player2Loses == null) {
        break missingId;
      }

      id = R.id.player2_name;
      CustomTextview player2Name = ViewBindings.findChildViewById(rootView, id);
      if (player2Name == null) {
        break missingId;
      }

      id = R.id.player2_ties;
      CustomTextview player2Ties = ViewBindings.findChildViewById(rootView, id);
      if (player2Ties == null) {
        break missingId;
      }

      id = R.id.player2_wins;
      CustomTextview player2Wins = ViewBindings.findChildViewById(rootView, id);
      if (player2Wins == null) {
        break missingId;
      }

      // The textView_ lookups follow the same player order; getting past the last one means all 41
      // views were found.
      id = R.id.textView_player1_loses;
      CustomTextview textViewPlayer1Loses = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayer1Loses == null) {
        break missingId;
      }

      id = R.id.textView_player1_ties;
      CustomTextview textViewPlayer1Ties = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayer1Ties == null) {
        break missingId;
      }

      id = R.id.textView_player1_wins;
      CustomTextview textViewPlayer1Wins = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayer1Wins == null) {
        break missingId;
      }

      id = R.id.textView_player2_loses;
      CustomTextview textViewPlayer2Loses = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayer2Loses == null) {
        break missingId;
      }

      id = R.id.textView_player2_ties;
      CustomTextview textViewPlayer2Ties = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayer2Ties == null) {
        break missingId;
      }

      id = R.id.textView_player2_wins;
      CustomTextview textViewPlayer2Wins = ViewBindings.findChildViewById(rootView, id);
      if (textViewPlayer2Wins == null) {
        break missingId;
      }

      // The cast happens only here, so a root that is not a ConstraintLayout passes all 41 lookups
      // and then fails with ClassCastException instead of the missing-view exception.
      return new MultiplayerSameThreeBinding((ConstraintLayout) rootView, adViewUsage,
          borderBottom, borderLeft, borderRight, borderTop, fragLayout, gridlineBottom, gridlineLeft,
          gridlineRight, gridlineTop, img1, img2, img3, img4, img5, img6, img7, img8, img9,
          layoutBoard, layoutGameBoard, layoutPlayer1, layoutPlayer1Results, layoutPlayer1Scores,
          layoutPlayer2, layoutPlayer2Results, layoutPlayer2Scores, player1Loses, player1Name,
          player1Ties, player1Wins, player2Loses, player2Name, player2Ties, player2Wins,
          textViewPlayer1Loses, textViewPlayer1Ties, textViewPlayer1Wins, textViewPlayer2Loses,
          textViewPlayer2Ties, textViewPlayer2Wins);
    }
    // Worked case: if only gridline_left is absent, the seven lookups before it succeed and id is
    // R.id.gridline_left when the break fires. getResourceName then turns it into a name of the
    // form package:id/gridline_left, which is appended to the message of the NullPointerException
    // thrown below.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
