/*
 * Handles acceptance of an edited sensor name. It closes the holder's editor, copies the typed
 * text into the place label, and reports that text to the adapter's listener together with the
 * position captured when the holder was bound.
 */
package com.telbelia.mscClient.adapters;

import android.widget.TextView;

import com.telbelia.mscClient.adapters.WirelessStatusAdapter.WirelessStatusViewHolder;
import com.telbelia.mscClient.libraries.SkippableEditText;

final class ZoneNameListener implements SkippableEditText.OnContentAcceptedListener {
    final SkippableEditText editText;
    final WirelessStatusViewHolder holder;
    final int position;

    ZoneNameListener(SkippableEditText editText, WirelessStatusViewHolder holder, int position) {
        this.editText = editText;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onContentAccepted() {
        // The editor is hidden first, so the keyboard is dismissed before the label and listener
        // get the text. An empty entry is passed through as is.
        holder.hideNameEditor();
        SkippableEditText it = this.editText;
        String value = it.getText().toString();
        TextView placeView = this.holder.getBinding().place;
        placeView.setText(value);
        this.holder.getAdapter().getListener().onZoneNamed(this.position, value);
    }
}
