/*
 * Shows one row per wired line in a RecyclerView, each with a sensor/button tab pair and two zone
 * checkmarks, and reports the user's choices through WiredLineListener. Row labels are read from
 * resources into adapter fields when a holder is created, and bind uses them for the row title and
 * tab titles. Each holder keeps its own copy of the line's AlarmChannel. bindLineState sets that
 * copy, and the two zone click handlers then step it, refresh the checkmarks and tell the
 * listener. setWiredLines and setModel replace the data and redraw every row.
 */
package com.telbelia.mscClient.adapters;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.WiredStatusBinding;
import com.telbelia.mscClient.types.AlarmChannel;
import com.telbelia.mscClient.types.InputKind;
import com.telbelia.mscClient.network.model.InlineModel;
import com.telbelia.mscClient.network.model.Neptun2020ParsedConfiguration;

import java.util.ArrayList;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Unit;

public final class WiredLineAdapter extends RecyclerView.Adapter<WiredLineAdapter.WiredLineViewHolder> {
    private String buttonLabel;
    private final WiredLineListener listener;
    private InlineModel model;
    private String sensorLabel;
    /**
     * Rows come straight from this list; it starts empty, so getItemCount returns 0 until
     * setWiredLines is called.
     */
    private List<? extends Neptun2020ParsedConfiguration.WiredLine> wiredLines;
    private String lineNamePrefix;

    public interface WiredLineListener {
        void onInputTypeSelected(int position, InputKind inputKind);
        void onGroupSelected(int position, AlarmChannel group);
    }

    public WiredLineAdapter(WiredLineListener wiredLineListener) {
        this.listener = wiredLineListener;
        this.wiredLines = new ArrayList<>();
        // Empty strings keep the labels non-null until onCreateViewHolder loads the resource
        // strings.
        this.sensorLabel = "";
        this.buttonLabel = "";
        this.lineNamePrefix = "";
    }

    public final InlineModel getModel() {
        return this.model;
    }

    public final WiredLineListener getListener() {
        return this.listener;
    }

    @Override
    public void onBindViewHolder(WiredLineViewHolder wiredLineViewHolder, int position) {
        // The position is passed along so the row's title number and its listener callbacks refer
        // to the same index.
        wiredLineViewHolder.bind(this.wiredLines.get(position), position);
    }

