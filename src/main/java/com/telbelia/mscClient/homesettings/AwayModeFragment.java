/*
 * Shows and saves two away settings of the selected house: a behaviour code and a valve-closing
 * mode. loadHouse runs on each onStart; it reads the house and edit access from AppSession and
 * checks the matching radio buttons. A user pick goes from a listener to saveBehaviour or
 * saveCloseValves. These change the shared house field, store it locally and patch it to the
 * server; on failure the old value goes back into the field, the database and the group.
 */
package com.telbelia.mscClient.homesettings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.RadioGroupsBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.network.model.House;

import io.reactivex.SingleObserver;

import java.sql.SQLException;

import rx.subscriptions.CompositeSubscription;

public class AwayModeFragment extends BindingFragment<RadioGroupsBinding>
{
	/**
	 * Package-private so AwayModeFragmentInjector can set it; filled by the injection in initView.
	 */
	HousesRepository houseApi;

	/**
	 * Collects request subscriptions; cleared in onDestroyView.
	 */
	private CompositeSubscription disposables2 = new CompositeSubscription();

	/**
	 * One object shared by both listeners and both save methods; saves change it before the server
	 * answers.
	 */
	private House house;
	/**
	 * When false, each listener undoes the pick and shows a toast instead of saving.
	 */
	private boolean canEdit;

	/**
	 * Maps each button to its stored code, for example economy mode to "vac". The restore path
	 * calls updateBehaviourSelection, which detaches this listener so re-checking does not call it
	 * again.
	 */
	private RadioGroup.OnCheckedChangeListener behaviourListener = new RadioGroup.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			if (!canEdit)
			{
				Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
				updateBehaviourSelection(house.getBehaviour());
				return;
			}

