/*
 * Shows and edits one house user's notification settings: email and push switches, a device-lost
 * checkbox and a list of event toggles in two sections. initView looks up the house by houseId and
 * its user in the local database. It binds at once if the user is found and otherwise fetches the
 * user from the server first. bindUser fills the views from the shared user field and attaches
 * handlers; the toggle handlers change that field and send it through saveUser.
 */
package com.telbelia.mscClient.homesettings;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.base.BaseFragment2;
import com.telbelia.mscClient.binding.ListSettingsBinding2;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ormDB.util.DatabaseUtils;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.types.Index;
import com.telbelia.mscClient.types.Level;
import com.telbelia.mscClient.types.Offset;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.ui.adapters.EventListAdapter;

import io.reactivex.disposables.Disposable;
import io.reactivex.SingleObserver;

import java.sql.SQLException;
import java.util.Arrays;
import java.util.List;

public class NotificationSettingsFragment extends BaseFragment2<ListSettingsBinding2>
{

	/**
	 * Shared by every handler; each change is made on this object, and saveUser sends the whole
	 * object.
	 */
	private User user;

	/**
	 * Package-private so NotificationSettingsFragmentInjector can set it; used to load the user
	 * and to patch its settings.
	 */
	HousesRepository userApi;

	static final String TAG = NotificationSettingsFragment.class.getSimpleName();

	/**
	 * Handle of the server load from loadUser, disposed in onDestroyView.
	 */
	private Disposable loadDisposable;

	/**
	 * Returns null both when no row matches and when the query throws; initView then loads the
	 * user from the server.
	 */
	private User findUserForHouse(House house)
	{
		try
		{
			return DatabaseHelper2.getInstance().getUserDao().findByHouse(house);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
		return null;
	}

	private void loadUser()
	{
		loadDisposable = userApi.getHouseUser(houseId).subscribeWith(new io.reactivex.observers.DisposableSingleObserver<User>()
		{
			@Override
			public void onSuccess(User user)
			{
				// Stored in the field first because bindUser reads it throughout.
				NotificationSettingsFragment.this.user = user;
				bindUser();
			}

			@Override
			public void onError(Throwable e)
			{

			}
		});
	}

	private void saveUser(User userToSave)
	{
		// The response is not stored; on success the sent user is linked to the house with
		// DatabaseUtils.assignHouse.
		userApi.patchNotifications(houseId, userToSave).subscribe(new SingleObserver<User>()
		{
			@Override
			public void onSubscribe(Disposable d)
			{

			}

			@Override
			public void onSuccess(User user)
			{
				DatabaseUtils.assignHouse(userToSave, house);
			}

			@Override
			public void onError(Throwable e)
			{

			}
		});
	}

	private void bindUser()
	{

		// The signed-in user's id comes from the "settings" preferences, -1 when missing, and
		// selects the UserData whose email is shown; a missing row or email shows no text.
		int userId = getContext().getSharedPreferences("settings", 0).getInt("userId", -1);

		Context context = binding.getRoot().getContext();
		// Each control is checked before its listener is attached, so filling it from the user
		// sends no save.
		binding.firstSwitch.setChecked(user.isEmailNotification());
		binding.firstSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
		{
			onEmailToggled(buttonView, isChecked);
		});

		binding.secondSwitch.setChecked(user.isPushNotification());
		binding.secondSwitch.setOnCheckedChangeListener((buttonView, isChecked) ->
		{
			onPushToggled(buttonView, isChecked);
		});

		try
		{
			userData = DatabaseHelper2.getInstance().getUserDataDao().queryForId(userId);
			binding.emptyText.setText(userData == null || userData.getEmail() == null ? "" :  userData.getEmail());
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}

		List<EventListAdapter.EventGroup> sections = buildNotificationSections();
		EventListAdapter adapter = new EventListAdapter(context, sections);
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(context));
		binding.recyclerView.setAdapter(adapter);
		binding.recyclerView.setNestedScrollingEnabled(false);

