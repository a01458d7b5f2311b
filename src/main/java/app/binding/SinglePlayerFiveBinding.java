/*
 * Gives typed references to the views of one inflated layout, so callers use fields instead of
 * repeated id lookups. inflate builds the view tree from the layout resource, attaches it to a
 * parent if asked, and passes its root to bind. bind can also be called directly on a tree that is
 * already inflated. It resolves every required id in a fixed sequence and either builds an
 * instance holding all of them or throws, naming the first id it could not find. Every field is
 * final and set once by the private constructor, so an instance always describes exactly one view
 * tree.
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
 * Holds one reference per required view plus the root. Instances come only from the static
 * factories because the constructor is private, and getRoot satisfies the ViewBinding interface.
 */
public final class SinglePlayerFiveBinding implements ViewBinding {
  /**
   * Root of the inflated tree, kept private and exposed through getRoot. bind casts the view it
   * receives to this type, so that view must be a ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Resolved from the adViewUsage id, so the field name and the resource id differ; renaming one
   * side does not rename the other.
   */
  @NonNull
  public final AppLovinAdView adView;

  /**
   * The four border strips, like every other view field here, are required. bind throws rather
   * than leave any of them null, which is what lets the NonNull annotations hold.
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
   * Another ConstraintLayout inside the root. bind finds it by searching the root's children and
   * their descendants, not only the direct children.
   */
  @NonNull
  public final ConstraintLayout fragLayoutFour;

  /**
   * There are eight gridline strips, an In and an Out for each side by their names. Each has its
   * own lookup, so removing just one of them from the layout still makes bind throw.
   */
  @NonNull
  public final LinearLayout gridlineBottomIn;

  @NonNull
  public final LinearLayout gridlineBottomOut;

  @NonNull
  public final LinearLayout gridlineLeftIn;

  @NonNull
  public final LinearLayout gridlineLeftOut;

  @NonNull
  public final LinearLayout gridlineRightIn;

  @NonNull
  public final LinearLayout gridlineRightOut;

  @NonNull
  public final LinearLayout gridlineTopIn;

  @NonNull
  public final LinearLayout gridlineTopOut;

  /**
   * The twenty-five image views img1 to img25 are declared in text order of their names, so img10
   * through img19 come between img1 and img2. The constructor parameters and the argument list in
   * bind use the same order.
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

  /**
   * All twenty-five share the ImageView type. A position swapped between the parameters and the
   * arguments would still compile and would store one view under another's name.
   */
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
   * Five nested ConstraintLayouts follow. Only their ids tie them to the layout file, and bind
   * checks them after all the image views.
   */
  @NonNull
  public final ConstraintLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutGameBoard;

  @NonNull
  public final ConstraintLayout layoutLoses3x3;

  @NonNull
  public final ConstraintLayout layoutSingleScores;

  @NonNull
  public final ConstraintLayout layoutTies3x3;

  /**
   * These text views use the app's CustomTextview class, so the layout must declare that class, or
   * a subclass, at these ids. The generic result of findChildViewById is cast on assignment in
   * bind, so any other class fails there with ClassCastException.
   */
  @NonNull
  public final CustomTextview playerDroid;

  @NonNull
  public final CustomTextview playerYou;

  @NonNull
  public final CustomTextview singleLoses;

  @NonNull
  public final CustomTextview singleTies;

  @NonNull
  public final CustomTextview singleWins;

  /**
   * The name mirrors the textView2 id in the layout, as every field name here mirrors its id.
   */
  @NonNull
  public final CustomTextview textView2;

  @NonNull
  public final CustomTextview textViewSingleLoses;

  @NonNull
  public final CustomTextview textViewSingleTies;

  @NonNull
  public final CustomTextview textViewSingleWins;

