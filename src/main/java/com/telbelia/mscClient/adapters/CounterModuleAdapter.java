/*
 * Backs a RecyclerView of collapsible counter settings sections, one per counter given to
 * setCounters, each holding an editable name, active, hot-water and connection switches, value,
 * step and limit editors, and an optional zone picker. onCreateViewHolder loads the localized
 * labels and the theme into adapter fields that bind reads later, and bind wires every control to
 * the counter at its position. Switches and the zone picker write straight into the shared Counter
 * objects, while a name change, or the action button after it copies the editors in, hands the
 * whole list to the CountersListener. Expanded state per position lives in meterStates and is
 * toggled by tapping the section header.
 */
package com.telbelia.mscClient.adapters;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.CounterEditBinding2;
import com.telbelia.mscClient.binding.ZonePickerBinding2;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.ZonePickerView;
import com.telbelia.mscClient.network.model.InlineModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import kotlin.Unit;

public final class CounterModuleAdapter
extends RecyclerView.Adapter<CounterModuleAdapter.CounterModuleViewHolder> {

    public interface CountersListener {
        void onCountersChanged(List<? extends Counter> list);
    }

    /**
     * While null, bind leaves the zone picker alone; setInlineModel rebinds every row so the
     * picker gets shown and filled.
     */
    private InlineModel inlineModel;
    private final CountersListener listener;
    private List<? extends Counter> counters;
    // expanded state of each meter section
    private ArrayList<Boolean> meterStates;
    /**
     * Both labels and the theme are loaded in onCreateViewHolder, which runs before any bind, so
     * rows never see these empty defaults.
     */
    private String entranceLabel;
    private String controlZoneLabel;
    private ThemeHelper.Theme colorTheme;

    public CounterModuleAdapter(CountersListener listener) {
        this.listener = listener;
        counters = new ArrayList<>();
        // Starts with two entries, and setCounters grows it so every position has an expanded
        // state.
        meterStates = new ArrayList<>(Arrays.asList(Boolean.FALSE, Boolean.FALSE));
        entranceLabel = "";
        controlZoneLabel = "";
        colorTheme = ThemeHelper.Theme.LIGHT;
    }

    /**
     * The cast returns the same list object, so setters called through it change the counters that
     * the rows show.
     */
    @SuppressWarnings("unchecked")
    public final List<Counter> getCounters() {
        return (List<Counter>) counters;
    }

    public final InlineModel getInlineModel() {
        return inlineModel;
    }

    public final CountersListener getListener() {
        return listener;
    }

    @Override
    public void onBindViewHolder(CounterModuleViewHolder holder, int position) {
        holder.bind(position);
    }

    @Override
    public CounterModuleViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ZonePickerBinding2 binding = DataBindingUtil.inflate(LayoutInflater.from(parent.getContext()),
                R.layout.layout_setting_counter_module, parent, false);
        // Reloaded on each holder creation from the parent's context, so a theme change shows up
        // in rows bound after the next holder is created.
        entranceLabel = parent.getContext().getString(R.string.counter_entrance);
        controlZoneLabel = parent.getContext().getString(R.string.counter_control_zone);
        colorTheme = ThemeHelper.getCurrentTheme(parent.getContext());
        return new CounterModuleViewHolder(binding);
    }

    /**
     * Grows meterStates with collapsed entries up to value.size() and never shrinks it, so
     * existing expanded flags stay tied to their positions when a new list arrives.
     */
    public final void setCounters(List<? extends Counter> value) {
        counters = value;
        while (meterStates.size() < value.size()) {
            meterStates.add(Boolean.FALSE);
        }
        notifyDataSetChanged();
    }

    public final void setInlineModel(InlineModel model) {
        inlineModel = model;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return counters.size();
    }

    public final class CounterModuleViewHolder
    extends RecyclerView.ViewHolder {
        private final ZonePickerBinding2 binding;

        public CounterModuleViewHolder(ZonePickerBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Setting the switches here fires the listeners that bind attached just before, which
         * write the counter's own values back into the same counter. Each editor is null-checked
         * because includedTitleBar or one of its views may be absent.
         */
        private final void bindCounterSettings(Counter counter) {
            this.binding.titleView.setName(counter.getName());
            this.binding.switchTwo.setChecked(counter.isActive());
            this.binding.switchThree.setChecked(counter.isForHotWater());
            this.binding.switchOne.setChecked(counter.getConnectionType());
            CounterEditBinding2 editBinding = this.binding.includedTitleBar;
            if (editBinding != null && editBinding.counterEdit != null) {
                editBinding.counterEdit.setValue(counter.getValue());
            }
            editBinding = this.binding.includedTitleBar;
            if (editBinding != null && editBinding.counterStep != null) {
                editBinding.counterStep.setValue(counter.getStep());
            }
            editBinding = this.binding.includedTitleBar;
            if (editBinding != null && editBinding.counterLimit != null) {
                editBinding.counterLimit.setValue(counter.getMaxValue());
            }
        }

        private final void bindMeterState(int position) {
            boolean expanded = meterStates.get(position);
            // 0 and 8 are View.VISIBLE and View.GONE, so a collapsed section hides its container
            // and shows the down arrow.
            int visibility = expanded ? 0 : 8;
            this.binding.container.setVisibility(visibility);
            this.binding.icon.setImageResource(expanded ? R.drawable.ic_indicator_up : R.drawable.ic_indicator_down);
            if (colorTheme == ThemeHelper.Theme.DARK) {
                this.binding.icon.setColorFilter(-1);
            }
        }

        public final void bind(final int n) {
            this.bindMeterState(n);
            // Numbering is one-based; for example, position 0 shows the entrance label followed by
            // " 1".
            this.binding.subtitle.setText(entranceLabel + " " + (n + 1));
            // Flipping the flag and calling notifyItemChanged makes the adapter rebind this row,
            // and bindMeterState then applies the new visibility and arrow.
            this.binding.contentLayout.setOnClickListener(view -> {
                meterStates.set(n, !meterStates.get(n));
                CounterModuleAdapter.this.notifyItemChanged(n);
            });
            // A null name is ignored. A non-null name is stored and the full list is reported at
            // once, whereas switch and zone changes only update the counter until the next report.
            this.binding.titleView.setOnContentAcceptedListener(name -> {
                if (name != null) {
                    CounterModuleAdapter.this.getCounters().get(n).setName(name);
                    CounterModuleAdapter.this.getListener().onCountersChanged(CounterModuleAdapter.this.getCounters());
                }
                return Unit.INSTANCE;
            });
            this.binding.switchTwo.setOnCheckedChangeListener((compoundButton, bl) ->
                    CounterModuleAdapter.this.getCounters().get(n).setStatus(bl));
            this.binding.switchThree.setOnCheckedChangeListener((compoundButton, bl) ->
                    CounterModuleAdapter.this.getCounters().get(n).setForHotWater(bl));
            this.binding.switchOne.setOnCheckedChangeListener((compoundButton, bl) ->
                    CounterModuleAdapter.this.getCounters().get(n).setConnectionType(bl));
            // Copies the current editor values into the counter, using null for any absent editor,
            // then puts every counter in the list into a zone before reporting the whole list.
            this.binding.actionButton.setOnClickListener(view -> {
                getBinding().titleView.isActivated();
                Counter counter = CounterModuleAdapter.this.getCounters().get(n);
                CounterEditBinding2 editBinding = getBinding().includedTitleBar;
                Integer value;
                if (editBinding != null && editBinding.counterEdit != null) {
                    value = editBinding.counterEdit.getValue();
                } else {
                    value = null;
                }
                counter.setValue(value);
                editBinding = getBinding().includedTitleBar;
                Integer step;
                if (editBinding != null && editBinding.counterStep != null) {
                    step = editBinding.counterStep.getValue();
                } else {
                    step = null;
                }
                counter.setStep(step);
                editBinding = getBinding().includedTitleBar;
                Integer limit = null;
                if (editBinding != null && editBinding.counterLimit != null) {
                    limit = editBinding.counterLimit.getValue();
                }
                counter.setMaxValue(limit);
                // counters without a zone are assigned to the first one
                for (Counter counter2 : CounterModuleAdapter.this.getCounters()) {
                    if (counter2.getGroup() != 0) continue;
                    counter2.setGroup(1);
                }
                CounterModuleAdapter.this.getListener().onCountersChanged(CounterModuleAdapter.this.getCounters());
            });
            final InlineModel model = CounterModuleAdapter.this.getInlineModel();
            if (model != null) {
                this.binding.zonePicker.setVisibility(0);
                this.binding.zonePicker.setTitle(controlZoneLabel);
                // Any group other than 2, including 0 and 1, is shown as the first zone.
                this.binding.zonePicker.setActiveZone(CounterModuleAdapter.this.getCounters().get(n).getGroup() != 2
                        ? ZonePickerView.Zone.FIRST_ZONE : ZonePickerView.Zone.SECOND_ZONE);
                this.binding.zonePicker.setZoneOneName(model.getFirstGroupName());
                this.binding.zonePicker.setZoneTwoName(model.getSecondGroupName());
            }
            // Set whether or not an inline model exists. FIRST_ZONE maps to group 1 and
            // SECOND_ZONE to group 2 on the counter, without notifying the listener.
            this.binding.zonePicker.setOnZoneChanged(zone -> {
                switch (zone) {
                    case FIRST_ZONE:
                        CounterModuleAdapter.this.getCounters().get(n).setGroup(1);
                        break;
                    case SECOND_ZONE:
                        CounterModuleAdapter.this.getCounters().get(n).setGroup(2);
                        break;
                    default:
                        break;
                }
                return Unit.INSTANCE;
            });
            // Runs last, so the setChecked calls inside fire this position's listeners and not
            // those left on a recycled holder from an earlier position.
            this.bindCounterSettings(CounterModuleAdapter.this.getCounters().get(n));
        }

        public final ZonePickerBinding2 getBinding() {
            return this.binding;
        }
    }
}
