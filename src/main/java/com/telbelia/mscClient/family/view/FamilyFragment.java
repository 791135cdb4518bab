/*
 * Shows a house's family members and lets the user invite, remove or re-role them. After injection
 * and argument setup, initView builds the list and spinner and asks the presenter to load members,
 * and the presenter answers through the FamilyView methods. The first invite press opens a dialog
 * offering cancel, manual entry or contact picking. Manual entry or a picked contact reveals the
 * input form and sets contactSelected, and later presses validate the email and send the invite.
 * Contact picking asks for READ_CONTACTS and then starts the system picker; the URI comes back
 * through onContactPicked.
 */
package com.telbelia.mscClient.family.view;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.ContactsContract;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.ListWithHeaderBinding;
import com.telbelia.mscClient.binding.ThreeButtonBaseBinding;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.helpers.InputValidator;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.ui.adapters.FamilyAdapter;
import com.telbelia.mscClient.family.di.FamilyModule;
import com.telbelia.mscClient.family.presenter.FamilyPresenter;
import com.telbelia.mscClient.wifi.model.WifiCredentials;

import java.util.ArrayList;
import java.util.List;

public class FamilyFragment extends BaseFragment2<ListWithHeaderBinding> implements FamilyView, ContactPickListener {

    /**
     * Filled from fragment arguments by FamilyFragmentBuilder.injectArguments under the "houseId"
     * key.
     */
    int houseId;
    FamilyPresenter presenter;
    FamilyAdapter membersAdapter;
    /**
     * False until the form is revealed by manual entry or a picked contact. It decides whether the
     * invite button opens the dialog or submits the form.
     */
    private boolean contactSelected = false;
    /**
     * Set only when showInviteDialog had a context. The dismiss calls in the click handlers and in
     * showContactInfo rely on it.
     */
    private androidx.appcompat.app.AlertDialog alertDialog;
    private List<User> members = new ArrayList<>();
    /**
     * Kept so that a denied contacts permission can disable the dialog's pick-contact button.
     */
    private ThreeButtonBaseBinding dialogBinding;

    public FamilyFragment() {
    }

    /**
     * Enables the invite button only while both name and email inputs are non-empty. combineLatest
     * re-evaluates on every change of either field.
     */
    private void bindFormValidation() {
        rx.Observable.combineLatest(RxTextView.textChanges(binding.header.nameInput), RxTextView.textChanges(binding.header.emailInput), (name, email) -> {
            return name.length() > 0 && email.length() > 0;
        }).subscribe(this::setInviteEnabled);
    }

    /**
     * The three dialog buttons map as follows: first cancels, second reveals manual entry, third
     * picks a contact.
     */
    private void showInviteDialog() {
        dialogBinding = androidx.databinding.DataBindingUtil.inflate(LayoutInflater.from(getContext()),
                R.layout.layout_dialog_family, null, false);
        if(getContext() != null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext()
                    , ThemeHelper.resolveResourceId(getContext(), R.attr.dialogStyle));
            builder.setView(dialogBinding.getRoot());
            alertDialog = builder.show();
        }
        com.jakewharton.rxbinding.view.RxView.clicks(dialogBinding.secondButton)
                .subscribe(this::onManualEntryClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(dialogBinding.thirdButton)
                .subscribe(this::onPickContactClicked);
        com.jakewharton.rxbinding.view.RxView.clicks(dialogBinding.firstButton)
                .subscribe(this::onDialogCancelled);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_family;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        setupMembersList();
        presenter.loadUsers(houseId);
    }

    @Override
    protected void injectComponent(AppComponent appComponent) {
        // Builds the family component around this fragment as the view. The component sets
        // presenter, which initView needs.
        appComponent.familyComponent(new FamilyModule(this)).inject(this);
    }

    private void setupMembersList() {
        membersAdapter = new FamilyAdapter(getContext(), members);
        binding.recyclerView
                .setAdapter(membersAdapter);
        // Index 0 is write and index 1 is read. onInviteClicked compares the selected text against
        // the write string to pick the role.
        String[] accessModes = new String[2];
        accessModes[0] = getString(R.string.HOME_SETTINGS_FamilyAccessModeWrite);
        accessModes[1] = getString(R.string.HOME_SETTINGS_FamilyAccessModeRead);
        ArrayAdapter<String> mAccessModesAdapter =
                new ArrayAdapter<>(getActivity(),
                        android.R.layout.simple_spinner_item, accessModes);
        mAccessModesAdapter.setDropDownViewResource(R.layout.item_dropdown_simple);

        binding.header.accessModeSpinner.setAdapter(mAccessModesAdapter);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
        binding.recyclerView.setLayoutManager(linearLayoutManager);
        androidx.recyclerview.widget.DividerItemDecoration dividerItemDecoration = new androidx.recyclerview.widget.DividerItemDecoration(binding.recyclerView.getContext(), linearLayoutManager.getOrientation());
        binding.recyclerView.addItemDecoration(dividerItemDecoration);
        membersAdapter.setListener(new FamilyAdapter.FamilyActionListener() {
            @Override
            public void onRoleChanged(User user, boolean isReadAccess) {
                // Negating the adapter's flag means read access sends role "1" and write access
                // sends "0".
                presenter.changeRole(houseId,user.getIdX(), !isReadAccess);
            }

            @Override
            public void onDeleteUser(User user) {
                removeMember(user);
            }
        });
        com.jakewharton.rxbinding.view.RxView.clicks(binding.button)
                .subscribe(this::onInviteClicked);
    }

