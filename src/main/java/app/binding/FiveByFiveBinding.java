/*
 * Holds direct references to the views of the activity_five_by_five layout so callers can reach
 * them without repeated id lookups. An instance comes either from one of the two inflate methods,
 * which build the view tree from R.layout.activity_five_by_five and then delegate to bind, or from
 * calling bind on a tree the caller already has. bind looks up each required child by resource id,
 * stops at the first one that is absent and throws a NullPointerException naming it, and otherwise
 * passes every found view to the private constructor. Because that constructor is reachable only
 * from bind, and bind reaches it only after all lookups succeeded, every public field of a
 * returned binding refers to a view found in the tree and cannot be reassigned.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomEdit;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Implements ViewBinding so getRoot exposes the layout's top view; consumers read the public final
 * fields directly and cannot replace them after bind.
 */
public final class FiveByFiveBinding implements ViewBinding {
  /**
   * Top view of the layout, kept private and exposed through getRoot; bind casts the passed view
   * to ConstraintLayout only after all child lookups succeed, so a root of another type fails with
   * ClassCastException at that point.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The four border LinearLayouts, like every field below, are filled by bind from lookups under
   * rootView; field order, lookup order and constructor parameter order are the same throughout.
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
   * Looked up separately from the border and gridline LinearLayouts under its own id, and required
   * like them.
   */
  @NonNull
  public final LinearLayout chatGridline;

  /**
   * Fifteen ImageViews, chatImg1Four through chatImg15Four, declared in string order of their
   * names, so chatImg10Four to chatImg15Four come before chatImg1Four. The constructor takes them
   * by position and they all share one type, so a swapped argument would still compile and
   * silently bind the wrong view; keep this order in step with bind and the constructor.
   */
  @NonNull
  public final ImageView chatImg10Four;

  @NonNull
  public final ImageView chatImg11Four;

  @NonNull
  public final ImageView chatImg12Four;

  @NonNull
  public final ImageView chatImg13Four;

  @NonNull
  public final ImageView chatImg14Four;

  @NonNull
  public final ImageView chatImg15Four;

  @NonNull
  public final ImageView chatImg1Four;

  @NonNull
  public final ImageView chatImg2Four;

  @NonNull
  public final ImageView chatImg3Four;

  @NonNull
  public final ImageView chatImg4Four;

  @NonNull
  public final ImageView chatImg5Four;

  @NonNull
  public final ImageView chatImg6Four;

  @NonNull
  public final ImageView chatImg7Four;

  @NonNull
  public final ImageView chatImg8Four;

  @NonNull
  public final ImageView chatImg9Four;

  /**
   * Typed as the app's CustomEdit; the lookup in bind casts to this type, so the view with id
   * editText_chat_four must be a CustomEdit or a subclass of it.
   */
  @NonNull
  public final CustomEdit editTextChatFour;

  /**
   * A FrameLayout required by bind like the others; it is stored as found and nothing here adds
   * content to it.
   */
  @NonNull
  public final FrameLayout fragLayoutFour;

  /**
   * Eight gridline LinearLayouts, an in and an out variant for each of bottom, left, right and
   * top, all required by bind.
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
   * Twenty-five ImageViews, imageViewBoard1Five through imageViewBoard25Five, in string order as
   * with the chat images: imageViewBoard10Five to imageViewBoard19Five precede
   * imageViewBoard1Five, and imageViewBoard20Five to imageViewBoard25Five sit between
   * imageViewBoard1Five and imageViewBoard2Five. Code that needs them by number must map names to
   * numbers itself, since declaration order gives no numeric sequence.
   */
  @NonNull
  public final ImageView imageViewBoard10Five;

  @NonNull
  public final ImageView imageViewBoard11Five;

  @NonNull
  public final ImageView imageViewBoard12Five;

  @NonNull
  public final ImageView imageViewBoard13Five;

  @NonNull
  public final ImageView imageViewBoard14Five;

  @NonNull
  public final ImageView imageViewBoard15Five;

  @NonNull
  public final ImageView imageViewBoard16Five;

