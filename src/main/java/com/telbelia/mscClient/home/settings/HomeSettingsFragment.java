/*
 * Shows and edits the settings of the house selected in AppSession: the house name and the
 * counters report day are edited inline, and the other rows open further screens by posting
 * ThirdRoute events on EventBus. The lifecycle order matters: onCreateView injects dependencies
 * and inflates the layout, onViewCreated picks the house and its user to decide admin rights, and
 * onStart builds the editable rows from that house. Edits go through EditableTextController
 * listeners into HousesRepository patch calls, and the model is rolled back if a save fails.
 * Deleting removes the house from HouseManager first, then asks the server, and posts a Slot event
 * with the house's former index.
 */
package com.telbelia.mscClient.home.settings;

import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;

import com.SES.MCSClient.R;
import com.j256.ormlite.dao.BaseDaoImpl;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.binding.HomeSettingsBinding2;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.EditableTextController;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.events.Badge;
import com.telbelia.mscClient.events.Slot;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.homesettings.AwayModeFragment;
import com.telbelia.mscClient.homesettings.NotificationSettingsFragmentBuilder;
import com.telbelia.mscClient.homesettings.WorkdaysSettingsFragmentBuilder;
import com.telbelia.mscClient.family.view.FamilyFragmentBuilder;
import com.telbelia.mscClient.house.wifi.view.HouseWifiFragmentBuilder;
import com.telbelia.mscClient.home.statistic.HomeStatisticFragmentBuilder;
import com.telbelia.mscClient.libraries.SkippableEditText;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.User;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.observers.DisposableSingleObserver;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;

import okhttp3.ResponseBody;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import rx.subscriptions.CompositeSubscription;

/**
 * Handles every settings row click itself; the name, report day, family and delete rows require
 * isAdmin, and the others are open to any user.
 */
public class HomeSettingsFragment extends Fragment implements View.OnClickListener {

    /**
     * Filled either by the app component in onCreateView or through HomeSettingsFragmentInjector,
     * so it must stay package-visible.
     */
    @Inject
    DeviceController session;

    /**
     * Source of the patch, delete and house-user requests; it is null until onCreateView injects
     * it.
     */
    @Inject
    HousesRepository houseService;

    /**
     * Comes from the local database or, if that has none, from the network; it is the only source
     * of isAdmin.
     */
    User currentUser;

    HomeSettingsBinding2 binding;

    /**
     * Created in bindRows, so it is null before the first onStart.
     */
    private EditableTextController nameRow;
    private EditableTextController reportDayRow;

    /**
     * Every editable row, in the order in which onClick commits them.
     */
    private List<EditableTextController> rows;

    private House currentHouse;
    /**
     * Stays false until a user is known; if the network lookup fails it stays false, and
     * restricted rows then show the access-denied toast.
     */
    private boolean isAdmin = false;

