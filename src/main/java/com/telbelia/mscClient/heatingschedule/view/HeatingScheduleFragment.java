/*
 * Edits a weekly heating schedule shown as one tab per day. chartPoints holds every day's points,
 * while the InteractiveGraphView shows and edits those ScheduleUtils derives for the selected tab.
 * Each edit, deletion or copy rebuilds chartPoints and hands the result to the presenter to save.
 * The presenter pushes data back through setChartData, replaceChartData and onChartChanged, and
 * EventBus events arrive only between onStart and onStop. Injection in onCreate must come before
 * onViewCreated, which loads the chart and picks the starting tab.
 */
package com.telbelia.mscClient.heatingschedule.view;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import com.SES.MCSClient.R;
import com.google.android.material.tabs.TabLayout;
import com.telbelia.mscClient.App;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.binding.GraphScheduleBinding;
import com.telbelia.mscClient.binding.SensorInfoBinding;
import com.telbelia.mscClient.common.ui.DataChangeListener;
import com.telbelia.mscClient.common.ui.InteractiveGraphView;
import com.telbelia.mscClient.core.BindingFragment;
import com.telbelia.mscClient.events.Counter2;
import com.telbelia.mscClient.core.events.DaySelectionEvent;
import com.telbelia.mscClient.helpers.ScheduleUtils;
import com.telbelia.mscClient.fragmentext.DialogExtensionsKt;
import com.telbelia.mscClient.libraries.devices.ChartData;
import com.telbelia.mscClient.heatingschedule.di.HeatingScheduleModule;
import com.telbelia.mscClient.heatingschedule.presenter.HeatingSchedulePresenter;

import kotlin.Unit;

import java.util.ArrayList;
import java.util.List;

