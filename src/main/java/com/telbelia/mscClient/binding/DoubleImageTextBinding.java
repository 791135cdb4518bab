/*
 * Abstract binding for a row with two icons, a title and a subtitle, fed a
 * SmartAddingClickListener and a SmartAddingState through the abstract setCategory and setItem,
 * with protected fields to hold them.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class DoubleImageTextBinding extends ViewDataBinding {

    protected com.telbelia.mscClient.smart.adding.view.SmartAddingClickListener categoryValue;
    protected com.telbelia.mscClient.smart.adding.view.SmartAddingState itemValue;
    public final android.widget.ImageView iconLeft;
    public final android.widget.ImageView iconRight;
    public final android.widget.TextView titleText;
    public final android.widget.TextView subtitleText;

    /**
     * Of the eight views passed in, only the two icons, the title and the subtitle are kept in
     * fields.
     */
    protected DoubleImageTextBinding(Object bindingComponent, View root, int localFieldCount,
     android.widget.ImageView iconLeft,android.widget.ImageView iconRight,
     android.widget.TextView step1,
     android.widget.LinearLayout step1Container,
     android.widget.TextView step2,     android.widget.LinearLayout step2Container,

     android.widget.TextView titleText, android.widget.TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Implemented by each concrete binding to receive the click listener for this row.
     */
    public abstract void setCategory(com.telbelia.mscClient.smart.adding.view.SmartAddingClickListener category);

    public abstract void setItem(com.telbelia.mscClient.smart.adding.view.SmartAddingState item);
}
