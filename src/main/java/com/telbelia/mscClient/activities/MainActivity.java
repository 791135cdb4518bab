/*
 * Hosts the navigation drawer and content area, turns screen-change events from EventBus into
 * FragmentNavigator calls, and drives sign-in state and house loading. onCreate builds the
 * toolbar, drawer toggle, drawer header, footer and house list, and registers the nav items. It
 * then signs out, fetches the user with the stored token, or restores a cached user; onUserChanged
 * switches the drawer menus and, for a signed-in user, loads houses, which decide the first
 * screen. Two Handlers rerun Runnables that post Layer every 60 s and Tracker every 10 s while
 * their flags are set. State is shared through the AppSession singleton and the "token" and
 * "userId" preference keys.
 */
package com.telbelia.mscClient.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import com.SES.MCSClient.R;
import com.google.firebase.crash.FirebaseCrash;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.activities.navigation.FragmentNavigator;
import com.telbelia.mscClient.activities.navigation.NavItem;
import com.telbelia.mscClient.activities.navigation.NavItem.FragmentOptions;
import com.telbelia.mscClient.activities.navigation.NavPositionListener;
import com.telbelia.mscClient.base.BaseActivity;
import com.telbelia.mscClient.binding.FrameRowBinding;
import com.telbelia.mscClient.binding.NavigationDrawerBinding;
import com.telbelia.mscClient.binding.TableSettingsBinding;
import com.telbelia.mscClient.common.ormDB.DatabaseHelper2;
import com.telbelia.mscClient.common.ormDB.util.DatabaseUtils;
import com.telbelia.mscClient.common.ui.DeviceStatusDialogFactory;
import com.telbelia.mscClient.component.AppComponent;
import com.telbelia.mscClient.core.AppSession;
import com.telbelia.mscClient.core.HouseManager;
import com.telbelia.mscClient.core.UserSession;
import com.telbelia.mscClient.events.Badge;
import com.telbelia.mscClient.events.Banner;
import com.telbelia.mscClient.events.Cache;
import com.telbelia.mscClient.events.Cursor2;
import com.telbelia.mscClient.events.ErrorHolder;
import com.telbelia.mscClient.events.FirstRoute;
import com.telbelia.mscClient.events.FlagHolder;
import com.telbelia.mscClient.events.Frame;
import com.telbelia.mscClient.events.HouseHolder;
import com.telbelia.mscClient.events.Label;
import com.telbelia.mscClient.events.Layer;
import com.telbelia.mscClient.events.Option;
import com.telbelia.mscClient.events.Quantity;
import com.telbelia.mscClient.events.SecondRoute;
import com.telbelia.mscClient.events.Slot;
import com.telbelia.mscClient.events.Step;
import com.telbelia.mscClient.events.ThirdRoute;
import com.telbelia.mscClient.events.Token;
import com.telbelia.mscClient.events.Tracker;
import com.telbelia.mscClient.events.UserHolder;
import com.telbelia.mscClient.helpers.ConnectionUtils;
import com.telbelia.mscClient.helpers.KeyboardUtils;
import com.telbelia.mscClient.helpers.RxSchedulers;
import com.telbelia.mscClient.network.exception.NoConnectionException;
import com.telbelia.mscClient.network.api.AuthRepository;
import com.telbelia.mscClient.device.api.DeviceController;
import com.telbelia.mscClient.houses.HousesRepository;
import com.telbelia.mscClient.libraries.SnackbarHelper;
import com.telbelia.mscClient.network.model.House;
import com.telbelia.mscClient.network.model.UserData;
import com.telbelia.mscClient.network.model.post.UserProfile;
import com.telbelia.mscClient.signin.AboutFragment;
import com.telbelia.mscClient.signin.SymbolsFragment;
import com.telbelia.mscClient.signin.fragments.AccountSettingsFragment;
import com.telbelia.mscClient.auth.view.AuthChoiceFragment;
import com.telbelia.mscClient.auth.view.LoginFragment;
import com.telbelia.mscClient.auth.view.RegistrationFragment;
import com.telbelia.mscClient.family.view.ContactPickListener;
import com.telbelia.mscClient.control.view.HouseControlFragment;
import com.telbelia.mscClient.thermostat.list.ThermostatFragment.HostCallbacks;
import com.telbelia.mscClient.setup.AddHomeFragment;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment;

