/*
 * Shows a list of TimeWindow rows in a RecyclerView. Each row has tap-to-edit fields for start and
 * end hour and minute, plus a delete button. Accepted text flows through an apply method that
 * parses it into the window and restores the old value when parsing fails or the listener is not
 * editable. It notifies the listener only when the value actually changed, then redisplays the
 * window's own text. timeFields collects every bound editor, so tapping a field or deleting a row
 * first commits all pending edits. The range list is the caller's and is changed in place.
 */
package com.telbelia.mscClient.moduleControl.base;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.core.EditableTextController;
import com.telbelia.mscClient.core.TimeWindow;
import com.telbelia.mscClient.libraries.SkippableEditText;

import java.util.ArrayList;
import java.util.List;

public class TimeRangeAdapter extends RecyclerView.Adapter<TimeRangeAdapter.TimeRangeViewHolder> {
    /**
     * The caller's list itself; onDeleteRange removes entries from it directly.
     */
    private final List<TimeWindow> timeRanges;
    private Activity activity;
    /**
     * onBindViewHolder appends a holder's four controllers on every bind, so a rebound holder can
     * appear more than once; clearFields empties the list.
     */
    private final List<EditableTextController> timeFields = new ArrayList<>();
    private final TimeRangeListener listener;
    /**
     * When false, taps on the minute containers open no editor.
     */
    private final boolean minutesEnabled;

    public TimeRangeAdapter(List<TimeWindow> ranges, TimeRangeListener listener, boolean minutesEnabled) {
        timeRanges = ranges;
        this.listener = listener;
        this.minutesEnabled = minutesEnabled;
    }

    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    public void clearFields() {
        timeFields.clear();
    }

