/*
 * Lets the user type a home name, offers four home-type strings as dropdown suggestions, and
 * creates the house through FamilyRepository when save is tapped. Success and failure both end in
 * onHouseCreated, which stores the house locally and links it to the user fetched for that house.
 * It then adds and selects the house in the session HouseManager and posts a HouseHolder event and
 * a ThirdRoute to a SetWifiFragment. The repositories come from App.getAppComponent().inject(this)
 * in initView, which runs before the save button is wired.
 */
package com.telbelia.mscClient.setup;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import com.jakewharton.rxbinding.widget.RxTextView;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.AutoCompleteBinding;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.core.ToastHelper;
import com.telbelia.mscClient.events.HouseHolder;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.network.api.FamilyRepository;
import com.telbelia.mscClient.store.ApiHelper;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.post.HousePOST;

import org.joda.time.DateTime;

import org.greenrobot.eventbus.EventBus;

public class AddHomeFragment extends BindingFragment<AutoCompleteBinding> {

    FamilyRepository houseRepository;
    ApiHelper localHouseRepository;

    private String houseName;

    private void onHouseCreated(House house) {
        localHouseRepository.saveHouse(house);

        // The user fetch runs asynchronously and is not awaited, so the HouseManager update and
        // the navigation below go ahead at once.
        loadUsersForHouse(house);

        HouseManager houseManager = AppSession.getInstance().getHouseManager();
        houseManager.addHouse(house);
        // The house is added before its index is looked up, so indexOfHouse can find it and the
        // new house becomes the selected one.
        houseManager.setSelectedIndex(houseManager.indexOfHouse(house));

        SetWifiFragment fragment = new SetWifiFragmentBuilder(house.getId(), house.getName()).build();
        EventBus.getDefault().post(new HouseHolder(house));
        EventBus.getDefault().post(new ThirdRoute(fragment));
    }

    private void loadUsersForHouse(House house) {
        houseRepository.getUser2(house.getId())
                .doOnSuccess(user -> assignUserToHouse(house, user))
                .subscribe();
    }

    private void assignUserToHouse(House house, User user) throws Exception {
        localHouseRepository.assignHouseToUser(user, house.getId());
    }

    private boolean onSpinnerTouch(View view, MotionEvent motionEvent) {
        binding.dropdownInput.showDropDown();
        // Returning false leaves the touch unconsumed, so the field still gets its normal touch
        // handling while the suggestion list opens.
        return false;
    }

    /**
     * The emitted text is ignored and the field is read directly, trimmed as onSaveClick sends it,
     * so input made only of spaces does not enable saving.
     */
    private Boolean isNameEntered(CharSequence charSequence) {
        return binding.dropdownInput.getText().toString().trim().length() > 0;
    }

    private void onSaveClick(Void aVoid) {
        // The button is disabled before the request, so a tap made while this create is pending
        // does not start another one.
        binding.actionButton.setEnabled(false);
        houseName = binding.dropdownInput.getText().toString().trim();

        HousePOST house = new HousePOST();
        // The device's default Joda time zone ID is sent as the house's time zone.
        String timeZone = DateTime.now().getZone().getID();

        house.setName(houseName);
        house.setTimezone(timeZone);

        houseRepository.createHouse(house)
                .subscribe(this::onHouseCreated, this::onSaveError);
    }

    private void onSaveError(Throwable throwable) {
        ToastHelper.makeToast(getContext(), R.string.ALERT_ErrorSaveLocalMessage).show();
        // On failure the flow still continues with a House built from only the entered name, so
        // after the error toast the user still reaches Wi‑Fi setup.
        onHouseCreated(new House.Builder().name(houseName).build());
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        item.getItemId();
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_add_home;
    }

    @Override
    protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        App.getAppComponent().inject(this);

        String[] roomTypes = {
                getContext().getString(R.string.HOME_TypeFlat),
                getString(R.string.HOME_TypeHouse),
                getString(R.string.HOME_TypeSummerhouse),
                getString(R.string.HOME_TypeOffice)
        };

        binding.dropdownInput.setAdapter(new ArrayAdapter<>(getContext(), R.layout.room_type_list_item, roomTypes));
        binding.dropdownInput.setOnTouchListener((view, motionEvent) -> onSpinnerTouch(view, motionEvent));

        binding.actionButton.setEnabled(false);
        RxTextView.textChanges(binding.dropdownInput).map(charSequence -> isNameEntered(charSequence)).subscribe(binding.actionButton::setEnabled);
        com.jakewharton.rxbinding.view.RxView.clicks(binding.actionButton).subscribe(this::onSaveClick);
    }
}
