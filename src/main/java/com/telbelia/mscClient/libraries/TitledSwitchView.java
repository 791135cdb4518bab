/*
 * Keeps the options as strings along with a current index. The arrow buttons call step, which
 * moves the index by one and notifies the listener, while setCurrentIndex and setIntegerOptions
 * change the index without notifying. The text is shown in a TextSwitcher whose factory is set
 * during init.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;

import java.util.ArrayList;
import java.util.List;

/**
 * Option switcher: previous and next buttons step through a list of values shown in the middle.
 */
public class TitledSwitchView extends FrameLayout {

    public interface SwitchListener {
        void onSwitched(int index);
    }

    private final List<String> options = new ArrayList<>();
    private TextSwitcher textSwitcher;
    private int currentIndex;
    private SwitchListener switchListener;

    public TitledSwitchView(Context context) {
        super(context);
        init();
    }

    public TitledSwitchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
        // Index 0 is the first attribute of the TitledSwitchView styleable and supplies the title.
        // The typed array is recycled after it is read.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Attributes.TitledSwitchView, 0, 0);
        ((TextView) findViewById(R.id.switch_title)).setText(typedArray.getString(0));
        typedArray.recycle();
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_settings_with_options, this, true);
        textSwitcher = findViewById(R.id.textSwitcher);
        // A TextSwitcher needs this factory to build its two child TextViews before any text can
        // be set.
        textSwitcher.setFactory(() -> {
            TextView text = new TextView(getContext());
            text.setGravity(Gravity.CENTER);
            text.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            return text;
        });
        findViewById(R.id.imageButtonPrev).setOnClickListener(v -> step(-1));
        findViewById(R.id.imageButtonNext).setOnClickListener(v -> step(1));
    }

    private void step(int delta) {
        int index = currentIndex + delta;
        // There is no wrap-around: with options 10, 20, 30 and index 2, next gives 3, which is
        // rejected, so nothing changes and nothing is reported.
        if (index < 0 || index >= options.size()) {
            return;
        }
        setCurrentIndex(index);
        if (switchListener != null) {
            switchListener.onSwitched(index);
        }
    }

    public void setIntegerOptions(List<Integer> values) {
        options.clear();
        for (Integer value : values) {
            options.add(String.valueOf(value));
        }
        // Reapplies the stored index so that it is shown against the new options.
        setCurrentIndex(currentIndex);
    }

    /**
     * An index outside the options is kept and shown once options cover it.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        if (index >= 0 && index < options.size()) {
            // setCurrentText swaps the text without the in/out animation. An index out of range
            // leaves the previous text on screen.
            textSwitcher.setCurrentText(options.get(index));
        }
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }
}