public class HeatingScheduleFragment extends BindingFragment<GraphScheduleBinding>
    implements HeatingScheduleView, DataChangeListener {

  /**
   * Filled through HeatingScheduleFragmentInjector during onCreate.
   */
  HeatingSchedulePresenter presenter;

  Context context;

  /**
   * Points for all days. Edit, delete and copy replace it with new lists, while setChartData and
   * replaceChartData clear and refill it in place.
   */
  private ArrayList<ChartData> chartPoints = new ArrayList<>();
  private InteractiveGraphView pointEditor;
  /**
   * Last dialog shown, kept so onPause can dismiss it.
   */
  private AlertDialog dialog;

  /**
   * The device id travels in the arguments so Android restores it with the fragment, and
   * injectDependencies reads it back.
   */
  public static HeatingScheduleFragment newInstance(int deviceId) {
    Bundle bundle = new Bundle();
    bundle.putInt("deviceId", deviceId);
    HeatingScheduleFragment fragment = new HeatingScheduleFragment();
    fragment.setArguments(bundle);
    return fragment;
  }

  private void dismissDialog(View v) {
    dialog.dismiss();
  }

  private void injectDependencies() {
    // A missing bundle or key leaves -1, which is still passed to the module.
    int id = -1;
    Bundle bundle = getArguments();
    if (bundle != null) {
      id = bundle.getInt("deviceId", -1);
    }
    App.getAppComponent()
            .heatingScheduleComponent(new HeatingScheduleModule(this, id))
            .injectInto(this);
  }

  private void selectTabDelayed(int index) {
    // Selection is posted to run 100 ms later on the tab layout, and selectTab ignores an index
    // such as -1.
    binding.tabLayout.postDelayed(() -> selectTab(index), 100);
  }

  private void showDeleteDialog() {
    // Cleared first so that, without a context, no earlier dialog is kept for onPause.
    dialog = null;
    if (getContext() != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext())
              .setMessage(R.string.ALERT_HeatingSchedule_DeleteDialog_Text)
              .setPositiveButton(R.string.ALERT_ButtonOk, (dialog, which) -> onDeleteConfirmed(dialog, which))
              .setNegativeButton(R.string.ButtonCancel, (dialog, which) -> dialog.dismiss());
      dialog = builder.create();
      dialog.show();
    }
  }

  private void showHelpDialog() {
    dialog = null;
    if (getContext() != null) {
      AlertDialog.Builder builder = new AlertDialog.Builder(getContext(), R.style.AlertDialogTransparentBackground);
      LayoutInflater inflater = LayoutInflater.from(getContext());
      SensorInfoBinding infoBinding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.fragment_help_dialog, null, false);
      builder.setView(infoBinding.getRoot());
      dialog = builder.create();
      infoBinding.descriptionText.setOnClickListener(this::dismissDialog);
      dialog.show();
    }
  }

  private void saveChart() {
    // Redraws the editor from chartPoints for the selected tab and refreshes the count, and does
    // nothing while the fragment is not added.
    if (isAdded()) {
      pointEditor.setPoints(ScheduleUtils.toDataPoints(chartPoints, binding.tabLayout.getSelectedTabPosition()));
      pointEditor.setSelectedIndex(binding.tabLayout.getSelectedTabPosition());
      updateCountLabel();
    }
  }

  private void addPoint(int minutes, int temp) {
    // minutes go through ScheduleUtils.minutesToHours, and a toast is shown when the editor
    // refuses the point.
    if (!pointEditor.addPoint(ScheduleUtils.minutesToHours(minutes), temp)) {
      Toast.makeText(this.context, getString(R.string.Toast_add_point_heating_shedule), Toast.LENGTH_SHORT)
              .show();
    }
  }

  private void deleteTabPoints() {
    // Drops only the selected tab's points, saves what remains through the presenter, then
    // redraws.
    ArrayList<ChartData> filtered = ScheduleUtils.withoutDay(chartPoints, binding.tabLayout.getSelectedTabPosition());
    chartPoints = filtered;
    presenter.saveChartData(filtered);
    saveChart();
    updateCountLabel();
  }

  private void updateCountLabel() {
    // The count covers all days, not just the tab. The span colors the first countStr.length()
    // characters, so the text must begin with the count: for 12 points the first two characters,
    // "12", get the orange color.
    String countStr = String.valueOf(chartPoints.size());
    String textBase = getString(R.string.HeatingSchedule_Tab_ActualPoints, countStr);
    SpannableString result = new SpannableString(textBase);
    ForegroundColorSpan span = new ForegroundColorSpan(getResources().getColor(R.color.colorOrangeMain));
    result.setSpan(span, 0, countStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    if (isAdded()) {
      binding.countText.setText(result);
    }
  }

  /**
   * Adapts the picker's Kotlin callback and returns null where a Unit is expected.
   */
  private Unit addPointCallback(Integer minutes, Integer temp) {
    addPoint(minutes, temp);
    return null;
  }

  private void selectTab(int index) {
    // TabLayout.getTabAt returns null for an index outside the tabs, so an invalid index leaves
    // the selection unchanged.
    if (binding.tabLayout.getTabAt(index) != null) {
      binding.tabLayout.getTabAt(index).select();
    }
  }

  private void onCopyClick(View view) {
    presenter.setDay(binding.tabLayout.getSelectedTabPosition());
  }

  private void onDeleteClick(View view) {
    showDeleteDialog();
  }

  private void onHelpClick(View v) {
    showHelpDialog();
  }

  private void onDeleteConfirmed(DialogInterface dialog, int which) {
    deleteTabPoints();
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    injectDependencies();
  }

  @Override
  public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
    // Cleared first so this screen's items appear once each.
    menu.clear();
    inflater.inflate(R.menu.menu_heating_schedule, menu);

    for (int i = 0; i < menu.size(); i++) {
      Drawable drawable = menu.getItem(i).getIcon();
      if (drawable != null && getContext() != null) {
        // mutate() gives this icon its own drawable state, so the color filter does not tint other
        // users of the same resource.
        drawable.mutate();
        drawable.setColorFilter(getResources().getColor(ThemeHelper.resolveResourceId(getContext(), R.attr.primaryTextColor)),
                PorterDuff.Mode.SRC_ATOP);
      }
    }
    super.onCreateOptionsMenu(menu, inflater);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_heating_schedule;
  }

  @Override
  public void onChartChanged() {
    saveChart();
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
    // Whichever item was tapped, the temperature picker opens, and the chosen time and temperature
    // become a new point.
    DialogExtensionsKt.showTemperaturePicker(this, (minutes, temp) -> addPointCallback(minutes, temp));

    return super.onOptionsItemSelected(item);
  }

  @Override
  public void setChartData(ArrayList<ChartData> chartData) {
    chartPoints.clear();
    chartPoints.addAll(chartData);
    saveChart();
  }

  @Override
  public void onPause() {
    super.onPause();

    if (dialog != null) {
      dialog.dismiss();
    }
  }

  @Override
  public void onStop() {
    super.onStop();
    org.greenrobot.eventbus.EventBus.getDefault().unregister(this);
  }

  @Override
  public void onStart() {
    super.onStart();
    // Registration lasts from onStart to onStop. On each register, greenrobot EventBus hands over
    // the latest sticky DaySelectionEvent.
    org.greenrobot.eventbus.EventBus.getDefault().register(this);
  }

  @Override
  protected void initView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    if (getActivity() != null) {
      androidx.appcompat.app.AppCompatActivity activity = (androidx.appcompat.app.AppCompatActivity) getActivity();
      androidx.appcompat.app.ActionBar actionBar = activity.getSupportActionBar();
      if (actionBar != null) {
        actionBar.setTitle(getString(com.SES.MCSClient.R.string.DEVICE_SETTINGS_HeatingSchedule));
      }
    }
    // One tab per title, in array order, and tab positions are the day indexes used throughout.
    String[] tabTitles = getResources().getStringArray(R.array.teplolux_heating_schedule_tab_titles);
    for (String title : tabTitles) {
      TabLayout.Tab tab = binding.tabLayout.newTab();
      tab.setText(title);
      binding.tabLayout.addTab(tab);
    }
    binding.tabLayout.setTabMode(TabLayout.MODE_SCROLLABLE);
    binding.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {

      @Override
      public void onTabReselected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabSelected(TabLayout.Tab tab) {

      }

      @Override
      public void onTabUnselected(TabLayout.Tab tab) {
        saveChart();
      }
    });
    binding.copyButton.setOnClickListener(this::onCopyClick);
    binding.deleteButton.setOnClickListener(this::onDeleteClick);
    binding.helpImage.setOnClickListener(this::onHelpClick);
  }

  @Override
  @SuppressLint("ClickableViewAccessibility")
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);

    if (getContext() != null) {
      // The editor draws into binding.graphView and reports edits back to this fragment as its
      // DataChangeListener.
      pointEditor = new InteractiveGraphView(getContext(), binding.graphView, this);
    }
    // The chart loads first so that getSelectedDay can use the device model it caches when no day
    // has been set.
    presenter.showChartData();
    selectTabDelayed(presenter.getSelectedDay());
  }

  @Override
  public void onDataChanged() {
    // Uses the editor's selected index and falls back to the selected tab when that index is -1 or
    // lower.
    int index = pointEditor.getSelectedIndex() > -1 ? pointEditor.getSelectedIndex()
            : binding.tabLayout.getSelectedTabPosition();
    // That day's points are replaced from the editor, and the result becomes the new chartPoints
    // and is saved.
    ArrayList<ChartData> data = ScheduleUtils.replaceDay(chartPoints, index, pointEditor.pointIterator());
    chartPoints = data;
    presenter.saveChartData(data);
    updateCountLabel();
  }

  @org.greenrobot.eventbus.Subscribe
  public void onMessageEvent(Counter2 event) {
    // Makes the presenter reload the device and offer its stored points through replaceChartData.
    presenter.showSavedChartData();
  }

  // Copies the points of the given day to every day marked in the event
  @org.greenrobot.eventbus.Subscribe(sticky = true)
  public void onMessageEvent(DaySelectionEvent event) {
    int index = event.getTabIndex();
    List<Integer> days = new ArrayList<>();
    // -1 means there is no source day, so nothing happens and the sticky event stays stored.
    if (index == -1) {
      return;
    }
    ArrayList<ChartData> data = ScheduleUtils.extractDay(chartPoints, index);
    int i = 0;
    // Each true entry adds its position as a day: selections false, true, true give days 1 and 2.
    for (Boolean b : event.getSelections()) {
      if (b)
        days.add(i);
      i++;
    }
    chartPoints = ScheduleUtils.rebuildSchedule(data, days, chartPoints);
    TabLayout.Tab tabAt = binding.tabLayout.getTabAt(index);
    if (tabAt != null)
      tabAt.select();
    presenter.saveChartData(chartPoints);
    // Removes every sticky event, not just this one, so the copy is not applied again at the next
    // onStart.
    org.greenrobot.eventbus.EventBus.getDefault().removeAllStickyEvents();
  }

  @Override
  public void replaceChartData(ArrayList<ChartData> chartData) {
    // Nothing changes while the fragment is not added or when the editor's trySetPoints refuses
    // the points. Only accepted data replaces chartPoints and updates the label.
    if (isAdded() && pointEditor.trySetPoints(ScheduleUtils.toDataPoints(chartData, binding.tabLayout.getSelectedTabPosition()))) {
      chartPoints.clear();
      chartPoints.addAll(chartData);
      pointEditor.setSelectedIndex(binding.tabLayout.getSelectedTabPosition());
      updateCountLabel();
    }
  }
}
