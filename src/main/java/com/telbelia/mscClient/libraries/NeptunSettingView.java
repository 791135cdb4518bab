/*
 * Settings row showing a title and a value text, inflated from SettingNeptunBinding. XML
 * attributes set the title, value, value visibility and attention colour on creation. The setters
 * update the two bound text views directly.
 */
package com.telbelia.mscClient.libraries;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;
import com.telbelia.mscClient.binding.SettingNeptunBinding;

public class NeptunSettingView extends FrameLayout {

    private SettingNeptunBinding binding = null;

    public NeptunSettingView(final Context context)
    {
        super(context);
        init(context, null, 0, 0);
    }

    public NeptunSettingView(final Context context, final AttributeSet attrs)
    {
        super(context, attrs);
        init(context, attrs, 0, 0);
    }

    private void init(final Context context, final AttributeSet attrs, final int defStyle, final int defStyleRes)
    {
        binding = SettingNeptunBinding.inflate(LayoutInflater.from(context), this, true);

        final TypedArray typedArray = context.getTheme().obtainStyledAttributes(
                attrs,
                Attributes.NeptunSettingView,
                defStyle,
                defStyleRes
        );

        // Indices 2 and 3 are the title and value; 0 is the attention flag (default false) and 1
        // the visibility (default true). With no attributes the value text shows, in bold, with
        // its normal colour.
        final String title = typedArray.getString(2);
        final String value = typedArray.getString(3);
        final boolean isValueAttention = typedArray.getBoolean(0, false);
        final boolean isValueVisible = typedArray.getBoolean(1, true);
        setTitle(title);
        setValue(value);
        setValueVisible(isValueVisible);
        setValueAttention(isValueAttention);
        typedArray.recycle();
    }

    /**
     * Only true changes anything, turning the value text AttentionRed; false leaves whatever
     * colour it already has.
     */
    public void setValueAttention(final boolean attention) {
        if (attention) {
            binding.subtitle.setTextColor(getResources().getColor(R.color.AttentionRed));
        }
    }

    public void setTitle(final String title)
    {
        binding.title.setText(title);
    }

    public void setValue(final String value)
    {
        binding.subtitle.setText(value);
    }

    public void setValueVisible(final boolean visible)
    {
        if (visible)
        {
            binding.subtitle.setVisibility(VISIBLE);
            // Bold is applied on top of the current typeface each time the value is shown; hiding
            // uses GONE, so the hidden value takes no space in the row.
            binding.subtitle.setTypeface(binding.subtitle.getTypeface(), Typeface.BOLD);
        }
        else
        {
            binding.subtitle.setVisibility(GONE);
        }
    }
}
