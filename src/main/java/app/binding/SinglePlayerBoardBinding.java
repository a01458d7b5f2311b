/*
 * Wraps the 3x3 layout for play against the phone: the ad banner, nine cell image views, three
 * difficulty labels, and five name and count labels. The fields are named differently from their
 * ids. cell1 to cell9 sit on img1 to img9, the difficulty buttons on diff_easy, diff_med and
 * diff_hard, and the counts on text_wins, text_lost and text_tie. inflate always ends in bind,
 * which either sets all eighteen child fields or throws with the first missing id.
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
 * Binding for layout_single_player_board, the older 3x3 game against the phone: the nine cells
 * (img1 to img9), the three difficulty buttons, both names and the three counts.
 */
public final class SinglePlayerBoardBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed view to ConstraintLayout only after every lookup
   * has succeeded, so another root type fails there with a ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView adView;

  /**
   * Searched under R.id.img1, and the same numbering runs to cell9 on img9. Renaming a layout id
   * means changing the matching R.id reference in bind.
   */
  @NonNull
  public final ImageView cell1;

  @NonNull
  public final ImageView cell2;

  @NonNull
  public final ImageView cell3;

  @NonNull
  public final ImageView cell4;

  @NonNull
  public final ImageView cell5;

  @NonNull
  public final ImageView cell6;

  @NonNull
  public final ImageView cell7;

  @NonNull
  public final ImageView cell8;

  @NonNull
  public final ImageView cell9;

  /**
   * Typed as CustomTextview rather than a button class, so any click handling is whatever the
   * caller attaches to these text views.
   */
  @NonNull
  public final CustomTextview easyButton;

  @NonNull
  public final CustomTextview mediumButton;

  @NonNull
  public final CustomTextview hardButton;

  /**
   * playerLabel and computerLabel are bound to text_player and text_computer, ids that the
   * two-person board bindings do not use.
   */
  @NonNull
  public final CustomTextview playerLabel;

  @NonNull
  public final CustomTextview computerLabel;

  @NonNull
  public final CustomTextview winsText;

  @NonNull
  public final CustomTextview lostText;

  @NonNull
  public final CustomTextview tieText;

  /**
   * Only bind calls this, with nineteen views in an order that its final call must repeat exactly.
   */
  private SinglePlayerBoardBinding(@NonNull ConstraintLayout rootView, @NonNull AdView adView,
      @NonNull ImageView cell1, @NonNull ImageView cell2, @NonNull ImageView cell3,
      @NonNull ImageView cell4, @NonNull ImageView cell5, @NonNull ImageView cell6,
      @NonNull ImageView cell7, @NonNull ImageView cell8, @NonNull ImageView cell9,
      @NonNull CustomTextview easyButton, @NonNull CustomTextview mediumButton,
      @NonNull CustomTextview hardButton, @NonNull CustomTextview playerLabel,
      @NonNull CustomTextview computerLabel, @NonNull CustomTextview winsText,
      @NonNull CustomTextview lostText, @NonNull CustomTextview tieText) {
    this.rootView = rootView;
    this.adView = adView;
    this.cell1 = cell1;
    this.cell2 = cell2;
    this.cell3 = cell3;
    this.cell4 = cell4;
    this.cell5 = cell5;
    this.cell6 = cell6;
    this.cell7 = cell7;
    this.cell8 = cell8;
    this.cell9 = cell9;
    this.easyButton = easyButton;
    this.mediumButton = mediumButton;
    this.hardButton = hardButton;
    this.playerLabel = playerLabel;
    this.computerLabel = computerLabel;
    this.winsText = winsText;
    this.lostText = lostText;
    this.tieText = tieText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SinglePlayerBoardBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the root comes back detached and without
    // parent-based layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SinglePlayerBoardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told never to attach; adding happens by hand below when requested. A null
    // parent with attachToParent true throws a NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_single_player_board, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SinglePlayerBoardBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before searching. A null result breaks out of this labeled block
    // with that id still set, so the message below names exactly the view that stopped binding.
    missingId: {
      id = R.id.ad_view;
      AdView adView = ViewBindings.findChildViewById(rootView, id);
      if (adView == null) {
        break missingId;
      }

      // R.id.img1 becomes cell1. The lookups run in this order: banner, cells, difficulty labels,
      // names, counts. With diff_hard and text_tie both absent, the error names diff_hard.
      id = R.id.img1;
      ImageView cell1 = ViewBindings.findChildViewById(rootView, id);
      if (cell1 == null) {
        break missingId;
      }

      id = R.id.img2;
      ImageView cell2 = ViewBindings.findChildViewById(rootView, id);
      if (cell2 == null) {
        break missingId;
      }

      id = R.id.img3;
      ImageView cell3 = ViewBindings.findChildViewById(rootView, id);
      if (cell3 == null) {
        break missingId;
      }

      id = R.id.img4;
      ImageView cell4 = ViewBindings.findChildViewById(rootView, id);
      if (cell4 == null) {
        break missingId;
      }

      id = R.id.img5;
      ImageView cell5 = ViewBindings.findChildViewById(rootView, id);
      if (cell5 == null) {
        break missingId;
      }

      id = R.id.img6;
      ImageView cell6 = ViewBindings.findChildViewById(rootView, id);
      if (cell6 == null) {
        break missingId;
      }

      id = R.id.img7;
      ImageView cell7 = ViewBindings.findChildViewById(rootView, id);
      if (cell7 == null) {
        break missingId;
      }

      id = R.id.img8;
      ImageView cell8 = ViewBindings.findChildViewById(rootView, id);
      if (cell8 == null) {
        break missingId;
      }

      id = R.id.img9;
      ImageView cell9 = ViewBindings.findChildViewById(rootView, id);
      if (cell9 == null) {
        break missingId;
      }

      id = R.id.diff_easy;
      CustomTextview easyButton = ViewBindings.findChildViewById(rootView, id);
      if (easyButton == null) {
        break missingId;
      }

      id = R.id.diff_med;
      CustomTextview mediumButton = ViewBindings.findChildViewById(rootView, id);
      if (mediumButton == null) {
        break missingId;
      }

      id = R.id.diff_hard;
      CustomTextview hardButton = ViewBindings.findChildViewById(rootView, id);
      if (hardButton == null) {
        break missingId;
      }

      id = R.id.text_player;
      CustomTextview playerLabel = ViewBindings.findChildViewById(rootView, id);
      if (playerLabel == null) {
        break missingId;
      }

      id = R.id.text_computer;
      CustomTextview computerLabel = ViewBindings.findChildViewById(rootView, id);
      if (computerLabel == null) {
        break missingId;
      }

      id = R.id.text_wins;
      CustomTextview winsText = ViewBindings.findChildViewById(rootView, id);
      if (winsText == null) {
        break missingId;
      }

      id = R.id.text_lost;
      CustomTextview lostText = ViewBindings.findChildViewById(rootView, id);
      if (lostText == null) {
        break missingId;
      }

      id = R.id.text_tie;
      CustomTextview tieText = ViewBindings.findChildViewById(rootView, id);
      if (tieText == null) {
        break missingId;
      }

      // Reached only after all nineteen lookups succeeded, so every NonNull field is set.
      return new SinglePlayerBoardBinding((ConstraintLayout) rootView, adView, cell1, cell2, cell3,
          cell4, cell5, cell6, cell7, cell8, cell9, easyButton, mediumButton, hardButton,
          playerLabel, computerLabel, winsText, lostText, tieText);
    }
    // getResourceName converts the id left from the failed lookup into its full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