    /**
     * Before a contact or manual entry, the press opens the chooser dialog. Afterwards it
     * validates the email and sends the invite. A selected write mode gives role "0", and anything
     * else gives "1".
     */
    private void onInviteClicked(Void v) {
        if(!contactSelected){
            showInviteDialog();
        }else{
           if(!InputValidator.isValidEmail(binding.header.emailInput))
               showToast(getResources().getString(R.string.SIGN_IN_TypeValidEmail));
           else {
               String email = binding.header.emailInput.getText().toString();
               String role = binding.header.accessModeSpinner
                       .getSelectedItem()
                       .equals(getResources().getString(R.string.HOME_SETTINGS_FamilyAccessModeWrite))
                       ? "0" : "1";
               presenter.inviteMember(houseId, email, role);
           }
        }
    }

    private void setInviteEnabled(Boolean valid) {
        binding.button.setEnabled(valid);
    }

    /**
     * Reveals the form, marks it selected so the next press submits, and starts enabling the
     * button based on input.
     */
    private void onManualEntryClicked(Void v) {
        binding.header.inputLayout.setVisibility(View.VISIBLE);
        contactSelected = true;
        bindFormValidation();
        alertDialog.dismiss();
    }

    /**
     * On API 23 and later, a missing READ_CONTACTS grant triggers a permission request first.
     * onRequestPermissionsResult reopens this method once the permission is granted.
     */
    private void onPickContactClicked(Void v) {
        if (Build.VERSION.SDK_INT >= 23
                && androidx.core.content.ContextCompat.checkSelfPermission(getActivity(), Manifest.permission.READ_CONTACTS)
                    != PackageManager.PERMISSION_GRANTED) {
            // 100: contacts permission request code
            requestPermissions(new String[]{Manifest.permission.READ_CONTACTS}, 100);
        } else {
            Intent intent = new Intent(Intent.ACTION_PICK);
            intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            // Picks from phone data rows, whose contact id is used for the email query.
            intent.setDataAndType(ContactsContract.CommonDataKinds.Phone.CONTENT_URI, ContactsContract.CommonDataKinds.Phone.CONTENT_TYPE);
            // 156: request code of the contact pick, handled by the activity
            getActivity().startActivityForResult(intent, 156);
        }
    }
    /**
     * Closes the chooser and leaves the form state unchanged.
     */
    private void onDialogCancelled(Void v) {
        alertDialog.dismiss();
    }

    /**
     * Removal goes through the presenter, which reloads the list afterwards.
     */
    public void removeMember(User userToRemove) {
        presenter.removeUser(houseId, userToRemove);
    }

    @Override
    public void onContactPicked(Uri uri) {
        if (getContext() != null) {
            Cursor cursor = getContext().getContentResolver()
                    .query(uri, null, null, null, null);
            if (cursor != null) {
                if(cursor.moveToFirst()) {
                    // The picked phone row's contact id is used for the email rows.
                    String contactId = cursor.getString(
                            cursor.getColumnIndex(ContactsContract.CommonDataKinds.Phone.CONTACT_ID));
                    Cursor cursorEmail = getContext().getContentResolver()
                            .query(ContactsContract.CommonDataKinds.Email.CONTENT_URI,
                                    null,
                                    ContactsContract.CommonDataKinds.Email.CONTACT_ID + "=?",
                                    new String[]{contactId},
                                    null);
                    presenter.onContactLoaded(cursor, cursorEmail);
                }
            }
        }
    }

    @Override
    public void showContactInfo(WifiCredentials contact) {
        alertDialog.dismiss();
        binding.header.inputLayout.setVisibility(View.VISIBLE);
        contactSelected = true;
        binding.header.nameInput.setText(contact.getName());
        binding.header.emailInput.setText(contact.getPassword());
        bindFormValidation();
    }

    @Override
    public void showMessage(String message, Runnable hideLoading) {
        if(getContext() != null) {
            androidx.appcompat.app.AlertDialog.Builder builder = new androidx.appcompat.app.AlertDialog.Builder(getContext());
            builder.setMessage(message);
            builder.setPositiveButton(R.string.ALERT_ButtonOk, (d, which) -> hideLoading.run());
            builder.show();
        }
    }

    @Override
    public void showMembers(List<User> users) {
        // Replaces the held list with the filtered list from the presenter and pushes it to the
        // adapter.
        this.members = users;
        membersAdapter.setUsers(users);
    }

    @Override
    public void showMessageResource(int resId, Runnable hideLoading) {
        showMessage(getString(resId),hideLoading);
    }

    @Override
    public void hideLoading() {
        // Pops the back stack, so confirming an invite result dialog leaves this screen.
        getFragmentManager().popBackStack();
    }

    @Override
    public App getApp() {
        return null;
    }

    @Override
    public void showToast(String message) {
        Toast.makeText(getActivity(),
                message,
                Toast.LENGTH_SHORT).show();
    }

    /**
     * Only request code 100, the contacts permission, is handled. A denial disables the dialog's
     * pick-contact button, leaving cancel and manual entry.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode,
                   String permissions[], int[] grantResults) {
        switch (requestCode) {
            case 100: {
                // If request is cancelled, the result arrays are empty.
                if (grantResults.length > 0
                        && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // After the grant, the same phone-rows picker opens with request code 156.
                    onPickContactClicked(null);
                } else {
                    dialogBinding.thirdButton.setEnabled(false);
                }
                return;
            }
        }
    }
}
