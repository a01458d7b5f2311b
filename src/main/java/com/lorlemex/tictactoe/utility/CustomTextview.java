/*
 * A text view that, whenever it is built from XML, sets a bold typeface loaded from a font file in
 * the app's assets.
 */
package com.lorlemex.tictactoe.utility;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public class CustomTextview extends AppCompatTextView {

    public CustomTextview(Context context, AttributeSet attrs) {
        super(context, attrs);
        applyCustomFont();

    }

    public void applyCustomFont() {
        setTypeface(Typeface.createFromAsset(getContext().getAssets(), "fonts/From Cartoon Blocks.ttf"), Typeface.BOLD);
    }
}
