/*
 * Shows PresetItem rows in a RecyclerView, each with a data-bound layout and a CalendarView. One
 * PresetListener from the owner receives both row clicks and calendar date changes. The owner
 * therefore works out which row was clicked from the view itself. The adapter keeps its own copy
 * of the item list, and setItems replaces it and redraws every row.
 */
package com.telbelia.mscClient.statistics.presets;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CalendarView;

import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.PresetItemBinding;

import org.joda.time.base.BaseDateTime;

import java.util.ArrayList;
import java.util.List;

public class PresetAdapter extends RecyclerView.Adapter<PresetAdapter.PresetViewHolder>
{

    /**
     * Joins the two listener types so that a single object can serve every holder and every row.
     */
    interface PresetListener extends CalendarView.OnDateChangeListener, View.OnClickListener
    {

    }

    /**
     * VH which handles calendar cases
     */
    class PresetViewHolder extends RecyclerView.ViewHolder
    {
        PresetItemBinding binding;

        public PresetViewHolder(View itemView, final PresetListener listener)
        {

            super(itemView);
            binding = PresetItemBinding.inflate(itemView);

            binding.calendarView.setOnDateChangeListener(listener);
        }

        public void bind(PresetItem item)
        {

            BaseDateTime date = item.getSideDate();
            // The calendar is moved before the item is bound. It opens on fromDate only when the
            // item's side is Left, and on toDate otherwise.
            binding.calendarView.setDate(date.getMillis());
            binding.setViewModel(item);
        }
    }

    private List<PresetItem> items = new ArrayList<>();

    private PresetListener listener;

    public PresetAdapter(PresetListener listener)
    {

        this.listener = listener;
    }

    public void setItems(List<PresetItem> list)
    {

        // Copies the entries rather than keeping the caller's list. The PresetItem objects
        // themselves stay shared with the caller.
        items.clear();
        items.addAll(list);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount()
    {

        return items.size();
    }

    @Override
    public void onBindViewHolder(PresetViewHolder holder, int position)
    {

        holder.bind(items.get(position));
    }

    @Override
    public PresetViewHolder onCreateViewHolder(ViewGroup parent, int viewType)
    {

        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_preset, parent, false);

        PresetViewHolder holder = new PresetViewHolder(view, listener);

        // Set on the row's root view so the listener can map the view back to an adapter position.
        view.setOnClickListener(listener);

        return holder;
    }
}