import io.reactivex.Single;
import io.reactivex.SingleObserver;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.sql.SQLException;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class MainActivity extends BaseActivity<NavigationDrawerBinding>
    implements HostCallbacks, AuthChoiceFragment.Listener,
    DeviceSetupFragment.ParentListener {

  /**
   * syncWithServer sets this to null. onUserChanged replaces it for a signed-in user, and onResume
   * recreates it when it is null, so every use checks for null or follows one of those two.
   */
  private Handler serverHandler = new Handler();
  private Handler localHandler = new Handler();
  private AlertDialog dialog;
  /**
   * Each run of a refresh task reposts itself only while its flag is true. Clearing a flag does
   * not cancel a run that is already queued: that run still posts its event once, then stops.
   */
  private boolean serverUpdating = false;
  private boolean localUpdating = false;
  /**
   * Holds the last FlagHolder value, so onResume can restore serverUpdating after onPause has
   * cleared it.
   */
  private boolean updatesEnabled = true;
  AuthRepository userRepository;
  HousesRepository houseRepository;
  DeviceController connectionSettings;
  SharedPreferences preferences;
  private FragmentNavigator navigator;
  private final io.reactivex.disposables.CompositeDisposable disposables = new io.reactivex.disposables.CompositeDisposable();
  /**
   * Posts Layer every time it runs, then schedules itself 60000 ms later only while serverUpdating
   * is true and serverHandler is not null. Callers remove pending callbacks before posting, so
   * only one chain is ever queued.
   */
  private Runnable serverRefreshTask = new Runnable() {
    @Override public void run() {
      EventBus.getDefault().post(new Layer());

      if (serverHandler != null && serverUpdating) {
        Log.d("Main Activity", "Updating from server");

        serverHandler.postDelayed(serverRefreshTask, 60000);
      }
    }
  };
  /**
   * Works like serverRefreshTask, but posts Tracker and repeats every 10000 ms under
   * localUpdating.
   */
  private Runnable localRefreshTask = new Runnable() {
    @Override public void run() {
      EventBus.getDefault().post(new Tracker());

      if (localHandler != null && localUpdating) {
        Log.d("Main Activity", "Updating in local");

        localHandler.postDelayed(localRefreshTask, 10000);
      }
    }
  };
  private SnackbarHelper snackbarHelper;
  /**
   * Holds RxJava 2 disposables from fetchUser and getHouses, each wrapped as an RxJava 1
   * subscription. onDestroy clears it, which disposes those requests.
   */
  private rx.subscriptions.CompositeSubscription destroyDisposables = new rx.subscriptions.CompositeSubscription();
  private HouseListAdapter navAdapter;
  private FrameRowBinding navHeaderBinding;
  private TableSettingsBinding navFooterBinding;
  /**
   * Handler for the location dialog's OK button; it asks for fine location with request code 1,
   * the same code used on cancel.
   */
  private void requestLocationPermission(DialogInterface dialog, int which) {
    ActivityCompat.requestPermissions(this, new String[] {
        android.Manifest.permission.ACCESS_FINE_LOCATION }, 1);
  }

  /**
   * Wraps the base context with ViewPump, so view inflation in this activity passes through
   * ViewPump's interceptors.
   */
  @Override protected void attachBaseContext(Context base) {
    super.attachBaseContext(io.github.inflationx.viewpump.ViewPumpContextWrapper.wrap(base));
  }

  /**
   * AuthChoiceFragment callback. The registration screen is added under the AUTH item with addTo,
   * the same way onSignIn adds the login screen.
   */
  @Override public void onSignUp() {
    navigator.addTo(FragmentOptions.AUTH, new RegistrationFragment());
  }

  @Override protected int getLayoutId() {
    return R.layout.activity_main;
  }

  /**
   * Left empty. onCreate calls App.getAppComponent().inject(this) before it first reads the
   * package-private repository and preferences fields below, which are not assigned anywhere else
   * in this class.
   */
  @Override protected void injectComponent(AppComponent appComponent) {

  }

  /**
   * Only two cases are handled. With RESULT_OK and request 156, the picked contact URI goes to the
   * fragment in the content frame, if that fragment implements ContactPickListener; otherwise
   * resultFragment keeps its earlier value. With RESULT_CANCELED and request 101, the selected
   * house position gets a new HouseControlFragment with no arguments, followed by a geolocation
   * notice.
   */
  @Override protected void onActivityResult(int requestCode, int resultCode, Intent data) {
    if (resultCode == RESULT_OK) {
      if (requestCode == 156) {
        FragmentManager fManager = getSupportFragmentManager();

        if (fManager.findFragmentById(binding.contentBinding.contentFrame.getId())
            instanceof ContactPickListener) {
          resultFragment =
              (ContactPickListener) fManager.findFragmentById(binding.contentBinding.contentFrame.getId());
        }
        Uri uri = data.getData();

        resultFragment.onContactPicked(uri);
      }
    } else if (resultCode == RESULT_CANCELED) {
      if (requestCode == 101) {
        HouseControlFragment fragment = new HouseControlFragment();
        HouseManager houseManager = AppSession.getInstance().getHouseManager();
        int position = houseManager.getSelectedIndex();
        navigator.navigateToPosition(position, fragment);

        new AlertDialog.Builder(this).setMessage(getString(R.string.it_is_necessary_to_enable_geolocation))
            .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> {
              dialog.dismiss();
            })
            .create()
            .show();
      }
    }
  }

  /**
   * The checks run in order. An open drawer is only closed. With an empty back stack the task
   * moves to the background instead of the activity finishing. Otherwise the navigator is told
   * before super.onBackPressed pops the stack.
   */
  @Override public void onBackPressed() {
    if (binding.drawer.isDrawerOpen(8388611)) {
      binding.drawer.closeDrawer(8388611);
    } else if (hasNoBackStack()) {
      moveTaskToBack(true);
    } else {
      navigator.goBack();

      super.onBackPressed();
    }
  }

  /**
   * Night mode on or off saves DARK or LIGHT. Any other night value leaves the saved theme as it
   * is. The activity is recreated in every case, so applyTheme in onCreate picks up whatever is
   * saved.
   */
  @Override public void onConfigurationChanged(Configuration newConfig) {
    super.onConfigurationChanged(newConfig);

    switch (newConfig.uiMode & Configuration.UI_MODE_NIGHT_MASK) {
      case Configuration.UI_MODE_NIGHT_YES:
        ThemeHelper.saveTheme(MainActivity.this, ThemeHelper.Theme.DARK);
        break;
      case Configuration.UI_MODE_NIGHT_NO:
        ThemeHelper.saveTheme(MainActivity.this, ThemeHelper.Theme.LIGHT);
        break;
    }

    recreate();
  }

  @SuppressLint("InflateParams")
  @Override protected void onCreate(Bundle savedInstanceState) {
    // The theme must be set before super.onCreate so that views created from then on use it.
    applyTheme();

    super.onCreate(savedInstanceState);

    // The reachability check runs on the IO scheduler and the result comes back on the main
    // thread; showMqttError shows an alert only when the result is false.
    Single.defer(() -> Single.just(ConnectionUtils.isNetworkReachable())).compose(RxSchedulers.singleIoToMain()).subscribe((Boolean isReachable) -> showMqttError(isReachable));
    // Must come before the first use of preferences, userRepository and houseRepository further
    // down.
    App.getAppComponent().inject(this);

    setSupportActionBar(binding.contentBinding.toolbar);

    if (getSupportActionBar() != null) {
      binding.contentBinding.toolbar.setTitleTextColor(ThemeHelper.resolveAttrData(this, R.attr.primaryTextColor));
      getSupportActionBar().setBackgroundDrawable(new ColorDrawable(getResources().getColor(ThemeHelper.resolveResourceId(this, R.attr.themeLeadColor))));
      getSupportActionBar().setHomeAsUpIndicator(ThemeHelper.tintDrawable(this, R.drawable.ic_back_button, R.attr.primaryTextColor));
    }

    binding.contentBinding.appBar.setBackgroundColor(ThemeHelper.resolveAttrData(this, R.attr.themeLeadColor));
    binding.contentBinding.contentFrame.setBackgroundColor(ThemeHelper.resolveAttrData(this, R.attr.themeLeadColor));

    // Clicking the toolbar icon opens the drawer through this toggle. The override only adds
    // hiding the keyboard.
    ActionBarDrawerToggle drawerToggle = new ActionBarDrawerToggle(this, binding.drawer, binding.contentBinding.toolbar,
        R.string.DEVICE_ModuleNavigationDrawerOpen, R.string.DEVICE_ModuleNavigationDrawerClose) {
      @Override public void onDrawerStateChanged(int newState) {
        super.onDrawerStateChanged(newState);

        // hide the keyboard as soon as the drawer starts opening
        if (newState == DrawerLayout.STATE_SETTLING) {
          if (!binding.drawer.isDrawerOpen(8388611)) {
            View view = getCurrentFocus();

            // With no focused view, a new detached View is passed so hideKeyboard still gets a
            // non-null argument.
            if (view == null) {
              view = new View(MainActivity.this);
            }

            KeyboardUtils.hideKeyboard(view);
          }
        }
      }
    };

    binding.drawer.addDrawerListener(drawerToggle);

    drawerToggle.syncState();

    // The header and footer are inflated with no parent and added to the ListView. The header
    // takes list position 0, which HouseItemClickListener allows for.
    navHeaderBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_header_main, null, false);

    binding.menuList.addHeaderView(navHeaderBinding.getRoot());

    navFooterBinding = DataBindingUtil.inflate(getLayoutInflater(), R.layout.nav_footer_main, null, false);

    binding.menuList.addFooterView(navFooterBinding.getRoot());

    UserSession userSession = AppSession.getInstance().getUserSession();
    HouseManager houseManager = AppSession.getInstance().getHouseManager();

    // The adapter draws the house rows from the same UserSession and HouseManager that this
    // activity changes, so each change here is followed by notifyDataSetChanged.
    navAdapter = new HouseListAdapter(this, userSession, houseManager);
    binding.menuList.setAdapter(navAdapter);

    NavClickListener clickListener;

    // One listener serves the header text and every footer row; NavClickListener.onClick tells
    // them apart by view id.
    clickListener = new NavClickListener();

    navHeaderBinding.firstTextView.setOnClickListener(clickListener);

    navFooterBinding.secondRow.setOnClickListener(clickListener);

    navFooterBinding.sixthRow.setOnClickListener(clickListener);

    navFooterBinding.fifthRow.setOnClickListener(clickListener);

    navFooterBinding.fourthRow.setOnClickListener(clickListener);

    navFooterBinding.actionButton.setOnClickListener(clickListener);

    navFooterBinding.titleText.setOnClickListener(clickListener);

    navFooterBinding.thirdRow.setOnClickListener(clickListener);

    navFooterBinding.firstRow.setOnClickListener(clickListener);

    navFooterBinding.lastRow.setOnClickListener(clickListener);

    binding.menuList.setOnItemClickListener(new HouseItemClickListener());
    final FragmentManager fragmentManager = getSupportFragmentManager();

    // Each back-stack change switches between the drawer icon and the up arrow. The direct call
    // below sets the starting state before any change happens.
    fragmentManager.addOnBackStackChangedListener(() -> syncDrawerToggle(drawerToggle));

    syncToggleIndicator(drawerToggle);

    // A toolbar icon click goes back while fragments are stacked; otherwise it toggles the drawer.
    binding.contentBinding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(fragmentManager, v));

    // The navigator reports the position it shows, and selectNavPosition stores it as the selected
    // house.
    NavPositionListener listener = (int position) -> selectNavPosition(houseManager, position);

    // Fragments go into R.id.content_main. Items must be registered by configureNavItems before
    // start is called.
    navigator = new FragmentNavigator(this, R.id.content_main, listener, navFooterBinding.getRoot());

    configureNavItems(navigator);

    navigator.start();

    // There are three start paths. With no user in the session and no stored token, the app signs
    // out. With a token, the signed-out menu shows while fetchUser runs. With a user already in
    // the session, it is reloaded from the local cache.
    if (userSession.getUserData() == null) {
      String token = preferences.getString("token", "");
      if (token.isEmpty()) {
        onUserChanged(null);
      } else {
        showSignedOutMenu();

        setUserName(null);

        userRepository.fetchUser().subscribe(new SingleObserver<UserData>() {
          @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
            destroyDisposables.add(rx.subscriptions.Subscriptions.create(d::dispose));
          }

          // On success the id is stored first, so a later failed fetch can fall back to the row
          // that saveUser writes here.
          @Override public void onSuccess(UserData userData) {
            preferences.edit().putInt("userId", userData.getId()).apply();
            saveUser(userData);
            onUserChanged(userData);

            if (userData.profile != null) {
              updateProfileInfo(userData);
            }
          }

          // loadCachedUser returns null when nothing can be read, and a null user leads
          // onUserChanged into its signed-out branch.
          @Override public void onError(Throwable e) {
            int userId = preferences.getInt("userId", -1);
            onUserChanged(loadCachedUser(userId));
          }
        });
        // The NONE item, registered with -1 in every slot, is requested with no fragment right
        // after the fetch is subscribed.
        navigator.navigateTo(FragmentOptions.NONE, null);
      }
    } else {
      // The cached row is queried twice. The user is applied only when the cache returns a row;
      // otherwise the screen stays as it is.
      int userId = preferences.getInt("userId", -1);
      if (loadCachedUser(userId) != null) {
        onUserChanged(loadCachedUser(userId));
      }
    }
    // The key string, including its trailing space, must match the one written two lines below, or
    // the location check would run on every start.
    if (preferences.getBoolean("IS_FIRST_APP_START ", true)) {
      checkLocationPermission();
      preferences.edit().putBoolean("IS_FIRST_APP_START ", false).apply();
    }
  }

  @Override public boolean onCreateOptionsMenu(Menu menu) {
    return super.onCreateOptionsMenu(menu);
  }

  @Override protected void onDestroy() {
    super.onDestroy();

    // Disposes the pending fetchUser and getHouses requests so their callbacks do not reach a
    // destroyed activity.
    destroyDisposables.clear();
  }

  /**
   * Sends errors to handleError, which gives feedback only for connection and timeout exceptions
   * and ignores all others.
   */
  @Override public void onError(Throwable e) {
    handleError(e);
  }

  /**
   * The event's amount is used as a string resource id, not as a number to show.
   */
  @Subscribe public void onMessageEvent(Quantity event) {
    Toast.makeText(MainActivity.this, getString(event.amount), Toast.LENGTH_LONG)
        .show();
  }

  @Subscribe public void onMessageEvent(ErrorHolder event) {
    handleError(event.getCause());
  }

  /**
   * Opens the control screen for the event's house at that house's index in HouseManager. A
   * settings start shows account settings instead, and only once.
   */
  @Subscribe public void onMessageEvent(HouseHolder event) {

    House house = event.getHouse();
    int position = AppSession.getInstance().getHouseManager().indexOfHouse(house);

    Bundle arguments = new Bundle();
    arguments.putInt("houseId", house.getId());

    HouseControlFragment fragment = new HouseControlFragment();
    fragment.setArguments(arguments);

    if (isStartedFromSettings()) {
      navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
      AppSession.getInstance().active = false;
    } else {
      navigator.navigateToPosition(position, fragment);
    }
  }

  /**
   * Redraws the navigator at the selected index and refreshes the drawer list, for example after
   * the selected house's data changes.
   */
  @Subscribe public void onMessageEvent(Cursor2 event) {
    HouseManager houseManager = AppSession.getInstance().getHouseManager();

    int position = houseManager.getSelectedIndex();

    navigator.refreshPosition(position);

    navAdapter.notifyDataSetChanged();
  }

  /**
   * Events posted here come back to this activity's own handlers, since it is registered on the
   * default bus. With houses but no selected house, AddHomeFragment is added through ThirdRoute.
   * With no houses it goes through FirstRoute under ADD_HOUSE.
   */
  @Subscribe public void onMessageEvent(Slot event) {

    HouseManager houseManager = AppSession.getInstance().getHouseManager();

    if (houseManager.getHouseCount() > 0) {
      House house = houseManager.getSelectedHouse();

      if (house != null) {
        openHouse(house.getId());
      } else {
        EventBus.getDefault().post(new ThirdRoute(new AddHomeFragment()));
      }
    } else {
      navAdapter.notifyDataSetChanged();

      EventBus.getDefault().post(new FirstRoute(new AddHomeFragment(), FragmentOptions.ADD_HOUSE));
    }
  }

  /**
   * Same as the HouseHolder handler, but it uses the currently selected house and sets
   * forceReload.
   */
  @Subscribe public void onMessageEvent(Token events) {
    HouseManager houseManager = AppSession.getInstance().getHouseManager();
    int position = houseManager.getSelectedIndex();
    House house = houseManager.getSelectedHouse();

    Bundle arguments = new Bundle();
    arguments.putInt("houseId", house.getId());
    arguments.putBoolean("forceReload", true);

    HouseControlFragment fragment = new HouseControlFragment();
    fragment.setArguments(arguments);

    if (isStartedFromSettings()) {
      navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
      AppSession.getInstance().active = false;
    } else {
      navigator.navigateToPosition(position, fragment);
    }
  }

  /**
   * The server chain is rescheduled only when updates switch from off to on. For example, off to
   * on clears pending runs and queues one in 60000 ms; on to on changes nothing; on to off lets
   * the next run post Layer once and stop.
   */
  @Subscribe public void onMessageEvent(FlagHolder event) {
    if (!serverUpdating && event.isEnabled()) {
      serverHandler.removeCallbacks(serverRefreshTask);
      serverHandler.postDelayed(serverRefreshTask, 60000);
    }

    serverUpdating = event.isEnabled();
    updatesEnabled = event.isEnabled();
  }

  @Subscribe public void onMessageEvent(Badge event) {
    navAdapter.notifyDataSetChanged();
  }

  @Subscribe public void onMessageEvent(UserHolder event) {
    onUserChanged(event.getUser());
  }

  /**
   * Any Cache event signs the user out.
   */
  @Subscribe public void onMessageEvent(Cache event) {
    onUserChanged(null);
  }

  /**
   * The drawer name is the profile first name. It falls back to the email when there is no profile
   * or the first name is null or empty. With no user, the app signs out.
   */
  @Subscribe public void onMessageEvent(Option event) {
    AppSession session = AppSession.getInstance();
    UserData userData = session.getUserSession().getUserData();
    if (userData != null) {
      UserProfile userProfile = userData.getProfile();
      String firstName = userProfile == null ? "" : userProfile.getFirstName();
      boolean notifyUser = firstName == null || firstName.equals("");
      if (notifyUser) {
        setUserName(userData.getEmail());
      } else {
        setUserName(firstName);
      }
    } else {
      onUserChanged(null);
    }
  }

  /**
   * Restarts both refresh chains from the beginning. Removing callbacks first keeps each chain
   * from being queued twice.
   */
  @Subscribe public void onMessageEvent(Banner events) {
    localUpdating = true;

    localHandler.removeCallbacks(localRefreshTask);
    localHandler.postDelayed(localRefreshTask, 10000);

    serverUpdating = true;

    serverHandler.removeCallbacks(serverRefreshTask);
    serverHandler.postDelayed(serverRefreshTask, 60000);
  }

  @Subscribe public void onMessageEvent(Step event) {
    dismissSnackbar();
  }

  @Subscribe public void onMessageEvent(Label events) {
    Toast.makeText(MainActivity.this, events.text, Toast.LENGTH_LONG).show();
  }
  /**
   * A null fragment is ignored. In this handler a settings start does not clear AppSession.active,
   * while SecondRoute and the other settings paths do clear it.
   */
  @Subscribe public void onMessageEvent(FirstRoute event) {
    Fragment fragment = event.getFragment();
    if (fragment == null) {
      return;
    }
    FragmentOptions options = event.getOptions();
    if (isStartedFromSettings()) {
      navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
    } else if (options != null) {
      navigator.navigateTo(options, fragment);
    } else {
      int index = AppSession.getInstance().getHouseManager().getSelectedIndex();
      navigator.navigateToPosition(index, fragment);
    }
  }

  /**
   * Because the subscription is sticky, an event posted before registering is delivered on
   * register. It is removed once it has been handled, so it is not delivered again the next time
   * this activity registers; the settings path returns before that removal.
   */
  @Subscribe(sticky = true)
  public void onMessageEvent(SecondRoute event) {
    Fragment fragment = event.getFragment();
    if (fragment == null) {
      return;
    }
    FragmentOptions options = event.getOptions();
    if (isStartedFromSettings()) {
      navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
      AppSession.getInstance().active = false;
      return;
    }
    if (options != null) {
      navigator.navigateTo(options, fragment);
    } else {
      int index = AppSession.getInstance().getHouseManager().getSelectedIndex();
      navigator.navigateToPosition(index, fragment);
    }
    EventBus.getDefault().removeStickyEvent(event);
  }

  /**
   * Adds the fragment on top of the current screen instead of replacing it, and it does not check
   * for a settings start.
   */
  @Subscribe public void onMessageEvent(ThirdRoute event) {
    Fragment fragment = event.getFragment();
    if (fragment == null) {
      return;
    }
    FragmentOptions options = event.getOptions();
    if (options != null) {
      navigator.addTo(options, fragment);
    } else {
      int position = AppSession.getInstance().getHouseManager().getSelectedIndex();
      navigator.addAtPosition(position, fragment);
    }
  }

  @Subscribe public void onMessageEvent(Frame event) {
    // Both chains stop after the run each already has queued.
    localUpdating = false;
    serverUpdating = false;
  }

  @Override public boolean onOptionsItemSelected(MenuItem item) {
    return super.onOptionsItemSelected(item);
  }

  /**
   * While paused the activity is unregistered, so events go undelivered, except sticky SecondRoute
   * events, which wait. Clearing the flags ends both refresh chains after their queued runs.
   */
  @Override protected void onPause() {
    super.onPause();

    Log.d("Main Activity State", "OnPause");

    localUpdating = false;
    serverUpdating = false;

    EventBus.getDefault().unregister(this);

    if (dialog != null) {
      dialog.dismiss();
    }
  }

  /**
   * The local chain always restarts. The server flag comes back from updatesEnabled.
   * serverRefreshTask is posted even when that value is false; it then posts one Layer and does
   * not repost.
   */
  @Override protected void onResume() {
    super.onResume();

    connectionSettings.setWorkMode(DeviceController.WorkMode2.InternetWorkMode);

    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }

    localUpdating = true;

    localHandler.removeCallbacks(localRefreshTask);
    localHandler.postDelayed(localRefreshTask, 10000);

    serverUpdating = updatesEnabled;

    // syncWithServer may have left this null.
    if (serverHandler == null) {
      serverHandler = new Handler();
    }

    serverHandler.removeCallbacks(serverRefreshTask);
    serverHandler.postDelayed(serverRefreshTask, 60000);
  }

  /**
   * Both onStart and onResume register, and EventBus throws if the same subscriber is registered
   * twice, hence the checks.
   */
  @Override protected void onStart() {
    super.onStart();

    if (!EventBus.getDefault().isRegistered(this)) {
      EventBus.getDefault().register(this);
    }
  }

  @Override protected void onStop() {
    super.onStop();

    // A disposed CompositeDisposable stays disposed: anything added to it afterwards is disposed
    // at once.
    disposables.dispose();
  }

  /**
   * The caller makes sure data.profile is not null. The stamped app fields are sent to the server;
   * the response is ignored and errors go to FirebaseCrash.
   */
  void updateProfileInfo(UserData data) {
    data.profile.appOS = 0;
    data.profile.appVersion = "3.0.1 (277)";

    userRepository.updateUser(data).subscribe(userData -> {
    }, FirebaseCrash::report);
  }

  /**
   * With fragments on the back stack the drawer icon is swapped for the up arrow, and with an
   * empty stack the swap is reversed. getSupportActionBar is expected to be non-null here because
   * onCreate set the toolbar first.
   */
  void syncToggleIndicator(ActionBarDrawerToggle drawerToggle) {
    if (getSupportFragmentManager().getBackStackEntryCount() > 0) {
      drawerToggle.setDrawerIndicatorEnabled(false);

      getSupportActionBar().setDisplayHomeAsUpEnabled(true);
    } else {
      getSupportActionBar().setDisplayHomeAsUpEnabled(false);

      drawerToggle.setDrawerIndicatorEnabled(true);
    }
  }

  @Override public void onSignIn() {
    navigator.addTo(FragmentOptions.LOGIN, new LoginFragment());
  }

  /**
   * Only one status dialog is shown at a time. A new request while one is showing is dropped, and
   * onPause dismisses the current one.
   */
  @Override public void notifyParent(DeviceStatusDialogFactory.DialogType dialogType) {
    if (dialog == null || !dialog.isShowing()) {
      dialog = DeviceStatusDialogFactory.createStatusDialog(MainActivity.this, dialogType);
      dialog.show();
    }
  }

  /**
   * The null check covers callbacks that arrive when the binding has not been set up.
   */
  @Override public void onActionModeClosed() {
    if (binding != null) {
      binding.contentBinding.toolbar.setVisibility(View.VISIBLE);
    }
  }

  @Override public void onActionModeOpened() {
    if (binding != null) {
      binding.contentBinding.toolbar.setVisibility(View.GONE);
    }
  }
  /**
   * Clicks on the header or footer are recognised by view id and ignored. For example, list
   * position 3 maps to house index 2. An index with no house returns without closing the drawer.
   */
  private class HouseItemClickListener implements AdapterView.OnItemClickListener {

    @Override public void onItemClick(AdapterView<?> parent, View view, int position,
        long id) {
      if (view.getId() != R.id.nav_header && view.getId() != R.id.nav_footer) {
        // the list header takes position 0
        int index = position - 1;
        HouseManager houseManager = AppSession.getInstance().getHouseManager();

        House house = houseManager.getHouse(index);
        if (house == null) {
          return;
        }
        Bundle arguments = new Bundle();
        arguments.putInt("houseId", house.getId());
        arguments.putBoolean("forceReload", true);

        HouseControlFragment fragment = new HouseControlFragment();
        fragment.setArguments(arguments);

        navigator.navigateToPosition(index, fragment);
        binding.drawer.closeDrawer(8388611);
      }
    }
  }

  private class NavClickListener implements View.OnClickListener {

    /**
     * The FAQ, WhatsApp and email items leave the app and return right after closing the drawer.
     * All other items, and ids not listed, close the drawer once after the switch.
     */
    @Override public void onClick(View view) {
      switch (view.getId()) {
        case R.id.nav_item_add_homeplace:
          navigator.navigateTo(FragmentOptions.ADD_HOUSE, new AddHomeFragment());
          break;
        case R.id.text_view_nav_change_account:
          syncWithServer();
          break;
        case R.id.nav_item_profile_settings:
          navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
          break;
        case R.id.nav_item_faq:
          String faqLink = getString(R.string.uri_sstcloud_faq);
          Intent openDevicePage = new Intent(Intent.ACTION_VIEW, Uri.parse(faqLink));
          startActivity(openDevicePage);
          binding.drawer.closeDrawer(8388611);
          return;
        case R.id.nav_item_help:
          navigator.navigateTo(FragmentOptions.HELP, SymbolsFragment.newInstance());
          break;
        case R.id.nav_item_update:
          navigator.navigateTo(FragmentOptions.UPDATE, null);
          break;
        case R.id.nav_item_about:
          navigator.navigateTo(FragmentOptions.ABOUT, new AboutFragment());
          break;
        case R.id.nav_item_login:
          navigator.navigateTo(FragmentOptions.WELCOME, new AuthChoiceFragment());
          break;
        case R.id.nav_item_support_whatsapp:
          openWhatsapp();
          binding.drawer.closeDrawer(8388611);
          return;
        case R.id.nav_item_support_email:
          sendSupportEmail();
          binding.drawer.closeDrawer(8388611);
          return;
      }
      binding.drawer.closeDrawer(8388611);
    }
  }

  /**
   * Set in onActivityResult from the fragment in the content frame, and reused when that fragment
   * does not implement the listener.
   */
  ContactPickListener resultFragment;

  /**
   * True only when the launch intent has START_SETTINGS and AppSession.active is still set.
   * Callers clear active after showing account settings, so with the same intent the second call
   * returns false.
   */
  private boolean isStartedFromSettings() {
    boolean startSettings = getIntent().getBooleanExtra("START_SETTINGS", false);
    return startSettings && AppSession.getInstance().active;
  }

  /**
   * Both OK and cancelling the dialog lead to the system permission request with code 1.
   */
  private void showLocationDialog() {

    new AlertDialog.Builder(this).setMessage(R.string.geolocation_dialog_start_message)
        .setPositiveButton(R.string.ALERT_ButtonOk,
            (dialog, which) -> requestLocationPermission(dialog, which))
        .setOnCancelListener(
            (DialogInterface dialog) -> requestLocationPermissionFromCancel(dialog))
        .create()
        .show();
  }

  private void requestLocationPermissionFromCancel(DialogInterface dialog) {
    ActivityCompat.requestPermissions(this, new String[] {
        android.Manifest.permission.ACCESS_FINE_LOCATION }, 1);
  }

  /**
   * Does nothing when the layout has no coordinator_snackbar view. An existing helper is shown
   * again if hidden and gets the new text; otherwise a new helper is created with the message.
   */
  private void showSnackbar(String message) {
    View coordinatorLayout = findViewById(R.id.coordinator_snackbar);
    if (coordinatorLayout != null) {
      if (snackbarHelper != null) {
        if (!snackbarHelper.isShown()) {
          snackbarHelper.show();
        }
        snackbarHelper.setText(message);
      } else {
        snackbarHelper = new SnackbarHelper();
        snackbarHelper.showSnackbar(coordinatorLayout, message);
      }
    }
  }

  /**
   * The helper is dropped only when it is showing, so the next showSnackbar builds a new one.
   */
  private void dismissSnackbar() {
    if (snackbarHelper != null && snackbarHelper.isShown()) {
      snackbarHelper.dismiss();
      snackbarHelper = null;
    }
  }

  /**
   * Returns an empty list when the query throws SQLException.
   */
  static List<House> loadCachedHouses() {
    try {
      List<House> houses = DatabaseHelper2.getInstance().getHouseDao().queryForAll();
      return houses;
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
    return Collections.emptyList();
  }

  /**
   * Expects HouseManager to have a selected house.
   */
  private static int getSelectedHouseId() {
    House house = AppSession.getInstance().getHouseManager().getSelectedHouse();
    return house.getId();
  }

  /**
   * Returns null when the query throws, and otherwise whatever queryForId returns for the id.
   */
  private UserData loadCachedUser(int id) {
    UserData userData = null;
    try {
      userData = DatabaseHelper2.getInstance().getUserDataDao().queryForId(id);
    } catch (SQLException ex) {
      ex.printStackTrace();
    }

    return userData;
  }

  /**
   * Items given -1 in every slot (NONE, LOGIN, AUTH) have no resource ids behind them. The other
   * items pass a drawer view id, a title string and a second view id.
   */
  private static void configureNavItems(FragmentNavigator navigator) {
    navigator.register(FragmentOptions.NONE, new NavItem(-1, -1, -1));
    navigator.register(FragmentOptions.ADD_HOUSE,
        new NavItem(R.id.text_view_nav_add_homeplace, R.string.LEFT_MENU_AddHouse, -1));
    navigator.register(FragmentOptions.PROFILE_SETTINGS, new NavItem(R.id.nav_item_profile_settings,
        R.string.LEFT_MENU_ProfileSettings, R.id.image_view_nav_item_location_profile_settings));
    navigator.register(FragmentOptions.WELCOME,
        new NavItem(R.id.nav_item_login, R.string.SIGN_IN_Title, R.id.image_view_nav_item_location_login));
    navigator.register(FragmentOptions.LOGIN, new NavItem(-1, -1,  -1));
    navigator.register(FragmentOptions.AUTH, new NavItem(-1, -1,  -1));
    navigator.register(FragmentOptions.FAQ, new NavItem(R.id.nav_item_faq, R.string.LEFT_MENU_Faq,
        R.id.image_view_nav_item_location_faq));
    navigator.register(FragmentOptions.ABOUT, new NavItem(R.id.nav_item_about,
        R.string.LEFT_MENU_About, R.id.image_view_nav_item_location_about));
    navigator.register(FragmentOptions.SUPPORT, new NavItem(R.id.nav_item_support_title,
        R.string.LEFT_MENU_Support, R.id.image_view_nav_item_location_support));
    navigator.register(FragmentOptions.HELP,
        new NavItem(R.id.nav_item_help, R.string.LEFT_MENU_Symbols, R.id.image_view_nav_item_location_help));
    navigator.setButtonBackgrounds(R.drawable.nav_button_border, R.drawable.nav_button_pressed);
  }

  private boolean hasNoBackStack() {
    return getSupportFragmentManager().getBackStackEntryCount() == 0;
  }

  /**
   * Shows an OK-only alert only when the network check returned false.
   */
  private void showMqttError(Boolean isReachable) throws Exception {
    if (!isReachable) {
      new AlertDialog.Builder(this).setMessage(R.string.ALERT_MqttErrorMessage)
          .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> {
            dialog.dismiss();
          }).create().show();
    }
  }

  private void syncDrawerToggle(ActionBarDrawerToggle drawerToggle) {
    syncToggleIndicator(drawerToggle);
  }

  /**
   * Up navigation goes through onBackPressed so the navigator is told as well. Without a back
   * stack, the drawer is opened or closed.
   */
  private void onNavigationClick(FragmentManager fragmentManager, View v) {
    if (fragmentManager.getBackStackEntryCount() > 0) {
      onBackPressed();
    } else {
      if (binding.drawer.isDrawerOpen(8388611)) {
        binding.drawer.closeDrawer(8388611);
      } else {
        binding.drawer.openDrawer(8388611);
      }
    }
  }

  /**
   * Nothing changes when the position is already selected. Otherwise the position is stored as it
   * is, -1 included, and the drawer list is redrawn.
   */
  private void selectNavPosition(HouseManager houseManager, int position) {
    if (!houseManager.isSelected(position)) {
      if (position != -1) {
        houseManager.setSelectedIndex(position);
      } else {
        houseManager.setSelectedIndex(-1);
      }

      navAdapter.notifyDataSetChanged();
    }
  }

  /**
   * Stops the server refresh chain and drops the handler. When the Play Services check returns 0,
   * the push token is unregistered first: the user is signed out only on success, and on error
   * only a toast is shown and the user stays signed in. Any other result signs out at once.
   */
  private void syncWithServer() {
    if (serverHandler != null) {
      serverHandler.removeCallbacksAndMessages(null);
      serverHandler = null;
    }

    if (com.google.android.gms.common.GoogleApiAvailability.getInstance().isGooglePlayServicesAvailable(getApplicationContext()) == 0) {
      userRepository.unregisterPush(FirebaseInstanceId.getInstance().getToken()).subscribe(new io.reactivex.CompletableObserver() {
        @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
        }

        @Override public void onComplete() {
              onUserChanged(null);
        }

        @Override public void onError(Throwable e) {
          Toast.makeText(MainActivity.this, getString(R.string.Toast_not_connection_to_the_server), Toast.LENGTH_SHORT).show();
        }
      });
    } else {
      onUserChanged(null);
    }
  }

  /**
   * A null user clears the whole database, the stored token and user id, and the drawer menus,
   * then shows the welcome screen. A non-null user is put in the session and gets a fresh
   * serverHandler, push registration and a language sync before loadHouses runs.
   */
  private void onUserChanged(UserData userData) {
    if (userData == null) {
      DatabaseUtils.deleteAll();

      showSignedOutMenu();

      setUserName(null);

      clearSession();

      navigator.navigateTo(FragmentOptions.WELCOME, new AuthChoiceFragment());
    } else {
      serverHandler = new Handler();

      AppSession.getInstance().getUserSession().setUserData(userData);

      showSignedInMenu();

      String instanceId = FirebaseInstanceId.getInstance().getToken();
      // Both the push registration result and its error are ignored.
      userRepository.registerPushToken(true, instanceId).subscribe((registerPushResult, e) -> {});

      Locale locale = Locale.getDefault();
      String language = locale.getLanguage();
      // The device language is written into the profile before updateUser, so the server gets it;
      // the server's response replaces the cached row, and failures are ignored.
      if (userData.getProfile() != null) {
        userData.getProfile().setLanguage(language);
      }

      userRepository.updateUser(userData).subscribe(new SingleObserver<UserData>() {
        @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {

        }

        @Override public void onSuccess(UserData userData) {

          saveUser(userData);
        }

        @Override public void onError(Throwable e) {

        }
      });

      // With no profile, the name shown in the drawer is left unchanged.
      UserProfile userProfile = userData.getProfile();
      if (userProfile != null) {
        String firstName = userProfile.getFirstName();
        if (firstName != null && !firstName.isEmpty()) {
          setUserName(firstName);
        } else {
          setUserName(userData.getEmail());
        }
      }

      loadHouses();
    }
  }

  private void loadHouses() {
    // Houses are sorted by name with case-sensitive compareTo, so every name must be non-null. The
    // selected index is read before replaceHouses, so it refers to the previous list.
    houseRepository.getHouses().subscribe(new SingleObserver<List<House>>() {
      @Override public void onSubscribe(io.reactivex.disposables.Disposable d) {
        destroyDisposables.add(rx.subscriptions.Subscriptions.create(d::dispose));
      }

      @Override public void onSuccess(List<House> houses) {
        Collections.sort(houses, (house, house1) -> house.getName().compareTo((house1.getName())));

        HouseManager houseManager = AppSession.getInstance().getHouseManager();
        int index = houseManager.getSelectedIndex();

        boolean isNotification = getIntent().getBooleanExtra("isNotification", false);

        boolean loadedFromSplash = getIntent().getBooleanExtra("SPLASH_CALLED", false);

        // The current screen is kept only for a valid earlier selection when the app was opened
        // neither from a notification nor from the splash screen. For example, index 2 with 5
        // houses and no extras gives false; an index of -1 or 5, or either extra, gives true.
        boolean invokeSelection = !(index != -1 && index < houses.size() && !isNotification && !loadedFromSplash);

        AppSession.getInstance().getHouseManager().replaceHouses(houses, !isStartedFromSettings());

        if (isStartedFromSettings()) {
          navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
          AppSession.getInstance().active = false;
        } else {
          if (!houses.isEmpty()) {
            if (invokeSelection) {
              int houseId = getSelectedHouseId();
              if (houseId != -1) {
                openHouse(houseId);
              } else {
                navigator.navigateTo(FragmentOptions.ADD_HOUSE, new AddHomeFragment());
              }
            }
          } else {
            navigator.navigateTo(FragmentOptions.ADD_HOUSE, new AddHomeFragment());
          }
        }
      }

      // On failure the houses cached in the database are used instead; with none cached, the
      // add-house screen opens.
      @Override public void onError(Throwable e) {
        List<House> cachedHouses = loadCachedHouses();
        if (isStartedFromSettings()) {
          navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
          AppSession.getInstance().active = false;
        } else if (cachedHouses != null && !cachedHouses.isEmpty()) {
          AppSession.getInstance().getHouseManager().replaceHouses(cachedHouses, !isStartedFromSettings());
          int houseId = getSelectedHouseId();
          if (houseId != -1) {
            openHouse(houseId);
          } else {
            navigator.navigateTo(FragmentOptions.ADD_HOUSE, new AddHomeFragment());
          }
        } else {
          navigator.navigateTo(FragmentOptions.ADD_HOUSE, new AddHomeFragment());
        }
      }
    });
  }

  /**
   * Unreachable-network errors reuse one snackbar, socket timeouts show a short toast, and any
   * other Throwable, null included, gives no feedback.
   */
  private void handleError(Throwable cause) {
    if (cause instanceof NoConnectionException ||
        cause instanceof ConnectException ||
            cause instanceof UnknownHostException) {
       showSnackbar(getString(R.string.ALERT_CheckInternetConnectionMessage));
    } else if ((cause instanceof SocketTimeoutException)) {
      Toast.makeText(MainActivity.this, R.string.server_not_found, Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * With no houses, the add-house screen opens. An id of -1 or one not in the list falls back to
   * index 0 and the first house's id, and then the selected index is not updated. For example, ids
   * [7, 9] with houseId 9 give index 1; with houseId 5 they give index 0 and id 7.
   */
  private void openHouse(int houseId) {
    HouseManager houseManager = AppSession.getInstance().getHouseManager();
    int houseCount = houseManager.getHouseCount();
    if (houseCount != 0) {
      int index = -1;
      if (houseId != -1) {
        index = AppSession.getInstance().getHouseManager().indexOfHouseId(houseId);
      }
      if (index != -1) {
        AppSession.getInstance().getHouseManager().setSelectedIndex(index);
      } else {
        // fall back to the first house
        index = 0;
        houseId = AppSession.getInstance().getHouseManager().getHouse(index).getId();
      }
      if (isStartedFromSettings()) {
        navigator.navigateTo(FragmentOptions.PROFILE_SETTINGS, new AccountSettingsFragment());
        AppSession.getInstance().active = false;
      } else {
        Bundle arguments = new Bundle();
        arguments.putInt("houseId", houseId);
        arguments.putBoolean("forceReload", true);

        HouseControlFragment fragment = new HouseControlFragment();
        fragment.setArguments(arguments);

        navigator.navigateToPosition(index, fragment);
      }
    } else {
      navigator.navigateTo(FragmentOptions.ADD_HOUSE, new AddHomeFragment());
    }
  }

  /**
   * Signing out also empties HouseManager, so the drawer list has no house rows.
   */
  private void showSignedOutMenu() {
    navHeaderBinding.frameLayout.setVisibility(View.GONE);
    navFooterBinding.headerLayout.setVisibility(View.GONE);
    navFooterBinding.footerLayout.setVisibility(View.VISIBLE);

    AppSession.getInstance().getHouseManager().clear();
    navAdapter.notifyDataSetChanged();
  }

  private void showSignedInMenu() {
    navHeaderBinding.frameLayout.setVisibility(View.VISIBLE);
    navFooterBinding.headerLayout.setVisibility(View.VISIBLE);
    navFooterBinding.footerLayout.setVisibility(View.GONE);

    navAdapter.notifyDataSetChanged();
  }

  /**
   * A null or empty name hides the second header line instead of showing blank text.
   */
  private void setUserName(String userName) {
    if (userName == null || userName.isEmpty()) {
      navHeaderBinding.secondTextView.setVisibility(View.GONE);
    } else {
      navHeaderBinding.secondTextView.setText(userName);
      navHeaderBinding.secondTextView.setVisibility(View.VISIBLE);
    }
  }

  /**
   * Inserts or updates by id; SQLException is only printed.
   */
  private void saveUser(UserData userData) {
    try {
      DatabaseHelper2.getInstance().getUserDataDao().createOrUpdate(userData);
    } catch (SQLException ex) {
      ex.printStackTrace();
    }
  }

  /**
   * The mailto URI has no address; the recipient goes in EXTRA_EMAIL. When no app can handle the
   * chooser, a toast is shown.
   */
  private void sendSupportEmail() {
    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
    emailIntent.setData(Uri.parse("mailto:"));

    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{ getString(R.string.Support_email) });

    try {
      startActivity(Intent.createChooser(emailIntent, getString(R.string.Support_email_choose_title)));
    } catch (ActivityNotFoundException ex) {
      Toast.makeText(MainActivity.this, getString(R.string.Support_email_error_toast_text), Toast.LENGTH_SHORT).show();
    }
  }

  /**
   * Looking up the com.whatsapp package decides which URI opens. NameNotFoundException means it is
   * not installed, and the store URI resource is opened instead.
   */
  private void openWhatsapp() {
    PackageManager pm = getPackageManager();
    try {
      pm.getPackageInfo("com.whatsapp", PackageManager.GET_META_DATA);
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.uri_whatsapp_dialog))));
    } catch (PackageManager.NameNotFoundException ex) {
      startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(getString(R.string.uri_playmarket_whatsapp))));
    }
  }

  private void applyTheme() {
    int themeId = ThemeHelper.forCurrentTheme(this).getThemeResId();
    setTheme(themeId);
  }

  /**
   * Works only when the check returns -1. The first request clears its flag and shows the dialog.
   * Later requests show it only when the platform says a rationale should be shown.
   */
  private void checkLocationPermission() {
    if (ContextCompat.checkSelfPermission(this, android.Manifest.permission.ACCESS_FINE_LOCATION) == -1) {
      if (preferences.getBoolean("IS_FIRST_REQUEST_LOCATION ", true)) {
        preferences.edit().putBoolean("IS_FIRST_REQUEST_LOCATION ", false).apply();
      } else if (!ActivityCompat.shouldShowRequestPermissionRationale(this, android.Manifest.permission.ACCESS_FINE_LOCATION)) {
        return;
      }
      showLocationDialog();
    }
  }

  /**
   * Deletes the user row for the stored id, then resets the token to empty and userId to -1. The
   * empty token sends the next onCreate down the signed-out path.
   */
  private void clearSession() {
    int userId = preferences.getInt("userId", -1);
    try {
      DatabaseHelper2.getInstance().getUserDao().deleteById(userId);
    } catch (SQLException ex) {
      ex.printStackTrace();
    }

    SharedPreferences.Editor editor = preferences.edit();
    editor.putString("token", "").apply();
    editor.putInt("userId", -1).apply();
  }
}
