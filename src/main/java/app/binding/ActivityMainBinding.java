/*
 * Wraps the views of the activity_main layout in one object whose public final fields point at
 * each view the layout must contain, so callers read them directly instead of looking each one up.
 * Control runs from either inflate overload into bind. inflate builds the view tree from
 * R.layout.activity_main and may attach it to a parent. bind then finds every required id under
 * the root and either builds the object through the private constructor or throws on the first id
 * it cannot find. Each field is set once and never changes, and getRoot hands back the top-level
 * ConstraintLayout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomEdit;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Implements the ViewBinding contract, whose single method getRoot returns the outermost view; the
 * fields stay fixed for the lifetime of the instance because only bind can construct it.
 */
public final class ActivityMainBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the view it was given to ConstraintLayout
   * before storing it here.
   */
  private final ConstraintLayout rootView;

  /**
   * The four border_* views, bound from ids border_bottom, border_left, border_right and
   * border_top; bind needs all four to exist.
   */
  public final LinearLayout borderBottom;

  public final LinearLayout borderLeft;

  public final LinearLayout borderRight;

  public final LinearLayout borderTop;

  /**
   * Bound from id chat_gridline, which bind looks up right after the four border views.
   */
  public final LinearLayout chatGridline;

  /**
   * chatImage1 through chatImage15 come from ids chat_img1 to chat_img15; they are declared in the
   * ids' string order, so chatImage10 to chatImage15 come before chatImage2.
   */
  public final ImageView chatImage1;

  public final ImageView chatImage10;

  public final ImageView chatImage11;

  public final ImageView chatImage12;

  public final ImageView chatImage13;

  public final ImageView chatImage14;

  public final ImageView chatImage15;

  public final ImageView chatImage2;

  public final ImageView chatImage3;

  public final ImageView chatImage4;

  public final ImageView chatImage5;

  public final ImageView chatImage6;

  public final ImageView chatImage7;

  public final ImageView chatImage8;

  public final ImageView chatImage9;

  /**
   * Bound from id editText_chat; because findChildViewById is generic, the cast happens at the
   * assignment in bind, so the layout element must be a CustomEdit or a subclass, otherwise a
   * ClassCastException is thrown there.
   */
  public final CustomEdit chatEditText;

  /**
   * Bound from id frag_layout, the one FrameLayout in this binding.
   */
  public final FrameLayout fragmentContainer;

  /**
   * The four gridline_* LinearLayouts (leftin, leftout, rightin, rightout), each mapped to a field
   * with the words reordered, for example gridline_leftin becomes leftGridlineIn.
   */
  public final LinearLayout leftGridlineIn;

  public final LinearLayout leftGridlineOut;

  public final LinearLayout rightGridlineIn;

  public final LinearLayout rightGridlineOut;

  /**
   * boardImage1 through boardImage9 come from ids imageView_board1 to imageView_board9; with
   * single digits the declaration order matches the numeric order.
   */
  public final ImageView boardImage1;

  public final ImageView boardImage2;

  public final ImageView boardImage3;

  public final ImageView boardImage4;

  public final ImageView boardImage5;

  public final ImageView boardImage6;

  public final ImageView boardImage7;

  public final ImageView boardImage8;

  public final ImageView boardImage9;

  /**
   * Bound from id imageView_sendchat; smileyDialogImage below comes from imageView_smileydialog.
   */
  public final ImageView sendChatImage;

  public final ImageView smileyDialogImage;

  /**
   * The eight ConstraintLayout fields from here to ties3x3Layout each come from a layout_* id;
   * these are separate from rootView, which is the outer container.
   */
  public final ConstraintLayout boardLayout;

  public final ConstraintLayout chatLayout;

  public final ConstraintLayout emojisLayout;

  public final ConstraintLayout gameBoardLayout;

  /**
   * Bound from id layout_loses_3x3, whose spelling differs from the field name; a search for the
   * id has to use that spelling.
   */
  public final ConstraintLayout losses3x3Layout;

  public final ConstraintLayout singleScoresLayout;

  public final ConstraintLayout smileysLayout;

  public final ConstraintLayout ties3x3Layout;

  /**
   * The three multi_* CustomTextview fields, from ids multi_lost, multi_tie and multi_wins.
   */
  public final CustomTextview multiLostText;

  public final CustomTextview multiTieText;

  public final CustomTextview multiWinsText;

  public final HorizontalScrollView emojisScrollView;

  /**
   * Bound from id textView2; the field name does not come from the id, so the layout XML has to be
   * checked to see which view this is.
   */
  public final CustomTextview headerTextView;

  public final CustomTextview player1Text;

  public final CustomTextview player2Text;

  /**
   * The three single* text fields come from textView_singleLoses, textView_singleTies and
   * textView_wins; the last one has no "single" in its id.
   */
  public final CustomTextview singleLossesText;

  public final CustomTextview singleTiesText;

  public final CustomTextview singleWinsText;

  /**
   * Only bind calls this constructor, passing the views it found in the same order as the
   * parameters. Several neighbouring parameters share a type, for example the fifteen ImageViews,
   * so swapping two of them still compiles but binds the wrong view to a field.
   */
  private ActivityMainBinding(ConstraintLayout rootView,
      LinearLayout borderBottom, LinearLayout borderLeft,
      LinearLayout borderRight, LinearLayout borderTop,
      LinearLayout chatGridline, ImageView chatImage1,
      ImageView chatImage10, ImageView chatImage11,
      ImageView chatImage12, ImageView chatImage13,
      ImageView chatImage14, ImageView chatImage15,
      ImageView chatImage2, ImageView chatImage3,
      ImageView chatImage4, ImageView chatImage5, ImageView chatImage6,
      ImageView chatImage7, ImageView chatImage8, ImageView chatImage9,
      CustomEdit chatEditText, FrameLayout fragmentContainer,
      LinearLayout leftGridlineIn, LinearLayout leftGridlineOut,
      LinearLayout rightGridlineIn, LinearLayout rightGridlineOut,
      ImageView boardImage1, ImageView boardImage2,
      ImageView boardImage3, ImageView boardImage4,
      ImageView boardImage5, ImageView boardImage6,
      ImageView boardImage7, ImageView boardImage8,
      ImageView boardImage9, ImageView sendChatImage,
      ImageView smileyDialogImage, ConstraintLayout boardLayout,
      ConstraintLayout chatLayout, ConstraintLayout emojisLayout,
      ConstraintLayout gameBoardLayout, ConstraintLayout losses3x3Layout,
      ConstraintLayout singleScoresLayout, ConstraintLayout smileysLayout,
      ConstraintLayout ties3x3Layout, CustomTextview multiLostText,
      CustomTextview multiTieText, CustomTextview multiWinsText,
      HorizontalScrollView emojisScrollView, CustomTextview headerTextView,
      CustomTextview player1Text, CustomTextview player2Text,
      CustomTextview singleLossesText, CustomTextview singleTiesText,
      CustomTextview singleWinsText) {
    // Plain assignments with no checks; bind has already rejected any null view before this
    // constructor runs.
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.chatGridline = chatGridline;
    this.chatImage1 = chatImage1;
    this.chatImage10 = chatImage10;
    this.chatImage11 = chatImage11;
    this.chatImage12 = chatImage12;
    this.chatImage13 = chatImage13;
    this.chatImage14 = chatImage14;
    this.chatImage15 = chatImage15;
    this.chatImage2 = chatImage2;
    this.chatImage3 = chatImage3;
    this.chatImage4 = chatImage4;
    this.chatImage5 = chatImage5;
    this.chatImage6 = chatImage6;
    this.chatImage7 = chatImage7;
    this.chatImage8 = chatImage8;
    this.chatImage9 = chatImage9;
    this.chatEditText = chatEditText;
    this.fragmentContainer = fragmentContainer;
    this.leftGridlineIn = leftGridlineIn;
    this.leftGridlineOut = leftGridlineOut;
    this.rightGridlineIn = rightGridlineIn;
    this.rightGridlineOut = rightGridlineOut;
    this.boardImage1 = boardImage1;
    this.boardImage2 = boardImage2;
    this.boardImage3 = boardImage3;
    this.boardImage4 = boardImage4;
    this.boardImage5 = boardImage5;
    this.boardImage6 = boardImage6;
    this.boardImage7 = boardImage7;
    this.boardImage8 = boardImage8;
    this.boardImage9 = boardImage9;
    this.sendChatImage = sendChatImage;
    this.smileyDialogImage = smileyDialogImage;
    this.boardLayout = boardLayout;
    this.chatLayout = chatLayout;
    this.emojisLayout = emojisLayout;
    this.gameBoardLayout = gameBoardLayout;
    this.losses3x3Layout = losses3x3Layout;
    this.singleScoresLayout = singleScoresLayout;
    this.smileysLayout = smileysLayout;
    this.ties3x3Layout = ties3x3Layout;
    this.multiLostText = multiLostText;
    this.multiTieText = multiTieText;
    this.multiWinsText = multiWinsText;
    this.emojisScrollView = emojisScrollView;
    this.headerTextView = headerTextView;
    this.player1Text = player1Text;
    this.player2Text = player2Text;
    this.singleLossesText = singleLossesText;
    this.singleTiesText = singleTiesText;
    this.singleWinsText = singleWinsText;
  }

  /**
   * Narrows the ViewBinding return type to ConstraintLayout, so callers get the concrete layout
   * class without a cast.
   */
  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Under standard LayoutInflater rules, the root's
   * layout_* attributes are then not turned into LayoutParams, because there is no parent to build
   * them from.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, because addView is called on it
   * directly; when it is false, parent only supplies LayoutParams for the inflated root.
   */
  public static ActivityMainBinding inflate(LayoutInflater inflater,
      ViewGroup parent, boolean attachToParent) {
    // Always passes false to the inflater, because with true LayoutInflater returns the parent
    // rather than the layout's own root, and bind needs the layout root so it can cast it to
    // ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Attaches by hand after inflating, so the result is the same as inflating attached while
      // root still refers to the layout's top view.
      parent.addView(root);
    }
    // Both inflate overloads end here, so binding from an inflated tree and binding from an
    // existing view follow the same checks.
    return bind(root);
  }

  /**
   * Looks up every required id beneath rootView in a fixed order and returns a new binding if all
   * are present; on the first lookup that returns null it jumps out of the labeled block and
   * throws, so only the first missing id is reported even when several are absent.
   */
  public static ActivityMainBinding bind(View rootView) {
    // Set before each lookup, so after a break it still holds the id that failed, which the error
    // message then names.
    int id;
    // The labeled block acts as a single failure exit: any break skips the return and falls
    // through to the throw below it.
    missingId: {
      id = R.id.border_bottom;
      // findChildViewById searches the children of rootView, not rootView itself. For example, if
      // border_bottom is absent it returns null, the break runs with id still equal to
      // R.id.border_bottom, and none of the later ids are checked.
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

      id = R.id.chat_gridline;
      LinearLayout chatGridline = ViewBindings.findChildViewById(rootView, id);
      if (chatGridline == null) {
        break missingId;
      }

      // The chat images are checked in the ids' string order (chat_img1, chat_img10 through
      // chat_img15, then chat_img2 through chat_img9), so if chat_img2 and chat_img10 were both
      // missing, chat_img10 would be the one reported.
      id = R.id.chat_img1;
      ImageView chatImage1 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage1 == null) {
        break missingId;
      }

      id = R.id.chat_img10;
      ImageView chatImage10 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage10 == null) {
        break missingId;
      }

      id = R.id.chat_img11;
      ImageView chatImage11 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage11 == null) {
        break missingId;
      }

      id = R.id.chat_img12;
      ImageView chatImage12 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage12 == null) {
        break missingId;
      }

      id = R.id.chat_img13;
      ImageView chatImage13 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage13 == null) {
        break missingId;
      }

      id = R.id.chat_img14;
      ImageView chatImage14 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage14 == null) {
        break missingId;
      }

      id = R.id.chat_img15;
      ImageView chatImage15 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage15 == null) {
        break missingId;
      }

      id = R.id.chat_img2;
      ImageView chatImage2 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage2 == null) {
        break missingId;
      }

      id = R.id.chat_img3;
      ImageView chatImage3 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage3 == null) {
        break missingId;
      }

      id = R.id.chat_img4;
      ImageView chatImage4 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage4 == null) {
        break missingId;
      }

      id = R.id.chat_img5;
      ImageView chatImage5 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage5 == null) {
        break missingId;
      }

      id = R.id.chat_img6;
      ImageView chatImage6 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage6 == null) {
        break missingId;
      }

      id = R.id.chat_img7;
      ImageView chatImage7 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage7 == null) {
        break missingId;
      }

      id = R.id.chat_img8;
      ImageView chatImage8 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage8 == null) {
        break missingId;
      }

      id = R.id.chat_img9;
      ImageView chatImage9 = ViewBindings.findChildViewById(rootView, id);
      if (chatImage9 == null) {
        break missingId;
      }

      // From here on each lookup follows the same pattern as above; a wrong element type fails
      // with ClassCastException rather than the missing-view exception, because the null check
      // only catches absence.
      id = R.id.editText_chat;
      CustomEdit chatEditText = ViewBindings.findChildViewById(rootView, id);
      if (chatEditText == null) {
        break missingId;
      }

      id = R.id.frag_layout;
      FrameLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.gridline_leftin;
      LinearLayout leftGridlineIn = ViewBindings.findChildViewById(rootView, id);
      if (leftGridlineIn == null) {
        break missingId;
      }

      id = R.id.gridline_leftout;
      LinearLayout leftGridlineOut = ViewBindings.findChildViewById(rootView, id);
      if (leftGridlineOut == null) {
        break missingId;
      }

      id = R.id.gridline_rightin;
      LinearLayout rightGridlineIn = ViewBindings.findChildViewById(rootView, id);
      if (rightGridlineIn == null) {
        break missingId;
      }

      id = R.id.gridline_rightout;
      LinearLayout rightGridlineOut = ViewBindings.findChildViewById(rootView, id);
      if (rightGridlineOut == null) {
        break missingId;
      }

      id = R.id.imageView_board1;
      ImageView boardImage1 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage1 == null) {
        break missingId;
      }

      id = R.id.imageView_board2;
      ImageView boardImage2 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage2 == null) {
        break missingId;
      }

      id = R.id.imageView_board3;
      ImageView boardImage3 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage3 == null) {
        break missingId;
      }

      id = R.id.imageView_board4;
      ImageView boardImage4 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage4 == null) {
        break missingId;
      }

      id = R.id.imageView_board5;
      ImageView boardImage5 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage5 == null) {
        break missingId;
      }

      id = R.id.imageView_board6;
      ImageView boardImage6 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage6 == null) {
        break missingId;
      }

      id = R.id.imageView_board7;
      ImageView boardImage7 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage7 == null) {
        break missingId;
      }

      id = R.id.imageView_board8;
      ImageView boardImage8 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage8 == null) {
        break missingId;
      }

      id = R.id.imageView_board9;
      ImageView boardImage9 = ViewBindings.findChildViewById(rootView, id);
      if (boardImage9 == null) {
        break missingId;
      }

      id = R.id.imageView_sendchat;
      ImageView sendChatImage = ViewBindings.findChildViewById(rootView, id);
      if (sendChatImage == null) {
        break missingId;
      }

      id = R.id.imageView_smileydialog;
      ImageView smileyDialogImage = ViewBindings.findChildViewById(rootView, id);
      if (smileyDialogImage == null) {
        break missingId;
      }

      id = R.id.layout_board;
      ConstraintLayout boardLayout = ViewBindings.findChildViewById(rootView, id);
      if (boardLayout == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ConstraintLayout chatLayout = ViewBindings.findChildViewById(rootView, id);
      if (chatLayout == null) {
        break missingId;
      }

      id = R.id.layout_emojis;
      ConstraintLayout emojisLayout = ViewBindings.findChildViewById(rootView, id);
      if (emojisLayout == null) {
        break missingId;
      }

      id = R.id.layout_game_board;
      ConstraintLayout gameBoardLayout = ViewBindings.findChildViewById(rootView, id);
      if (gameBoardLayout == null) {
        break missingId;
      }

      id = R.id.layout_loses_3x3;
      ConstraintLayout losses3x3Layout = ViewBindings.findChildViewById(rootView, id);
      if (losses3x3Layout == null) {
        break missingId;
      }

      id = R.id.layout_singleScores;
      ConstraintLayout singleScoresLayout = ViewBindings.findChildViewById(rootView, id);
      if (singleScoresLayout == null) {
        break missingId;
      }

      id = R.id.layout_smileys;
      ConstraintLayout smileysLayout = ViewBindings.findChildViewById(rootView, id);
      if (smileysLayout == null) {
        break missingId;
      }

      id = R.id.layout_ties_3x3;
      ConstraintLayout ties3x3Layout = ViewBindings.findChildViewById(rootView, id);
      if (ties3x3Layout == null) {
        break missingId;
      }

      id = R.id.multi_lost;
      CustomTextview multiLostText = ViewBindings.findChildViewById(rootView, id);
      if (multiLostText == null) {
        break missingId;
      }

      id = R.id.multi_tie;
      CustomTextview multiTieText = ViewBindings.findChildViewById(rootView, id);
      if (multiTieText == null) {
        break missingId;
      }

      id = R.id.multi_wins;
      CustomTextview multiWinsText = ViewBindings.findChildViewById(rootView, id);
      if (multiWinsText == null) {
        break missingId;
      }

      id = R.id.scrollview_emojis;
      HorizontalScrollView emojisScrollView = ViewBindings.findChildViewById(rootView, id);
      if (emojisScrollView == null) {
        break missingId;
      }

      // The same null-check pattern applies to textView2, even though the field it feeds has an
      // unrelated name.
      id = R.id.textView2;
      CustomTextview headerTextView = ViewBindings.findChildViewById(rootView, id);
      if (headerTextView == null) {
        break missingId;
      }

      id = R.id.textView_pl1;
      CustomTextview player1Text = ViewBindings.findChildViewById(rootView, id);
      if (player1Text == null) {
        break missingId;
      }

      id = R.id.textView_pl2;
      CustomTextview player2Text = ViewBindings.findChildViewById(rootView, id);
      if (player2Text == null) {
        break missingId;
      }

      id = R.id.textView_singleLoses;
      CustomTextview singleLossesText = ViewBindings.findChildViewById(rootView, id);
      if (singleLossesText == null) {
        break missingId;
      }

      id = R.id.textView_singleTies;
      CustomTextview singleTiesText = ViewBindings.findChildViewById(rootView, id);
      if (singleTiesText == null) {
        break missingId;
      }

      id = R.id.textView_wins;
      CustomTextview singleWinsText = ViewBindings.findChildViewById(rootView, id);
      if (singleWinsText == null) {
        break missingId;
      }

      // Reached only after every lookup above succeeded. The cast of rootView happens last, so a
      // root that is not a ConstraintLayout throws ClassCastException only once all the children
      // have been found.
      return new ActivityMainBinding((ConstraintLayout) rootView, borderBottom, borderLeft,
          borderRight, borderTop, chatGridline, chatImage1, chatImage10, chatImage11, chatImage12,
          chatImage13, chatImage14, chatImage15, chatImage2, chatImage3, chatImage4, chatImage5,
          chatImage6, chatImage7, chatImage8, chatImage9, chatEditText, fragmentContainer,
          leftGridlineIn, leftGridlineOut, rightGridlineIn, rightGridlineOut, boardImage1,
          boardImage2, boardImage3, boardImage4, boardImage5, boardImage6, boardImage7, boardImage8,
          boardImage9, sendChatImage, smileyDialogImage, boardLayout, chatLayout, emojisLayout,
          gameBoardLayout, losses3x3Layout, singleScoresLayout, smileysLayout, ties3x3Layout,
          multiLostText, multiTieText, multiWinsText, emojisScrollView, headerTextView, player1Text,
          player2Text, singleLossesText, singleTiesText, singleWinsText);
    }
    // getResourceName turns the numeric id into its "package:type/entry" name, for example an id
    // entry named border_left in the app's package. This needs the id to be defined in rootView's
    // resources, or it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports a missing required view as a NullPointerException with the resource name added, so
    // the failure shows up while binding instead of later, when a null field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
