/*
 * Binds the activity_splash_screen layout into a holder of fourteen views: the app name text, four
 * bamboo strips, six texts named by position with X or O, a skip text, a cut layout and the
 * container. inflate produces the tree, and bind resolves thirteen IDs under the root. container
 * is not looked up; it is the root itself. Every lookup must succeed, or bind throws naming the
 * first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Constructed only by bind, through the private constructor.
 */
public final class SplashScreenBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CustomTextview appName;

  @NonNull
  public final LinearLayout bambooBottom;

  @NonNull
  public final LinearLayout bambooLeft;

  @NonNull
  public final LinearLayout bambooRight;

  @NonNull
  public final LinearLayout bambooTop;

  @NonNull
  public final CustomTextview bottomLeftO;

  /**
   * container and the private rootView refer to the same ConstraintLayout, because bind passes the
   * root for both. getRoot() and container therefore return the same view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final LinearLayout cutLayout;

  @NonNull
  public final CustomTextview midLeftX;

  @NonNull
  public final CustomTextview midMidX;

  @NonNull
  public final CustomTextview midRightX;

  @NonNull
  public final CustomTextview skipText;

  @NonNull
  public final CustomTextview topLeftO;

  @NonNull
  public final CustomTextview topRightO;

  /**
   * cutLayout comes before container here, while the fields list container first; the call in bind
   * follows this parameter order.
   */
  private SplashScreenBinding(@NonNull ConstraintLayout rootView, @NonNull CustomTextview appName,
      @NonNull LinearLayout bambooBottom, @NonNull LinearLayout bambooLeft,
      @NonNull LinearLayout bambooRight, @NonNull LinearLayout bambooTop,
      @NonNull CustomTextview bottomLeftO, @NonNull LinearLayout cutLayout,
      @NonNull ConstraintLayout container, @NonNull CustomTextview midLeftX,
      @NonNull CustomTextview midMidX, @NonNull CustomTextview midRightX,
      @NonNull CustomTextview skipText, @NonNull CustomTextview topLeftO,
      @NonNull CustomTextview topRightO) {
    this.rootView = rootView;
    this.appName = appName;
    this.bambooBottom = bambooBottom;
    this.bambooLeft = bambooLeft;
    this.bambooRight = bambooRight;
    this.bambooTop = bambooTop;
    this.bottomLeftO = bottomLeftO;
    this.cutLayout = cutLayout;
    this.container = container;
    this.midLeftX = midLeftX;
    this.midMidX = midMidX;
    this.midRightX = midRightX;
    this.skipText = skipText;
    this.topLeftO = topLeftO;
    this.topRightO = topRightO;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SplashScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached so root is the layout's top view; when attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_splash_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SplashScreenBinding bind(@NonNull View rootView) {
    // Each lookup stores its ID in id first. Breaking out of the labelled block skips the return
    // and leaves id pointing at the view that was absent.
    int id;
    missingId: {
      id = R.id.app_name;
      CustomTextview appName = ViewBindings.findChildViewById(rootView, id);
      if (appName == null) {
        break missingId;
      }

      id = R.id.bamboo_bottom;
      LinearLayout bambooBottom = ViewBindings.findChildViewById(rootView, id);
      if (bambooBottom == null) {
        break missingId;
      }

      id = R.id.bamboo_left;
      LinearLayout bambooLeft = ViewBindings.findChildViewById(rootView, id);
      if (bambooLeft == null) {
        break missingId;
      }

      id = R.id.bamboo_right;
      LinearLayout bambooRight = ViewBindings.findChildViewById(rootView, id);
      if (bambooRight == null) {
        break missingId;
      }

      id = R.id.bamboo_top;
      LinearLayout bambooTop = ViewBindings.findChildViewById(rootView, id);
      if (bambooTop == null) {
        break missingId;
      }

      id = R.id.bottom_left_o;
      CustomTextview bottomLeftO = ViewBindings.findChildViewById(rootView, id);
      if (bottomLeftO == null) {
        break missingId;
      }

      id = R.id.cut_layout;
      LinearLayout cutLayout = ViewBindings.findChildViewById(rootView, id);
      if (cutLayout == null) {
        break missingId;
      }

      // The root view itself is the container layout
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The IDs mix case: mid_left_X and mid_mid_X against mid_right_x, and top_left_O against
      // bottom_left_o. The lookups must use these exact constants.
      id = R.id.mid_left_X;
      CustomTextview midLeftX = ViewBindings.findChildViewById(rootView, id);
      if (midLeftX == null) {
        break missingId;
      }

      id = R.id.mid_mid_X;
      CustomTextview midMidX = ViewBindings.findChildViewById(rootView, id);
      if (midMidX == null) {
        break missingId;
      }

      id = R.id.mid_right_x;
      CustomTextview midRightX = ViewBindings.findChildViewById(rootView, id);
      if (midRightX == null) {
        break missingId;
      }

      id = R.id.skip_text;
      CustomTextview skipText = ViewBindings.findChildViewById(rootView, id);
      if (skipText == null) {
        break missingId;
      }

      id = R.id.top_left_O;
      CustomTextview topLeftO = ViewBindings.findChildViewById(rootView, id);
      if (topLeftO == null) {
        break missingId;
      }

      id = R.id.top_right_O;
      CustomTextview topRightO = ViewBindings.findChildViewById(rootView, id);
      if (topRightO == null) {
        break missingId;
      }

      // The root was already cast when container was set, so by this point it is known to be a
      // ConstraintLayout. A root of another type would have failed there, after the cut_layout
      // lookup but before mid_left_X.
      return new SplashScreenBinding((ConstraintLayout) rootView, appName, bambooBottom,
          bambooLeft, bambooRight, bambooTop, bottomLeftO, cutLayout, container, midLeftX, midMidX,
          midRightX, skipText, topLeftO, topRightO);
    }
    // For example, if every view but skip_text is found, the message ends with the full resource
    // name of skip_text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