    @Override
    public WiredLineViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        ViewDataBinding binding = DataBindingUtil.inflate(LayoutInflater.from(viewGroup.getContext()), R.layout.layout_wired_status, viewGroup, false);
        WiredStatusBinding wiredStatusBinding = (WiredStatusBinding) binding;
        String string = viewGroup.getContext().getString(R.string.wired_line_sensor);
        // The labels are stored on the adapter, not the holder, and are reloaded each time a
        // holder is created; bind reads whatever was loaded last.
        this.sensorLabel = string;
        string = viewGroup.getContext().getString(R.string.wired_line_button);
        this.buttonLabel = string;
        string = viewGroup.getContext().getString(R.string.HOME_WiredLineName);
        this.lineNamePrefix = string;
        viewGroup.getContext().getString(R.string.zone_one);
        viewGroup.getContext().getString(R.string.zone_two);
        return new WiredLineViewHolder(wiredStatusBinding);
    }

    public final void setModel(InlineModel model) {
        this.model = model;
        notifyDataSetChanged();
    }

    public final void setWiredLines(List<? extends Neptun2020ParsedConfiguration.WiredLine> lines) {
        // The caller's list is kept as is, not copied, and notifyDataSetChanged rebinds every row
        // against it.
        this.wiredLines = lines;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.wiredLines.size();
    }

    public final class WiredLineViewHolder extends RecyclerView.ViewHolder {
        private final WiredStatusBinding binding;
        /**
         * Zone selection for the bound line; NOT_SET until bindLineState copies the line's value,
         * then changed only by the zone click handlers.
         */
        private AlarmChannel group;

        public WiredLineViewHolder(WiredStatusBinding wiredStatusBinding) {
            super(wiredStatusBinding.getRoot());
            this.binding = wiredStatusBinding;
            this.group = AlarmChannel.NOT_SET;
        }

        // Zone one check shows for FIRST and BOTH, zone two check for SECOND and BOTH.
        private final void updateCheckmarks() {
            // FIRST and the default case break out to the last line, which hides zone two; SECOND
            // and BOTH set both checks themselves and return early.
            ImageView imageView = this.binding.zoneTwoCheck;
            switch (this.group) {
                case FIRST:
                    this.binding.zoneOneCheck.setVisibility(View.VISIBLE);
                    break;
                case SECOND:
                    this.binding.zoneOneCheck.setVisibility(View.INVISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    return;
                case BOTH:
                    this.binding.zoneOneCheck.setVisibility(View.VISIBLE);
                    imageView.setVisibility(View.VISIBLE);
                    return;
                default:
                    this.binding.zoneOneCheck.setVisibility(View.INVISIBLE);
                    break;
            }
            imageView.setVisibility(View.INVISIBLE);
        }

        private final void bindLineState(Neptun2020ParsedConfiguration.WiredLine wiredLine) {
            // Only SENSOR and BUTTON move the tab; a null or any other input kind leaves the tab
            // selection as it was.
            InputKind inputType = wiredLine.getInputType();
            if (inputType != null) {
                switch (inputType) {
                    case SENSOR:
                        this.binding.doubleTab.selectLeftTab();
                        break;
                    case BUTTON:
                        this.binding.doubleTab.selectRightTab();
                        break;
                    default:
                        break;
                }
            }
            AlarmChannel group = wiredLine.getGroup();
            // Replaced on every bind, so a recycled holder does not keep the previous line's
            // zones.
            this.group = group;
            updateCheckmarks();
        }

        public final void bind(Neptun2020ParsedConfiguration.WiredLine wiredLine, final int pos) {
            TextView textView = this.binding.title;
            StringBuilder stringBuilder = new StringBuilder();
            // Title is the prefix plus the one-based row number, e.g. position 0 gives the prefix
            // followed by " 1".
            stringBuilder.append(WiredLineAdapter.this.lineNamePrefix);
            stringBuilder.append(" ");
            stringBuilder.append(pos + 1);
            textView.setText(stringBuilder.toString());
            this.binding.doubleTab.setLeftTabTitle(WiredLineAdapter.this.sensorLabel);
            this.binding.doubleTab.setRightTabTitle(WiredLineAdapter.this.buttonLabel);
            // Listeners are set again on each bind so the captured pos matches the line this
            // holder now shows.
            this.binding.doubleTab.setOnLeftTabSelectedListener(() -> {
                WiredLineAdapter.this.getListener().onInputTypeSelected(pos, InputKind.SENSOR);
                return Unit.INSTANCE;
            });
            this.binding.doubleTab.setOnRightTabSelectedListener(() -> {
                WiredLineAdapter.this.getListener().onInputTypeSelected(pos, InputKind.BUTTON);
                return Unit.INSTANCE;
            });
            // Toggles zone one, switching to zone two when no zone would be left
            this.binding.topContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AlarmChannel name;
                    // Reads the holder's group rather than the line's, so repeated taps step from
                    // the last tap: NOT_SET goes to FIRST, then SECOND, then BOTH, then back to
                    // SECOND.
                    switch (group) {
                        case NOT_SET:
                            name = AlarmChannel.FIRST;
                            break;
                        case FIRST:
                        case BOTH:
                            name = AlarmChannel.SECOND;
                            break;
                        case SECOND:
                            name = AlarmChannel.BOTH;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    // The checkmarks change before the listener is called, so the row already
                    // shows the new state when onGroupSelected runs.
                    group = name;
                    updateCheckmarks();
                    WiredLineAdapter.this.getListener().onGroupSelected(pos, group);
                }
            });
            // Toggles zone two, switching to zone one when no zone would be left
            this.binding.bottomContainer.setOnClickListener(new View.OnClickListener() {
                @Override
                public final void onClick(View view) {
                    AlarmChannel name;
                    // From FIRST a tap gives BOTH, from SECOND or BOTH it gives FIRST, and from
                    // NOT_SET it gives SECOND; e.g. NOT_SET followed by two taps gives SECOND,
                    // then FIRST.
                    switch (group) {
                        case NOT_SET:
                            name = AlarmChannel.SECOND;
                            break;
                        case FIRST:
                            name = AlarmChannel.BOTH;
                            break;
                        case SECOND:
                        case BOTH:
                            name = AlarmChannel.FIRST;
                            break;
                        default:
                            throw new NoWhenBranchMatchedException();
                    }
                    group = name;
                    updateCheckmarks();
                    WiredLineAdapter.this.getListener().onGroupSelected(pos, group);
                }
            });
            // Zone names are filled only when a model has been set; with a null model, the
            // container's visibility and the names stay untouched.
            InlineModel model = WiredLineAdapter.this.getModel();
            if (model != null) {
                ViewGroup zonesContainer = this.binding.zonesContainer;
                zonesContainer.setVisibility(View.VISIBLE);
                TextView textView2 = this.binding.zoneOneName;
                textView2.setText(model.getFirstGroupName());
                textView2 = this.binding.zoneTwoName;
                textView2.setText(model.getSecondGroupName());
            }
            // Runs last to load the line's input kind and zones into the views and into the
            // holder's group.
            bindLineState(wiredLine);
        }
    }
}