		if (getActivity() != null)
		{
			binding.recyclerView.addItemDecoration(new DividerItemDecoration(getActivity(), DividerItemDecoration.VERTICAL));
		}
		// Toggles in the list report their section and item offset to onNotificationToggled.
		adapter.setCheckListener((int sectionIndex, int itemOffset, boolean isChecked) -> onNotificationToggled(sectionIndex, itemOffset, isChecked));

		binding.checkBox.setChecked(user.isDeviceLost());
		// The title text is visible only while device-lost is on, here and in onDeviceLostToggled.
		binding.titleText.setVisibility(user.isDeviceLost() ? View.VISIBLE : View.GONE);
		binding.checkBox.setOnCheckedChangeListener((buttonView, isChecked) -> onDeviceLostToggled(buttonView, isChecked));


		binding.actionButton.setOnClickListener((v) -> resetNotifications(context, v));
	}

	/**
	 * Sets the field, shows the subtitle only while email is on, then sends the whole user.
	 */
	private void onEmailToggled(CompoundButton button, boolean isChecked)
	{
		user.setEmailNotification(isChecked);
		binding.subtitleText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		saveUser(user);
	}

	private void onPushToggled(CompoundButton button, boolean isChecked)
	{
		user.setPushNotification(isChecked);
		saveUser(user);
	}

	private void onDeviceLostToggled(CompoundButton buttonView, boolean isChecked)
	{
		user.setDeviceLost(isChecked);
		binding.titleText.setVisibility(isChecked ? View.VISIBLE : View.GONE);
		saveUser(user);
	}

	/**
	 * Unchecking the push switch and the device-lost checkbox fires their listeners if they were
	 * on, and each sends a save. The five calls then turn off list items by section and offset,
	 * each saving again. The list is rebuilt from the changed user so its toggles show the new
	 * state.
	 */
	private void resetNotifications(Context context, View v)
	{
		binding.secondSwitch.setChecked(false);

		binding.checkBox.setChecked(false);

		onNotificationToggled(0, 1, false);
		onNotificationToggled(1, 1, false);
		onNotificationToggled(1, 2, false);
		onNotificationToggled(1, 3, false);
		onNotificationToggled(1, 6, false);

		List<EventListAdapter.EventGroup> sections = buildNotificationSections();
		EventListAdapter adapter = new EventListAdapter(context, sections);
		binding.recyclerView.setAdapter(adapter);
		adapter.setCheckListener((int sectionIndex, int itemOffset, boolean isChecked) -> onNotificationToggled(sectionIndex, itemOffset, isChecked));
	}


	/**
	 * The section number picks the block and the item number picks the setter, in the order of
	 * buildNotificationSections. Numbers that match no case change nothing, yet the user is still
	 * logged and saved.
	 */
	private void onNotificationToggled(int sectionIndex, int itemOffset, boolean isChecked)
	{
		switch (new Index(sectionIndex).getIndex())
		{
			case 0:
				Level level = new Level(itemOffset);
				switch (level.getLevel())
				{
					case 0:
						user.setSensorError(isChecked);
					break;

					case 1:
						user.setOpenWindow(isChecked);
					break;
				}
			break;

			case 1:
				switch (new Offset(itemOffset).getOffset())
				{
					case 0:
						user.setLeakage(isChecked);
					break;

					case 1:
						user.setModuleDischarge(isChecked);
					break;

					case 2:
						user.setSensorDischarge(isChecked);
					break;

					case 3:
						user.setSensorLost(isChecked);
					break;

					case 4:
						user.setDry(isChecked);
					break;

					case 5:
						user.setLimitOverflow(isChecked);
					break;

					case 6:
						user.setReportDate(isChecked);
					break;
					case 7:
						user.setOpeningOrClosingCrane(isChecked);
					break;
					case 8:
						user.setSlotError(isChecked);
					break;
				}
			break;
		}

		Log.e(TAG, user.toString());
		saveUser(user);
	}

	/**
	 * Labels and rows share one order, with item i taking label i; for example, module item 2 gets
	 * the sensor low-battery label and is checked from isSensorDischarge.
	 */
	private List<EventListAdapter.EventGroup> buildNotificationSections()
	{

		String[] thermostatNames = new String[]{getString(R.string.HOME_SETTINGS_NotificationsSensorError), getString(R.string.HOME_SETTINGS_NotificationsOpenWindow)};
		String[] moduleNames = new String[]{getString(R.string.HOME_SETTINGS_NotificationsLeak),
		getString(R.string.HOME_SETTINGS_NotificationsModuleLowBattery), getString(R.string.HOME_SETTINGS_NotificationsSensorLowBattery),
		getString(R.string.HOME_SETTINGS_NotificationsSensorNoConnection), getString(R.string.HOME_SETTINGS_NotificationsWashingFloorMode),getString(R.string.HOME_SETTINGS_NotificationsLimitOver),
		getString(R.string.HOME_SETTINGS_NotificationsReportDay),getString(R.string.HOME_SETTINGS_NotificationsOpeningOrClosingCrane),
		getString(R.string.HOME_SETTINGS_NotificationsSlotError)};


		EventListAdapter.EventGroup thermostatSection = new EventListAdapter.EventGroup(0, getString(R.string.HOME_SETTINGS_NotificationsThermoEvents), Arrays.asList(
			createNotificationItem(0, thermostatNames, user.isSensorError()),
			createNotificationItem(1, thermostatNames, user.isOpenWindow())
		));


		EventListAdapter.EventGroup moduleSection = new EventListAdapter.EventGroup(1, getString(R.string.HOME_SETTINGS_NotificationsModuleEvents), Arrays.asList(
			createNotificationItem(0, moduleNames, user.isLeakage()),
			createNotificationItem(1, moduleNames, user.isModuleDischarge()),
			createNotificationItem(2, moduleNames, user.isSensorDischarge()),
			createNotificationItem(3, moduleNames, user.isSensorLost()),
			createNotificationItem(4, moduleNames, user.isDry()),
			createNotificationItem(5, moduleNames, user.isLimitOverflow()),
			createNotificationItem(6, moduleNames, user.isReportDate()),
			createNotificationItem(7, moduleNames, user.isOpeningOrClosingCrane()),
			createNotificationItem(8, moduleNames, user.isSlotError())
		));


		return Arrays.asList(thermostatSection, moduleSection);
	}

	private EventListAdapter.EventItem createNotificationItem(int offset, String[] typesNames, boolean isChecked)
	{
		// An offset past the array end throws ArrayIndexOutOfBoundsException.
		String name = typesNames[offset];
		return new EventListAdapter.EventItem(offset, name, isChecked);
	}


	/**
	 * The up button sends the current user once more and consumes the event.
	 */
	@Override
	public boolean onOptionsItemSelected(final MenuItem item)
	{
		switch (item.getItemId())
		{
			case android.R.id.home:
				saveUser(user);
				return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_notification_settings;
	}

	/**
	 * Read from the "houseId" argument by NotificationSettingsFragmentBuilder.readArguments;
	 * selects the house in initView.
	 */
	int houseId;
	/**
	 * Local house row, used to look up the user and to link it after a save.
	 */
	House house;
	UserData userData;

	@Override
	protected void injectComponent(AppComponent appComponent)
	{
		appComponent.inject(this);
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState)
	{
		super.onViewCreated(view, savedInstanceState);
	}

	@Override
	public void onDestroyView()
	{
		// Stops a pending load from calling bindUser after the view is gone.
		if (loadDisposable != null)
		{
			loadDisposable.dispose();
		}
		super.onDestroyView();
	}

	@Override
	protected void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
	{
		AppCompatActivity activity = (AppCompatActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		if (actionBar != null)
		{
			actionBar.setTitle(R.string.HOME_SETTINGS_Notifications);
		}

		try
		{
			// A SQLException here is only printed, and nothing is bound.
			this.house = DatabaseHelper2.getInstance().getHouseDao().queryForId(houseId);
			this.user = findUserForHouse(house);
			if (user != null)
			{
				bindUser();
			}
			else
			{
				loadUser();
			}
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}
}
