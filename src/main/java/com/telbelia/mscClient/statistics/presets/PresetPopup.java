/*
 * Lets the user pick a statistics date preset and writes that choice into the DateRange it was
 * given. setup builds three preset lists (range, day and year) from labels and fixed Count types.
 * The segment control, or at first the filter's period, decides which list the adapter shows.
 * Clicking a plain preset applies its granularity and period to the filter, notifies the listener
 * and dismisses the popup. The last preset of each list is the custom range, edited through tagged
 * from and to views, the row's calendar and a save view.
 */
package com.telbelia.mscClient.statistics.presets;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CalendarView;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.PresetBinding;
import com.telbelia.mscClient.common.ui.SegmentControl;
import com.telbelia.mscClient.types.Count;
import com.telbelia.mscClient.types.TimeUnit2;
import com.telbelia.mscClient.statistics.model.DateRange;

import org.joda.time.DateTime;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PresetPopup extends PopupWindow implements PresetAdapter.PresetListener,
                                                        SegmentControl.OnSegmentControlClickListener
{

    private Context context;

    /**
     * Listener alerted when the preset is dismissed
     */
    public interface OnPresetChosenListener
    {

        void onPresetChosen();
    }

    /**
     * Each type list pairs index by index with a label array built in setup. Each one ends with
     * Count(4), the type given to the date-range label.
     */
    static List<Count> rangeOptions = Arrays.asList(new Count(0),
                                                    new Count(1),
                                                    new Count(2),
                                                    new Count(3),
                                                    new Count(4));

    static List<Count> dayOptions = Arrays.asList(new Count(5),
                                                  new Count(6),
                                                  new Count(0),
                                                  new Count(2),
                                                  new Count(4));

    static List<Count> yearOptions = Arrays.asList(new Count(7),
                                                   new Count(8),
                                                   new Count(4));

    PresetBinding binding;

    PresetAdapter adapter;

    DateRange filter;

    OnPresetChosenListener dismissListener;

    /**
     * Points at one of the three lists below, so selection changes made through it persist when
     * the user switches segments back.
     */
    List<PresetItem> activePresets;
    List<PresetItem> rangePresets;
    List<PresetItem> dayPresets;
    List<PresetItem> yearPresets;

    /**
     * Holds the current unit: 0 shows the range presets, 1 the day presets and 2 the year presets.
     */
    private TimeUnit2 mode;

    public PresetPopup(Context context, DateRange filter, OnPresetChosenListener listener)
    {

        super(context);
        this.context = context;
        dismissListener = listener;

        View v = LayoutInflater.from(context).inflate(R.layout.preset_layout, null, false);
        binding = PresetBinding.bind(v);
        setContentView(binding.getRoot());
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        LinearLayoutManager layoutManager = new LinearLayoutManager(context);
        binding.presetList.setLayoutManager(layoutManager);
        adapter = new PresetAdapter(this);
        binding.presetList.setAdapter(adapter);

        binding.presetSegment.setOnSegmentControlClickListener(this);

        // Runs last because setup needs the binding and the adapter to exist.
        setup(context, filter);
    }

    private void refreshPresets()
    {

        switch(mode.getUnit())
        {
            case 1:
                activePresets = dayPresets;
                break;
            case 0:
                activePresets = rangePresets;
                break;
            case 2:
                activePresets = yearPresets;
                break;
            // Any other unit shows an empty list.
            default:
                activePresets = new ArrayList<>();
                break;
        }

        adapter.setItems(activePresets);
        adapter.notifyDataSetChanged();
    }

    /**
     * Build a list of presets based on the given array of labels and the attached values in the model
     */
    private List<PresetItem> buildPresets(String[] labels, List<Count> model)
    {

        List<PresetItem> items = new ArrayList<>();
        // The labels and the model must line up: a label array longer than the model list throws
        // IndexOutOfBoundsException, and extra model entries are ignored.
        int i = 0;
        for(String label : labels)
        {
            PresetItem item = new PresetItem(context);
            item.setPresetType(model.get(i));
            item.setLabel(label);
            // The comparison uses ==, so an item starts selected only when the filter's
            // granularity is that same Count instance.
            item.setSelected(model.get(i) == filter.getGranularity());

            // Every item starts with the filter's current start and end, which the custom range
            // preset then edits.
            item.setFromDate(filter.getStart());
            item.setToDate(filter.getEnd());

            item.setClickListener(this);

            items.add(item);
            i++;
        }

        return items;
    }

    @Override
    public void onSegmentSelected(int index)
    {

        // The segment index equals the unit number; any other index keeps the current mode.
        switch(index)
        {
            case 0:
                mode = new TimeUnit2(0);
                break;
            case 1:
                mode = new TimeUnit2(1);
                break;
            case 2:
                mode = new TimeUnit2(2);
                break;
        }

        refreshPresets();
    }

    public void setup(Context context, DateRange filter)
    {

        mode = filter.getPeriod();
        this.filter = filter;
        String[] rangeLabels = new String[5];
        rangeLabels[0] = context.getResources().getString(R.string.STATISTIC_LastSevenDays);
        rangeLabels[1] = context.getResources().getString(R.string.STATISTIC_LastThirtyDays);
        rangeLabels[2] = context.getResources().getString(R.string.STATISTIC_LastWeek);
        rangeLabels[3] = context.getResources().getString(R.string.STATISTIC_LastMonth);
        rangeLabels[4] = context.getResources().getString(R.string.STATISTIC_DateRange);

        rangePresets = buildPresets(rangeLabels, rangeOptions);

        String[] dayLabels = {context.getString(R.string.STATISTIC_LastDay),
                context.getResources().getString(R.string.STATISTIC_PreviousDay),
                context.getResources().getString(R.string.STATISTIC_LastSevenDays),
                context.getResources().getString(R.string.STATISTIC_LastWeek),
                context.getResources().getString(R.string.STATISTIC_DateRange)};

        dayPresets = buildPresets(dayLabels, dayOptions);

        String[] yearLabels = {context.getResources().getString(R.string.STATISTIC_LastYear),
                               context.getResources().getString(R.string.STATISTIC_PreviousYear),
                context.getResources().getString(R.string.STATISTIC_DateRange)};

        yearPresets = buildPresets(yearLabels, yearOptions);

        // Units 1 and 2 select segments 1 and 2, and every other unit leaves segment 0. For a unit
        // outside 0 to 2, refreshPresets shows an empty list.
        int index = 0;
        switch(mode.getUnit())
        {
            case 1:
                index = 1;
                break;
            case 2:
                index = 2;
                break;
        }

        binding.presetSegment.setSelectedIndex(index);

        refreshPresets();
    }

    @Override
    public void onClick(View v)
    {

        // Clicking the from or to view sets which end the calendar edits, and redraws the last row
        // so bind moves its calendar to that end's date. The popup stays open.
        if(v.getTag() != null && (v.getTag().equals(PresetItem.fromDateTag) || v.getTag().equals(PresetItem.toDateTag)))
        {
            // Set the side to toggle between editing the fromDate or the ToDate in the custom range
            activePresets.get(activePresets.size() - 1).setSide(v.getTag().equals(PresetItem.fromDateTag) ?
                                                                        PresetItem.Side.Left :
                                                                        PresetItem.Side.Right);
            adapter.notifyItemChanged(activePresets.size() - 1);

            LinearLayoutManager layoutManager = (LinearLayoutManager) binding.presetList.getLayoutManager();
            binding.presetList.smoothScrollToPosition(layoutManager.findFirstVisibleItemPosition());
            return;
        }

        if(v.getTag() != null && v.getTag().equals(PresetItem.saveButtonTag))
        {
            // Update the data range based on the range picker attached to the last preset option item
            PresetItem item = activePresets.get(activePresets.size() - 1);

            // The custom range is committed here on save, not on the row click. The filter gets
            // granularity 4, then the item's dates and the current mode, and then the listener is
            // notified and the popup dismissed.
            filter.applyGranularity(new Count(4));
            filter.setStart(item.getFromDate());
            filter.setEnd(item.getToDate());
            filter.setPeriod(mode);
            if(dismissListener != null)
            {
                dismissListener.onPresetChosen();
            }
            PresetPopup.this.dismiss();
            return;
        }

        // Handles all other click
        try
        {
            // getChildAdapterPosition returns -1 when v is not a row of the list, and then nothing
            // happens.
            int pos = binding.presetList.getChildAdapterPosition(v);
            if(pos != -1)
            {
                // A plain preset is applied at once, and if the filter refuses its granularity,
                // the selection and the popup stay as they were. The range preset skips this check
                // and waits for save.
                if(activePresets.get(pos).getPresetType().getCount() != 4 &&
                        !filter.applyGranularity(activePresets.get(pos).getPresetType()))
                {
                    return;
                }
                for(PresetItem item : activePresets)
                {
                    // Reset all presets as selected = false
                    item.setSelected(false);
                }

                activePresets.get(pos).setSelected(true); // Then set new preset selected = true
                adapter.setItems(activePresets); // Reload the new model

                // If the clicked preset is not the date range preset
                if(activePresets.get(pos).getPresetType().getCount() != 4)
                {
                    filter.setPeriod(mode); // Update the filter period with the active mode
                    if(dismissListener != null)
                    {
                        dismissListener.onPresetChosen();
                    }

                    PresetPopup.this.dismiss(); // Dismiss the popup
                }
                else // If the clicked preset is the date range preset
                {
                    // The range preset keeps the popup open and scrolls to its row, whose editor
                    // is now visible because the row is selected.
                    binding.presetList.scrollToPosition(activePresets.size() - 1);
                }
            }
        }
        catch(Exception e)
        {
            e.printStackTrace();
        }
    }

    @Override
    public void onSelectedDayChange(CalendarView view, int year, int month, int dayOfMonth)
    {

        // Calendar changes always go to the last preset. updateSideDate drops them unless that
        // preset has type 4, and it keeps the from date no later than the to date.
        PresetItem item = activePresets.get(activePresets.size() - 1);
        // CalendarView months start at 0 and Joda months at 1, so month 0 becomes 1; the time is
        // set to midnight.
        item.updateSideDate(new DateTime(year, month + 1, dayOfMonth, 0, 0));
        adapter.notifyItemChanged(activePresets.size() - 1);
    }
}