    private CompositeSubscription disposables = new CompositeSubscription();

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Injection must come first, because later steps use houseService.
        App.getAppComponent().inject(this);

        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_home_settings_new, container, false);

        // Sets the starting state: the short day label is visible and the long one hidden.
        showDayInput();

        return binding.getRoot();
    }


    @Override
    public void onDestroyView() {
        disposables.clear();
        super.onDestroyView();
    }

    @Override
    public void onStart() {
        super.onStart();

        ((AppCompatActivity) getActivity()).getSupportActionBar().setTitle(getString(R.string.HOME_SETTINGS_Title));

        // Runs on every start, so the controllers and listeners are rebuilt each time; it reads
        // currentHouse, which onViewCreated has already set.
        bindRows();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        House selectedHouse = AppSession.getInstance().getHouseManager().getSelectedHouse();
        currentHouse = selectedHouse;
        currentUser = loadUserForHouse(selectedHouse);
        AppSession.getInstance().getUserSession().getAccount();
        // With no stored user, the admin flag is fetched asynchronously, so restricted rows are
        // denied until the response arrives.
        if (currentUser == null) {
            loadCurrentUser();
        } else {
            isAdmin = currentUser.isAdmin();
        }
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();

        // Committing every row before any action means a pending edit in one row is saved when any
        // other row is tapped.
        for (EditableTextController row : rows) {
            row.commit();
        }

        switch (id) {
            case R.id.container_wifi_settings:
                EventBus.getDefault().post(new ThirdRoute(HouseWifiFragmentBuilder.newInstance(currentHouse.getId())));
                break;
            case R.id.container_counters_report_day:
                if (isAdmin) {
                    reportDayRow.showEditor();
                } else {
                    Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                }
                break;
            case R.id.container_add_family_members:
                if (isAdmin) {
                    EventBus.getDefault().post(new ThirdRoute(new FamilyFragmentBuilder(currentHouse.getId()).build()));
                } else Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                break;
            case R.id.container_statistics:
                EventBus.getDefault().post(new ThirdRoute(HomeStatisticFragmentBuilder.newInstance(currentHouse.getId())));
                break;
            case R.id.container_home_name:
                if (isAdmin) {
                    nameRow.showEditor();
                } else Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                break;
            case R.id.container_nobody_is_at_home_settings:
                EventBus.getDefault().post(new ThirdRoute(new AwayModeFragment()));
                break;
            case R.id.container_workdays_settings:
                EventBus.getDefault().post(new ThirdRoute(WorkdaysSettingsFragmentBuilder.newInstance(currentHouse.getId())));
                break;
            case R.id.container_notifications_settings:
                EventBus.getDefault().post(new ThirdRoute(new NotificationSettingsFragmentBuilder(currentHouse.getId()).build()));
                break;
            case R.id.container_delete_home:
                if (isAdmin) confirmDelete();
                else Toast.makeText(getActivity(), R.string.ALERT_AccessDeniedMessage, Toast.LENGTH_SHORT).show();
                break;
        }
    }

    private void bindRows() {
        binding.textHomeName.setText(currentHouse.getName());
        // A day of 0 or out of range is shown as an empty label.
        showReportDay(currentHouse.getReportDate());

        EditableTextController.AcceptListener nameListener = new EditableTextController.AcceptListener() {
            @Override
            public void onAccepted(String text) {
                saveName(text);
            }
        };

        EditableTextController.AcceptListener dayListener = new EditableTextController.AcceptListener() {
            @Override
            public void onAccepted(String text) {
                // Examples: "" becomes 0, which is valid and clears the day; "0" becomes -1 and is
                // rejected; "35" is rejected; "15" is saved.
                int day = parseDayNumber(text);
                if (isValidDay(day)) {
                    saveReportDay(day);
                } else {
                    Toast.makeText(HomeSettingsFragment.this.getActivity(), R.string.ALERT_WrongDaysNumberMessage,
                            Toast.LENGTH_SHORT
                    ).show();
                    // Puts the stored day back on the label after rejected input, because the
                    // editor text is discarded.
                    showReportDay(currentHouse.getReportDate());
                }
            }
        };

        EditableTextController.SkipListener skipListener = new EditableTextController.SkipListener() {
            @Override
            public void onSkipped() {
                // Cancelling an edit redraws the label from the model, since the label may have
                // been hidden while editing.
                showReportDay(currentHouse.getReportDate());
            }
        };

        // Converts between the two forms: the label carries the last-day note for days above 28,
        // and the editor never does.
        EditableTextController.TextSync textSyncListener = new EditableTextController.TextSync() {
            @Override
            public void copyToView(SkippableEditText editor, TextView label) {
                String text = editor.getText();
                // For example, editor text "30" becomes "30" plus the note, which showDayText
                // moves to the long view.
                text = appendLastDayNote(text);
                showDayText(text);
            }

            @Override
            public void copyToEditor(TextView label, SkippableEditText editor) {
                String text = label.getText().toString();
                // The note is removed so the editor holds only the number that parseDayNumber can
                // read.
                text = stripLastDayNote(text);
                editor.setText(text);

                // Both labels are hidden while the editor is shown.
                hideDayViews();
            }
        };

        nameRow = new EditableTextController(binding.textHomeName, binding.editHomeName);
        nameRow.setAcceptListener(nameListener);
        nameRow.setDisplayedText(currentHouse.getName());

        reportDayRow = new EditableTextController(binding.textCountersReportDay, binding.editCountersReportDay);
        reportDayRow.setAcceptListener(dayListener);
        reportDayRow.setSkipListener(skipListener);
        reportDayRow.setTextSync(textSyncListener);
        // The raw number is passed here; the note is added only when the text goes through
        // showReportDay or copyToView.
        reportDayRow.setDisplayedText(String.valueOf(currentHouse.getReportDate()));

        rows = new ArrayList<>();
        rows.add(nameRow);
        rows.add(reportDayRow);

        binding.textHomeName.setText(currentHouse.getName());
        showReportDay(currentHouse.getReportDate());

        // Every container routes to onClick, which dispatches on the view id.
        binding.containerHomeName.setOnClickListener(this);
        binding.containerNotificationsSettings.setOnClickListener(this);
        binding.containerAddFamilyMembers.setOnClickListener(this);
        binding.containerNobodyIsAtHomeSettings.setOnClickListener(this);
        binding.containerWorkdaysSettings.setOnClickListener(this);
        binding.containerCountersReportDay.setOnClickListener(this);
        binding.containerWifiSettings.setOnClickListener(this);
        binding.containerStatistics.setOnClickListener(this);
        binding.containerDeleteHome.setOnClickListener(this);
    }

    private void showDayInput() {
        binding.editHomeName.setTextLength(20);
        // Initial visibility matches showDayText for short text.
        binding.textCountersReportDay.setVisibility(View.VISIBLE);
        binding.textCountersReportDayLong.setVisibility(View.GONE);
    }

    private void hideDayViews() {
        binding.textCountersReportDay.setVisibility(View.GONE);
        binding.textCountersReportDayLong.setVisibility(View.GONE);
    }

    private void confirmDelete() {
        // The message is the string resource followed by the house name and a closing quote and
        // question mark.
        String message = getString(R.string.ALERT_DeleteHomeAlertMessage_s)
                + currentHouse.name + "\"?";
        AlertDialog.Builder alertBuilder = new AlertDialog.Builder(getActivity());
        alertBuilder.setTitle(R.string.ALERT_DeleteHomeAlertTitle);
        alertBuilder.setIcon(android.R.drawable.ic_delete);
        // Only the positive button deletes; the negative button just closes the dialog.
        alertBuilder.setPositiveButton(R.string.ALERT_ButtonYes, (dialog, which) -> onDeleteConfirmed(dialog, which));
        alertBuilder.setNegativeButton(R.string.ALERT_ButtonNo, (dialog, which) -> dialog.dismiss());
        alertBuilder.setMessage(message);
        alertBuilder.create().show();
    }

    private void onDeleteConfirmed(DialogInterface dialog, int which) {
        deleteHouse();
        dialog.dismiss();
    }

    private void deleteHouse() {
        HouseManager houseManager = AppSession.getInstance().getHouseManager();
        // The index must be taken before removeHouse, since the house is no longer in the list
        // afterwards; both outcomes post it in a Slot event.
        int index = houseManager.indexOfHouse(currentHouse);
        // The house is removed from the local list before the request, so the list changes
        // whatever the server replies.
        houseManager.removeHouse(currentHouse);
        houseService.deleteHouse(currentHouse.getId())
                .subscribe(new SingleObserver<ResponseBody>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(ResponseBody value) {
                        // The reply can arrive after the fragment has left its activity, so the
                        // toast is skipped in that case.
                        if (getActivity() != null) {
                            Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage,
                                    Toast.LENGTH_SHORT
                            ).show();
                        }
                        EventBus.getDefault().post(new Slot(index));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // keep the house locally, marked for a later sync
                        saveHouseForRetry(currentHouse);
                        // The same Slot event is posted on failure, so listeners update just as
                        // they do after a success.
                        EventBus.getDefault().post(new Slot(index));
                    }
                });
    }

    private String appendLastDayNote(String text) {
        try {
            // Only numeric text above 28 gets the note: "29" gains it, while "28" and "abc" are
            // unchanged; text that already has the note fails to parse and is also left unchanged.
            if (Integer.valueOf(text) > 28) {
                text += getString(R.string.COUNTERS_OrLastDayNote);
            }
        } catch (NumberFormatException ignored) {
        }
        return text;
    }

    private String stripLastDayNote(String text) {
        // Cuts everything from the first occurrence of the note; text without the note is returned
        // as it is.
        int start = text.indexOf(getString(R.string.COUNTERS_OrLastDayNote));
        if (start >= 0) {
            text = text.substring(0, start);
        }
        return text;
    }

    private void showReportDay(int day) {
        String text;

        // Together with isValidDay this admits only days 1 to 31.
        if (isValidDay(day) && day != 0) {
            text = String.valueOf(day);
            text = appendLastDayNote(text);
        } else {
            text = "";
        }

        showDayText(text);
    }

    /**
     * The same text goes to both views, and only the visibility decides which one the user sees.
     */
    private void showDayText(String text) {
        binding.textCountersReportDay.setText(text);
        binding.textCountersReportDayLong.setText(text);

        // text longer than a plain day number goes to the wide view
        if (text.length() > String.valueOf(31).length()) {
            binding.textCountersReportDay.setVisibility(View.GONE);
            binding.textCountersReportDayLong.setVisibility(View.VISIBLE);
        } else {
            binding.textCountersReportDay.setVisibility(View.VISIBLE);
            binding.textCountersReportDayLong.setVisibility(View.GONE);
        }
    }

    // empty input means 0; zero or a non-number gives -1
    private int parseDayNumber(String text) {
        int day;

        // An empty field yields 0, which isValidDay accepts, so clearing the field saves day 0 and
        // shows a blank label.
        if (text == null || text.isEmpty()) {
            day = 0;
        } else {
            try {
                // Negative input such as "-5" is kept as it is and then rejected by isValidDay.
                day = Integer.valueOf(text);
                if (day == 0) {
                    day = -1;
                }
            } catch (NumberFormatException e) {
                day = -1;
            }
        }

        return day;
    }

    private boolean isValidDay(int day) {
        // The range is 0 to 31 inclusive, and 0 stands for no day.
        return day >= 0 && day <= 31;
    }

    private void saveReportDay(int newDay) {
        int previousDay = currentHouse.getReportDate();

        // An unchanged day sends no request.
        if (newDay == previousDay) return;
        currentHouse.setReportDate(newDay);
        // The new day is written to the database before the server confirms it;
        // onReportDaySaveError writes the old day back if the save fails.
        saveHouseLocally(currentHouse);

        houseService.patchHouse(currentHouse.getId(), currentHouse)
                .subscribe(new SingleObserver<House>() {

                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(House value) {
                        // A null body is handled like a failed request.
                        if (value == null) {
                            onReportDaySaveError(previousDay);
                        } else if (getActivity() != null) Toast.makeText(HomeSettingsFragment.this.getActivity(), R.string.ALERT_SaveSuccessMessage,
                                Toast.LENGTH_SHORT
                        ).show();
                    }

                    @Override
                    public void onError(Throwable e) {
                        onReportDaySaveError(previousDay);
                    }
                });
    }

    private void onReportDaySaveError(int previousDay) {
        // The model and the database are always restored, but the view is touched only while the
        // fragment is attached.
        currentHouse.setReportDate(previousDay);
        saveHouseLocally(currentHouse);
        if (getActivity() != null) {
            showReportDay(previousDay);
            Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    private void saveName(String name) {
        String previousName = currentHouse.getName();

        // An empty name is rejected without a request: the label is restored and the error toast
        // is shown.
        if (name.isEmpty()) {
            binding.textHomeName.setText(previousName);
            onNameSaveError(previousName);
            return;
        }

        if (name.equals(previousName)) return;
        // The model is changed before the request, so onNameSaveError must put the old name back.
        currentHouse.setName(name);
        houseService.patchHouse(currentHouse.getId(), currentHouse)
                .subscribe(new SingleObserver<House>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onSuccess(House value) {
                        if (value == null) {
                            onNameSaveError(previousName);
                        } else {
                            if (getActivity() != null) {
                                Toast.makeText(getActivity(), R.string.ALERT_SaveSuccessMessage,
                                        Toast.LENGTH_SHORT
                                ).show();
                            }
                            // Badge is posted only after a successful rename.
                            EventBus.getDefault().post(new Badge());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        onNameSaveError(previousName);
                    }
                });
    }

    private void onNameSaveError(String previousName) {
        currentHouse.setName(previousName);
        if (getActivity() != null) {
            binding.textHomeName.setText(previousName);
            Toast.makeText(getActivity(), R.string.ALERT_SaveErrorMessage, Toast.LENGTH_SHORT).show();
        }
    }

    private void loadCurrentUser() {
        // The callback only fills fields; an error is ignored, which leaves isAdmin false.
        houseService.getHouseUser(currentHouse.id)
                .subscribeWith(new DisposableSingleObserver<User>() {
                    @Override
                    public void onSuccess(User user) {
                        currentUser = user;
                        isAdmin = user.isAdmin();
                    }

                    @Override
                    public void onError(Throwable e) {
                    }
                });
    }

    private void saveHouseLocally(House house) {
        try {
            DatabaseHelper2 databaseHelper = DatabaseHelper2.getInstance();
            BaseDaoImpl housesDao = databaseHelper.getHouseDao();
            // ORMLite createOrUpdate inserts or updates the row by its id; SQL errors are printed
            // and not rethrown.
            housesDao.createOrUpdate(house);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    private void saveHouseForRetry(House house) {
        try {
            DatabaseHelper2 databaseHelper = DatabaseHelper2.getInstance();
            BaseDaoImpl housesDao = databaseHelper.getHouseDao();
            // Sets sync status 2 before storing, as the marker for a later sync.
            house.setSyncStatus(2);
            housesDao.createOrUpdate(house);
        } catch (SQLException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns null on an SQL error or when no user is found, and onViewCreated then loads the user
     * from the network.
     */
    User loadUserForHouse(House house) {
        try {
            DatabaseHelper2 databaseHelper = DatabaseHelper2.getInstance();
            User user = databaseHelper.getUserDao().findByHouse(house);
            return user;
        } catch (SQLException e) {
            e.printStackTrace();
            return null;
        }
    }
}
