/*
 * Shows events grouped under collapsible headers, each event row having a checkbox that a tap on
 * the row flips. The library adapter receives the same group list, calls the onCreate and onBind
 * methods to build and fill header and child holders, and drives expansion through
 * EventGroupViewHolder. A tap runs toggleChild, which writes the new state into the EventItem,
 * updates the checkbox and reports the group and child indices to the registered
 * ChildCheckListener. The group list is shared between the library and toggleChild, so both read
 * the same order.
 */
package com.telbelia.mscClient.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.RotateAnimation;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.SES.MCSClient.R;

import java.util.List;

public class EventListAdapter extends com.bignerdranch.expandablerecyclerview.ExpandableRecyclerAdapter<EventListAdapter.EventGroup, EventListAdapter.EventItem, EventListAdapter.EventGroupViewHolder, EventListAdapter.EventViewHolder> {

    /**
     * The same list is passed to the library in the constructor. toggleChild indexes into it by
     * the holder's parent and child positions, so it must stay in the order the adapter displays.
     */
    private List<EventGroup> groups;

    /**
     * Called after every tap on a child row. It is only assigned through setCheckListener, so it
     * must be set before rows can be tapped.
     */
    private ChildCheckListener checkListener;

    private LayoutInflater inflater;

    public EventListAdapter(Context context, List<EventGroup> groups) {
        super(groups);
        this.groups = groups;
        inflater = LayoutInflater.from(context);
    }

    @Override
    public void onBindChildViewHolder(EventViewHolder holder, int groupPosition, int childPosition, EventItem child) {
        holder.bindEvent(child);
    }

    @Override
    public void onBindParentViewHolder(EventGroupViewHolder holder, int groupPosition, EventGroup group) {
        holder.bindGroup(group);
    }

    @Override
    public EventViewHolder onCreateChildViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_event_list, viewGroup, false);
        EventViewHolder holder = new EventViewHolder(view);
        // The handler is attached once per created holder but reads the holder's positions at
        // click time, so it stays correct after the holder is rebound to another row.
        view.setOnClickListener(view1 -> toggleChild(holder, view1));
        return holder;
    }

    private void toggleChild(EventViewHolder holder, View view) {
        // The new state is the inverse of what the checkbox currently shows, so a tap anywhere on
        // the row flips it.
        boolean check = !holder.checkBox.isChecked();
        int groupPosition = holder.getParentAdapterPosition();
        int childPosition = holder.getChildAdapterPosition();
        EventItem item = groups.get(groupPosition).getChildList().get(childPosition);
        // The model is updated before the view so that a later rebind through bindEvent shows the
        // same state. For example, an unchecked item that is tapped becomes checked in both, and
        // the listener receives true.
        item.setChecked(check);
        holder.checkBox.setChecked(check);
        checkListener.onChildChecked(groupPosition, childPosition, check);
    }

    @Override
    public EventGroupViewHolder onCreateParentViewHolder(ViewGroup viewGroup, int viewType) {
        View view = inflater.inflate(R.layout.item_event_header, viewGroup, false);
        return new EventGroupViewHolder(view);
    }

    public void setCheckListener(ChildCheckListener checkListener) {
        this.checkListener = checkListener;
    }

    public static class EventGroup implements com.bignerdranch.expandablerecyclerview.model.Parent<EventItem> {

        private final String name;
        private final List<EventItem> children;

        public EventGroup(int id, String name, List<EventItem> children) {
            this.name = name;
            this.children = children;
        }

        @Override
        public List<EventItem> getChildList() {
            return children;
        }

        @Override
        public boolean isInitiallyExpanded() {
            // Every group starts collapsed.
            return false;
        }
    }

    public static class EventItem {

        private final String name;
        private boolean checked;

        public EventItem(int id, String name, boolean checked) {
            this.name = name;
            this.checked = checked;
        }

        public void setChecked(boolean checked) {
            this.checked = checked;
        }
    }

    static class EventGroupViewHolder extends com.bignerdranch.expandablerecyclerview.ParentViewHolder {

        private final TextView titleView;
        private final ImageView expandIcon;

        EventGroupViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.eventGroup);
            expandIcon = itemView.findViewById(R.id.imageExpand);
        }

        @Override
        public void onExpansionToggled(boolean animate) {
            super.onExpansionToggled(animate);

            // When the flag is true the arrow turns from 180 to 0 degrees, otherwise from -180 to
            // 0, both about its own centre over 200 ms. setFillAfter keeps the final angle once
            // the animation ends.
            RotateAnimation rotate;
            if (animate)
                rotate = new RotateAnimation(180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
            else
                rotate = new RotateAnimation(-180, 0, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

            rotate.setDuration(200);
            rotate.setFillAfter(true);
            expandIcon.startAnimation(rotate);
        }

        @Override
        public void setExpanded(boolean animate) {
            super.setExpanded(animate);
            // Sets a fixed angle with no animation: 180 degrees when the flag is true, 0 when it
            // is false.
            expandIcon.setRotation(animate ? 180 : 0);
        }

        void bindGroup(EventGroup group) {
            titleView.setText(group.name);
        }
    }

    static class EventViewHolder extends com.bignerdranch.expandablerecyclerview.ChildViewHolder {

        private final TextView nameView;

        private final CheckBox checkBox;

        EventViewHolder(View itemView) {
            super(itemView);

            nameView = itemView.findViewById(R.id.eventName);
            checkBox = itemView.findViewById(R.id.eventState);
        }

        void bindEvent(EventItem event) {
            nameView.setText(event.name);
            // Set on every bind because a recycled holder still carries the previous row's
            // checkbox state.
            checkBox.setChecked(event.checked);
        }
    }

    /**
     * Receives the group and child positions as indices into the groups list, plus the new checked
     * state.
     */
    public interface ChildCheckListener {

        void onChildChecked(int groupPosition, int childPosition, boolean checked);
    }
}