  @NonNull
  public final ImageView imageViewBoard17Five;

  @NonNull
  public final ImageView imageViewBoard18Five;

  @NonNull
  public final ImageView imageViewBoard19Five;

  @NonNull
  public final ImageView imageViewBoard1Five;

  @NonNull
  public final ImageView imageViewBoard20Five;

  @NonNull
  public final ImageView imageViewBoard21Five;

  @NonNull
  public final ImageView imageViewBoard22Five;

  @NonNull
  public final ImageView imageViewBoard23Five;

  @NonNull
  public final ImageView imageViewBoard24Five;

  @NonNull
  public final ImageView imageViewBoard25Five;

  @NonNull
  public final ImageView imageViewBoard2Five;

  @NonNull
  public final ImageView imageViewBoard3Five;

  @NonNull
  public final ImageView imageViewBoard4Five;

  @NonNull
  public final ImageView imageViewBoard5Five;

  @NonNull
  public final ImageView imageViewBoard6Five;

  @NonNull
  public final ImageView imageViewBoard7Five;

  @NonNull
  public final ImageView imageViewBoard8Five;

  @NonNull
  public final ImageView imageViewBoard9Five;

  /**
   * Two more ImageViews sharing the type of the chat and board images, so their position among the
   * constructor arguments matters as much as theirs.
   */
  @NonNull
  public final ImageView imageViewSendchatFour;

  @NonNull
  public final ImageView imageViewSmileydialogFour;

  /**
   * Seven ConstraintLayouts below the root; they share the root's type, so only the positional
   * order of constructor arguments keeps layoutBoard, layoutChat and the rest from being swapped.
   */
  @NonNull
  public final ConstraintLayout layoutBoard;

  @NonNull
  public final ConstraintLayout layoutChat;

  @NonNull
  public final ConstraintLayout layoutGameBoard;

  @NonNull
  public final ConstraintLayout layoutLoses3x3;

  @NonNull
  public final ConstraintLayout layoutSingleScores;

  @NonNull
  public final ConstraintLayout layoutSmileysFour;

  @NonNull
  public final ConstraintLayout layoutTies3x3;

  /**
   * The three multi views and the five textView views use the app's CustomTextview type, so each
   * view with those ids must be a CustomTextview for the casts in bind to succeed.
   */
  @NonNull
  public final CustomTextview multiLostFour;

  @NonNull
  public final CustomTextview multiTieFour;

  @NonNull
  public final CustomTextview multiWinsFour;

  /**
   * The only HorizontalScrollView in the binding, looked up and required like every other view.
   */
  @NonNull
  public final HorizontalScrollView scrollviewEmojis;

  @NonNull
  public final CustomTextview textView7Four;

  @NonNull
  public final CustomTextview textViewPl1Four;

  @NonNull
  public final CustomTextview textViewPl2Four;

  @NonNull
  public final CustomTextview textViewSingleLoses;

  @NonNull
  public final CustomTextview textViewWinsFour;

