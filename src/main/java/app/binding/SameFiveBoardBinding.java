/*
 * Wraps the 5x5 two-person game layout so its thirty-one children become typed fields: the ad
 * banner, twenty-five cell image views and five text labels. The cells are separate fields, img1
 * to img25, rather than an array, so code that walks the board must list them or map an index to a
 * field itself. Both inflate overloads end in bind, which fills every field or throws naming the
 * first missing id, so no field of a returned binding is ever null.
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
 * Binding for layout_same_five_board, the older 5x5 game for two people: the 25 cells (img1 to
 * img25, row by row), both names and the win and tie counts.
 */
public final class SameFiveBoardBinding implements ViewBinding {
  /**
   * The root view handed to bind, cast to ConstraintLayout there. getRoot returns it, and it is
   * the view a screen shows or attaches.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Bound to ad_view, the same id the 3x3 board bindings use, so each board layout carries its own
   * banner under that id.
   */
  @NonNull
  public final AdView adView;

  /**
   * Cell fields keep their id names one to one, from img1 with R.id.img1 through img25 with
   * R.id.img25. Unlike the single-player binding, no field is renamed.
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

  /**
   * The name and count fields are bound to text_player_one, text_player_two, player_one_score,
   * player_two_score and tie_score. These are the same ids as in the 3x3 two-person board, so both
   * layouts label these views alike.
   */
  @NonNull
  public final CustomTextview playerOneName;

  @NonNull
  public final CustomTextview playerTwoName;

  @NonNull
  public final CustomTextview playerOneScore;

  @NonNull
  public final CustomTextview playerTwoScore;

  @NonNull
  public final CustomTextview tieScore;

  /**
   * Thirty-one views arrive in a fixed order that the call at the end of bind repeats. Adding a
   * view means changing the field, this parameter list, the assignments and that call together.
   */
  private SameFiveBoardBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView img1, @NonNull ImageView img2, @NonNull ImageView img3,
      @NonNull ImageView img4, @NonNull ImageView img5, @NonNull ImageView img6,
      @NonNull ImageView img7, @NonNull ImageView img8, @NonNull ImageView img9,
      @NonNull ImageView img10, @NonNull ImageView img11, @NonNull ImageView img12,
      @NonNull ImageView img13, @NonNull ImageView img14, @NonNull ImageView img15,
      @NonNull ImageView img16, @NonNull ImageView img17, @NonNull ImageView img18,
      @NonNull ImageView img19, @NonNull ImageView img20, @NonNull ImageView img21,
      @NonNull ImageView img22, @NonNull ImageView img23, @NonNull ImageView img24,
      @NonNull ImageView img25, @NonNull CustomTextview playerOneName,
      @NonNull CustomTextview playerTwoName, @NonNull CustomTextview playerOneScore,
      @NonNull CustomTextview playerTwoScore, @NonNull CustomTextview tieScore) {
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
    this.img20 = img20;
    this.img21 = img21;
    this.img22 = img22;
    this.img23 = img23;
    this.img24 = img24;
    this.img25 = img25;
    this.playerOneName = playerOneName;
    this.playerTwoName = playerTwoName;
    this.playerOneScore = playerOneScore;
    this.playerTwoScore = playerTwoScore;
    this.tieScore = tieScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SameFiveBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false: the root is inflated detached, and layout
    // attributes on it that need a parent's layout params are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SameFiveBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating never attaches here. When attachToParent is true, the root is added by addView,
    // which throws a NullPointerException if parent is null.
    View root = inflater.inflate(R.layout.layout_same_five_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SameFiveBoardBinding bind(@NonNull View rootView) {
    int id;
    // One labeled block replaces thirty-one nested checks. Every lookup first stores its id, and a
    // null result breaks out with that id still set for the error message.
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // The cells are searched in order from img1 to img25, after the banner. With img4 and img20
      // both missing, the exception names img4.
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

      // The five labels are looked up after the cells, so a missing label is detected only once
      // all twenty-five cells have been found.
      id = R.id.text_player_one;
      CustomTextview playerOneName = ViewBindings.findChildViewById(rootView, id);
      if (playerOneName == null) {
        break missingId;
      }

      id = R.id.text_player_two;
      CustomTextview playerTwoName = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoName == null) {
        break missingId;
      }

      id = R.id.player_one_score;
      CustomTextview playerOneScore = ViewBindings.findChildViewById(rootView, id);
      if (playerOneScore == null) {
        break missingId;
      }

      id = R.id.player_two_score;
      CustomTextview playerTwoScore = ViewBindings.findChildViewById(rootView, id);
      if (playerTwoScore == null) {
        break missingId;
      }

      id = R.id.tie_score;
      CustomTextview tieScore = ViewBindings.findChildViewById(rootView, id);
      if (tieScore == null) {
        break missingId;
      }

      // Reached only when all thirty-one lookups returned non-null, so the NonNull markers on the
      // constructor hold.
      return new SameFiveBoardBinding((ConstraintLayout) rootView, adView, img1, img2, img3, img4,
          img5, img6, img7, img8, img9, img10, img11, img12, img13, img14, img15, img16, img17,
          img18, img19, img20, img21, img22, img23, img24, img25, playerOneName, playerTwoName,
          playerOneScore, playerTwoScore, tieScore);
    }
    // getResourceName turns the numeric id left by the failed lookup into its full name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
