/*
 * Backs a RecyclerView of day rows, each a label with a checkbox, and keeps every day's checked
 * state in a list parallel to the labels. setDays supplies the labels and resets all days to
 * unchecked; taps on a row or its checkbox update that list, which callers read back through
 * getCheckedDays. The row at the index given to the constructor is drawn in the axis color and its
 * row area is made non-clickable.
 */
package com.telbelia.mscClient.adapters;

import android.content.res.ColorStateList;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.CheckBoxRowBinding;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class HeatingDayAdapter extends RecyclerView.Adapter<HeatingDayAdapter.HeatingDayViewHolder> {

    /**
     * Starts null, so setDays must run before the list asks for the item count.
     */
    private List<String> days;
    private ArrayList<Boolean> checkedDays;
    /**
     * The constructor always overwrites this; an index outside 0..size-1 highlights no row.
     */
    private int highlightedIndex = -1;

    public static class HeatingDayViewHolder extends RecyclerView.ViewHolder {

        CheckBoxRowBinding binding;
        /**
         * Captured when the holder is created, so a holder recycled away from the highlighted
         * position gets its normal text color back.
         */
        ColorStateList defaultTextColors;

        public HeatingDayViewHolder(CheckBoxRowBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
            this.defaultTextColors = binding.labelView.getTextColors();
        }
    }

    public HeatingDayAdapter(int index) {
        this.highlightedIndex = index;
    }

    /**
     * Only the position and the new state are kept; the checkbox argument is not used.
     */
    private void setDayChecked(int position, CompoundButton checkbox, boolean checked) {
        checkedDays.set(position, checked);
    }

    @Override
    public void onBindViewHolder(HeatingDayViewHolder holder, int position) {
        // Toggling the checkbox fires its checked-change listener, so row taps reach checkedDays
        // by the same path as direct checkbox taps.
        holder.binding.rootLayout.setOnClickListener(view -> {
            holder.binding.checkBox.setChecked(!holder.binding.checkBox.isChecked());
        });
        holder.binding.labelView.setText(days.get(position));
        // Cleared first so that restoring this position's state does not fire the listener from
        // the holder's previous position and overwrite that day's entry.
        holder.binding.checkBox.setOnCheckedChangeListener(null);
        holder.binding.checkBox.setChecked(checkedDays.get(position));
        holder.binding.checkBox.setOnCheckedChangeListener((checkbox, checked) -> {
            setDayChecked(position, checkbox, checked);
        });

        if (position == highlightedIndex) {
            holder.binding.rootLayout.setClickable(false);
            holder.binding.labelView.setTextColor(ThemeHelper.resolveAttrData(holder.binding.labelView.getContext(), R.attr.graphAxisColor));
        } else {
            holder.binding.labelView.setTextColor(holder.defaultTextColors);
        }
    }

    @Override
    public HeatingDayViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CheckBoxRowBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.item_heating_day, parent, false);

        return new HeatingDayViewHolder(binding);
    }

    public void setDays(List<String> days) {
        this.days = days;
        // The new array's entries start null, so fill turns them into false; for example, seven
        // days give seven false entries, and any earlier checks are dropped.
        checkedDays = new ArrayList<>(Arrays.asList(new Boolean[days.size()]));
        Collections.fill(checkedDays, false);
    }

    @Override
    public int getItemCount() {
        return days.size();
    }

    /**
     * Returns the live list, whose indices match the days list, not a copy.
     */
    public ArrayList<Boolean> getCheckedDays() {
        return checkedDays;
    }
}