  /**
   * Only bind calls this constructor, and only after every lookup has succeeded, so no argument is
   * null. The long positional list has to match the argument order at the return in bind exactly.
   */
  private SinglePlayerFiveBinding(@NonNull ConstraintLayout rootView, @NonNull AppLovinAdView adView,
      @NonNull LinearLayout borderBottom, @NonNull LinearLayout borderLeft,
      @NonNull LinearLayout borderRight, @NonNull LinearLayout borderTop,
      @NonNull ConstraintLayout fragLayoutFour, @NonNull LinearLayout gridlineBottomIn,
      @NonNull LinearLayout gridlineBottomOut, @NonNull LinearLayout gridlineLeftIn,
      @NonNull LinearLayout gridlineLeftOut, @NonNull LinearLayout gridlineRightIn,
      @NonNull LinearLayout gridlineRightOut, @NonNull LinearLayout gridlineTopIn,
      @NonNull LinearLayout gridlineTopOut, @NonNull ImageView img1, @NonNull ImageView img10,
      @NonNull ImageView img11, @NonNull ImageView img12, @NonNull ImageView img13,
      @NonNull ImageView img14, @NonNull ImageView img15, @NonNull ImageView img16,
      @NonNull ImageView img17, @NonNull ImageView img18, @NonNull ImageView img19,
      @NonNull ImageView img2, @NonNull ImageView img20, @NonNull ImageView img21,
      @NonNull ImageView img22, @NonNull ImageView img23, @NonNull ImageView img24,
      @NonNull ImageView img25, @NonNull ImageView img3, @NonNull ImageView img4,
      @NonNull ImageView img5, @NonNull ImageView img6, @NonNull ImageView img7,
      @NonNull ImageView img8, @NonNull ImageView img9, @NonNull ConstraintLayout layoutBoard,
      @NonNull ConstraintLayout layoutGameBoard, @NonNull ConstraintLayout layoutLoses3x3,
      @NonNull ConstraintLayout layoutSingleScores, @NonNull ConstraintLayout layoutTies3x3,
      @NonNull CustomTextview playerDroid, @NonNull CustomTextview playerYou,
      @NonNull CustomTextview singleLoses, @NonNull CustomTextview singleTies,
      @NonNull CustomTextview singleWins, @NonNull CustomTextview textView2,
      @NonNull CustomTextview textViewSingleLoses, @NonNull CustomTextview textViewSingleTies,
      @NonNull CustomTextview textViewSingleWins) {
    // Plain field assignments with no checks, so the binding refers to the very view objects of
    // the tree it was built from.
    this.rootView = rootView;
    this.adView = adView;
    this.borderBottom = borderBottom;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.fragLayoutFour = fragLayoutFour;
    this.gridlineBottomIn = gridlineBottomIn;
    this.gridlineBottomOut = gridlineBottomOut;
    this.gridlineLeftIn = gridlineLeftIn;
    this.gridlineLeftOut = gridlineLeftOut;
    this.gridlineRightIn = gridlineRightIn;
    this.gridlineRightOut = gridlineRightOut;
    this.gridlineTopIn = gridlineTopIn;
    this.gridlineTopOut = gridlineTopOut;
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
    this.layoutLoses3x3 = layoutLoses3x3;
    this.layoutSingleScores = layoutSingleScores;
    this.layoutTies3x3 = layoutTies3x3;
    this.playerDroid = playerDroid;
    this.playerYou = playerYou;
    this.singleLoses = singleLoses;
    this.singleTies = singleTies;
    this.singleWins = singleWins;
    this.textView2 = textView2;
    this.textViewSingleLoses = textViewSingleLoses;
    this.textViewSingleTies = textViewSingleTies;
    this.textViewSingleWins = textViewSingleWins;
  }

