/*
 * Backs an expandable list in which each counter in the supplied list is one group row, with its
 * title and an expand arrow, and has exactly one child row, an editor for name, value, step, limit
 * and hot/cold type. getChildView inflates a child view or reuses one whose holder sits in its
 * tag, fills it from the counter through bindCounter, and wires the type switch and save button. A
 * save copies the editor fields back into the same Counter object in the shared list and then
 * calls the listener given to setChangeListener. With readOnly set, name, type switch and limit
 * are disabled, while value, step and save stay usable.
 */
package com.telbelia.mscClient.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import com.jakewharton.rxbinding.view.RxView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.fragments.moduleControl.models.Counter;
import com.telbelia.mscClient.libraries.counters.CounterEditView;
import com.telbelia.mscClient.libraries.counters.CounterLimitEditView;
import com.telbelia.mscClient.libraries.counters.CounterStepEditView;

import java.util.List;

public class CounterExpandableAdapter extends BaseExpandableListAdapter {

	/**
	 * Receives the counter after its edited fields have been written into it and none of value,
	 * step and limit is -1.
	 */
	public interface CounterChangeListener {
		public void onCounterChanged(Counter counter);
	}

	/**
	 * Caches the child row's views so that a recycled child view, found again through its tag,
	 * skips repeated findViewById lookups.
	 */
	private class CounterChildHolder {

		EditText nameField;
		CounterEditView valueField;
		CounterStepEditView stepField;
		CounterLimitEditView limitField;
		TextView typeLabel;
		Switch typeSwitch;

		Button saveButton;

		private CounterChildHolder(View parent) {
			nameField = ((EditText) parent.findViewById(R.id.edit_counter_name));
			valueField = (CounterEditView) parent.findViewById(R.id.counter_value);
			stepField = (CounterStepEditView) parent.findViewById(R.id.counter_step);
			limitField = (CounterLimitEditView) parent.findViewById(R.id.counter_limit);
			typeLabel = ((TextView) parent.findViewById(R.id.counter_type));
			typeSwitch = ((Switch) parent.findViewById(R.id.counter_type_switch));

			saveButton = (Button) parent.findViewById(R.id.save_counters_button);
		}
	}

	private Context context;
	/**
	 * Held by reference, so saves change these Counter objects in place for whoever supplied the
	 * list.
	 */
	private List<Counter> counters;
	private boolean readOnly;

	private CounterChangeListener changeListener;

	public CounterExpandableAdapter(Context context, List<Counter> counters, boolean readOnly) {
		this.context = context;
		this.counters = counters;
		this.readOnly = readOnly;
	}

	/**
	 * With a null or empty name, the localized prefix is joined to the zero-based position with no
	 * separator; for example, an unnamed counter in group 2 shows the prefix followed directly by
	 * "2".
	 */
	private String getCounterTitle(Counter counter, int groupPosition) {
		if (counter.getName() != null && !counter.getName().isEmpty()) {
			return counter.getName();
		}

		return context.getString(R.string.COUNTERS_Name_d) + String.valueOf(groupPosition);
	}

	/**
	 * Reads the flag from the counter in the list, not from the switch, so it reflects the switch
	 * only once the checked-change listener has written to the counter.
	 */
	private int getCounterTypeRes(int position) {
		return counters.get(position).isForHotWater() ? R.string.COUNTERS_HotWater : R.string.COUNTERS_ColdWater;
	}

	private int getIndicatorRes(boolean isExpanded) {
		return isExpanded ? R.drawable.ic_indicator_up : R.drawable.ic_indicator_down;
	}

	private void disableFields(CounterChildHolder holder) {
		holder.nameField.setEnabled(false);
		holder.typeSwitch.setEnabled(false);
		holder.limitField.setEnabled(false);
	}

	/**
	 * Each group has a single child, so the child is the group's own counter whatever child
	 * position is asked for.
	 */
	@Override
	public Counter getChild(int groupPosition, int childPosititon) {
		return counters.get(groupPosition);
	}

	@Override
	public long getChildId(int groupPosition, int childPosition) {
		return childPosition;
	}