    @Override
    public TimeRangeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.layout_item_time_range, parent, false);

        return new TimeRangeViewHolder(view);
    }

    private void applyHoursFrom(TimeWindow timeNode, TimeRangeViewHolder itemView, String enteredText) {
        // Example: start hour 8, text "9" parses and the listener is editable, so the hour becomes
        // 9 and onRangesChanged fires. Text that fails to parse restores 8, and the field is
        // redrawn from the window either way.
        int oldValue = timeNode.getStartHour();

        boolean isParse = timeNode.setStartHourFromString(enteredText);
        if (isParse) {
            if (listener.isEditable()) {
                if (timeNode.getStartHour() != oldValue) {
                    listener.onRangesChanged();
                }
            } else {
                timeNode.setStartHour(oldValue);
                onRangeChanged();
            }
        } else {
            timeNode.setStartHour(oldValue);
        }

        itemView.hoursFromField.setDisplayedText(timeNode.getStartHourText());
    }

    private void applyMinutesFrom(TimeWindow timeNode, TimeRangeViewHolder itemView, String enteredText) {
        int oldValue = timeNode.getStartMinute();

        boolean isParse = timeNode.setStartMinuteFromString(enteredText);
        if (isParse) {
            // Rounding happens before the comparison, so an entry that rounds back to the old
            // minute fires no change.
            timeNode.roundStartMinute();
            if (listener.isEditable()) {
                if (timeNode.getStartMinute() != oldValue) {
                    listener.onRangesChanged();
                }
            } else {
                timeNode.setStartMinute(oldValue);
                onRangeChanged();
            }
        } else {
            timeNode.setStartMinute(oldValue);
        }

        itemView.minutesFromField.setDisplayedText(timeNode.getStartMinuteText());
    }

    private void applyHoursTo(TimeWindow timeNode, TimeRangeViewHolder itemView, String enteredText) {
        // Same flow as applyHoursFrom for the end hour.
        int oldValue = timeNode.getEndHour();

        boolean isParse = timeNode.setEndHourFromString(enteredText);
        if (isParse) {
            if (listener.isEditable()) {
                if (timeNode.getEndHour() != oldValue) {
                    listener.onRangesChanged();
                }
            } else {
                timeNode.setEndHour(oldValue);
                onRangeChanged();
            }
        } else {
            timeNode.setEndHour(oldValue);
        }

        itemView.hoursToField.setDisplayedText(timeNode.getEndHourText());
    }

    private void applyMinutesTo(TimeWindow timeNode, TimeRangeViewHolder itemView, String enteredText) {
        int oldValue = timeNode.getEndMinute();

        boolean isParse = timeNode.setEndMinuteFromString(enteredText);
        if (isParse) {
            // Same flow as applyMinutesFrom for the end minute, rounded before the comparison.
            timeNode.roundEndMinute();
            if (listener.isEditable()) {
                if (timeNode.getEndMinute() != oldValue) {
                    listener.onRangesChanged();
                }
            } else {
                timeNode.setEndMinute(oldValue);
                onRangeChanged();
            }
        } else {
            timeNode.setEndMinute(oldValue);
        }

        itemView.minutesToField.setDisplayedText(timeNode.getEndMinuteText());
    }

    private void onDeleteRange(int position, TimeRangeViewHolder viewHolder, View v) {
        // Commits every open editor first, so pending text is accepted before positions shift.
        // Only this holder's four controllers are removed from timeFields, and remove drops just
        // the first match of each.
        for (EditableTextController field : timeFields) {
            field.commit();
        }
        timeRanges.remove(position);
        timeFields.remove(viewHolder.hoursFromField);
        timeFields.remove(viewHolder.minutesFromField);
        timeFields.remove(viewHolder.hoursToField);
        timeFields.remove(viewHolder.minutesToField);
        // Rebinds every row, so the remaining holders capture their new windows; the listener is
        // told after the list has changed.
        notifyDataSetChanged();
        listener.onRangeRemoved();
    }

    @Override
    public void onBindViewHolder(TimeRangeViewHolder holder, int position) {
        // The window is captured by the accept listeners set below, which replace the previous
        // ones on each bind. A recycled holder therefore edits the row it is currently showing.
        final TimeWindow timeWindow = timeRanges.get(position);

        holder.hoursFromField.setDisplayedText(timeWindow.getStartHourText());
        holder.minutesFromField.setDisplayedText(timeWindow.getStartMinuteText());
        holder.hoursToField.setDisplayedText(timeWindow.getEndHourText());
        holder.minutesToField.setDisplayedText(timeWindow.getEndMinuteText());

        holder.hoursFromField.setAcceptListener((enteredText) -> applyHoursFrom(timeWindow, holder, enteredText));

        holder.minutesFromField.setAcceptListener((enteredText) -> applyMinutesFrom(timeWindow, holder, enteredText));

        holder.hoursToField.setAcceptListener((enteredText) -> applyHoursTo(timeWindow, holder, enteredText));

        holder.minutesToField.setAcceptListener((enteredText) -> applyMinutesTo(timeWindow, holder, enteredText));

        timeFields.add(holder.hoursFromField);
        timeFields.add(holder.minutesFromField);
        timeFields.add(holder.hoursToField);
        timeFields.add(holder.minutesToField);

        holder.deleteButton.setOnClickListener((v) -> {
            // The position is read at click time rather than captured at bind, because earlier
            // deletions shift rows. NO_POSITION, for a holder not yet laid out, is ignored.
            int currentPosition = holder.getAdapterPosition();
            if (currentPosition != RecyclerView.NO_POSITION) {
                onDeleteRange(currentPosition, holder, v);
            }
        });
    }

    @Override
    public int getItemCount() {
        return timeRanges.size();
    }

    private void onRangeChanged() {
        if (activity != null) {
        }
    }


    class TimeRangeViewHolder extends RecyclerView.ViewHolder {
        ImageButton deleteButton;

        EditableTextController hoursFromField;
        EditableTextController minutesFromField;
        EditableTextController hoursToField;
        EditableTextController minutesToField;

        /**
         * Shared by all four containers: it commits every field, then opens only the editor for
         * the tapped container, chosen by view id.
         */
        private View.OnClickListener clickListener = (View view) ->
        {
            for (EditableTextController timeField : timeFields) {
                timeField.commit();
            }

            switch (view.getId()) {
                case R.id.container_hours_from: {
                    hoursFromField.showEditor();
                    break;
                }
                case R.id.container_minutes_from: {
                    if (!minutesEnabled) break;
                    minutesFromField.showEditor();
                    break;
                }
                case R.id.container_hours_to: {
                    hoursToField.showEditor();
                    break;
                }
                case R.id.container_minutes_to: {
                    if (!minutesEnabled) break;
                    minutesToField.showEditor();
                    break;
                }
            }
        };

        /**
         * Pairs each TextView with its SkippableEditText in an EditableTextController and attaches
         * the shared click listener to the four containers.
         */
        TimeRangeViewHolder(View itemView) {
            super(itemView);

            View hoursFromContainer = itemView.findViewById(R.id.container_hours_from);
            View minutesFromContainer = itemView.findViewById(R.id.container_minutes_from);
            View hoursToContainer = itemView.findViewById(R.id.container_hours_to);
            View minutesToContainer = itemView.findViewById(R.id.container_minutes_to);

            TextView hoursFromTV = itemView.findViewById(R.id.text_view_hours_from);
            TextView minutesFromTV = itemView.findViewById(R.id.text_view_minutes_from);
            TextView hoursToTV = itemView.findViewById(R.id.text_view_hours_to);
            TextView minutesToTV = itemView.findViewById(R.id.text_view_minutes_to);

            SkippableEditText hoursFromED = itemView.findViewById(R.id.edit_hours_from);
            SkippableEditText minutesFromED = itemView.findViewById(R.id.edit_minutes_from);
            SkippableEditText hoursToED = itemView.findViewById(R.id.edit_hours_to);
            SkippableEditText minutesToED = itemView.findViewById(R.id.edit_minutes_to);

            deleteButton = itemView.findViewById(R.id.image_button_del_time_range);

            hoursFromField = new EditableTextController(hoursFromTV, hoursFromED);
            minutesFromField = new EditableTextController(minutesFromTV, minutesFromED);
            hoursToField = new EditableTextController(hoursToTV, hoursToED);
            minutesToField = new EditableTextController(minutesToTV, minutesToED);

            hoursFromContainer.setOnClickListener(clickListener);
            minutesFromContainer.setOnClickListener(clickListener);
            hoursToContainer.setOnClickListener(clickListener);
            minutesToContainer.setOnClickListener(clickListener);
        }
    }

    /**
     * isEditable decides whether accepted edits are kept; onRangesChanged fires only on a real
     * value change, and onRangeRemoved fires after a row is deleted.
     */
    public interface TimeRangeListener {
        void onRangeRemoved();

        void onRangesChanged();

        boolean isEditable();
    }
}
