/*
 * Stand-in for androidx.constraintlayout, served only as an AAR whose resources Debian's aapt
 * cannot link. A plain layout: it stacks its children (vertically unless the layout says
 * android:orientation); the constraint solver is not rebuilt.
 */
package androidx.constraintlayout.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class ConstraintLayout extends LinearLayout {
    public ConstraintLayout(Context context) {
        this(context, null);
    }

    public ConstraintLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Children are stacked rather than placed by constraints as in the library; LinearLayout
        // alone defaults to horizontal, hence the vertical fallback.
        if (attrs == null || attrs.getAttributeValue("http://schemas.android.com/apk/res/android", "orientation") == null) {
            setOrientation(VERTICAL);
        }
    }
}