			switch (checkedId)
			{
				case R.id.radio_button_home_behaviour_switch_off:
					saveBehaviour("off");
					break;
				case R.id.radio_button_home_behaviour_economy_mode:
					saveBehaviour("vac");
					break;
				case R.id.radio_button_home_behaviour_program_mode:
					saveBehaviour("cha");
					break;
				case R.id.radio_button_home_behaviour_nothing:
					saveBehaviour("noth");
					break;
			}
		}
	};

	/**
	 * Works like the behaviour listener, but maps the three buttons to CloseValves values, for
	 * example the limit-exceed button to CLOSE_WHEN_LIMIT_EXCEEDED.
	 */
	private RadioGroup.OnCheckedChangeListener closeValvesListener = new RadioGroup.OnCheckedChangeListener()
	{
		@Override
		public void onCheckedChanged(RadioGroup group, int checkedId)
		{
			if (!canEdit)
			{
				Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
				updateCloseValvesSelection(house.getCloseValves());
				return;
			}

			switch (checkedId)
			{
				case R.id.radio_button_close_valves_no:
					saveCloseValves(House.CloseValves.CLOSE_NEVER);
					break;
				case R.id.radio_button_close_valves_limit_exceed:
					saveCloseValves(House.CloseValves.CLOSE_WHEN_LIMIT_EXCEEDED);
					break;
				case R.id.radio_button_close_valves_yes:
					saveCloseValves(House.CloseValves.CLOSE_ALWAYS);
					break;
			}
		}
	};

	@Override
	protected int getLayoutId()
	{
		return R.layout.fragment_nobody_at_home;
	}

	@Override
	public void onStart()
	{
		super.onStart();

		AppCompatActivity activity = (AppCompatActivity) getActivity();
		ActionBar actionBar = activity.getSupportActionBar();
		actionBar.setTitle(getString(R.string.HOME_SETTINGS_AwayMode));
		// Reloading on each start picks up another selected house or changed edit rights.
		loadHouse();
	}

	@Override
	protected void initView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle savedInstanceState)
	{
		App.getAppComponent().inject(this);
	}

	@Override
	public void onDestroyView()
	{
		disposables2.clear();
		super.onDestroyView();
	}

	private void loadHouse()
	{
		house = AppSession.getInstance().getHouseManager().getSelectedHouse();

		canEdit = AppSession.getInstance().getUserSession().hasEditAccess();

		// Both update methods detach the listeners while checking, so showing the stored values
		// sends no save.
		updateBehaviourSelection(house.getBehaviour());
		updateCloseValvesSelection(house.getCloseValves());


		binding.channelGroup.setOnCheckedChangeListener(behaviourListener);
		binding.typeGroup.setOnCheckedChangeListener(closeValvesListener);
	}


	/**
	 * Rolls the house back in memory and in the database. The view and activity checks matter
	 * because the request can fail after the screen is gone.
	 */
	void showCloseValvesError(House.CloseValves closeValves)
	{
		house.setCloseValves(closeValves);
		saveHouseLocally(house);
		if (getView() != null)
		{
			updateCloseValvesSelection(closeValves);
		}
		if (getActivity() != null)
		{
			Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
		}
	}


	/**
	 * Behaviour counterpart of showCloseValvesError.
	 */
	private void showBehaviourError(String previousBehaviour)
	{
		house.setBehaviour(previousBehaviour);
		saveHouseLocally(house);
		if (getView() != null)
		{
			updateBehaviourSelection(previousBehaviour);
		}
		if (getActivity() != null)
		{
			Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
		}
	}

	private void saveCloseValves(final House.CloseValves closeValves)
	{
		final House.CloseValves previous = house.getCloseValves();

		// A re-tap of the stored value sends no request.
		if (closeValves.equals(previous))
		{
			return;
		}

		// The house is changed and stored locally before the request. On failure the previous
		// value is restored and a toast is shown.
		house.setCloseValves(closeValves);
		saveHouseLocally(house);

		// The whole house is patched. A null response counts as failure; a non-null one is only
		// checked, and the field keeps the locally set value.
		houseApi.patchHouse(house.getId(), house).subscribe(
			new SingleObserver<House>()
			{
				@Override
				public void onSubscribe(io.reactivex.disposables.Disposable d)
				{
				}

				@Override
				public void onSuccess(House house)
				{
					if (house == null)
					{
						showCloseValvesError(previous);
					}
					else
					{
						if (getActivity() != null)
						{
							Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage, Toast.LENGTH_SHORT).show();
						}
					}
				}

				@Override
				public void onError(Throwable e)
				{
					showCloseValvesError(previous);
				}
			}
		);

		disposables2.add(disposables);
	}

	private void saveBehaviour(final String behaviour)
	{
		// Captured before the change so a failed request can restore it.
		final String previous = house.getBehaviour();
		if (behaviour.equals(previous))
		{
			return;
		}

		house.setBehaviour(behaviour);
		saveHouseLocally(house);

		houseApi.patchHouse(house.getId(), house).subscribe(
			new SingleObserver<House>()
			{
				@Override
				public void onSubscribe(io.reactivex.disposables.Disposable d)
				{

				}

				@Override
				public void onSuccess(House house)
				{
					if (house == null)
					{
						showBehaviourError(previous);
					}
					else
					{
						if (getActivity() != null)
						{
							Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage, Toast.LENGTH_SHORT).show();
						}
					}
				}

				@Override
				public void onError(Throwable e)
				{
					showBehaviourError(previous);
				}
			}
		);

		disposables2.add(disposables);
	}

	/**
	 * createOrUpdate inserts the house or updates the row with its id. A SQLException is only
	 * printed, so the server request is still sent.
	 */
	private void saveHouseLocally(House house)
	{
		try
		{
			DatabaseHelper2.getInstance().getHouseDao().createOrUpdate(house);
		}
		catch (SQLException e)
		{
			e.printStackTrace();
		}
	}

	// The listener is detached while checking programmatically so no save is triggered
	private void updateBehaviourSelection(String behaviour)
	{
		binding.channelGroup.setOnCheckedChangeListener(null);
		// A code other than these four leaves the current check as it is.
		if (behaviour.equals("noth"))
		{
			binding.channelGroup.check(R.id.radio_button_home_behaviour_nothing);
		}
		else if (behaviour.equals("off"))
		{
			binding.channelGroup.check(R.id.radio_button_home_behaviour_switch_off);
		}
		else if (behaviour.equals("vac"))
		{
			binding.channelGroup.check(R.id.radio_button_home_behaviour_economy_mode);
		}
		else if (behaviour.equals("cha"))
		{
			binding.channelGroup.check(R.id.radio_button_home_behaviour_program_mode);
		}
		binding.channelGroup.setOnCheckedChangeListener(behaviourListener);
	}

	/**
	 * Uses the same detach and re-attach as updateBehaviourSelection, for the valve group.
	 */
	private void updateCloseValvesSelection(House.CloseValves closeValves)
	{
		binding.typeGroup.setOnCheckedChangeListener(null);
		switch (closeValves)
		{
			case CLOSE_ALWAYS:
				binding.typeGroup.check(R.id.radio_button_close_valves_yes);
				break;
			case CLOSE_NEVER:
				binding.typeGroup.check(R.id.radio_button_close_valves_no);
				break;
			case CLOSE_WHEN_LIMIT_EXCEEDED:
				binding.typeGroup.check(R.id.radio_button_close_valves_limit_exceed);
				break;
		}
		binding.typeGroup.setOnCheckedChangeListener(closeValvesListener);

	}

}