  /**
   * Returns the same ConstraintLayout that bind received, typed narrower than the View the
   * interface declares, which Java allows as a covariant return.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching, for callers that add the root to a hierarchy
   * themselves.
   */
  @NonNull
  public static SinglePlayerFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Null with false is the only usable pairing here, since the three-argument form calls addView
    // on the parent whenever it is asked to attach.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it directly
   * and a null parent throws NullPointerException there.
   */
  @NonNull
  public static SinglePlayerFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false for attachToRoot keeps the return value as the layout's own root rather than
    // the parent, which bind needs. A parent, when given, still lets the inflater build layout
    // params that suit it.
    View root = inflater.inflate(R.layout.activity_singleplayer_five, parent, false);
    // Attaching is done by hand after inflation, so the view added to the parent and the view
    // passed to bind are the same object.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so a missing id throws when the root may already have been
    // added to the parent.
    return bind(root);
  }

  /**
   * Works on any view tree that contains the layout's ids, including one inflated elsewhere. The
   * view passed in must be a ConstraintLayout because of the cast in the final return.
   */
  @NonNull
  public static SinglePlayerFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error code after it. Only a
    // run in which all lookups succeed reaches the return inside the block.
    missingId: {
      // Lookups run in a fixed sequence: ad view, borders, the container, gridlines, image views,
      // the layouts, then the text views. The first null found ends the search.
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

      id = R.id.frag_layout_four;
      ConstraintLayout fragLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (fragLayoutFour == null) {
        break missingId;
      }

      id = R.id.gridline_bottomin;
      LinearLayout gridlineBottomIn = ViewBindings.findChildViewById(rootView, id);
      if (gridlineBottomIn == null) {
        break missingId;
      }

      id = R.id.gridline_bottomout;
      LinearLayout gridlineBottomOut = ViewBindings.findChildViewById(rootView, id);
      if (gridlineBottomOut == null) {
        break missingId;
      }

      id = R.id.gridline_leftin;
      LinearLayout gridlineLeftIn = ViewBindings.findChildViewById(rootView, id);
      if (gridlineLeftIn == null) {
        break missingId;
      }

      id = R.id.gridline_leftout;
      LinearLayout gridlineLeftOut = ViewBindings.findChildViewById(rootView, id);
      if (gridlineLeftOut == null) {
        break missingId;
      }

      id = R.id.gridline_rightin;
      LinearLayout gridlineRightIn = ViewBindings.findChildViewById(rootView, id);
      if (gridlineRightIn == null) {
        break missingId;
      }

      id = R.id.gridline_rightout;
      LinearLayout gridlineRightOut = ViewBindings.findChildViewById(rootView, id);
      if (gridlineRightOut == null) {
        break missingId;
      }

      id = R.id.gridline_topin;
      LinearLayout gridlineTopIn = ViewBindings.findChildViewById(rootView, id);
      if (gridlineTopIn == null) {
        break missingId;
      }

      id = R.id.gridline_topout;
      LinearLayout gridlineTopOut = ViewBindings.findChildViewById(rootView, id);
      if (gridlineTopOut == null) {
        break missingId;
      }

      // Image views are looked up in the same name order as the fields. If img2 and img10 are both
      // missing, the error names img10, because it is checked first.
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

      // The containers and text views from here on follow the same pattern, and none of them is
      // optional.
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

      id = R.id.layout_loses_3x3;
      ConstraintLayout layoutLoses3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoses3x3 == null) {
        break missingId;
      }

      id = R.id.layout_singleScores;
      ConstraintLayout layoutSingleScores = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingleScores == null) {
        break missingId;
      }

      id = R.id.layout_ties_3x3;
      ConstraintLayout layoutTies3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTies3x3 == null) {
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

      id = R.id.textView2;
      CustomTextview textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView_singleLoses;
      CustomTextview textViewSingleLoses = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleLoses == null) {
        break missingId;
      }

      id = R.id.textView_singleTies;
      CustomTextview textViewSingleTies = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleTies == null) {
        break missingId;
      }

      id = R.id.textView_singleWins;
      CustomTextview textViewSingleWins = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleWins == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is any other view type, even after every
      // child lookup has succeeded.
      return new SinglePlayerFiveBinding((ConstraintLayout) rootView, adView, borderBottom,
          borderLeft, borderRight, borderTop, fragLayoutFour, gridlineBottomIn, gridlineBottomOut,
          gridlineLeftIn, gridlineLeftOut, gridlineRightIn, gridlineRightOut, gridlineTopIn,
          gridlineTopOut, img1, img10, img11, img12, img13, img14, img15, img16, img17, img18,
          img19, img2, img20, img21, img22, img23, img24, img25, img3, img4, img5, img6, img7, img8,
          img9, layoutBoard, layoutGameBoard, layoutLoses3x3, layoutSingleScores, layoutTies3x3,
          playerDroid, playerYou, singleLoses, singleTies, singleWins, textView2,
          textViewSingleLoses, textViewSingleTies, textViewSingleWins);
    }
    // Reached only through a break, with id still holding the one that failed. getResourceName
    // turns it into the full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure surfaces as an unchecked NullPointerException, so callers of inflate or bind get
    // it without any throws clause.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
