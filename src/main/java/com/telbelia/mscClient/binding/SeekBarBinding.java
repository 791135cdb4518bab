/*
 * Abstract binding base that exposes one TextedSeekBar as a public final field, assigned once in
 * the constructor after the ViewDataBinding setup.
 */
package com.telbelia.mscClient.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.telbelia.mscClient.libraries.TextedSeekBar;

public abstract class SeekBarBinding extends ViewDataBinding {

    public final TextedSeekBar seekBar;

    protected SeekBarBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextedSeekBar seekBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.seekBar = seekBar;
    }
}
