/*
 * A CustomTextview subclass whose only member forwards the layout inflation arguments unchanged.
 */
package com.lorlemex.tictactoe.utility;

import android.content.Context;
import android.util.AttributeSet;

/**
 * A text view in the game's font, like CustomTextview.
 */
public class TextCustom extends CustomTextview {

    public TextCustom(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
