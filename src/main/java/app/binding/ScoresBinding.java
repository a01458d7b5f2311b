/*
 * Binds the views of the scores layout resource to typed, final fields, so callers can reach every
 * score widget without their own lookups. Either inflate method builds the view tree and hands its
 * root to bind. bind looks up each required child id in a fixed order, then either constructs the
 * binding from all the views it found or throws, naming the first id it could not find. Nothing
 * changes after construction: the fields are final and are set only in the private constructor.
 * getRoot returns the tree's top ConstraintLayout.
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

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;
import com.lorlemex.tictactoe.utility.TextCustom;

public final class ScoresBinding implements ViewBinding {
  /**
   * The layout's top view. It is kept private and exposed through getRoot so that this class
   * satisfies the ViewBinding contract. bind fills it by casting the view it was given, not
   * through a lookup.
   */
  @NonNull
  private final ConstraintLayout rootLayout;

  /**
   * The four CustomTextview fields are headings. Three carry the same suffixes (3x3, 5x5,
   * DiffLevels) that group the panel widgets below, and the fourth is the title.
   */
  @NonNull
  public final CustomTextview textView3x3;

  @NonNull
  public final CustomTextview textView5x5;

  @NonNull
  public final CustomTextview textViewDiffLevels;

  @NonNull
  public final CustomTextview textViewTitle;

  /**
   * Each suffix has four LinearLayout borders: bottom, left, right and top. Any change to a
   * panel's border set must touch the field, the constructor parameter, the bind lookup and the
   * layout resource together.
   */
  @NonNull
  public final LinearLayout borderBottom3x3;

  @NonNull
  public final LinearLayout borderBottom5x5;

  @NonNull
  public final LinearLayout borderBottomDiffLevels;

  @NonNull
  public final LinearLayout borderLeft3x3;

  @NonNull
  public final LinearLayout borderLeft5x5;

  @NonNull
  public final LinearLayout borderLeftDiffLevels;

  @NonNull
  public final LinearLayout borderRight3x3;

  @NonNull
  public final LinearLayout borderRight5x5;

  @NonNull
  public final LinearLayout borderRightDiffLevels;

  @NonNull
  public final LinearLayout borderTop3x3;

  @NonNull
  public final LinearLayout borderTop5x5;

  @NonNull
  public final LinearLayout borderTopDiffLevels;

  /**
   * One ImageView per panel suffix. Like every field here, it is a direct reference to a view in
   * the inflated tree, so changes made through it show on screen.
   */
  @NonNull
  public final ImageView scoreImage3x3;

  @NonNull
  public final ImageView scoreImage5x5;

  @NonNull
  public final ImageView scoreImageDiffLevels;

  /**
   * Container layouts for the loses, score, single, ties and wins groups. Only the wins group has
   * Easy, Med and Hard variants. The score group is the only one with a DiffLevels variant.
   */
  @NonNull
  public final ConstraintLayout layoutLoses3x3;

  @NonNull
  public final ConstraintLayout layoutLoses5x5;

  @NonNull
  public final ConstraintLayout layoutScore3x3;

  @NonNull
  public final ConstraintLayout layoutScore5x5;

  @NonNull
  public final ConstraintLayout layoutScoreDiffLevels;

  @NonNull
  public final ConstraintLayout layoutSingle3x3;

  @NonNull
  public final ConstraintLayout layoutSingle5x5;

  @NonNull
  public final ConstraintLayout layoutTies3x3;

  @NonNull
  public final ConstraintLayout layoutTies5x5;

  @NonNull
  public final ConstraintLayout layoutWins3x3;

  @NonNull
  public final ConstraintLayout layoutWins5x5;

  @NonNull
  public final ConstraintLayout layoutWinsEasy;

  @NonNull
  public final ConstraintLayout layoutWinsHard;

  @NonNull
  public final ConstraintLayout layoutWinsMed;

  /**
   * TextCustom fields follow two naming patterns. Names like single3x3Wins and winsEasy differ
   * from names like textWins3x3 and textWinsEasy. The code treats all of them alike, so which one
   * shows a label and which a count is decided only by the layout resource.
   */
  @NonNull
  public final TextCustom single3x3Loses;

  @NonNull
  public final TextCustom single3x3Ties;

  @NonNull
  public final TextCustom single3x3Wins;

  @NonNull
  public final TextCustom single5x5Loses;

  @NonNull
  public final TextCustom single5x5Ties;

  @NonNull
  public final TextCustom single5x5Wins;

  @NonNull
  public final TextCustom textLoses3x3;

  @NonNull
  public final TextCustom textLoses5x5;

  @NonNull
  public final TextCustom textTies3x3;

  @NonNull
  public final TextCustom textTies5x5;

  @NonNull
  public final TextCustom textWins3x3;

  @NonNull
  public final TextCustom textWins5x5;

  @NonNull
  public final TextCustom textWinsEasy;

  @NonNull
  public final TextCustom textWinsHard;

  @NonNull
  public final TextCustom textWinsMed;

  @NonNull
  public final TextCustom winsEasy;

  @NonNull
  public final TextCustom winsHard;

  @NonNull
  public final TextCustom winsMed;

  private ScoresBinding(@NonNull ConstraintLayout rootLayout, @NonNull CustomTextview textView3x3,
      @NonNull CustomTextview textView5x5, @NonNull CustomTextview textViewDiffLevels,
      @NonNull CustomTextview textViewTitle, @NonNull LinearLayout borderBottom3x3,
      @NonNull LinearLayout borderBottom5x5, @NonNull LinearLayout borderBottomDiffLevels,
      @NonNull LinearLayout borderLeft3x3, @NonNull LinearLayout borderLeft5x5,
      @NonNull LinearLayout borderLeftDiffLevels, @NonNull LinearLayout borderRight3x3,
      @NonNull LinearLayout borderRight5x5, @NonNull LinearLayout borderRightDiffLevels,
      @NonNull LinearLayout borderTop3x3, @NonNull LinearLayout borderTop5x5,
      @NonNull LinearLayout borderTopDiffLevels, @NonNull ImageView scoreImage3x3,
      @NonNull ImageView scoreImage5x5, @NonNull ImageView scoreImageDiffLevels,
      @NonNull ConstraintLayout layoutLoses3x3, @NonNull ConstraintLayout layoutLoses5x5,
      @NonNull ConstraintLayout layoutScore3x3, @NonNull ConstraintLayout layoutScore5x5,
      @NonNull ConstraintLayout layoutScoreDiffLevels, @NonNull ConstraintLayout layoutSingle3x3,
      @NonNull ConstraintLayout layoutSingle5x5, @NonNull ConstraintLayout layoutTies3x3,
      @NonNull ConstraintLayout layoutTies5x5, @NonNull ConstraintLayout layoutWins3x3,
      @NonNull ConstraintLayout layoutWins5x5, @NonNull ConstraintLayout layoutWinsEasy,
      @NonNull ConstraintLayout layoutWinsHard, @NonNull ConstraintLayout layoutWinsMed,
      @NonNull TextCustom single3x3Loses, @NonNull TextCustom single3x3Ties,
      @NonNull TextCustom single3x3Wins, @NonNull TextCustom single5x5Loses,
      @NonNull TextCustom single5x5Ties, @NonNull TextCustom single5x5Wins,
      @NonNull TextCustom textLoses3x3, @NonNull TextCustom textLoses5x5,
      @NonNull TextCustom textTies3x3, @NonNull TextCustom textTies5x5,
      @NonNull TextCustom textWins3x3, @NonNull TextCustom textWins5x5,
      @NonNull TextCustom textWinsEasy, @NonNull TextCustom textWinsHard,
      @NonNull TextCustom textWinsMed, @NonNull TextCustom winsEasy, @NonNull TextCustom winsHard,
      @NonNull TextCustom winsMed) {
    // Plain assignments with no copying or checks. Each field refers to the same View object that
    // lives in the hierarchy under rootLayout.
    this.rootLayout = rootLayout;
    this.textView3x3 = textView3x3;
    this.textView5x5 = textView5x5;
    this.textViewDiffLevels = textViewDiffLevels;
    this.textViewTitle = textViewTitle;
    this.borderBottom3x3 = borderBottom3x3;
    this.borderBottom5x5 = borderBottom5x5;
    this.borderBottomDiffLevels = borderBottomDiffLevels;
    this.borderLeft3x3 = borderLeft3x3;
    this.borderLeft5x5 = borderLeft5x5;
    this.borderLeftDiffLevels = borderLeftDiffLevels;
    this.borderRight3x3 = borderRight3x3;
    this.borderRight5x5 = borderRight5x5;
    this.borderRightDiffLevels = borderRightDiffLevels;
    this.borderTop3x3 = borderTop3x3;
    this.borderTop5x5 = borderTop5x5;
    this.borderTopDiffLevels = borderTopDiffLevels;
    this.scoreImage3x3 = scoreImage3x3;
    this.scoreImage5x5 = scoreImage5x5;
    this.scoreImageDiffLevels = scoreImageDiffLevels;
    this.layoutLoses3x3 = layoutLoses3x3;
    this.layoutLoses5x5 = layoutLoses5x5;
    this.layoutScore3x3 = layoutScore3x3;
    this.layoutScore5x5 = layoutScore5x5;
    this.layoutScoreDiffLevels = layoutScoreDiffLevels;
    this.layoutSingle3x3 = layoutSingle3x3;
    this.layoutSingle5x5 = layoutSingle5x5;
    this.layoutTies3x3 = layoutTies3x3;
    this.layoutTies5x5 = layoutTies5x5;
    this.layoutWins3x3 = layoutWins3x3;
    this.layoutWins5x5 = layoutWins5x5;
    this.layoutWinsEasy = layoutWinsEasy;
    this.layoutWinsHard = layoutWinsHard;
    this.layoutWinsMed = layoutWinsMed;
    this.single3x3Loses = single3x3Loses;
    this.single3x3Ties = single3x3Ties;
    this.single3x3Wins = single3x3Wins;
    this.single5x5Loses = single5x5Loses;
    this.single5x5Ties = single5x5Ties;
    this.single5x5Wins = single5x5Wins;
    this.textLoses3x3 = textLoses3x3;
    this.textLoses5x5 = textLoses5x5;
    this.textTies3x3 = textTies3x3;
    this.textTies5x5 = textTies5x5;
    this.textWins3x3 = textWins3x3;
    this.textWins5x5 = textWins5x5;
    this.textWinsEasy = textWinsEasy;
    this.textWinsHard = textWinsHard;
    this.textWinsMed = textWinsMed;
    this.winsEasy = winsEasy;
    this.winsHard = winsHard;
    this.winsMed = winsMed;
  }

  /**
   * Returns the same instance on every call. This is the view a caller attaches to a window or
   * parent. The child fields stay valid for as long as this tree is used.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  /**
   * Calls the three-argument form with no parent and no attaching. With a null parent,
   * LayoutInflater ignores the root element's layout_* attributes, so the caller must supply
   * layout params when adding the view somewhere.
   */
  @NonNull
  public static ScoresBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the code calls parent.addView on
   * it with no null check. If attachToParent is false, parent may be null and is used only to
   * build layout params for the root.
   */
  @NonNull
  public static ScoresBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Always passes false to the inflater, even when attaching. With true, LayoutInflater returns
    // the parent instead of the inflated root. Passing false keeps root as the inflated top view,
    // which bind then casts to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_scores, parent, false);
    // Attaching after inflation has the same visible effect as letting the inflater do it. It
    // keeps the root reference bind needs.
    if (attachToParent) {
      parent.addView(root);
    }
    // The new tree goes through the same checks as any view passed to bind directly. A missing id
    // in the layout resource therefore fails here at inflation time, not later at first use.
    return bind(root);
  }

  /**
   * rootView must be the top view of a tree inflated from the scores layout, and it must be a
   * ConstraintLayout, or the cast at the end throws ClassCastException. Lookups use
   * ViewBindings.findChildViewById, which searches below rootView and returns null when the id is
   * absent.
   */
  @NonNull
  public static ScoresBinding bind(@NonNull View rootView) {
    // Each lookup stores its id first, so a missing view can be named in the exception.
    int id;
    // The labeled block acts as a single exit for every failed lookup. Each break jumps past the
    // return to the exception code, and id still holds the failing lookup's resource id.
    missingId: {
      // Lookups run one at a time in field order, and the first null ends the search. For example,
      // if Textview_3x3 is found but Textview_5x5 is missing, the second break fires with id set
      // to R.id.Textview_5x5. No later view is looked up, so one exception reports only one
      // missing view.
      id = R.id.Textview_3x3;
      CustomTextview textView3x3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3x3 == null) {
        break missingId;
      }

      id = R.id.Textview_5x5;
      CustomTextview textView5x5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5x5 == null) {
        break missingId;
      }

      id = R.id.Textview_diffLevels;
      CustomTextview textViewDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (textViewDiffLevels == null) {
        break missingId;
      }

      id = R.id.Textview_title;
      CustomTextview textViewTitle = ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      // The twelve border lookups follow in bottom, left, right, top order, each covering 3x3, 5x5
      // and diffLevels. A lookup whose declared type does not match the actual view fails with a
      // ClassCastException at the assignment, not with a null.
      id = R.id.border_bottom_3x3;
      LinearLayout borderBottom3x3 = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom3x3 == null) {
        break missingId;
      }

      id = R.id.border_bottom_5x5;
      LinearLayout borderBottom5x5 = ViewBindings.findChildViewById(rootView, id);
      if (borderBottom5x5 == null) {
        break missingId;
      }

      id = R.id.border_bottom_diffLevels;
      LinearLayout borderBottomDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (borderBottomDiffLevels == null) {
        break missingId;
      }

      id = R.id.border_left_3x3;
      LinearLayout borderLeft3x3 = ViewBindings.findChildViewById(rootView, id);
      if (borderLeft3x3 == null) {
        break missingId;
      }

      id = R.id.border_left_5x5;
      LinearLayout borderLeft5x5 = ViewBindings.findChildViewById(rootView, id);
      if (borderLeft5x5 == null) {
        break missingId;
      }

      id = R.id.border_left_diffLevels;
      LinearLayout borderLeftDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (borderLeftDiffLevels == null) {
        break missingId;
      }

      id = R.id.border_right_3x3;
      LinearLayout borderRight3x3 = ViewBindings.findChildViewById(rootView, id);
      if (borderRight3x3 == null) {
        break missingId;
      }

      id = R.id.border_right_5x5;
      LinearLayout borderRight5x5 = ViewBindings.findChildViewById(rootView, id);
      if (borderRight5x5 == null) {
        break missingId;
      }

      id = R.id.border_right_diffLevels;
      LinearLayout borderRightDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (borderRightDiffLevels == null) {
        break missingId;
      }

      id = R.id.border_top_3x3;
      LinearLayout borderTop3x3 = ViewBindings.findChildViewById(rootView, id);
      if (borderTop3x3 == null) {
        break missingId;
      }

      id = R.id.border_top_5x5;
      LinearLayout borderTop5x5 = ViewBindings.findChildViewById(rootView, id);
      if (borderTop5x5 == null) {
        break missingId;
      }

      id = R.id.border_top_diffLevels;
      LinearLayout borderTopDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (borderTopDiffLevels == null) {
        break missingId;
      }

      // The images are looked up by ids that differ in form from their field names
      // (imageView_score_3x3 feeds scoreImage3x3). Renaming an id in the layout means changing
      // this string of the R reference, not the field.
      id = R.id.imageView_score_3x3;
      ImageView scoreImage3x3 = ViewBindings.findChildViewById(rootView, id);
      if (scoreImage3x3 == null) {
        break missingId;
      }

      id = R.id.imageView_score_5x5;
      ImageView scoreImage5x5 = ViewBindings.findChildViewById(rootView, id);
      if (scoreImage5x5 == null) {
        break missingId;
      }

      id = R.id.imageView_score_diffLevels;
      ImageView scoreImageDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (scoreImageDiffLevels == null) {
        break missingId;
      }

      // The container lookups run in alphabetical id order, not in panel order. Any new container
      // should be inserted so that this order and the constructor's parameter order still match.
      id = R.id.layout_loses_3x3;
      ConstraintLayout layoutLoses3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoses3x3 == null) {
        break missingId;
      }

      id = R.id.layout_loses_5x5;
      ConstraintLayout layoutLoses5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoses5x5 == null) {
        break missingId;
      }

      id = R.id.layout_score_3x3;
      ConstraintLayout layoutScore3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore3x3 == null) {
        break missingId;
      }

      id = R.id.layout_score_5x5;
      ConstraintLayout layoutScore5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutScore5x5 == null) {
        break missingId;
      }

      id = R.id.layout_score_diffLevels;
      ConstraintLayout layoutScoreDiffLevels = ViewBindings.findChildViewById(rootView, id);
      if (layoutScoreDiffLevels == null) {
        break missingId;
      }

      id = R.id.layout_single_3x3;
      ConstraintLayout layoutSingle3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle3x3 == null) {
        break missingId;
      }

      id = R.id.layout_single_5x5;
      ConstraintLayout layoutSingle5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutSingle5x5 == null) {
        break missingId;
      }

      id = R.id.layout_ties_3x3;
      ConstraintLayout layoutTies3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTies3x3 == null) {
        break missingId;
      }

      id = R.id.layout_ties_5x5;
      ConstraintLayout layoutTies5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTies5x5 == null) {
        break missingId;
      }

      id = R.id.layout_wins_3x3;
      ConstraintLayout layoutWins3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWins3x3 == null) {
        break missingId;
      }

      id = R.id.layout_wins_5x5;
      ConstraintLayout layoutWins5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layoutWins5x5 == null) {
        break missingId;
      }

      id = R.id.layout_wins_easy;
      ConstraintLayout layoutWinsEasy = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinsEasy == null) {
        break missingId;
      }

      id = R.id.layout_wins_hard;
      ConstraintLayout layoutWinsHard = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinsHard == null) {
        break missingId;
      }

      id = R.id.layout_wins_med;
      ConstraintLayout layoutWinsMed = ViewBindings.findChildViewById(rootView, id);
      if (layoutWinsMed == null) {
        break missingId;
      }

      // The TextCustom lookups start here and continue to the end. All of them share one type, so
      // this stretch is where a misordered argument at the return is hardest to spot.
      id = R.id.single3x3_loses;
      TextCustom single3x3Loses = ViewBindings.findChildViewById(rootView, id);
      if (single3x3Loses == null) {
        break missingId;
      }

      id = R.id.single3x3_ties;
      TextCustom single3x3Ties = ViewBindings.findChildViewById(rootView, id);
      if (single3x3Ties == null) {
        break missingId;
      }

      id = R.id.single3x3_wins;
      TextCustom single3x3Wins = ViewBindings.findChildViewById(rootView, id);
      if (single3x3Wins == null) {
        break missingId;
      }

      id = R.id.single5x5_loses;
      TextCustom single5x5Loses = ViewBindings.findChildViewById(rootView, id);
      if (single5x5Loses == null) {
        break missingId;
      }

      id = R.id.single5x5_ties;
      TextCustom single5x5Ties = ViewBindings.findChildViewById(rootView, id);
      if (single5x5Ties == null) {
        break missingId;
      }

      id = R.id.single5x5_wins;
      TextCustom single5x5Wins = ViewBindings.findChildViewById(rootView, id);
      if (single5x5Wins == null) {
        break missingId;
      }

      id = R.id.text_loses_3x3;
      TextCustom textLoses3x3 = ViewBindings.findChildViewById(rootView, id);
      if (textLoses3x3 == null) {
        break missingId;
      }

      id = R.id.text_loses_5x5;
      TextCustom textLoses5x5 = ViewBindings.findChildViewById(rootView, id);
      if (textLoses5x5 == null) {
        break missingId;
      }

      id = R.id.text_ties_3x3;
      TextCustom textTies3x3 = ViewBindings.findChildViewById(rootView, id);
      if (textTies3x3 == null) {
        break missingId;
      }

      id = R.id.text_ties_5x5;
      TextCustom textTies5x5 = ViewBindings.findChildViewById(rootView, id);
      if (textTies5x5 == null) {
        break missingId;
      }

      id = R.id.text_wins_3x3;
      TextCustom textWins3x3 = ViewBindings.findChildViewById(rootView, id);
      if (textWins3x3 == null) {
        break missingId;
      }

      id = R.id.text_wins_5x5;
      TextCustom textWins5x5 = ViewBindings.findChildViewById(rootView, id);
      if (textWins5x5 == null) {
        break missingId;
      }

      id = R.id.text_wins_easy;
      TextCustom textWinsEasy = ViewBindings.findChildViewById(rootView, id);
      if (textWinsEasy == null) {
        break missingId;
      }

      id = R.id.text_wins_hard;
      TextCustom textWinsHard = ViewBindings.findChildViewById(rootView, id);
      if (textWinsHard == null) {
        break missingId;
      }

      id = R.id.text_wins_med;
      TextCustom textWinsMed = ViewBindings.findChildViewById(rootView, id);
      if (textWinsMed == null) {
        break missingId;
      }

      id = R.id.wins_easy;
      TextCustom winsEasy = ViewBindings.findChildViewById(rootView, id);
      if (winsEasy == null) {
        break missingId;
      }

      id = R.id.wins_hard;
      TextCustom winsHard = ViewBindings.findChildViewById(rootView, id);
      if (winsHard == null) {
        break missingId;
      }

      // Last lookup. Reaching the return below means every required id resolved to a non-null view
      // of the expected type.
      id = R.id.wins_med;
      TextCustom winsMed = ViewBindings.findChildViewById(rootView, id);
      if (winsMed == null) {
        break missingId;
      }

      // The cast is the only check that rootView is a ConstraintLayout, and it comes after all the
      // child lookups. A wrong root type therefore shows up only once every child has been found.
      // Arguments follow the constructor's parameter order one for one.
      return new ScoresBinding((ConstraintLayout) rootView, textView3x3, textView5x5,
          textViewDiffLevels, textViewTitle, borderBottom3x3, borderBottom5x5,
          borderBottomDiffLevels, borderLeft3x3, borderLeft5x5, borderLeftDiffLevels,
          borderRight3x3, borderRight5x5, borderRightDiffLevels, borderTop3x3, borderTop5x5,
          borderTopDiffLevels, scoreImage3x3, scoreImage5x5, scoreImageDiffLevels, layoutLoses3x3,
          layoutLoses5x5, layoutScore3x3, layoutScore5x5, layoutScoreDiffLevels, layoutSingle3x3,
          layoutSingle5x5, layoutTies3x3, layoutTies5x5, layoutWins3x3, layoutWins5x5, layoutWinsEasy,
          layoutWinsHard, layoutWinsMed, single3x3Loses, single3x3Ties, single3x3Wins,
          single5x5Loses, single5x5Ties, single5x5Wins, textLoses3x3, textLoses5x5, textTies3x3,
          textTies5x5, textWins3x3, textWins5x5, textWinsEasy, textWinsHard, textWinsMed, winsEasy,
          winsHard, winsMed);
    }
    // Reached only through a break. getResourceName turns the numeric id into the
    // package:type/entry form, so the message names the view as written in the layout resource,
    // for example an entry ending in id/Textview_5x5.
    String missingId = rootView.getResources().getResourceName(id);
    // The failure is reported as a NullPointerException carrying the resource name, not returned
    // as null. Callers therefore either get a fully bound instance or no instance at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
