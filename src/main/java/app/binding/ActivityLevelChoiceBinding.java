/*
 * Wraps the level-choice layout so callers get its root and three child views as typed fields.
 * Callers either inflate the layout through inflate, which always ends in bind, or pass an already
 * inflated view to bind directly. bind looks up each view by id and fails at once with the
 * resource name of the first id it cannot find, so a returned binding always holds all three
 * views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.gms.ads.AdView;
import com.lorlemex.tictactoe.R;
import com.lorlemex.tictactoe.utility.CustomTextview;

/**
 * Binding for activity_level_choice, the older board choice: a banner and the 3x3 and 5x5 tiles.
 */
public final class ActivityLevelChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AdView bannerAd;

  @NonNull
  public final CustomTextview layout3x3;

  @NonNull
  public final CustomTextview layout5x5;

  private ActivityLevelChoiceBinding(@NonNull ConstraintLayout rootView, @NonNull AdView bannerAd,
      @NonNull CustomTextview layout3x3, @NonNull CustomTextview layout5x5) {
    this.rootView = rootView;
    this.bannerAd = bannerAd;
    this.layout3x3 = layout3x3;
    this.layout5x5 = layout5x5;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLevelChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLevelChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params. Attaching is
    // done by hand below, so attachToParent true with a null parent throws a NullPointerException
    // at addView.
    View root = inflater.inflate(R.layout.activity_level_choice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLevelChoiceBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the id being looked up, so breaking out of this block leaves the first
    // missing one for the error message below. The lookups run in field order.
    missingId: {
      id = R.id.banner_ad;
      AdView bannerAd = ViewBindings.findChildViewById(rootView, id);
      if (bannerAd == null) {
        break missingId;
      }

      id = R.id.layout3x3;
      CustomTextview layout3x3 = ViewBindings.findChildViewById(rootView, id);
      if (layout3x3 == null) {
        break missingId;
      }

      id = R.id.layout5x5;
      CustomTextview layout5x5 = ViewBindings.findChildViewById(rootView, id);
      if (layout5x5 == null) {
        break missingId;
      }

      return new ActivityLevelChoiceBinding((ConstraintLayout) rootView, bannerAd, layout3x3,
          layout5x5);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
