/*
 * Shows a list of water counters, one row per Counter, using data binding. setCounters swaps in a
 * new list and redraws every row. onCreateViewHolder inflates one row binding per holder.
 * bindCounter then fills the row's line label, value, hot or cold water label and device name from
 * a Counter.
 */
package com.telbelia.mscClient.adapters2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.CounterItemBinding2;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;

import java.util.ArrayList;
import java.util.List;

public final class CountersAdapter extends RecyclerView.Adapter<CountersAdapter.CounterViewHolder> {
    /**
     * Starts as an empty list, so getItemCount returns 0 until setCounters is called.
     */
    private List<? extends Counter> counters = new ArrayList<>();

    /**
     * Keeps the caller's list reference rather than copying it, then asks for a full redraw, so
     * later changes to that list show only after another notify.
     */
    public final void setCounters(List<? extends Counter> value) {
        counters = value;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return counters.size();
    }

    @Override
    public void onBindViewHolder(CounterViewHolder holder, int position) {
        holder.bindCounter(counters.get(position));
    }

    @Override
    public CounterViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row layout must generate a CounterItemBinding2, because the next line casts to it
        // and any other binding type would throw ClassCastException.
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()), R.layout.layout_counters_list_item, parent, false);
        CounterItemBinding2 counterBinding = (CounterItemBinding2) binding;
        return new CounterViewHolder(counterBinding);
    }

    public final class CounterViewHolder extends RecyclerView.ViewHolder {
        private final CounterItemBinding2 binding;
        /**
         * Taken from the row's root view so bindCounter can look up string resources without being
         * passed a context.
         */
        private final Context context;

        public CounterViewHolder(CounterItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
            View view = binding.getRoot();
            context = view.getContext();
        }

        public final void bindCounter(Counter counter) {
            String lineText = this.context.getString(R.string.Counters_list_line_number) + counter.getLine();
            TextView lineCounter = this.binding.lineCounter;
            lineCounter.setText(lineText);
            this.binding.counter.setValue(counter.getValue());
            TextView typeWater = this.binding.typeWater;
            Context resourceContext;
            int stringRes;
            // Hot-water counters get the hot-water label; every other counter gets the cold-water
            // label.
            if (counter.isForHotWater()) {
                resourceContext = this.context;
                stringRes = R.string.COUNTERS_HotWater;
            } else {
                resourceContext = this.context;
                stringRes = R.string.COUNTERS_ColdWater;
            }
            typeWater.setText(resourceContext.getString(stringRes));
            TextView nameView = this.binding.nameDevice;
            nameView.setText(counter.getDeviceName());
        }
    }
}
