// Stand-in for com.github.zagum:Android-SwitchIcon's SwitchIconView (not served by the registries):
// an image view with an on/off icon state, drawn dimmed when off; no animation.
package com.github.zagum.switchicon;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageView;

public class SwitchIconView extends ImageView {

    private static final float DISABLED_ALPHA = 0.4f;

    private boolean iconEnabled = true;

    public SwitchIconView(Context context) {
        super(context);
    }

    public SwitchIconView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isIconEnabled() {
        return iconEnabled;
    }

    public void setIconEnabled(boolean enabled) {
        iconEnabled = enabled;
        setImageAlpha(Math.round((enabled ? 1f : DISABLED_ALPHA) * 255));
    }

    public void switchState() {
        setIconEnabled(!iconEnabled);
    }
}
