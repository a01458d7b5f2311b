/*
 * Holds typed references to the views of the activity_multiplayer_same_five layout, so callers
 * reach them as fields instead of looking each one up. Callers get an instance from one of the two
 * inflate overloads, which inflate the layout and pass its root to bind. They can also call bind
 * directly on a root they already have. bind looks up each required view id below the root in a
 * fixed order and builds the object only when every view is present; the first absent id stops it
 * with a NullPointerException that names that id. Every field is final once built, so the object
 * mirrors the view tree it was bound to.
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
 * Implements ViewBinding so generic code can get the root through getRoot. Instances come only
 * from the static factories, because the constructor is private.
 */
public final class MultiplayerSameFiveBinding implements ViewBinding {
  /**
   * Kept private and typed as ConstraintLayout. bind casts the root it receives to this type, so
   * the layout's top element must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Ad view found in the layout. The binding only holds the reference and does not load or
   * configure it.
   */
  @NonNull
  public final AppLovinAdView adViewUsage;

  /**
   * The four border fields hold LinearLayout elements found by the border_bottom, border_left,
   * border_right and border_top ids.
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
   * A ConstraintLayout found by its own id below the root, separate from the root held in
   * rootView.
   */
  @NonNull
  public final ConstraintLayout fragLayoutFour;

  /**
   * Eight gridline fields follow, an inner one and an outer one per side, each a LinearLayout. The
   * binding itself only stores them.
   */
  @NonNull
  public final LinearLayout gridlineBottomin;

  @NonNull
  public final LinearLayout gridlineBottomout;

  @NonNull
  public final LinearLayout gridlineLeftin;

  @NonNull
  public final LinearLayout gridlineLeftout;

  @NonNull
  public final LinearLayout gridlineRightin;

  @NonNull
  public final LinearLayout gridlineRightout;

  @NonNull
  public final LinearLayout gridlineTopin;

  @NonNull
  public final LinearLayout gridlineTopout;

  /**
   * The image fields run from img1 to img25 but are declared in text order, so img10 to img19 come
   * before img2. The constructor and the call in bind keep that same order.
   */
  @NonNull
  public final ImageView img1;

  @NonNull
  public final ImageView img10;

  @NonNull
  public final ImageView img11;

  @NonNull
  public final ImageView img12;

  @NonNull
  public final ImageView img13;

  @NonNull
  public final ImageView img14;

  @NonNull
  public final ImageView img15;

  @NonNull
  public final ImageView img16;

  @NonNull
  public final ImageView img17;

  @NonNull
  public final ImageView img18;

  @NonNull
  public final ImageView img19;

  @NonNull
  public final ImageView img2;

  @NonNull
  public final ImageView img20;

  @NonNull
  public final ImageView img21;

  @NonNull
  public final ImageView img22;

  @NonNull
  public final ImageView img23;

  @NonNull
  public final ImageView img24;

  @NonNull
  public final ImageView img25;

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
   * layoutBoard and layoutGameBoard are separate ConstraintLayout elements found by their own ids;
   * neither one is the root.
   */
  @NonNull
  public final ConstraintLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutGameBoard;