  private FiveByFiveBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout borderBottom,
      @NonNull LinearLayout borderLeft, @NonNull LinearLayout borderRight,
      @NonNull LinearLayout borderTop, @NonNull LinearLayout chatGridline,
      @NonNull ImageView chatImg10Four, @NonNull ImageView chatImg11Four,
      @NonNull ImageView chatImg12Four, @NonNull ImageView chatImg13Four,
      @NonNull ImageView chatImg14Four, @NonNull ImageView chatImg15Four,
      @NonNull ImageView chatImg1Four, @NonNull ImageView chatImg2Four,
      @NonNull ImageView chatImg3Four, @NonNull ImageView chatImg4Four,
      @NonNull ImageView chatImg5Four, @NonNull ImageView chatImg6Four,
      @NonNull ImageView chatImg7Four, @NonNull ImageView chatImg8Four,
      @NonNull ImageView chatImg9Four, @NonNull CustomEdit editTextChatFour,
      @NonNull FrameLayout fragLayoutFour, @NonNull LinearLayout gridlineBottomin,
      @NonNull LinearLayout gridlineBottomout, @NonNull LinearLayout gridlineLeftin,
      @NonNull LinearLayout gridlineLeftout, @NonNull LinearLayout gridlineRightin,
      @NonNull LinearLayout gridlineRightout, @NonNull LinearLayout gridlineTopin,
      @NonNull LinearLayout gridlineTopout, @NonNull ImageView imageViewBoard10Five,
      @NonNull ImageView imageViewBoard11Five, @NonNull ImageView imageViewBoard12Five,
      @NonNull ImageView imageViewBoard13Five, @NonNull ImageView imageViewBoard14Five,
      @NonNull ImageView imageViewBoard15Five, @NonNull ImageView imageViewBoard16Five,
      @NonNull ImageView imageViewBoard17Five, @NonNull ImageView imageViewBoard18Five,
      @NonNull ImageView imageViewBoard19Five, @NonNull ImageView imageViewBoard1Five,
      @NonNull ImageView imageViewBoard20Five, @NonNull ImageView imageViewBoard21Five,
      @NonNull ImageView imageViewBoard22Five, @NonNull ImageView imageViewBoard23Five,
      @NonNull ImageView imageViewBoard24Five, @NonNull ImageView imageViewBoard25Five,
      @NonNull ImageView imageViewBoard2Five, @NonNull ImageView imageViewBoard3Five,
      @NonNull ImageView imageViewBoard4Five, @NonNull ImageView imageViewBoard5Five,
      @NonNull ImageView imageViewBoard6Five, @NonNull ImageView imageViewBoard7Five,
      @NonNull ImageView imageViewBoard8Five, @NonNull ImageView imageViewBoard9Five,
      @NonNull ImageView imageViewSendchatFour, @NonNull ImageView imageViewSmileydialogFour,
      @NonNull ConstraintLayout layoutBoard, @NonNull ConstraintLayout layoutChat,
      @NonNull ConstraintLayout layoutGameBoard, @NonNull ConstraintLayout layoutLoses3x3,
      @NonNull ConstraintLayout layoutSingleScores, @NonNull ConstraintLayout layoutSmileysFour,
      @NonNull ConstraintLayout layoutTies3x3, @NonNull CustomTextview multiLostFour,
      @NonNull CustomTextview multiTieFour, @NonNull CustomTextview multiWinsFour,
      @NonNull HorizontalScrollView scrollviewEmojis, @NonNull CustomTextview textView7Four,
      @NonNull CustomTextview textViewPl1Four, @NonNull CustomTextview textViewPl2Four,
      @NonNull CustomTextview textViewSingleLoses, @NonNull CustomTextview textViewWinsFour) {
    // One-to-one assignments, each parameter into the field of the same name; adding a view means
    // a field, a parameter, an assignment here, and a lookup plus an argument in bind, all at the
    // same position.
    this.rootView = rootView;
    this.borderBottom = borderBottom;
    this.borderLeft = borderLeft;
    this.borderRight = borderRight;
    this.borderTop = borderTop;
    this.chatGridline = chatGridline;
    this.chatImg10Four = chatImg10Four;
    this.chatImg11Four = chatImg11Four;
    this.chatImg12Four = chatImg12Four;
    this.chatImg13Four = chatImg13Four;
    this.chatImg14Four = chatImg14Four;
    this.chatImg15Four = chatImg15Four;
    this.chatImg1Four = chatImg1Four;
    this.chatImg2Four = chatImg2Four;
    this.chatImg3Four = chatImg3Four;
    this.chatImg4Four = chatImg4Four;
    this.chatImg5Four = chatImg5Four;
    this.chatImg6Four = chatImg6Four;
    this.chatImg7Four = chatImg7Four;
    this.chatImg8Four = chatImg8Four;
    this.chatImg9Four = chatImg9Four;
    this.editTextChatFour = editTextChatFour;
    this.fragLayoutFour = fragLayoutFour;
    this.gridlineBottomin = gridlineBottomin;
    this.gridlineBottomout = gridlineBottomout;
    this.gridlineLeftin = gridlineLeftin;
    this.gridlineLeftout = gridlineLeftout;
    this.gridlineRightin = gridlineRightin;
    this.gridlineRightout = gridlineRightout;
    this.gridlineTopin = gridlineTopin;
    this.gridlineTopout = gridlineTopout;
    this.imageViewBoard10Five = imageViewBoard10Five;
    this.imageViewBoard11Five = imageViewBoard11Five;
    this.imageViewBoard12Five = imageViewBoard12Five;
    this.imageViewBoard13Five = imageViewBoard13Five;
    this.imageViewBoard14Five = imageViewBoard14Five;
    this.imageViewBoard15Five = imageViewBoard15Five;
    this.imageViewBoard16Five = imageViewBoard16Five;
    this.imageViewBoard17Five = imageViewBoard17Five;
    this.imageViewBoard18Five = imageViewBoard18Five;
    this.imageViewBoard19Five = imageViewBoard19Five;
    this.imageViewBoard1Five = imageViewBoard1Five;
    this.imageViewBoard20Five = imageViewBoard20Five;
    this.imageViewBoard21Five = imageViewBoard21Five;
    this.imageViewBoard22Five = imageViewBoard22Five;
    this.imageViewBoard23Five = imageViewBoard23Five;
    this.imageViewBoard24Five = imageViewBoard24Five;
    this.imageViewBoard25Five = imageViewBoard25Five;
    this.imageViewBoard2Five = imageViewBoard2Five;
    this.imageViewBoard3Five = imageViewBoard3Five;
    this.imageViewBoard4Five = imageViewBoard4Five;
    this.imageViewBoard5Five = imageViewBoard5Five;
    this.imageViewBoard6Five = imageViewBoard6Five;
    this.imageViewBoard7Five = imageViewBoard7Five;
    this.imageViewBoard8Five = imageViewBoard8Five;
    this.imageViewBoard9Five = imageViewBoard9Five;
    this.imageViewSendchatFour = imageViewSendchatFour;
    this.imageViewSmileydialogFour = imageViewSmileydialogFour;
    this.layoutBoard = layoutBoard;
    this.layoutChat = layoutChat;
    this.layoutGameBoard = layoutGameBoard;
    this.layoutLoses3x3 = layoutLoses3x3;
    this.layoutSingleScores = layoutSingleScores;
    this.layoutSmileysFour = layoutSmileysFour;
    this.layoutTies3x3 = layoutTies3x3;
    this.multiLostFour = multiLostFour;
    this.multiTieFour = multiTieFour;
    this.multiWinsFour = multiWinsFour;
    this.scrollviewEmojis = scrollviewEmojis;
    this.textView7Four = textView7Four;
    this.textViewPl1Four = textViewPl1Four;
    this.textViewPl2Four = textViewPl2Four;
    this.textViewSingleLoses = textViewSingleLoses;
    this.textViewWinsFour = textViewWinsFour;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same ConstraintLayout that was passed to bind, the top of the tree that a caller
    // places on screen or adds to a parent.
    return rootView;
  }

  @NonNull
  public static FiveByFiveBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and attachToParent false, so the attach branch is skipped and
    // the null parent is never dereferenced; the root's layout parameters from the XML are then
    // not resolved against any parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FiveByFiveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false: passing parent still lets the inflater create
    // layout parameters suited to it, while attaching is done by hand below so that inflate
    // returns the layout's own root rather than parent, which is the view bind needs.
    View root = inflater.inflate(R.layout.activity_five_by_five, parent, false);
    // When attachToParent is true, parent must be non-null or addView throws NullPointerException.
    // The root is added before bind runs, so if a lookup then fails, the root stays attached to
    // parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind searches only the freshly inflated tree, so views that parent already held play no part
    // in the result.
    return bind(root);
  }

  /**
   * Walks the required ids in a fixed order and returns a binding only if all are found; the first
   * absent id ends the walk, so when several views are missing only the earliest is reported. For
   * example, if both border_left and gridline_topin are missing, the exception names border_left
   * and gridline_topin is never looked up.
   */
  @NonNull
  public static FiveByFiveBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be named in the error.
    int id;
    // Labeled block used as a forward jump: each break leaves it with id still holding the failed
    // lookup, and the block otherwise ends in a return, so reaching the code after it always means
    // a view was missing.
    missingId: {
      id = R.id.border_bottom;
      // findChildViewById returns null when no view with this id is found below rootView; its
      // result is cast to the declared local type, so a view of the wrong class throws
      // ClassCastException here instead of taking the missing-view path.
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

      // Same string order as the fields, chat_img10 to chat_img15 before chat_img1; reordering
      // lookups would only change which missing id is reported first, but the locals must still
      // reach the constructor in its parameter order.
      id = R.id.chat_img10_four;
      ImageView chatImg10Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg10Four == null) {
        break missingId;
      }

      id = R.id.chat_img11_four;
      ImageView chatImg11Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg11Four == null) {
        break missingId;
      }

      id = R.id.chat_img12_four;
      ImageView chatImg12Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg12Four == null) {
        break missingId;
      }

      id = R.id.chat_img13_four;
      ImageView chatImg13Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg13Four == null) {
        break missingId;
      }

      id = R.id.chat_img14_four;
      ImageView chatImg14Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg14Four == null) {
        break missingId;
      }

      id = R.id.chat_img15_four;
      ImageView chatImg15Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg15Four == null) {
        break missingId;
      }

      id = R.id.chat_img1_four;
      ImageView chatImg1Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg1Four == null) {
        break missingId;
      }

      id = R.id.chat_img2_four;
      ImageView chatImg2Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg2Four == null) {
        break missingId;
      }

      id = R.id.chat_img3_four;
      ImageView chatImg3Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg3Four == null) {
        break missingId;
      }

      id = R.id.chat_img4_four;
      ImageView chatImg4Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg4Four == null) {
        break missingId;
      }

      id = R.id.chat_img5_four;
      ImageView chatImg5Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg5Four == null) {
        break missingId;
      }

      id = R.id.chat_img6_four;
      ImageView chatImg6Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg6Four == null) {
        break missingId;
      }

      id = R.id.chat_img7_four;
      ImageView chatImg7Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg7Four == null) {
        break missingId;
      }

      id = R.id.chat_img8_four;
      ImageView chatImg8Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg8Four == null) {
        break missingId;
      }

      id = R.id.chat_img9_four;
      ImageView chatImg9Four = ViewBindings.findChildViewById(rootView, id);
      if (chatImg9Four == null) {
        break missingId;
      }

      // The CustomEdit field's type check happens on this line: a present view of another class is
      // not treated as missing but throws ClassCastException.
      id = R.id.editText_chat_four;
      CustomEdit editTextChatFour = ViewBindings.findChildViewById(rootView, id);
      if (editTextChatFour == null) {
        break missingId;
      }

      id = R.id.frag_layout_four;
      FrameLayout fragLayoutFour = ViewBindings.findChildViewById(rootView, id);
      if (fragLayoutFour == null) {
        break missingId;
      }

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

      // All twenty-five board images are required; a layout that lacks any one of them makes bind
      // throw for the whole screen rather than return a partial binding.
      id = R.id.imageView_board10_five;
      ImageView imageViewBoard10Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard10Five == null) {
        break missingId;
      }

      id = R.id.imageView_board11_five;
      ImageView imageViewBoard11Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard11Five == null) {
        break missingId;
      }

      id = R.id.imageView_board12_five;
      ImageView imageViewBoard12Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard12Five == null) {
        break missingId;
      }

      id = R.id.imageView_board13_five;
      ImageView imageViewBoard13Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard13Five == null) {
        break missingId;
      }

      id = R.id.imageView_board14_five;
      ImageView imageViewBoard14Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard14Five == null) {
        break missingId;
      }

      id = R.id.imageView_board15_five;
      ImageView imageViewBoard15Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard15Five == null) {
        break missingId;
      }

      id = R.id.imageView_board16_five;
      ImageView imageViewBoard16Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard16Five == null) {
        break missingId;
      }

      id = R.id.imageView_board17_five;
      ImageView imageViewBoard17Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard17Five == null) {
        break missingId;
      }

      id = R.id.imageView_board18_five;
      ImageView imageViewBoard18Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard18Five == null) {
        break missingId;
      }

      id = R.id.imageView_board19_five;
      ImageView imageViewBoard19Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard19Five == null) {
        break missingId;
      }

      id = R.id.imageView_board1_five;
      ImageView imageViewBoard1Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard1Five == null) {
        break missingId;
      }

      id = R.id.imageView_board20_five;
      ImageView imageViewBoard20Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard20Five == null) {
        break missingId;
      }

      id = R.id.imageView_board21_five;
      ImageView imageViewBoard21Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard21Five == null) {
        break missingId;
      }

      id = R.id.imageView_board22_five;
      ImageView imageViewBoard22Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard22Five == null) {
        break missingId;
      }

      id = R.id.imageView_board23_five;
      ImageView imageViewBoard23Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard23Five == null) {
        break missingId;
      }

      id = R.id.imageView_board24_five;
      ImageView imageViewBoard24Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard24Five == null) {
        break missingId;
      }

      id = R.id.imageView_board25_five;
      ImageView imageViewBoard25Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard25Five == null) {
        break missingId;
      }

      id = R.id.imageView_board2_five;
      ImageView imageViewBoard2Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard2Five == null) {
        break missingId;
      }

      id = R.id.imageView_board3_five;
      ImageView imageViewBoard3Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard3Five == null) {
        break missingId;
      }

      id = R.id.imageView_board4_five;
      ImageView imageViewBoard4Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard4Five == null) {
        break missingId;
      }

      id = R.id.imageView_board5_five;
      ImageView imageViewBoard5Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard5Five == null) {
        break missingId;
      }

      id = R.id.imageView_board6_five;
      ImageView imageViewBoard6Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard6Five == null) {
        break missingId;
      }

      id = R.id.imageView_board7_five;
      ImageView imageViewBoard7Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard7Five == null) {
        break missingId;
      }

      id = R.id.imageView_board8_five;
      ImageView imageViewBoard8Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard8Five == null) {
        break missingId;
      }

      id = R.id.imageView_board9_five;
      ImageView imageViewBoard9Five = ViewBindings.findChildViewById(rootView, id);
      if (imageViewBoard9Five == null) {
        break missingId;
      }

      id = R.id.imageView_sendchat_four;
      ImageView imageViewSendchatFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSendchatFour == null) {
        break missingId;
      }

      id = R.id.imageView_smileydialog_four;
      ImageView imageViewSmileydialogFour = ViewBindings.findChildViewById(rootView, id);
      if (imageViewSmileydialogFour == null) {
        break missingId;
      }

      // These ConstraintLayouts are searched for as descendants of rootView; the root itself is
      // not looked up by id, so its own id is never checked.
      id = R.id.layout_board;
      ConstraintLayout layoutBoard = ViewBindings.findChildViewById(rootView, id);
      if (layoutBoard == null) {
        break missingId;
      }

      id = R.id.layout_chat;
      ConstraintLayout layoutChat = ViewBindings.findChildViewById(rootView, id);
      if (layoutChat == null) {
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

      id = R.id.layout_smileys_four;
      ConstraintLayout layoutSmileysFour = ViewBindings.findChildViewById(rootView, id);
      if (layoutSmileysFour == null) {
        break missingId;
      }

      id = R.id.layout_ties_3x3;
      ConstraintLayout layoutTies3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layoutTies3x3 == null) {
        break missingId;
      }

      // A CustomTextview lookup; like the CustomEdit one, a wrong view class here surfaces as
      // ClassCastException rather than the missing-view error.
      id = R.id.multi_lost_four;
      CustomTextview multiLostFour = ViewBindings.findChildViewById(rootView, id);
      if (multiLostFour == null) {
        break missingId;
      }

      id = R.id.multi_tie_four;
      CustomTextview multiTieFour = ViewBindings.findChildViewById(rootView, id);
      if (multiTieFour == null) {
        break missingId;
      }

      id = R.id.multi_wins_four;
      CustomTextview multiWinsFour = ViewBindings.findChildViewById(rootView, id);
      if (multiWinsFour == null) {
        break missingId;
      }

      id = R.id.scrollview_emojis;
      HorizontalScrollView scrollviewEmojis = ViewBindings.findChildViewById(rootView, id);
      if (scrollviewEmojis == null) {
        break missingId;
      }

      id = R.id.textView7_four;
      CustomTextview textView7Four = ViewBindings.findChildViewById(rootView, id);
      if (textView7Four == null) {
        break missingId;
      }

      id = R.id.textView_pl1_four;
      CustomTextview textViewPl1Four = ViewBindings.findChildViewById(rootView, id);
      if (textViewPl1Four == null) {
        break missingId;
      }

      id = R.id.textView_pl2_four;
      CustomTextview textViewPl2Four = ViewBindings.findChildViewById(rootView, id);
      if (textViewPl2Four == null) {
        break missingId;
      }

      id = R.id.textView_singleLoses;
      CustomTextview textViewSingleLoses = ViewBindings.findChildViewById(rootView, id);
      if (textViewSingleLoses == null) {
        break missingId;
      }

      // Last lookup; once it passes, every local declared in this block holds a view found in the
      // tree.
      id = R.id.textView_wins_four;
      CustomTextview textViewWinsFour = ViewBindings.findChildViewById(rootView, id);
      if (textViewWinsFour == null) {
        break missingId;
      }

      // The cast of rootView is the one check not covered by a lookup, so a root that is not a
      // ConstraintLayout throws ClassCastException here even though all children were found. The
      // arguments are positional and many share a type, so their order must match the
      // constructor's exactly.
      return new FiveByFiveBinding((ConstraintLayout) rootView, borderBottom, borderLeft,
          borderRight, borderTop, chatGridline, chatImg10Four, chatImg11Four, chatImg12Four,
          chatImg13Four, chatImg14Four, chatImg15Four, chatImg1Four, chatImg2Four, chatImg3Four,
          chatImg4Four, chatImg5Four, chatImg6Four, chatImg7Four, chatImg8Four, chatImg9Four,
          editTextChatFour, fragLayoutFour, gridlineBottomin, gridlineBottomout, gridlineLeftin,
          gridlineLeftout, gridlineRightin, gridlineRightout, gridlineTopin, gridlineTopout,
          imageViewBoard10Five, imageViewBoard11Five, imageViewBoard12Five, imageViewBoard13Five,
          imageViewBoard14Five, imageViewBoard15Five, imageViewBoard16Five, imageViewBoard17Five,
          imageViewBoard18Five, imageViewBoard19Five, imageViewBoard1Five, imageViewBoard20Five,
          imageViewBoard21Five, imageViewBoard22Five, imageViewBoard23Five, imageViewBoard24Five,
          imageViewBoard25Five, imageViewBoard2Five, imageViewBoard3Five, imageViewBoard4Five,
          imageViewBoard5Five, imageViewBoard6Five, imageViewBoard7Five, imageViewBoard8Five,
          imageViewBoard9Five, imageViewSendchatFour, imageViewSmileydialogFour, layoutBoard,
          layoutChat, layoutGameBoard, layoutLoses3x3, layoutSingleScores, layoutSmileysFour,
          layoutTies3x3, multiLostFour, multiTieFour, multiWinsFour, scrollviewEmojis,
          textView7Four, textViewPl1Four, textViewPl2Four, textViewSingleLoses, textViewWinsFour);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, so the
    // message shows the layout id instead of a bare number; if the id cannot be resolved through
    // rootView's resources, Resources.NotFoundException is thrown instead.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing rather than returning null means callers of bind and of both inflate methods never
    // receive a binding with an absent view; when the border_left lookup fails, for instance, the
    // message is the prefix followed by a name ending in :id/border_left.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
