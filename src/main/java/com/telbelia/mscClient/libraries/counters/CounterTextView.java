/*
 * Text view for counter text that cannot be edited through key input.
 */
package com.telbelia.mscClient.libraries.counters;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatTextView;

public final class CounterTextView extends AppCompatTextView {

    public CounterTextView(Context context) {
        super(context);
        makeReadOnly();
    }

    public CounterTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        makeReadOnly();
    }

    /**
     * Removing the movement method and key listener stops cursor movement and typing in the view.
     */
    private final void makeReadOnly() {
        setMovementMethod(null);
        setKeyListener(null);
    }
}