  /**
   * Each player has a container plus Results and Scores sub-containers, six ConstraintLayout
   * fields in all.
   */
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
   * Player text fields use the project's CustomTextview type. The lookup in bind is typed to that
   * class, so an element with one of these ids must be a CustomTextview or the assignment fails
   * with ClassCastException.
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
   * A second set of win, tie and loss text views for each player, bound from ids that start with
   * textView_. They are distinct from the player1_ and player2_ views above.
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
   * Private, so bind is the only caller and the only place that ensures each argument is non-null.
   * Parameters are positional and many share a type, so a swapped pair of ImageView or
   * LinearLayout arguments would still compile and point fields at the wrong views. Keep this list
   * and the call in bind in step.
   */
  private MultiplayerSameFiveBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppLovinAdView adViewUsage, @NonNull LinearLayout borderBottom,
      @NonNull LinearLayout borderLeft, @NonNull LinearLayout borderRight,
      @NonNull LinearLayout borderTop, @NonNull ConstraintLayout fragLayoutFour,
      @NonNull LinearLayout gridlineBottomin, @NonNull LinearLayout gridlineBottomout,
      @NonNull LinearLayout gridlineLeftin, @NonNull LinearLayout gridlineLeftout,
      @NonNull LinearLayout gridlineRightin, @NonNull LinearLayout gridlineRightout,
      @NonNull LinearLayout gridlineTopin, @NonNull LinearLayout gridlineTopout,
      @NonNull ImageView img1, @NonNull ImageView img10, @NonNull ImageView img11,
      @NonNull ImageView img12, @NonNull ImageView img13, @NonNull ImageView img14,
      @NonNull ImageView img15, @NonNull ImageView img16, @NonNull ImageView img17,
      @NonNull ImageView img18, @NonNull ImageView img19, @NonNull ImageView img2,
      @NonNull ImageView img20, @NonNull ImageView img21, @NonNull ImageView img22,
      @NonNull ImageView img23, @NonNull ImageView img24, @NonNull ImageView img25,
      @NonNull ImageView img3, @NonNull ImageView img4, @NonNull ImageView img5,
      @NonNull ImageView img6, @NonNull ImageView img7, @NonNull ImageView img8,
      @NonNull ImageView img9, @NonNull ConstraintLayout layoutBoard,
      @NonNull ConstraintLayout layoutGameBoard, @NonNull ConstraintLayout layoutPlayer1,
      @NonNull ConstraintLayout layoutPlayer1Results, @NonNull ConstraintLayout layoutPlayer1Scores,
      @NonNull ConstraintLayout layoutPlayer2, @NonNull ConstraintLayout layoutPlayer2Results,
      @NonNull ConstraintLayout layoutPlayer2Scores, @NonNull CustomTextview player1Loses,
      @NonNull CustomTextview player1Name, @NonNull CustomTextview player1Ties,
      @NonNull CustomTextview player1Wins, @NonNull CustomTextview player2Loses,
      @NonNull CustomTextview player2Name, @NonNull CustomTextview player2Ties,
      @NonNull CustomTextview player2Wins, @NonNull CustomTextview textViewPlayer1Loses,
      @NonNull CustomTextview textViewPlayer1Ties, @NonNull CustomTextview textViewPlayer1Wins,
      @NonNull CustomTextview textViewPlayer2Loses, @NonNull CustomTextview textViewPlayer2Ties,
      @NonNull CustomTextview textViewPlayer2Wins) {
    // Plain stores with no checks. The NonNull contract rests entirely on bind having found every
    // view before calling here.
    this.rootView = rootView;
    this.adViewUsage = adViewUsage;
    this.borderBottom = borderBottom;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.fragLayoutFour = fragLayoutFour;
    this.gridlineBottomin = gridlineBottomin;
    this.gridlineBottomout = gridlineBottomout;
    this.gridlineLeftin = gridlineLeftin;
    this.gridlineLeftout = gridlineLeftout;
    this.gridlineRightin = gridlineRightin;
    this.gridlineRightout = gridlineRightout;
    this.gridlineTopin = gridlineTopin;
    this.gridlineTopout = gridlineTopout;
    // Same text order as the fields (img1, img10 to img19, then img2), so each name is matched to
    // its own parameter, not to a numeric position.
    this.img1 = img1;
    this.img10 = img10;
    this.img11 = img11;
    this.img12 = img12;
    this.img13 = img13;
    this.img14 = img14;
    this.img15 = img15;
    this.img16 = img16;
    this.img17 = img17;
    this.img18 = img18;
    this.img19 = img19;
    this.img2 = img2;
    this.img20 = img20;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img25 = img25;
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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout, so callers can use layout-specific
   * methods without a cast. Returns the same object on every call.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container.
   * The caller must place it, for example through setContentView.
   */
  @NonNull
  public static MultiplayerSameFiveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, because parent.addView
   * is then called on it. With attachToParent false, a null parent is allowed.
   */
  @NonNull
  public static MultiplayerSameFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so that the returned view is the layout's own root rather
    // than the parent, which is the view bind needs. A non-null parent still supplies layout
    // params to the root.
    View root = inflater.inflate(R.layout.activity_multiplayer_same_five, parent, false);
    // Attaches by hand after inflation. This reaches the same end state as attaching during
    // inflation while keeping the reference to the layout root.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing view throws only after the root has already
    // been added to the parent.
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds all the required ids, not only on one just inflated.
   * Each lookup uses ViewBindings.findChildViewById, which searches the root's children and their
   * descendants, so the root's own id is never matched. A null result jumps out of the labelled
   * block; success on every id reaches the constructor call.
   */
  @NonNull
  public static MultiplayerSameFiveBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed.
    int id;
    // Leaves the block with the id of the first required view that is not found.
    missingId: {
      // Ids are tried in the text order of their names. If both border_top and img5 were absent,
      // border_top would be found missing first and would be the one reported.
      id = R.id.adViewUsage;
      // The target type comes from the declared local, so a view of another class carrying this id
      // raises ClassCastException here instead of returning null.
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

      id = R.id.frag_layout_four;
      ConstraintLayout fragLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (fragLayoutFour == null) {
        break missingId;
      }

      // The gridline lookups run inner before outer on each side, matching the alphabetical order
      // of their ids.
      id = R.id.gridline_bottomin;
      LinearLayout gridlineBottomin = ViewBindings.findChildViewById(rootView, id);
      if (gridlineBottomin == null) {
        break missingId;
      }

      id = R.id.gridline_bottomout;
      LinearLayout gridlineBottomout = ViewBindings.findChildViewById(rootView, id);
      if (gridlineBottomout == null) {
        break missingId;
      }

      id = R.id.gridline_leftin;
      LinearLayout gridlineLeftin = ViewBindings.findChildViewById(rootView, id);
      if (gridlineLeftin == null) {
        break missingId;
      }

      id = R.id.gridline_leftout;
      LinearLayout gridlineLeftout = ViewBindings.findChildViewById(rootView, id);
      if (gridlineLeftout == null) {
        break missingId;
      }

      id = R.id.gridline_rightin;
      LinearLayout gridlineRightin = ViewBindings.findChildViewById(rootView, id);
      if (gridlineRightin == null) {
        break missingId;
      }

      id = R.id.gridline_rightout;
      LinearLayout gridlineRightout = ViewBindings.findChildViewById(rootView, id);
      if (gridlineRightout == null) {
        break missingId;
      }

      id = R.id.gridline_topin;
      LinearLayout gridlineTopin = ViewBindings.findChildViewById(rootView, id);
      if (gridlineTopin == null) {
        break missingId;
      }

      id = R.id.gridline_topout;
      LinearLayout gridlineTopout = ViewBindings.findChildViewById(rootView, id);
      if (gridlineTopout == null) {
        break missingId;
      }

      // Image ids are checked in the same text order as the fields: img1, then img10 to img19,
      // then img2 and img20 to img25, then img3 to img9.
      id = R.id.img1;
      ImageView img1 = ViewBindings.findChildViewById(rootView, id);
      if (img1 == null) {
        break missingId;
      }

      id = R.id.img10;
      ImageView img10 = ViewBindings.findChildViewById(rootView, id);
      if (img10 == null) {
        break missingId;
      }

      id = R.id.img11;
      ImageView img11 = ViewBindings.findChildViewById(rootView, id);
      if (img11 == null) {
        break missingId;
      }

      id = R.id.img12;
      ImageView img12 = ViewBindings.findChildViewById(rootView, id);
      if (img12 == null) {
        break missingId;
      }

      id = R.id.img13;
      ImageView img13 = ViewBindings.findChildViewById(rootView, id);
      if (img13 == null) {
        break missingId;
      }

      id = R.id.img14;
      ImageView img14 = ViewBindings.findChildViewById(rootView, id);
      if (img14 == null) {
        break missingId;
      }

      id = R.id.img15;
      ImageView img15 = ViewBindings.findChildViewById(rootView, id);
      if (img15 == null) {
        break missingId;
      }

      id = R.id.img16;
      ImageView img16 = ViewBindings.findChildViewById(rootView, id);
      if (img16 == null) {
        break missingId;
      }

      id = R.id.img17;
      ImageView img17 = ViewBindings.findChildViewById(rootView, id);
      if (img17 == null) {
        break missingId;
      }

      id = R.id.img18;
      ImageView img18 = ViewBindings.findChildViewById(rootView, id);
      if (img18 == null) {
        break missingId;
      }

      id = R.id.img19;
      ImageView img19 = ViewBindings.findChildViewById(rootView, id);
      if (img19 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView img2 = ViewBindings.findChildViewById(rootView, id);
      if (img2 == null) {
        break missingId;
      }

      id = R.id.img20;
      ImageView img20 = ViewBindings.findChildViewById(rootView, id);
      if (img20 == null) {
        break missingId;
      }

      id = R.id.img21;
      ImageView img21 = ViewBindings.findChildViewById(rootView, id);
      if (img21 == null) {
        break missingId;
      }

      id = R.id.img22;
      ImageView img22 = ViewBindings.findChildViewById(rootView, id);
      if (img22 == null) {
        break missingId;
      }

      id = R.id.img23;
      ImageView img23 = ViewBindings.findChildViewById(rootView, id);
      if (img23 == null) {
        break missingId;
      }

      id = R.id.img24;
      ImageView img24 = ViewBindings.findChildViewById(rootView, id);
      if (img24 == null) {
        break missingId;
      }

      id = R.id.img25;
      ImageView img25 = ViewBindings.findChildViewById(rootView, id);
      if (img25 == null) {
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

      // The container lookups follow, then the player text views. Any failure still leaves through
      // the same label, with id set to the lookup that failed.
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

      // Player text views are looked up in the order loses, name, ties, wins, first for player 1
      // and then for player 2.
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

      // The textView_ ids come last because of their names; a missing one is reported only if
      // every earlier lookup succeeded.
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

      // Reached only when all 61 lookups succeeded. The cast of rootView to ConstraintLayout
      // happens only here, so a root of another type fails with ClassCastException after every
      // lookup has passed.
      return new MultiplayerSameFiveBinding((ConstraintLayout) rootView, adViewUsage, borderBottom,
          borderLeft, borderRight, borderTop, fragLayoutFour, gridlineBottomin, gridlineBottomout,
          gridlineLeftin, gridlineLeftout, gridlineRightin, gridlineRightout, gridlineTopin,
          gridlineTopout, img1, img10, img11, img12, img13, img14, img15, img16, img17, img18,
          img19, img2, img20, img21, img22, img23, img24, img25, img3, img4, img5, img6, img7, img8,
          img9, layoutBoard, layoutGameBoard, layoutPlayer1, layoutPlayer1Results,
          layoutPlayer1Scores, layoutPlayer2, layoutPlayer2Results, layoutPlayer2Scores,
          player1Loses, player1Name, player1Ties, player1Wins, player2Loses, player2Name,
          player2Ties, player2Wins, textViewPlayer1Loses, textViewPlayer1Ties, textViewPlayer1Wins,
          textViewPlayer2Loses, textViewPlayer2Ties, textViewPlayer2Wins);
    }
    // Reached only through a break. getResourceName turns the numeric id into its
    // package:type/name form, so the message names the missing element. If the resources do not
    // know the id, this call throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Always thrown as NullPointerException, whichever view is absent. Nothing is bound and no
    // partly built object escapes.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
