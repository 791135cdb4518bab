/*
 * Lists family users with a switch for each user's access mode, and lets a long press delete a
 * user after confirmation. onBindViewHolder fills each row and wires its switch and long press to
 * the bound User. Role changes go through updateRole and confirmed deletions through deleteUser,
 * and both are reported to the FamilyActionListener rather than changing the list. The adapter
 * only shows new data when setUsers refills the list.
 */
package com.telbelia.mscClient.ui.adapters;

import android.content.Context;
import android.content.DialogInterface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.network.model.User;

import java.util.ArrayList;
import java.util.List;

public class FamilyAdapter extends RecyclerView.Adapter<FamilyAdapter.FamilyViewHolder> {

    private Context context;

    /**
     * The constructor replaces this with the caller's list, so setUsers clears and refills that
     * same list object rather than a private copy.
     */
    private List<User>users = new ArrayList<>();

    /**
     * Receives role switches and confirmed deletions. updateRole and deleteUser call it directly,
     * so it must be set before the user interacts with a row.
     */
    public FamilyActionListener listener;

    public FamilyAdapter(Context context,final List<User> users) {
        this.context=context;
        this.users=users;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
    }

    @NonNull
    @Override
    public FamilyViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View item = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_family,viewGroup,false);
        return new FamilyViewHolder(item);
    }

    @Override
    public void onBindViewHolder(@NonNull final FamilyViewHolder holder, int position) {
        final User user=users.get(position);
        holder.itemView.setClickable(true);
        holder.itemView.setLongClickable(true);

        // Falls back to the email when the name is null or empty. For example, a user whose name
        // is "" is shown by their email.
        String name = user.getNameX() == null || user.getNameX().isEmpty() ? user.getEmail() : user.getNameX();

        holder.nameView.setText(name);

        // detach the previous listener so rebinding doesn't report a role change
        holder.roleSwitch.setOnCheckedChangeListener(null);

        // A role of 0 turns the switch on and any other value leaves it off. The label follows the
        // switch: write when on, read when off.
        holder.roleSwitch.setChecked(user.getRole() == 0);

        holder.roleView.setText(holder.roleSwitch.isChecked() ? R.string.HOME_SETTINGS_FamilyAccessModeWrite :
                R.string.HOME_SETTINGS_FamilyAccessModeRead);

        //listener for changing user role
        holder.roleSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton btn, boolean isChecked) {

                // Captures this bind's user, so a recycled holder reports changes for the row it
                // currently shows.
                updateRole(holder, user, isChecked);

            }
        });

        //listener for long click and delete dialog
        holder.itemView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                showDeleteDialog(user);
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });

    }

    /**
     * Re-applies the switch state and its label, then passes the negation of the switch state to
     * the listener as the owner flag. Switching on sends false, and switching off sends true.
     */
    private void updateRole(FamilyViewHolder holder, User user, Boolean isChecked) {
        holder.roleSwitch.setChecked(isChecked);
        holder.roleView.setText(isChecked ? R.string.HOME_SETTINGS_FamilyAccessModeWrite :
                R.string.HOME_SETTINGS_FamilyAccessModeRead);
        listener.onRoleChanged(user, !isChecked);
    }

    private void deleteUser(User user, DialogInterface dialogInterface, int buttonId) {
        // The listener is told before the dialog closes. The adapter's own list is not changed
        // here, so the row remains until new data arrives through setUsers.
        listener.onDeleteUser(user);
        dialogInterface.dismiss();
    }

    /**
     * Builds a yes/no confirmation styled by the dialogStyle attribute resolved from the context
     * theme. Only Yes reaches deleteUser; No just dismisses the dialog.
     */
    private void showDeleteDialog(final User user) {
        //delete dialog creation
        AlertDialog.Builder adialog = new AlertDialog.Builder(context,
                ThemeHelper.resolveResourceId(context, R.attr.dialogStyle));
        adialog.setTitle(context.getString(R.string.HOME_SETTINGS_FamilyAlertDeleteUserMessage));
        adialog.setPositiveButton(R.string.ALERT_ButtonYes, (dialogInterface, buttonId) -> deleteUser(user, dialogInterface, buttonId));
        adialog.setNegativeButton(R.string.ALERT_ButtonNo, (dialogInterface, buttonId) -> dialogInterface.dismiss());
        adialog.show();

    }

    public void setUsers(final List<User> users) {
        this.users.clear();
        this.users.addAll(users);
        // Rebinds every row, since no finer-grained change information is tracked.
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return users.size();
    }

    public static class FamilyViewHolder extends RecyclerView.ViewHolder {

        TextView nameView;

        TextView roleView;

        Switch roleSwitch;

        public FamilyViewHolder(@NonNull View view) {
            super(view);
            nameView = view.findViewById(R.id.text_name);
            roleView = view.findViewById(R.id.text_role);
            roleSwitch = view.findViewById(R.id.switch_role);
        }

    }

    public void setListener(FamilyActionListener listener) {
        this.listener = listener;
    }

    public interface FamilyActionListener {

        void onRoleChanged(User user, boolean owner);

        void onDeleteUser(User user);
    }
}