	@Override
	public View getChildView(final int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
		final Counter group = getChild(groupPosition, childPosition);
		final CounterChildHolder holder;

		if (view == null) {
			LayoutInflater inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inflater.inflate(R.layout.neptun_counter_child_view, null);
			holder = new CounterChildHolder(view);
			view.setTag(holder);
		} else {
			holder = (CounterChildHolder) view.getTag();
		}

		// Binding runs before the switch listener is attached, so setting the switch here does not
		// write back into the counter.
		bindCounter(holder, group, groupPosition);
		if (readOnly) {
			disableFields(holder);
		}

		// Toggling writes the hot-water flag straight into the counter, before and regardless of
		// any save.
		holder.typeSwitch.setOnCheckedChangeListener((buttonView, isChecked) -> {
			group.setForHotWater(isChecked);
		});

		// A Switch toggles its checked state, firing the listener above, before it delivers the
		// click, so the label read from the counter here already matches the new position.
		RxView.clicks(holder.typeSwitch).subscribe(void_ -> {
			updateType(holder, groupPosition, void_);
		});

		RxView.clicks(holder.saveButton).subscribe(void_ -> {
			onSaveClicked(groupPosition, holder, void_);
		});

		return view;
	}

	private void onSaveClicked(int groupPosition, CounterChildHolder holder, Void view) {
		saveCounterFromHolder(groupPosition, holder);
	}

	private void updateType(CounterChildHolder holder, int groupPosition, Void view) {
		holder.typeLabel.setText(getCounterTypeRes(groupPosition));
	}

	/**
	 * Every editor value is written into the counter before the check below, so edits stay in the
	 * list even when no notification follows.
	 */
	private void saveCounterFromHolder(int position, CounterChildHolder holder) {
		Counter counter = counters.get(position);

		counter.setName(holder.nameField.getText().toString());
		counter.setForHotWater(holder.typeSwitch.isChecked());
		counter.setMaxValue(holder.limitField.getValue());
		counter.setStep(holder.stepField.getValue());
		counter.setValue(holder.valueField.getValue());

		// -1 in any of value, step or limit suppresses the listener call; all three must differ
		// from -1.
		if (counter.getValue() != -1 && counter.getStep() != -1 && counter.getMaxValue() != -1)
			changeListener.onCounterChanged(counter);
	}

	/**
	 * The position passed in is the group position from getChildView, so the title fallback and
	 * the type label use the counter's own index.
	 */
	private void bindCounter(CounterChildHolder holder, Counter child, int childPosition) {
		holder.nameField.setText(getCounterTitle(child, childPosition));
		holder.valueField.setValue(child.getValue());
		holder.limitField.setValue(child.getMaxValue());
		holder.stepField.setValue(child.getStep());
		// Cleared first so that setChecked below cannot fire a listener left from an earlier bind,
		// which would write into the counter that bind used.
		holder.typeSwitch.setOnCheckedChangeListener(null);
		holder.typeSwitch.setChecked(child.isForHotWater());
		holder.typeLabel.setText(getCounterTypeRes(childPosition));
	}

	@Override
	public int getChildrenCount(int groupPosition) {
		return 1;
	}

	@Override
	public Counter getGroup(int groupPosition) {
		return counters.get(groupPosition);
	}

	@Override
	public int getGroupCount() {
		return counters.size();
	}

	@Override
	public long getGroupId(int groupPosition) {
		return groupPosition;
	}

	@Override
	public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
		Counter group = getGroup(groupPosition);
		// Group views keep no holder, so both views are looked up again on every bind.
		if (view == null) {
			LayoutInflater inf = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
			view = inf.inflate(R.layout.neptun_counter_group_view, null);
		}

		TextView textView = (TextView) view.findViewById(R.id.counter_name);
		ImageView indicator = (ImageView) view.findViewById(R.id.indicator);

		textView.setText(getCounterTitle(group, groupPosition));
		indicator.setImageResource(getIndicatorRes(isExpanded));

		getCounterTitle(group, groupPosition);

		return view;
	}

	/**
	 * Ids are the positions returned by getGroupId and getChildId.
	 */
	@Override
	public boolean hasStableIds() {
		return true;
	}

	@Override
	public boolean isChildSelectable(int groupPosition, int childPosition) {
		return true;
	}

	/**
	 * Must be set before a save whose value, step and limit are all other than -1, because
	 * saveCounterFromHolder calls it directly.
	 */
	public void setChangeListener(CounterChangeListener listener) {
		this.changeListener = listener;
	}
}
