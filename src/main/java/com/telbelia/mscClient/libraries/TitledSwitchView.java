package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;
import android.widget.TextSwitcher;
import android.widget.TextView;

import com.SES.MCSClient.R;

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
    }

    private void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_settings_with_options, this, true);
        textSwitcher = findViewById(R.id.textSwitcher);
        textSwitcher.setFactory(() -> new TextView(getContext()));
        findViewById(R.id.imageButtonPrev).setOnClickListener(v -> step(-1));
        findViewById(R.id.imageButtonNext).setOnClickListener(v -> step(1));
    }

    private void step(int delta) {
        int index = currentIndex + delta;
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
        setCurrentIndex(currentIndex);
    }

    /**
     * An index outside the options is kept and shown once options cover it.
     */
    public void setCurrentIndex(int index) {
        currentIndex = index;
        if (index >= 0 && index < options.size()) {
            textSwitcher.setText(options.get(index));
        }
    }

    public void setSwitchListener(SwitchListener switchListener) {
        this.switchListener = switchListener;
    }
}
