/*
 * An EditText subclass with only the two-argument constructor, so layout XML can declare and
 * inflate it.
 */
package com.lorlemex.tictactoe.utility;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.EditText;

/**
 * The text field the players type their names and chat messages into.
 */
public class CustomEdit extends EditText {

    public CustomEdit(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
