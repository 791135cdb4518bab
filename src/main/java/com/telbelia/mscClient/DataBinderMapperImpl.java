/*
 * Turns an inflated layout's root view into the matching ViewDataBinding object for the app's
 * data-bound layouts. A static SparseIntArray maps each R.layout resource id to a local index from
 * 1 to 170. getDataBinder(View) looks up that index, requires the root view to carry a tag, splits
 * the index into blocks of 50 and passes it to one of four private switch helpers. Each helper
 * compares the tag with exact resource-path strings and builds the binding class for the variant
 * it finds, or throws IllegalArgumentException when the tag matches none. collectDependencies adds
 * the data binding library's base adapters mapper to this one.
 */
package com.telbelia.mscClient;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.binding.LogoBinding;
import com.telbelia.mscClient.binding.MainDrawerBinding;
import com.telbelia.mscClient.binding.TabsPagerBinding;
import com.telbelia.mscClient.binding.SignalLevelBinding;
import com.telbelia.mscClient.binding.CalendarSettingsBinding;
import com.telbelia.mscClient.binding.CounterEditBinding;
import com.telbelia.mscClient.binding.WifiCredentialsBinding;
import com.telbelia.mscClient.binding.ModuleValveBinding;
import com.telbelia.mscClient.binding.TitleSwitcherBinding;
import com.telbelia.mscClient.binding.EmptyLayoutBinding;
import com.telbelia.mscClient.binding.SensorCountersBinding;
import com.telbelia.mscClient.binding.ScheduleDetailsBinding;
import com.telbelia.mscClient.binding.CounterStatsBinding;
import com.telbelia.mscClient.binding.SensorsListBinding;
import com.telbelia.mscClient.binding.EmailEntryBinding;
import com.telbelia.mscClient.binding.DayNightSettingsBinding;
import com.telbelia.mscClient.binding.WifiStatusBinding;
import com.telbelia.mscClient.binding.EventNameBinding;
import com.telbelia.mscClient.binding.ConnectionDialogBinding;
import com.telbelia.mscClient.binding.WireLineItemBinding;
import com.telbelia.mscClient.binding.CountersBinding;
import com.telbelia.mscClient.binding.WiredSensorItemBinding;
import com.telbelia.mscClient.binding.AboutBinding;
import com.telbelia.mscClient.binding.PasswordBinding;
import com.telbelia.mscClient.binding.ScheduleBinding;
import com.telbelia.mscClient.binding.ThermostatBinding;
import com.telbelia.mscClient.binding.SensorCounterBinding;
import com.telbelia.mscClient.binding.EmptyStateBinding;
import com.telbelia.mscClient.binding.ThermoregulatorInfoBinding;
import com.telbelia.mscClient.binding.LinearContainerBinding;
import com.telbelia.mscClient.binding.TabItemBinding;
import com.telbelia.mscClient.binding.ContactButtonsBinding;
import com.telbelia.mscClient.binding.DoubleTabZonesBinding;
import com.telbelia.mscClient.binding.CounterItemBinding;
import com.telbelia.mscClient.binding.WirelessSensorItemBinding;
import com.telbelia.mscClient.binding.SymbolsListBinding;
import com.telbelia.mscClient.binding.ContactsListBinding;
import com.telbelia.mscClient.binding.FrameBinding;
import com.telbelia.mscClient.binding.TabPagerBinding;
import com.telbelia.mscClient.binding.NeptunInfoBinding;
import com.telbelia.mscClient.binding.RadioGroupBinding;
import com.telbelia.mscClient.binding.MainContentBinding;
import com.telbelia.mscClient.binding.DeviceDetailBindingImpl;
import com.telbelia.mscClient.binding.WifiSsidBindingImpl;
import com.telbelia.mscClient.binding.WifiNameBindingImpl;
import com.telbelia.mscClient.binding.TabBarBindingImpl;
import com.telbelia.mscClient.binding.ItemNameBindingImpl;
import com.telbelia.mscClient.binding.WorkModeItemBindingImpl;
import com.telbelia.mscClient.binding.AccountFormBindingImpl;
import com.telbelia.mscClient.binding.WifiSettingsBinding;
import com.telbelia.mscClient.binding.HelpDialogBinding;
import com.telbelia.mscClient.binding.RoomSettingsBinding;
import com.telbelia.mscClient.binding.NeptunControlBinding;
import com.telbelia.mscClient.binding.SensorSettingsBinding;
import com.telbelia.mscClient.binding.ComfortEcoPickerBinding;
import com.telbelia.mscClient.binding.NeptunControlAltBinding;
import com.telbelia.mscClient.binding.SensorSettingsCompactBinding;
import com.telbelia.mscClient.binding.VerifyKeyBinding;
import com.telbelia.mscClient.binding.DialogButtonsBinding2;
import com.telbelia.mscClient.binding.WiredStatusBinding2;
import com.telbelia.mscClient.binding.RoleFormBinding;
import com.telbelia.mscClient.binding.ZoneItemBinding;
import com.telbelia.mscClient.binding.ItemNameBinding2;
import com.telbelia.mscClient.binding.HouseSettingsBinding;
import com.telbelia.mscClient.binding.DeviceInfoBinding;
import com.telbelia.mscClient.binding.HomeSettingsBinding;
import com.telbelia.mscClient.binding.ModuleSettingsBinding;
import com.telbelia.mscClient.binding.TabImageBinding;
import com.telbelia.mscClient.binding.CountersBindingImpl;
import com.telbelia.mscClient.binding.WifiSetupBindingImpl;
import com.telbelia.mscClient.binding.WelcomeBindingImpl;
import com.telbelia.mscClient.binding.ButtonStateBindingImpl;
import com.telbelia.mscClient.binding.WirelessStatusItemBindingImpl;
import com.telbelia.mscClient.binding.TimeRangeBindingImpl;
import com.telbelia.mscClient.binding.ZoneButtonsBindingImpl;
import com.telbelia.mscClient.binding.ModuleItemBindingImpl;
import com.telbelia.mscClient.binding.ScheduleCardBindingImpl;
import com.telbelia.mscClient.binding.AddHomeBindingImpl;
import com.telbelia.mscClient.binding.WifiConfigBindingImpl;
import com.telbelia.mscClient.binding.HomeSettingsBindingImpl;
import com.telbelia.mscClient.binding.ModuleSettingsBindingImpl;
import com.telbelia.mscClient.binding.HomeSettingsBindingImpl2;
import com.telbelia.mscClient.binding.LinesListsBindingImpl;
import com.telbelia.mscClient.binding.RecyclerCounterBindingImpl;
import com.telbelia.mscClient.binding.WifiSettingsBindingImpl;
import com.telbelia.mscClient.binding.ItemDescriptionBindingImpl;
import com.telbelia.mscClient.binding.CountersBindingImpl2;
import com.telbelia.mscClient.binding.CounterPickerBindingImpl;
import com.telbelia.mscClient.binding.ContainerBindingImpl;
import com.telbelia.mscClient.binding.PresetBindingImpl;
import com.telbelia.mscClient.binding.GroupCreateBindingImpl;
import com.telbelia.mscClient.binding.WifiCredentialsBinding2;
import com.telbelia.mscClient.binding.WifiSetupBinding;
import com.telbelia.mscClient.binding.RecyclerBinding;
import com.telbelia.mscClient.binding.TabDotsBinding;
import com.telbelia.mscClient.binding.SwitchSettingsBinding;
import com.telbelia.mscClient.binding.ModuleAddressBinding;
import com.telbelia.mscClient.binding.WifiListScreenBinding;
import com.telbelia.mscClient.binding.ContactInfoBinding;
import com.telbelia.mscClient.binding.CounterPickersImplBinding;
import com.telbelia.mscClient.binding.EditableNameRowBinding;
import com.telbelia.mscClient.binding.ItemStatusBinding;
import com.telbelia.mscClient.binding.SingleTextBinding;
import com.telbelia.mscClient.binding.DialogEditBinding;
import com.telbelia.mscClient.binding.SetupStepsBinding;
import com.telbelia.mscClient.binding.HomeTabsBinding;
import com.telbelia.mscClient.binding.RecyclerItemBinding;
import com.telbelia.mscClient.binding.WifiListBinding2;
import com.telbelia.mscClient.binding.WifiEditBinding;
import com.telbelia.mscClient.binding.ScanStepBinding;
import com.telbelia.mscClient.binding.FrameRecyclerBinding;
import com.telbelia.mscClient.binding.RelativeEventBinding;
import com.telbelia.mscClient.binding.LinearCounterLimitsBinding;
import com.telbelia.mscClient.binding.ConstraintTitleZonesBinding;
import com.telbelia.mscClient.binding.ConstraintSmallImageBinding;
import com.telbelia.mscClient.binding.FrameEditTextBinding;
import com.telbelia.mscClient.binding.RelativeInternetBinding;
import com.telbelia.mscClient.binding.ConstraintAuthBinding;
import com.telbelia.mscClient.binding.LinearTermostatsBinding;
import com.telbelia.mscClient.binding.ConstraintSlotsBinding;
import com.telbelia.mscClient.binding.RadioFrameBinding;
import com.telbelia.mscClient.binding.ModulesListBinding;
import com.telbelia.mscClient.binding.StepsBinding;
import com.telbelia.mscClient.binding.EventListBinding;
import com.telbelia.mscClient.binding.EventItemBinding;
import com.telbelia.mscClient.binding.CounterStepsBinding;
import com.telbelia.mscClient.binding.ModuleCardBinding;
import com.telbelia.mscClient.binding.ModuleItemBinding;
import com.telbelia.mscClient.binding.TabItemBinding2;
import com.telbelia.mscClient.binding.EmptyLayoutBinding2;
import com.telbelia.mscClient.binding.WifiSettingsBinding3;
import com.telbelia.mscClient.binding.LoginBinding;
import com.telbelia.mscClient.binding.ModuleInfoBinding;
import com.telbelia.mscClient.binding.LightModeSettingsBindingImpl;
import com.telbelia.mscClient.binding.HomeBehaviourBindingImpl;
import com.telbelia.mscClient.binding.WifiSettingsBindingImpl2;
import com.telbelia.mscClient.binding.WorkdayScheduleBindingImpl;
import com.telbelia.mscClient.binding.RoleItemBindingImpl;
import com.telbelia.mscClient.binding.CounterLayoutBindingImpl;
import com.telbelia.mscClient.binding.ListItemBindingImpl;
import com.telbelia.mscClient.binding.NavigationDrawerBindingImpl;
import com.telbelia.mscClient.binding.TemperaturePickerBindingImpl;
import com.telbelia.mscClient.binding.DialogBindingImpl;
import com.telbelia.mscClient.binding.ChartBindingImpl;
import com.telbelia.mscClient.binding.TabsBindingImpl;
import com.telbelia.mscClient.binding.RelayEventsBindingImpl;
import com.telbelia.mscClient.binding.ModulesListBindingImpl;
import com.telbelia.mscClient.binding.SearchDeviceBinding;
import com.telbelia.mscClient.binding.GraphBinding2;
import com.telbelia.mscClient.binding.DeviceGroupBinding;
import com.telbelia.mscClient.binding.DayItemBinding;
import com.telbelia.mscClient.binding.CountersBinding3;
import com.telbelia.mscClient.binding.SwitchSettingBinding2;
import com.telbelia.mscClient.binding.NavHeaderBinding;
import com.telbelia.mscClient.binding.ExpandableGroupBinding;
import com.telbelia.mscClient.binding.RenameLineBinding;
import com.telbelia.mscClient.binding.StatisticChartBinding;
import com.telbelia.mscClient.binding.StepBinding;
import com.telbelia.mscClient.binding.FourLinesBinding;
import com.telbelia.mscClient.binding.LoginBindingImpl;
import com.telbelia.mscClient.binding.NotificationSettingsBindingImpl;
import com.telbelia.mscClient.binding.BrightnessSettingsBindingImpl;
import com.telbelia.mscClient.binding.ThermostatItemBindingImpl;
import com.telbelia.mscClient.binding.ItemModulePickerBindingImpl;
import com.telbelia.mscClient.binding.CounterItemBindingImpl;
import com.telbelia.mscClient.binding.TimeSettingBindingImpl;
import com.telbelia.mscClient.binding.NavListItemBindingImpl;
import com.telbelia.mscClient.binding.ThermostatListItemBindingImpl;
import com.telbelia.mscClient.binding.NameInputBindingImpl;
import com.telbelia.mscClient.binding.CounterSettingsBindingImpl;
import com.telbelia.mscClient.binding.FamilyMemberListBinding;
import com.telbelia.mscClient.binding.LoginFormBinding;
import com.telbelia.mscClient.binding.WiredLinesBinding;
import com.telbelia.mscClient.binding.SettingsBinding;
import com.telbelia.mscClient.binding.SensorItemBindingImpl;

import java.util.ArrayList;
import java.util.List;

/**
 * Extends the androidx DataBinderMapper so the data binding runtime can ask it for bindings by
 * layout id. All state here is static and filled once in the static initializer, before any
 * instance exists. The lookup methods only read that state, so every instance gives the same
 * answers.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local indices start at 1, not 0, because SparseIntArray.get returns 0 for a key it does not
   * hold. Both getDataBinder overloads treat any value above 0 as a known layout, so an index of 0
   * could not be told apart from an unknown resource id.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 1;

  private static final int LAYOUT_ACTIVITYSPLASH = 2;

  private static final int LAYOUT_APPBARMAIN = 3;

  private static final int LAYOUT_CUSTOMPICKER = 4;

  private static final int LAYOUT_CUSTOMTAB = 5;

  private static final int LAYOUT_DIALOGADDPOINT = 6;

  private static final int LAYOUT_DIALOGCREATEGROUP = 7;

  private static final int LAYOUT_DIALOGEMAIL = 8;

  private static final int LAYOUT_DIALOGINTERNET = 9;

  /**
   * Index 10 leads to EmptyLayoutBinding2 and index 14 (divider) leads to EmptyLayoutBinding, so
   * the two similar layouts still resolve to different binding types.
   */
  private static final int LAYOUT_DIALOGLOADING = 10;

  private static final int LAYOUT_DIALOGMODULEPICKER = 11;

  private static final int LAYOUT_DIALOGRENAMELINE = 12;

  private static final int LAYOUT_DIALOGROOMRENAME = 13;

  private static final int LAYOUT_DIVIDER = 14;

  private static final int LAYOUT_FRAGMENTABOUT = 15;

  private static final int LAYOUT_FRAGMENTABOUTSYMBOLS = 16;

  private static final int LAYOUT_FRAGMENTACCOUNTSETTINGS = 17;

  private static final int LAYOUT_FRAGMENTADDDEVICE = 18;

  private static final int LAYOUT_FRAGMENTADDHOME = 19;

  private static final int LAYOUT_FRAGMENTADDWIFI = 20;

  private static final int LAYOUT_FRAGMENTAPMODEADDING = 21;

  private static final int LAYOUT_FRAGMENTAUTHORIZATION = 22;

  private static final int LAYOUT_FRAGMENTCHANGEWIFI = 23;

  private static final int LAYOUT_FRAGMENTCHART = 24;

  private static final int LAYOUT_FRAGMENTCOMBINERCHART = 25;

  private static final int LAYOUT_FRAGMENTCONFIGCOUNTER = 26;

  private static final int LAYOUT_FRAGMENTCONFIGMODULE = 27;

  private static final int LAYOUT_FRAGMENTCONFIRMRESETPASSWORD = 28;

  private static final int LAYOUT_FRAGMENTCONTACTLIST = 29;

  private static final int LAYOUT_FRAGMENTCONTROLWIFI = 30;

  private static final int LAYOUT_FRAGMENTDEVICEINFO = 31;

  /**
   * Indices 32 and 33 are separate resources with separate binding classes: WifiConfigBindingImpl
   * for fragment_device_setup and WifiSetupBinding for fragment_device_setup_old. A shared name
   * prefix gives them no shared case.
   */
  private static final int LAYOUT_FRAGMENTDEVICESETUP = 32;

  private static final int LAYOUT_FRAGMENTDEVICESETUPOLD = 33;

  private static final int LAYOUT_FRAGMENTDEVICES = 34;

  private static final int LAYOUT_FRAGMENTDEVICESHEAT = 35;

  private static final int LAYOUT_FRAGMENTENTERNAME = 36;

  private static final int LAYOUT_FRAGMENTESPTOUCHADDING = 37;

  private static final int LAYOUT_FRAGMENTETHERNETADDING = 38;

  private static final int LAYOUT_FRAGMENTFAMILY = 39;

  private static final int LAYOUT_FRAGMENTHEATINGSCHEDULE = 40;

  private static final int LAYOUT_FRAGMENTHEATINGSCHEDULECOPY = 41;

  private static final int LAYOUT_FRAGMENTHELP = 42;

  private static final int LAYOUT_FRAGMENTHELPDIALOG = 43;

  private static final int LAYOUT_FRAGMENTHOMESETTINGS = 44;

  /**
   * Index 45 is one of five indices whose case accepts two tags; the others are 51, 67, 76 and 80.
   * Each resource exists in the default layout folder and in layout-sw600dp under one R.layout id,
   * so a single index covers both, and the folder prefix in the tag picks the class.
   */
  private static final int LAYOUT_FRAGMENTHOMESETTINGSNEW = 45;

  private static final int LAYOUT_FRAGMENTHOMESTATISTIC = 46;

  private static final int LAYOUT_FRAGMENTHOUSEWIFI = 47;

  private static final int LAYOUT_FRAGMENTLIGHTMODE = 48;

  private static final int LAYOUT_FRAGMENTLIGHTMODEHELP = 49;

  /**
   * Index 50 closes the first block: (50 - 1) / 50 = 0 routes it to bindLayouts1To50, while 51
   * gives 1 and moves to the next helper.
   */
  private static final int LAYOUT_FRAGMENTLOCALNETWORK = 50;

  /**
   * Index 51 opens the second block, since (51 - 1) / 50 = 1 selects bindLayouts51To100. Its case
   * builds LoginBindingImpl for the default tag and LoginFormBinding for the layout-sw600dp tag.
   */
  private static final int LAYOUT_FRAGMENTLOGIN = 51;

  private static final int LAYOUT_FRAGMENTMODECHANGECOUNTER = 52;

  private static final int LAYOUT_FRAGMENTMODULECONTROL = 53;

  private static final int LAYOUT_FRAGMENTMODULECONTROLNEW = 54;

  private static final int LAYOUT_FRAGMENTMODULESETTINGS = 55;

  private static final int LAYOUT_FRAGMENTNEPTUN2020ABOUTMODULE = 56;

  private static final int LAYOUT_FRAGMENTNEPTUN2020CONTROL = 57;

  private static final int LAYOUT_FRAGMENTNEPTUN2020COUNTERSSETTINGS = 58;

  private static final int LAYOUT_FRAGMENTNEPTUN2020EVENTLOG = 59;

  private static final int LAYOUT_FRAGMENTNEPTUN2020EXPANSIONSLOTINFO = 60;

  private static final int LAYOUT_FRAGMENTNEPTUN2020MODULEINFO = 61;

  private static final int LAYOUT_FRAGMENTNEPTUN2020RELAYFUNCTIONS = 62;

  private static final int LAYOUT_FRAGMENTNEPTUN2020WIREDLINESINFO = 63;

  private static final int LAYOUT_FRAGMENTNEPTUN2020WIREDLINESSETTINGS = 64;

  private static final int LAYOUT_FRAGMENTNEPTUN2020WIRELESSLINESSETTINGS = 65;

  private static final int LAYOUT_FRAGMENTNEPTUN2020WIRELESSSENSORSINFO = 66;

  /**
   * Index 67 has two accepted tags, the default and layout-sw600dp, and builds a different binding
   * class for each.
   */
  private static final int LAYOUT_FRAGMENTNEPTUNCONTROL = 67;

  private static final int LAYOUT_FRAGMENTNEPTUNCONTROLABOUT = 68;

  private static final int LAYOUT_FRAGMENTNEPTUNCONTROLCOUNTERS = 69;

  private static final int LAYOUT_FRAGMENTNEPTUNCONTROLLINES = 70;

  private static final int LAYOUT_FRAGMENTNEPTUNCONTROLSETTINGS = 71;

  private static final int LAYOUT_FRAGMENTNEPTUNCONTROLWIFI = 72;

  private static final int LAYOUT_FRAGMENTNEPTUNMODULES = 73;

  private static final int LAYOUT_FRAGMENTNOBODYATHOME = 74;

  private static final int LAYOUT_FRAGMENTNOTFOUNDDEVICEINSTRACTION = 75;

  /**
   * Index 76 accepts two tags: the default one builds NotificationSettingsBindingImpl and the
   * layout-sw600dp one builds SettingsBinding.
   */
  private static final int LAYOUT_FRAGMENTNOTIFICATIONSETTINGS = 76;

  private static final int LAYOUT_FRAGMENTRESETPASSWORD = 77;

  private static final int LAYOUT_FRAGMENTSEARCHDEVICE = 78;

  private static final int LAYOUT_FRAGMENTSELECTTYPEDEVICE = 79;

  /**
   * Index 80 accepts two tags: the default one builds SensorSettingsBinding and the layout-sw600dp
   * one builds SensorSettingsCompactBinding.
   */
  private static final int LAYOUT_FRAGMENTSENSORSSETTINGS = 80;

  private static final int LAYOUT_FRAGMENTSETWIFI = 81;

  private static final int LAYOUT_FRAGMENTSETTINGCOUNTERMODULE = 82;

  private static final int LAYOUT_FRAGMENTSETTINGMODULERS485 = 83;

  private static final int LAYOUT_FRAGMENTSETUPINSTRUCTIONS = 84;

  private static final int LAYOUT_FRAGMENTSMARTADDING = 85;

  private static final int LAYOUT_FRAGMENTSMARTSETUP = 86;

  private static final int LAYOUT_FRAGMENTTABHEATINGSCHEDULE = 87;

  private static final int LAYOUT_FRAGMENTTEPLOLUXLIGHTMODE = 88;

  private static final int LAYOUT_FRAGMENTTEPLOLUXSTATISTIC = 89;

  private static final int LAYOUT_FRAGMENTTHERMOPROGRAMM = 90;

  private static final int LAYOUT_FRAGMENTTHERMOREGULATORINFO = 91;

  private static final int LAYOUT_FRAGMENTTHERMOREGULATORSETTINGS = 92;

  private static final int LAYOUT_FRAGMENTVERIFYEMAIL = 93;

  private static final int LAYOUT_FRAGMENTWELCOME = 94;

  private static final int LAYOUT_FRAGMENTWIFI = 95;

  private static final int LAYOUT_FRAGMENTWIFISETTINGS = 96;

  private static final int LAYOUT_FRAGMENTWIREDLINESETTING = 97;

  private static final int LAYOUT_FRAGMENTWIRELESSSTATUS = 98;

  private static final int LAYOUT_FRAGMENTWORKDAYSSETTINGS = 99;

  /**
   * Index 100 is the last one in the second block: (100 - 1) / 50 = 1, so group_item is handled by
   * bindLayouts51To100 and not by the helper whose range starts at 101.
   */
  private static final int LAYOUT_GROUPITEM = 100;

  /**
   * Index 101 opens the third block: (101 - 1) / 50 = 2 selects bindLayouts101To150.
   */
  private static final int LAYOUT_GROUPTERMOSTATLISTITEM = 101;

  private static final int LAYOUT_HOUSEWIFICHILDVIEW = 102;

  private static final int LAYOUT_HOUSEWIFIGROUPVIEW = 103;

  private static final int LAYOUT_INTERFACEDIALOGPROGRESS = 104;

  private static final int LAYOUT_INTERFACEDIALOGSELECTSSID = 105;

  private static final int LAYOUT_INTERFACEDIALOGUPDATE = 106;

  private static final int LAYOUT_ISACTIVEITEM = 107;

  private static final int LAYOUT_ITEMABOUTSYMBOL = 108;

  private static final int LAYOUT_ITEMCONTACT = 109;

  private static final int LAYOUT_ITEMEVENTHEADER = 110;

  private static final int LAYOUT_ITEMEVENTLIST = 111;

  private static final int LAYOUT_ITEMFAMILY = 112;

  private static final int LAYOUT_ITEMHEATINGDAY = 113;

  private static final int LAYOUT_ITEMMODULEPICKER = 114;

  private static final int LAYOUT_ITEMPRESET = 115;

  private static final int LAYOUT_ITEMSPINNER = 116;

  private static final int LAYOUT_ITEMTABHOST = 117;

  private static final int LAYOUT_ITEMWIFISPINNER = 118;

  private static final int LAYOUT_ITEMWIREDLINESETTING = 119;

  private static final int LAYOUT_ITEMWIRELESSSTATUS = 120;

  private static final int LAYOUT_LAYOUTCOUNTER = 121;

  private static final int LAYOUT_LAYOUTCOUNTEREDIT = 122;

  private static final int LAYOUT_LAYOUTCOUNTERLIMIT = 123;

  private static final int LAYOUT_LAYOUTCOUNTERSTEP = 124;

  private static final int LAYOUT_LAYOUTCOUNTERS = 125;

  private static final int LAYOUT_LAYOUTCOUNTERSLIST = 126;

  private static final int LAYOUT_LAYOUTCOUNTERSLISTITEM = 127;

  private static final int LAYOUT_LAYOUTCOUNTERSSETTINGS = 128;

  private static final int LAYOUT_LAYOUTDEVICECREATEDIALOG = 129;

  private static final int LAYOUT_LAYOUTDIALOGFAMILY = 130;

  private static final int LAYOUT_LAYOUTDOUBLETAP = 131;

  private static final int LAYOUT_LAYOUTFAMILYMEMBERFORM = 132;

  private static final int LAYOUT_LAYOUTITEMTIMERANGE = 133;

  private static final int LAYOUT_LAYOUTLIMITCOUNTEREDIT = 134;

  private static final int LAYOUT_LAYOUTNEPTUNEDITABLENAME = 135;

  private static final int LAYOUT_LAYOUTRELAYEVENTS = 136;

  private static final int LAYOUT_LAYOUTSETTINGCOUNTERMODULE = 137;

  private static final int LAYOUT_LAYOUTSETTINGNEPTUN = 138;

  private static final int LAYOUT_LAYOUTSETTINGNEPTUNSWITCH = 139;

  private static final int LAYOUT_LAYOUTTIMESETTING = 140;

  private static final int LAYOUT_LAYOUTWIFIFIELDS = 141;

  private static final int LAYOUT_LAYOUTWIRELINESTATE = 142;

  private static final int LAYOUT_LAYOUTWIREDSTATUS = 143;

  private static final int LAYOUT_LAYOUTWIRELESSLINESTATE = 144;

  private static final int LAYOUT_LAYOUTWIRELESSSTATUS = 145;

  private static final int LAYOUT_LAYOUTZONEPICKER = 146;

  private static final int LAYOUT_LIGHTMODECAPTIONLAYOUT = 147;

  private static final int LAYOUT_LIGHTMODEDETAILSLAYOUT = 148;

  private static final int LAYOUT_MODERADIOBUTTON = 149;

  /**
   * Index 150 is the last one in the third block: (150 - 1) / 50 = 2, which gives 2 after integer
   * division drops the remainder.
   */
  private static final int LAYOUT_MODULELISTITEM = 150;

  /**
   * Index 151 opens the fourth block: (151 - 1) / 50 = 3 selects bindLayouts151To170.
   */
  private static final int LAYOUT_NAVFOOTERMAIN = 151;

  private static final int LAYOUT_NAVHEADERMAIN = 152;

  private static final int LAYOUT_NAVLISTITEM = 153;

  private static final int LAYOUT_NEPTUN2020MODULELISTITEM = 154;

  private static final int LAYOUT_NEPTUNCOUNTERCHILDVIEW = 155;

  private static final int LAYOUT_NEPTUNCOUNTERGROUPVIEW = 156;

  private static final int LAYOUT_NEPTUNMENUITEM = 157;

  private static final int LAYOUT_NEPTUNMENUITEMDIVIDER = 158;

  private static final int LAYOUT_NEPTUNMODULELISTITEM = 159;

  private static final int LAYOUT_PRESETLAYOUT = 160;

  private static final int LAYOUT_ROOMTYPELISTITEM = 161;

  private static final int LAYOUT_SKIPPABLEEDITTEXT = 162;

  private static final int LAYOUT_TABVIEW = 163;

  private static final int LAYOUT_TEMPERATUREDIALOG = 164;

  private static final int LAYOUT_TERMOSTATGROUPITEM = 165;

  private static final int LAYOUT_TERMOSTATLISTITEM = 166;

  private static final int LAYOUT_VIEWSETTINGSWITHOPTIONS = 167;

  private static final int LAYOUT_WIREDSENSORLISTITEM = 168;

  private static final int LAYOUT_WIRELESSSENSORLISTITEM = 169;

  /**
   * Index 170 is the highest local index. The table holds exactly 170 entries, one per constant
   * from 1 to 170, which is also the capacity given to layoutIds.
   */
  private static final int LAYOUT_WORKMODEITEM = 170;

  /**
   * Keys are R.layout resource ids and values are the local indices above. The capacity of 170
   * equals the number of put calls in the static block, so the backing arrays hold every entry
   * without growing. Lookups of an absent key yield 0, which the callers read as a layout this
   * mapper does not bind.
   */
  private static final SparseIntArray layoutIds = new SparseIntArray(170);

  static {
    // Each put pairs one layout resource with its local index. Every constant from 1 to 170 is
    // used once, so each index reaches exactly one case in the helpers. If two puts named the same
    // resource id, the later value would replace the earlier one in the SparseIntArray.
    layoutIds.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    layoutIds.put(R.layout.activity_splash, LAYOUT_ACTIVITYSPLASH);
    layoutIds.put(R.layout.app_bar_main, LAYOUT_APPBARMAIN);
    layoutIds.put(R.layout.custom_picker, LAYOUT_CUSTOMPICKER);
    layoutIds.put(R.layout.custom_tab, LAYOUT_CUSTOMTAB);
    layoutIds.put(R.layout.dialog_add_point, LAYOUT_DIALOGADDPOINT);
    layoutIds.put(R.layout.dialog_create_group, LAYOUT_DIALOGCREATEGROUP);
    layoutIds.put(R.layout.dialog_email, LAYOUT_DIALOGEMAIL);
    layoutIds.put(R.layout.dialog_internet, LAYOUT_DIALOGINTERNET);
    layoutIds.put(R.layout.dialog_loading, LAYOUT_DIALOGLOADING);
    layoutIds.put(R.layout.dialog_module_picker, LAYOUT_DIALOGMODULEPICKER);
    layoutIds.put(R.layout.dialog_rename_line, LAYOUT_DIALOGRENAMELINE);
    layoutIds.put(R.layout.dialog_room_rename, LAYOUT_DIALOGROOMRENAME);
    layoutIds.put(R.layout.divider, LAYOUT_DIVIDER);
    layoutIds.put(R.layout.fragment_about, LAYOUT_FRAGMENTABOUT);
    layoutIds.put(R.layout.fragment_about_symbols, LAYOUT_FRAGMENTABOUTSYMBOLS);
    layoutIds.put(R.layout.fragment_account_settings, LAYOUT_FRAGMENTACCOUNTSETTINGS);
    layoutIds.put(R.layout.fragment_add_device, LAYOUT_FRAGMENTADDDEVICE);
    layoutIds.put(R.layout.fragment_add_home, LAYOUT_FRAGMENTADDHOME);
    layoutIds.put(R.layout.fragment_add_wifi, LAYOUT_FRAGMENTADDWIFI);
    layoutIds.put(R.layout.fragment_ap_mode_adding, LAYOUT_FRAGMENTAPMODEADDING);
    layoutIds.put(R.layout.fragment_authorization, LAYOUT_FRAGMENTAUTHORIZATION);
    layoutIds.put(R.layout.fragment_change_wifi, LAYOUT_FRAGMENTCHANGEWIFI);
    layoutIds.put(R.layout.fragment_chart, LAYOUT_FRAGMENTCHART);
    layoutIds.put(R.layout.fragment_combiner_chart, LAYOUT_FRAGMENTCOMBINERCHART);
    layoutIds.put(R.layout.fragment_config_counter, LAYOUT_FRAGMENTCONFIGCOUNTER);
    layoutIds.put(R.layout.fragment_config_module, LAYOUT_FRAGMENTCONFIGMODULE);
    layoutIds.put(R.layout.fragment_confirm_reset_password, LAYOUT_FRAGMENTCONFIRMRESETPASSWORD);
    layoutIds.put(R.layout.fragment_contact_list, LAYOUT_FRAGMENTCONTACTLIST);
    layoutIds.put(R.layout.fragment_control_wifi, LAYOUT_FRAGMENTCONTROLWIFI);
    layoutIds.put(R.layout.fragment_device_info, LAYOUT_FRAGMENTDEVICEINFO);
    layoutIds.put(R.layout.fragment_device_setup, LAYOUT_FRAGMENTDEVICESETUP);
    layoutIds.put(R.layout.fragment_device_setup_old, LAYOUT_FRAGMENTDEVICESETUPOLD);
    layoutIds.put(R.layout.fragment_devices, LAYOUT_FRAGMENTDEVICES);
    layoutIds.put(R.layout.fragment_devices_heat, LAYOUT_FRAGMENTDEVICESHEAT);
    layoutIds.put(R.layout.fragment_enter_name, LAYOUT_FRAGMENTENTERNAME);
    layoutIds.put(R.layout.fragment_esptouch_adding, LAYOUT_FRAGMENTESPTOUCHADDING);
    layoutIds.put(R.layout.fragment_ethernet_adding, LAYOUT_FRAGMENTETHERNETADDING);
    layoutIds.put(R.layout.fragment_family, LAYOUT_FRAGMENTFAMILY);
    layoutIds.put(R.layout.fragment_heating_schedule, LAYOUT_FRAGMENTHEATINGSCHEDULE);
    layoutIds.put(R.layout.fragment_heating_schedule_copy, LAYOUT_FRAGMENTHEATINGSCHEDULECOPY);
    layoutIds.put(R.layout.fragment_help, LAYOUT_FRAGMENTHELP);
    layoutIds.put(R.layout.fragment_help_dialog, LAYOUT_FRAGMENTHELPDIALOG);
    layoutIds.put(R.layout.fragment_home_settings, LAYOUT_FRAGMENTHOMESETTINGS);
    layoutIds.put(R.layout.fragment_home_settings_new, LAYOUT_FRAGMENTHOMESETTINGSNEW);
    layoutIds.put(R.layout.fragment_home_statistic, LAYOUT_FRAGMENTHOMESTATISTIC);
    layoutIds.put(R.layout.fragment_house_wifi, LAYOUT_FRAGMENTHOUSEWIFI);
    // fragment_light_mode gets index 48 and fragment_light_mode_help gets 49. Both fall in the
    // first block and become RadioFrameBinding and LightModeSettingsBindingImpl.
    layoutIds.put(R.layout.fragment_light_mode, LAYOUT_FRAGMENTLIGHTMODE);
    layoutIds.put(R.layout.fragment_light_mode_help, LAYOUT_FRAGMENTLIGHTMODEHELP);
    layoutIds.put(R.layout.fragment_local_network, LAYOUT_FRAGMENTLOCALNETWORK);
    layoutIds.put(R.layout.fragment_login, LAYOUT_FRAGMENTLOGIN);
    layoutIds.put(R.layout.fragment_mode_change_counter, LAYOUT_FRAGMENTMODECHANGECOUNTER);
    layoutIds.put(R.layout.fragment_module_control, LAYOUT_FRAGMENTMODULECONTROL);
    layoutIds.put(R.layout.fragment_module_control_new, LAYOUT_FRAGMENTMODULECONTROLNEW);
    layoutIds.put(R.layout.fragment_module_settings, LAYOUT_FRAGMENTMODULESETTINGS);
    layoutIds.put(R.layout.fragment_neptun2020_about_module, LAYOUT_FRAGMENTNEPTUN2020ABOUTMODULE);
    layoutIds.put(R.layout.fragment_neptun2020_control, LAYOUT_FRAGMENTNEPTUN2020CONTROL);
    layoutIds.put(R.layout.fragment_neptun2020_counters_settings, LAYOUT_FRAGMENTNEPTUN2020COUNTERSSETTINGS);
    layoutIds.put(R.layout.fragment_neptun2020_event_log, LAYOUT_FRAGMENTNEPTUN2020EVENTLOG);
    layoutIds.put(R.layout.fragment_neptun2020_expansion_slot_info, LAYOUT_FRAGMENTNEPTUN2020EXPANSIONSLOTINFO);
    layoutIds.put(R.layout.fragment_neptun2020_module_info, LAYOUT_FRAGMENTNEPTUN2020MODULEINFO);
    layoutIds.put(R.layout.fragment_neptun2020_relay_functions, LAYOUT_FRAGMENTNEPTUN2020RELAYFUNCTIONS);
    layoutIds.put(R.layout.fragment_neptun2020_wired_lines_info, LAYOUT_FRAGMENTNEPTUN2020WIREDLINESINFO);
    layoutIds.put(R.layout.fragment_neptun2020_wired_lines_settings, LAYOUT_FRAGMENTNEPTUN2020WIREDLINESSETTINGS);
    layoutIds.put(R.layout.fragment_neptun2020_wireless_lines_settings, LAYOUT_FRAGMENTNEPTUN2020WIRELESSLINESSETTINGS);
    layoutIds.put(R.layout.fragment_neptun2020_wireless_sensors_info, LAYOUT_FRAGMENTNEPTUN2020WIRELESSSENSORSINFO);
    layoutIds.put(R.layout.fragment_neptun_control, LAYOUT_FRAGMENTNEPTUNCONTROL);
    layoutIds.put(R.layout.fragment_neptun_control_about, LAYOUT_FRAGMENTNEPTUNCONTROLABOUT);
    layoutIds.put(R.layout.fragment_neptun_control_counters, LAYOUT_FRAGMENTNEPTUNCONTROLCOUNTERS);
    layoutIds.put(R.layout.fragment_neptun_control_lines, LAYOUT_FRAGMENTNEPTUNCONTROLLINES);
    layoutIds.put(R.layout.fragment_neptun_control_settings, LAYOUT_FRAGMENTNEPTUNCONTROLSETTINGS);
    layoutIds.put(R.layout.fragment_neptun_control_wifi, LAYOUT_FRAGMENTNEPTUNCONTROLWIFI);
    layoutIds.put(R.layout.fragment_neptun_modules, LAYOUT_FRAGMENTNEPTUNMODULES);
    layoutIds.put(R.layout.fragment_nobody_at_home, LAYOUT_FRAGMENTNOBODYATHOME);
    layoutIds.put(R.layout.fragment_not_found_device_instraction, LAYOUT_FRAGMENTNOTFOUNDDEVICEINSTRACTION);
    layoutIds.put(R.layout.fragment_notification_settings, LAYOUT_FRAGMENTNOTIFICATIONSETTINGS);
    layoutIds.put(R.layout.fragment_reset_password, LAYOUT_FRAGMENTRESETPASSWORD);
    layoutIds.put(R.layout.fragment_search_device, LAYOUT_FRAGMENTSEARCHDEVICE);
    layoutIds.put(R.layout.fragment_select_type_device, LAYOUT_FRAGMENTSELECTTYPEDEVICE);
    layoutIds.put(R.layout.fragment_sensors_settings, LAYOUT_FRAGMENTSENSORSSETTINGS);
    layoutIds.put(R.layout.fragment_set_wifi, LAYOUT_FRAGMENTSETWIFI);
    layoutIds.put(R.layout.fragment_setting_counter_module, LAYOUT_FRAGMENTSETTINGCOUNTERMODULE);
    layoutIds.put(R.layout.fragment_setting_module_rs_485, LAYOUT_FRAGMENTSETTINGMODULERS485);
    layoutIds.put(R.layout.fragment_setup_instructions, LAYOUT_FRAGMENTSETUPINSTRUCTIONS);
    layoutIds.put(R.layout.fragment_smart_adding, LAYOUT_FRAGMENTSMARTADDING);
    layoutIds.put(R.layout.fragment_smart_setup, LAYOUT_FRAGMENTSMARTSETUP);
    layoutIds.put(R.layout.fragment_tab_heating_schedule, LAYOUT_FRAGMENTTABHEATINGSCHEDULE);
    layoutIds.put(R.layout.fragment_teplolux_light_mode, LAYOUT_FRAGMENTTEPLOLUXLIGHTMODE);
    layoutIds.put(R.layout.fragment_teplolux_statistic, LAYOUT_FRAGMENTTEPLOLUXSTATISTIC);
    layoutIds.put(R.layout.fragment_thermo_programm, LAYOUT_FRAGMENTTHERMOPROGRAMM);
    layoutIds.put(R.layout.fragment_thermoregulator_info, LAYOUT_FRAGMENTTHERMOREGULATORINFO);
    layoutIds.put(R.layout.fragment_thermoregulator_settings, LAYOUT_FRAGMENTTHERMOREGULATORSETTINGS);
    layoutIds.put(R.layout.fragment_verify_email, LAYOUT_FRAGMENTVERIFYEMAIL);
    layoutIds.put(R.layout.fragment_welcome, LAYOUT_FRAGMENTWELCOME);
    layoutIds.put(R.layout.fragment_wifi, LAYOUT_FRAGMENTWIFI);
    layoutIds.put(R.layout.fragment_wifi_settings, LAYOUT_FRAGMENTWIFISETTINGS);
    layoutIds.put(R.layout.fragment_wired_line_setting, LAYOUT_FRAGMENTWIREDLINESETTING);
    layoutIds.put(R.layout.fragment_wireless_status, LAYOUT_FRAGMENTWIRELESSSTATUS);
    layoutIds.put(R.layout.fragment_workdays_settings, LAYOUT_FRAGMENTWORKDAYSSETTINGS);
    // Index 100 ends the second block. The boundaries at 50, 100 and 150 follow the count alone,
    // not any grouping of the resource names, so inserting an entry earlier in the order would
    // shift which helper later layouts belong to.
    layoutIds.put(R.layout.group_item, LAYOUT_GROUPITEM);
    layoutIds.put(R.layout.group_termostat_list_item, LAYOUT_GROUPTERMOSTATLISTITEM);
    layoutIds.put(R.layout.house_wifi_child_view, LAYOUT_HOUSEWIFICHILDVIEW);
    layoutIds.put(R.layout.house_wifi_group_view, LAYOUT_HOUSEWIFIGROUPVIEW);
    layoutIds.put(R.layout.interface_dialog_progress, LAYOUT_INTERFACEDIALOGPROGRESS);
    layoutIds.put(R.layout.interface_dialog_select_ssid, LAYOUT_INTERFACEDIALOGSELECTSSID);
    layoutIds.put(R.layout.interface_dialog_update, LAYOUT_INTERFACEDIALOGUPDATE);
    layoutIds.put(R.layout.is_active_item, LAYOUT_ISACTIVEITEM);
    layoutIds.put(R.layout.item_about_symbol, LAYOUT_ITEMABOUTSYMBOL);
    layoutIds.put(R.layout.item_contact, LAYOUT_ITEMCONTACT);
    layoutIds.put(R.layout.item_event_header, LAYOUT_ITEMEVENTHEADER);
    layoutIds.put(R.layout.item_event_list, LAYOUT_ITEMEVENTLIST);
    layoutIds.put(R.layout.item_family, LAYOUT_ITEMFAMILY);
    layoutIds.put(R.layout.item_heating_day, LAYOUT_ITEMHEATINGDAY);
    layoutIds.put(R.layout.item_module_picker, LAYOUT_ITEMMODULEPICKER);
    layoutIds.put(R.layout.item_preset, LAYOUT_ITEMPRESET);
    layoutIds.put(R.layout.item_spinner, LAYOUT_ITEMSPINNER);
    layoutIds.put(R.layout.item_tab_host, LAYOUT_ITEMTABHOST);
    layoutIds.put(R.layout.item_wifi_spinner, LAYOUT_ITEMWIFISPINNER);
    layoutIds.put(R.layout.item_wired_line_setting, LAYOUT_ITEMWIREDLINESETTING);
    layoutIds.put(R.layout.item_wireless_status, LAYOUT_ITEMWIRELESSSTATUS);
    layoutIds.put(R.layout.layout_counter, LAYOUT_LAYOUTCOUNTER);
    layoutIds.put(R.layout.layout_counter_edit, LAYOUT_LAYOUTCOUNTEREDIT);
    layoutIds.put(R.layout.layout_counter_limit, LAYOUT_LAYOUTCOUNTERLIMIT);
    layoutIds.put(R.layout.layout_counter_step, LAYOUT_LAYOUTCOUNTERSTEP);
    layoutIds.put(R.layout.layout_counters, LAYOUT_LAYOUTCOUNTERS);
    layoutIds.put(R.layout.layout_counters_list, LAYOUT_LAYOUTCOUNTERSLIST);
    layoutIds.put(R.layout.layout_counters_list_item, LAYOUT_LAYOUTCOUNTERSLISTITEM);
    layoutIds.put(R.layout.layout_counters_settings, LAYOUT_LAYOUTCOUNTERSSETTINGS);
    layoutIds.put(R.layout.layout_device_create_dialog, LAYOUT_LAYOUTDEVICECREATEDIALOG);
    layoutIds.put(R.layout.layout_dialog_family, LAYOUT_LAYOUTDIALOGFAMILY);
    layoutIds.put(R.layout.layout_double_tap, LAYOUT_LAYOUTDOUBLETAP);
    layoutIds.put(R.layout.layout_family_member_form, LAYOUT_LAYOUTFAMILYMEMBERFORM);
    layoutIds.put(R.layout.layout_item_time_range, LAYOUT_LAYOUTITEMTIMERANGE);
    layoutIds.put(R.layout.layout_limit_counter_edit, LAYOUT_LAYOUTLIMITCOUNTEREDIT);
    layoutIds.put(R.layout.layout_neptun_editable_name, LAYOUT_LAYOUTNEPTUNEDITABLENAME);
    layoutIds.put(R.layout.layout_relay_events, LAYOUT_LAYOUTRELAYEVENTS);
    layoutIds.put(R.layout.layout_setting_counter_module, LAYOUT_LAYOUTSETTINGCOUNTERMODULE);
    layoutIds.put(R.layout.layout_setting_neptun, LAYOUT_LAYOUTSETTINGNEPTUN);
    layoutIds.put(R.layout.layout_setting_neptun_switch, LAYOUT_LAYOUTSETTINGNEPTUNSWITCH);
    layoutIds.put(R.layout.layout_time_setting, LAYOUT_LAYOUTTIMESETTING);
    layoutIds.put(R.layout.layout_wifi_fields, LAYOUT_LAYOUTWIFIFIELDS);
    layoutIds.put(R.layout.layout_wire_line_state, LAYOUT_LAYOUTWIRELINESTATE);
    layoutIds.put(R.layout.layout_wired_status, LAYOUT_LAYOUTWIREDSTATUS);
    layoutIds.put(R.layout.layout_wireless_line_state, LAYOUT_LAYOUTWIRELESSLINESTATE);
    layoutIds.put(R.layout.layout_wireless_status, LAYOUT_LAYOUTWIRELESSSTATUS);
    layoutIds.put(R.layout.layout_zone_picker, LAYOUT_LAYOUTZONEPICKER);
    layoutIds.put(R.layout.light_mode_caption_layout, LAYOUT_LIGHTMODECAPTIONLAYOUT);
    layoutIds.put(R.layout.light_mode_details_layout, LAYOUT_LIGHTMODEDETAILSLAYOUT);
    layoutIds.put(R.layout.mode_radio_button, LAYOUT_MODERADIOBUTTON);
    layoutIds.put(R.layout.module_list_item, LAYOUT_MODULELISTITEM);
    layoutIds.put(R.layout.nav_footer_main, LAYOUT_NAVFOOTERMAIN);
    layoutIds.put(R.layout.nav_header_main, LAYOUT_NAVHEADERMAIN);
    layoutIds.put(R.layout.nav_list_item, LAYOUT_NAVLISTITEM);
    layoutIds.put(R.layout.neptun_2020_module_list_item, LAYOUT_NEPTUN2020MODULELISTITEM);
    layoutIds.put(R.layout.neptun_counter_child_view, LAYOUT_NEPTUNCOUNTERCHILDVIEW);
    layoutIds.put(R.layout.neptun_counter_group_view, LAYOUT_NEPTUNCOUNTERGROUPVIEW);
    layoutIds.put(R.layout.neptun_menu_item, LAYOUT_NEPTUNMENUITEM);
    layoutIds.put(R.layout.neptun_menu_item_divider, LAYOUT_NEPTUNMENUITEMDIVIDER);
    layoutIds.put(R.layout.neptun_module_list_item, LAYOUT_NEPTUNMODULELISTITEM);
    layoutIds.put(R.layout.preset_layout, LAYOUT_PRESETLAYOUT);
    layoutIds.put(R.layout.room_type_list_item, LAYOUT_ROOMTYPELISTITEM);
    layoutIds.put(R.layout.skippable_edit_text, LAYOUT_SKIPPABLEEDITTEXT);
    layoutIds.put(R.layout.tab_view, LAYOUT_TABVIEW);
    layoutIds.put(R.layout.temperature_dialog, LAYOUT_TEMPERATUREDIALOG);
    layoutIds.put(R.layout.termostat_group_item, LAYOUT_TERMOSTATGROUPITEM);
    layoutIds.put(R.layout.termostat_list_item, LAYOUT_TERMOSTATLISTITEM);
    layoutIds.put(R.layout.view_settings_with_options, LAYOUT_VIEWSETTINGSWITHOPTIONS);
    layoutIds.put(R.layout.wired_sensor_list_item, LAYOUT_WIREDSENSORLISTITEM);
    layoutIds.put(R.layout.wireless_sensor_list_item, LAYOUT_WIRELESSSENSORLISTITEM);
    // The last entry, index 170, must stay within the range bindLayouts151To170 has cases for. An
    // index of 171 would compute (171 - 1) / 50 = 3, reach that helper with no matching case and
    // make getDataBinder return null for it.
    layoutIds.put(R.layout.work_mode_item, LAYOUT_WORKMODEITEM);
  }

  /**
   * Builds a new one-element list on every call, holding a fresh instance of the data binding
   * library's base adapters DataBinderMapper. A caller that gathers mappers gets that mapper in
   * addition to this one; no layout ids from layoutIds are involved here.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The initial capacity of 1 matches the single add below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Lookup for a layout with several root views. A null or empty array gives null before layoutIds
   * is consulted. For a known layout only views[0] is examined, and a null tag on it throws
   * RuntimeException. Every other path returns null, and the method never calls the four bind
   * helpers, so no binding object is created here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    ViewDataBinding result = null;
    // Checking for length 0 before reading views[0] keeps that access from throwing
    // ArrayIndexOutOfBoundsException on an empty array.
    if(views == null || views.length == 0) {
        return result;
    }
    // The lookup gives 0 for a resource id outside the table, which skips the tag check and leads
    // to the null return.
    int localizedLayoutId = layoutIds.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root's tag is read; the other entries in views are not inspected. A null
      // element at views[0] would make getTag throw NullPointerException.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Handles local indices 1 to 50; the viewId parameter is that local index, not an Android view
   * id. Each case calls equals on the expected string literal. A tag that is not a String, or a
   * String with any other text, therefore compares false and reaches the throw, and the message
   * appends the received tag through string concatenation. On a match it returns a new binding
   * built from component and view.
   */
  private final ViewDataBinding bindLayouts1To50(DataBindingComponent component, View view, int viewId, Object object) {
    // Every case either returns or throws, so none falls through into the next. The trailing
    // return null is reached only for an index with no case in this switch.
    switch(viewId) {
      // Index 1 (activity_main): (1 - 1) / 50 = 0 selects this helper, and only the tag
      // layout/activity_main_0 produces MainDrawerBinding.
      case LAYOUT_ACTIVITYMAIN: {
        // Calling equals on the literal, not on object, means a tag of another type just compares
        // false instead of failing with a cast error.
        if ("layout/activity_main_0".equals(object)) {
          return new MainDrawerBinding(component, view);
        }
        // Thrown for any tag other than layout/activity_main_0, including a tag naming a different
        // layout. The index already identifies the resource, so this check confirms that the
        // view's tag agrees with it.
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + object);
      }
      case LAYOUT_ACTIVITYSPLASH: {
        if ("layout/activity_splash_0".equals(object)) {
          return new LogoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash is invalid. Received: " + object);
      }
      case LAYOUT_APPBARMAIN: {
        if ("layout/app_bar_main_0".equals(object)) {
          return new MainContentBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for app_bar_main is invalid. Received: " + object);
      }
      case LAYOUT_CUSTOMPICKER: {
        if ("layout/custom_picker_0".equals(object)) {
          return new ComfortEcoPickerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_picker is invalid. Received: " + object);
      }
      case LAYOUT_CUSTOMTAB: {
        if ("layout/custom_tab_0".equals(object)) {
          return new TabImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for custom_tab is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGADDPOINT: {
        if ("layout/dialog_add_point_0".equals(object)) {
          return new ScheduleCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_add_point is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGCREATEGROUP: {
        if ("layout/dialog_create_group_0".equals(object)) {
          return new GroupCreateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_create_group is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGEMAIL: {
        if ("layout/dialog_email_0".equals(object)) {
          return new DialogEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_email is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGINTERNET: {
        if ("layout/dialog_internet_0".equals(object)) {
          return new RelativeInternetBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_internet is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGLOADING: {
        if ("layout/dialog_loading_0".equals(object)) {
          return new EmptyLayoutBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_loading is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGMODULEPICKER: {
        if ("layout/dialog_module_picker_0".equals(object)) {
          return new DialogBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_module_picker is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGRENAMELINE: {
        if ("layout/dialog_rename_line_0".equals(object)) {
          return new RenameLineBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_rename_line is invalid. Received: " + object);
      }
      case LAYOUT_DIALOGROOMRENAME: {
        if ("layout/dialog_room_rename_0".equals(object)) {
          return new NameInputBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_room_rename is invalid. Received: " + object);
      }
      // Index 14 builds EmptyLayoutBinding while index 10 builds EmptyLayoutBinding2. Merging
      // these cases would change the type a caller receives for one of them.
      case LAYOUT_DIVIDER: {
        if ("layout/divider_0".equals(object)) {
          return new EmptyLayoutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for divider is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTABOUT: {
        if ("layout/fragment_about_0".equals(object)) {
          return new AboutBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTABOUTSYMBOLS: {
        if ("layout/fragment_about_symbols_0".equals(object)) {
          return new SymbolsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_about_symbols is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTACCOUNTSETTINGS: {
        if ("layout/fragment_account_settings_0".equals(object)) {
          return new AccountFormBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_account_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTADDDEVICE: {
        if ("layout/fragment_add_device_0".equals(object)) {
          return new HouseSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_device is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTADDHOME: {
        if ("layout/fragment_add_home_0".equals(object)) {
          return new AddHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_home is invalid. Received: " + object);
      }
      // Index 20 builds WifiCredentialsBinding2, a different class from the WifiCredentialsBinding
      // built for index 141 (layout_wifi_fields). Code that casts the result must use the class
      // that belongs to the exact index.
      case LAYOUT_FRAGMENTADDWIFI: {
        if ("layout/fragment_add_wifi_0".equals(object)) {
          return new WifiCredentialsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_wifi is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTAPMODEADDING: {
        if ("layout/fragment_ap_mode_adding_0".equals(object)) {
          return new SetupStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ap_mode_adding is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTAUTHORIZATION: {
        if ("layout/fragment_authorization_0".equals(object)) {
          return new ConstraintAuthBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_authorization is invalid. Received: " + object);
      }
      // Index 23 builds WifiSettingsBinding3. Indices 30, 86 and 95 build WifiSettingsBinding,
      // WifiSettingsBindingImpl2 and WifiSettingsBindingImpl, so four indices resolve to four
      // distinct classes with similar names.
      case LAYOUT_FRAGMENTCHANGEWIFI: {
        if ("layout/fragment_change_wifi_0".equals(object)) {
          return new WifiSettingsBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_change_wifi is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCHART: {
        if ("layout/fragment_chart_0".equals(object)) {
          return new ChartBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_chart is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCOMBINERCHART: {
        if ("layout/fragment_combiner_chart_0".equals(object)) {
          return new StatisticChartBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_combiner_chart is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCONFIGCOUNTER: {
        if ("layout/fragment_config_counter_0".equals(object)) {
          return new CounterSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_counter is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCONFIGMODULE: {
        if ("layout/fragment_config_module_0".equals(object)) {
          return new SensorCountersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_config_module is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCONFIRMRESETPASSWORD: {
        if ("layout/fragment_confirm_reset_password_0".equals(object)) {
          return new PasswordBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_confirm_reset_password is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCONTACTLIST: {
        if ("layout/fragment_contact_list_0".equals(object)) {
          return new ContactsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_contact_list is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTCONTROLWIFI: {
        if ("layout/fragment_control_wifi_0".equals(object)) {
          return new WifiSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_control_wifi is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTDEVICEINFO: {
        if ("layout/fragment_device_info_0".equals(object)) {
          return new DeviceInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_info is invalid. Received: " + object);
      }
      // Index 32 yields WifiConfigBindingImpl, and the next case, index 33, yields
      // WifiSetupBinding. Each depends on its own exact tag, so swapping the tag strings between
      // these cases would reject both layouts.
      case LAYOUT_FRAGMENTDEVICESETUP: {
        if ("layout/fragment_device_setup_0".equals(object)) {
          return new WifiConfigBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setup is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTDEVICESETUPOLD: {
        if ("layout/fragment_device_setup_old_0".equals(object)) {
          return new WifiSetupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_device_setup_old is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTDEVICES: {
        if ("layout/fragment_devices_0".equals(object)) {
          return new HomeTabsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devices is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTDEVICESHEAT: {
        if ("layout/fragment_devices_heat_0".equals(object)) {
          return new LinearTermostatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_devices_heat is invalid. Received: " + object);
      }
      // Index 36 (fragment_enter_name) builds LoginBinding, a different class from the
      // LoginBindingImpl built for index 51.
      case LAYOUT_FRAGMENTENTERNAME: {
        if ("layout/fragment_enter_name_0".equals(object)) {
          return new LoginBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_enter_name is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTESPTOUCHADDING: {
        if ("layout/fragment_esptouch_adding_0".equals(object)) {
          return new TabsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_esptouch_adding is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTETHERNETADDING: {
        if ("layout/fragment_ethernet_adding_0".equals(object)) {
          return new StepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_ethernet_adding is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTFAMILY: {
        if ("layout/fragment_family_0".equals(object)) {
          return new FamilyMemberListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_family is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHEATINGSCHEDULE: {
        if ("layout/fragment_heating_schedule_0".equals(object)) {
          return new ScheduleDetailsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heating_schedule is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHEATINGSCHEDULECOPY: {
        if ("layout/fragment_heating_schedule_copy_0".equals(object)) {
          return new ScheduleBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_heating_schedule_copy is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHELP: {
        if ("layout/fragment_help_0".equals(object)) {
          return new FrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHELPDIALOG: {
        if ("layout/fragment_help_dialog_0".equals(object)) {
          return new HelpDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_help_dialog is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHOMESETTINGS: {
        if ("layout/fragment_home_settings_0".equals(object)) {
          return new HomeSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_settings is invalid. Received: " + object);
      }
      // Both variants of this resource share index 45, so this one case must test both folder
      // prefixes. The checks compare distinct exact strings, so their order does not change which
      // class is built.
      case LAYOUT_FRAGMENTHOMESETTINGSNEW: {
        // The layout-sw600dp tag yields HomeSettingsBindingImpl2.
        if ("layout-sw600dp/fragment_home_settings_new_0".equals(object)) {
          return new HomeSettingsBindingImpl2(component, view);
        }
        // The default-folder tag yields HomeSettingsBindingImpl.
        if ("layout/fragment_home_settings_new_0".equals(object)) {
          return new HomeSettingsBindingImpl(component, view);
        }
        // Any tag outside those two strings throws, for example
        // layout-land/fragment_home_settings_new_0, because only these two folder prefixes are
        // matched.
        throw new IllegalArgumentException("The tag for fragment_home_settings_new is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHOMESTATISTIC: {
        if ("layout/fragment_home_statistic_0".equals(object)) {
          return new TabDotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_statistic is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTHOUSEWIFI: {
        if ("layout/fragment_house_wifi_0".equals(object)) {
          return new WifiListBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_house_wifi is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTLIGHTMODE: {
        if ("layout/fragment_light_mode_0".equals(object)) {
          return new RadioFrameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_mode is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTLIGHTMODEHELP: {
        if ("layout/fragment_light_mode_help_0".equals(object)) {
          return new LightModeSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_light_mode_help is invalid. Received: " + object);
      }
      // Index 50 is the last case here: (50 - 1) / 50 = 0. It builds ModulesListBindingImpl, which
      // is not the ModulesListBinding built for index 73.
      case LAYOUT_FRAGMENTLOCALNETWORK: {
        if ("layout/fragment_local_network_0".equals(object)) {
          return new ModulesListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_local_network is invalid. Received: " + object);
      }
    }
    // getDataBinder(View) passes only indices 1 to 50 here, and each has a case above, so this
    // line is reached only by an index the caller would never route to this helper.
    return null;
  }

  /**
   * Handles local indices 51 to 100, chosen when (index - 1) / 50 equals 1. Tags are matched
   * exactly as in bindLayouts1To50. Indices 51, 67, 76 and 80 accept both a default and a
   * layout-sw600dp tag and build a different class for each.
   */
  private final ViewDataBinding bindLayouts51To100(DataBindingComponent component, View view, int viewId, Object object) {
    switch(viewId) {
      // Index 51: (51 - 1) / 50 = 1. Here the default tag is tested first and builds
      // LoginBindingImpl; the two strings are distinct, so testing the layout-sw600dp tag first
      // would give the same results.
      case LAYOUT_FRAGMENTLOGIN: {
        if ("layout/fragment_login_0".equals(object)) {
          return new LoginBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_login_0".equals(object)) {
          return new LoginFormBinding(component, view);
        }
        // A tag from any other folder or with any other layout name throws, even though the index
        // already identified the resource.
        throw new IllegalArgumentException("The tag for fragment_login is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTMODECHANGECOUNTER: {
        if ("layout/fragment_mode_change_counter_0".equals(object)) {
          return new CounterStatsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mode_change_counter is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTMODULECONTROL: {
        if ("layout/fragment_module_control_0".equals(object)) {
          return new ThermostatBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_control is invalid. Received: " + object);
      }
      // Index 54 builds TabPagerBinding while index 53 builds ThermostatBinding. The two resources
      // share a name prefix but have unrelated binding classes.
      case LAYOUT_FRAGMENTMODULECONTROLNEW: {
        if ("layout/fragment_module_control_new_0".equals(object)) {
          return new TabPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_control_new is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTMODULESETTINGS: {
        if ("layout/fragment_module_settings_0".equals(object)) {
          return new RoomSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_module_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020ABOUTMODULE: {
        if ("layout/fragment_neptun2020_about_module_0".equals(object)) {
          return new ModuleSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_about_module is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020CONTROL: {
        if ("layout/fragment_neptun2020_control_0".equals(object)) {
          return new ModuleSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_control is invalid. Received: " + object);
      }
      // Index 58 builds RecyclerBinding and index 59 builds RecyclerItemBinding. The
      // near-identical class names belong to different resources, so neither can stand in for the
      // other.
      case LAYOUT_FRAGMENTNEPTUN2020COUNTERSSETTINGS: {
        if ("layout/fragment_neptun2020_counters_settings_0".equals(object)) {
          return new RecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_counters_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020EVENTLOG: {
        if ("layout/fragment_neptun2020_event_log_0".equals(object)) {
          return new RecyclerItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_event_log is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020EXPANSIONSLOTINFO: {
        if ("layout/fragment_neptun2020_expansion_slot_info_0".equals(object)) {
          return new ConstraintSlotsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_expansion_slot_info is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020MODULEINFO: {
        if ("layout/fragment_neptun2020_module_info_0".equals(object)) {
          return new ModuleInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_module_info is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020RELAYFUNCTIONS: {
        if ("layout/fragment_neptun2020_relay_functions_0".equals(object)) {
          return new RelayEventsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_relay_functions is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020WIREDLINESINFO: {
        if ("layout/fragment_neptun2020_wired_lines_info_0".equals(object)) {
          return new FourLinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_wired_lines_info is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020WIREDLINESSETTINGS: {
        if ("layout/fragment_neptun2020_wired_lines_settings_0".equals(object)) {
          return new WiredLinesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_wired_lines_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020WIRELESSLINESSETTINGS: {
        if ("layout/fragment_neptun2020_wireless_lines_settings_0".equals(object)) {
          return new SensorsListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_wireless_lines_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUN2020WIRELESSSENSORSINFO: {
        if ("layout/fragment_neptun2020_wireless_sensors_info_0".equals(object)) {
          return new SensorCounterBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun2020_wireless_sensors_info is invalid. Received: " + object);
      }
      // Index 67: (67 - 1) / 50 = 1. The default tag and the layout-sw600dp tag each build their
      // own binding class, so code using the result must handle either type for this layout.
      case LAYOUT_FRAGMENTNEPTUNCONTROL: {
        if ("layout/fragment_neptun_control_0".equals(object)) {
          return new NeptunControlBinding(component, view);
        }
        if ("layout-sw600dp/fragment_neptun_control_0".equals(object)) {
          return new NeptunControlAltBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_control is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUNCONTROLABOUT: {
        if ("layout/fragment_neptun_control_about_0".equals(object)) {
          return new NeptunInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_control_about is invalid. Received: " + object);
      }
      // Index 69 builds CountersBindingImpl. Indices 121, 126 and 155 build CountersBindingImpl2,
      // CountersBinding3 and CountersBinding, so each counter-related resource has its own type.
      case LAYOUT_FRAGMENTNEPTUNCONTROLCOUNTERS: {
        if ("layout/fragment_neptun_control_counters_0".equals(object)) {
          return new CountersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_control_counters is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUNCONTROLLINES: {
        if ("layout/fragment_neptun_control_lines_0".equals(object)) {
          return new LinesListsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_control_lines is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUNCONTROLSETTINGS: {
        if ("layout/fragment_neptun_control_settings_0".equals(object)) {
          return new SwitchSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_control_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNEPTUNCONTROLWIFI: {
        if ("layout/fragment_neptun_control_wifi_0".equals(object)) {
          return new WifiEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_control_wifi is invalid. Received: " + object);
      }
      // Index 73 builds ModulesListBinding, which is not the same class as the
      // ModulesListBindingImpl returned for index 50.
      case LAYOUT_FRAGMENTNEPTUNMODULES: {
        if ("layout/fragment_neptun_modules_0".equals(object)) {
          return new ModulesListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_neptun_modules is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNOBODYATHOME: {
        if ("layout/fragment_nobody_at_home_0".equals(object)) {
          return new HomeBehaviourBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_nobody_at_home is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTNOTFOUNDDEVICEINSTRACTION: {
        if ("layout/fragment_not_found_device_instraction_0".equals(object)) {
          return new SearchDeviceBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_not_found_device_instraction is invalid. Received: " + object);
      }
      // Index 76: (76 - 1) / 50 = 1 after dropping the remainder. The default tag is tested before
      // the layout-sw600dp tag, and each builds a different settings binding.
      case LAYOUT_FRAGMENTNOTIFICATIONSETTINGS: {
        if ("layout/fragment_notification_settings_0".equals(object)) {
          return new NotificationSettingsBindingImpl(component, view);
        }
        if ("layout-sw600dp/fragment_notification_settings_0".equals(object)) {
          return new SettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_notification_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTRESETPASSWORD: {
        if ("layout/fragment_reset_password_0".equals(object)) {
          return new EmailEntryBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_reset_password is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTSEARCHDEVICE: {
        if ("layout/fragment_search_device_0".equals(object)) {
          return new EmptyStateBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search_device is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTSELECTTYPEDEVICE: {
        if ("layout/fragment_select_type_device_0".equals(object)) {
          return new RadioGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_type_device is invalid. Received: " + object);
      }
      // Index 80: (80 - 1) / 50 = 1. The default tag yields SensorSettingsBinding and the
      // layout-sw600dp tag yields SensorSettingsCompactBinding.
      case LAYOUT_FRAGMENTSENSORSSETTINGS: {
        if ("layout/fragment_sensors_settings_0".equals(object)) {
          return new SensorSettingsBinding(component, view);
        }
        if ("layout-sw600dp/fragment_sensors_settings_0".equals(object)) {
          return new SensorSettingsCompactBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_sensors_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTSETWIFI: {
        if ("layout/fragment_set_wifi_0".equals(object)) {
          return new WifiSetupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_set_wifi is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTSETTINGCOUNTERMODULE: {
        if ("layout/fragment_setting_counter_module_0".equals(object)) {
          return new RecyclerCounterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_counter_module is invalid. Received: " + object);
      }
      // Index 83: (83 - 1) / 50 = 1. The tag string must include the _rs_485 part of the resource
      // name exactly, underscores included.
      case LAYOUT_FRAGMENTSETTINGMODULERS485: {
        if ("layout/fragment_setting_module_rs_485_0".equals(object)) {
          return new ModuleAddressBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setting_module_rs_485 is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTSETUPINSTRUCTIONS: {
        if ("layout/fragment_setup_instructions_0".equals(object)) {
          return new ScanStepBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_setup_instructions is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTSMARTADDING: {
        if ("layout/fragment_smart_adding_0".equals(object)) {
          return new StepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_adding is invalid. Received: " + object);
      }
      // Index 86 builds WifiSettingsBindingImpl2, while index 95 further down builds
      // WifiSettingsBindingImpl.
      case LAYOUT_FRAGMENTSMARTSETUP: {
        if ("layout/fragment_smart_setup_0".equals(object)) {
          return new WifiSettingsBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_smart_setup is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTTABHEATINGSCHEDULE: {
        if ("layout/fragment_tab_heating_schedule_0".equals(object)) {
          return new GraphBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_tab_heating_schedule is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTTEPLOLUXLIGHTMODE: {
        if ("layout/fragment_teplolux_light_mode_0".equals(object)) {
          return new BrightnessSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teplolux_light_mode is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTTEPLOLUXSTATISTIC: {
        if ("layout/fragment_teplolux_statistic_0".equals(object)) {
          return new TabsPagerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_teplolux_statistic is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTTHERMOPROGRAMM: {
        if ("layout/fragment_thermo_programm_0".equals(object)) {
          return new DayNightSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermo_programm is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTTHERMOREGULATORINFO: {
        if ("layout/fragment_thermoregulator_info_0".equals(object)) {
          return new ThermoregulatorInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermoregulator_info is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTTHERMOREGULATORSETTINGS: {
        if ("layout/fragment_thermoregulator_settings_0".equals(object)) {
          return new DeviceDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_thermoregulator_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTVERIFYEMAIL: {
        if ("layout/fragment_verify_email_0".equals(object)) {
          return new VerifyKeyBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_verify_email is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTWELCOME: {
        if ("layout/fragment_welcome_0".equals(object)) {
          return new WelcomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_welcome is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTWIFI: {
        if ("layout/fragment_wifi_0".equals(object)) {
          return new WifiSettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTWIFISETTINGS: {
        if ("layout/fragment_wifi_settings_0".equals(object)) {
          return new WifiListScreenBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wifi_settings is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTWIREDLINESETTING: {
        if ("layout/fragment_wired_line_setting_0".equals(object)) {
          return new FrameRecyclerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wired_line_setting is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTWIRELESSSTATUS: {
        if ("layout/fragment_wireless_status_0".equals(object)) {
          return new EventListBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_wireless_status is invalid. Received: " + object);
      }
      case LAYOUT_FRAGMENTWORKDAYSSETTINGS: {
        if ("layout/fragment_workdays_settings_0".equals(object)) {
          return new WorkdayScheduleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_workdays_settings is invalid. Received: " + object);
      }
      // Index 100 ends this block: (100 - 1) / 50 = 1. Index 101 gives 100 / 50 = 2 and moves to
      // bindLayouts101To150.
      case LAYOUT_GROUPITEM: {
        if ("layout/group_item_0".equals(object)) {
          return new DeviceGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for group_item is invalid. Received: " + object);
      }
    }
    // If a layout were given an index between 51 and 100 without a case above, this null would go
    // back to the runtime instead of a binding or an exception.
    return null;
  }

  /**
   * Handles local indices 101 to 150, chosen when (index - 1) / 50 equals 2. Each layout in this
   * block has a single accepted tag, so every case is one equals check followed by one throw.
   */
  private final ViewDataBinding bindLayouts101To150(DataBindingComponent component, View view, int viewId, Object object) {
    switch(viewId) {
      // Index 101: (101 - 1) / 50 = 2, the first index this helper serves.
      case LAYOUT_GROUPTERMOSTATLISTITEM: {
        if ("layout/group_termostat_list_item_0".equals(object)) {
          return new ThermostatItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for group_termostat_list_item is invalid. Received: " + object);
      }
      case LAYOUT_HOUSEWIFICHILDVIEW: {
        if ("layout/house_wifi_child_view_0".equals(object)) {
          return new SignalLevelBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for house_wifi_child_view is invalid. Received: " + object);
      }
      case LAYOUT_HOUSEWIFIGROUPVIEW: {
        if ("layout/house_wifi_group_view_0".equals(object)) {
          return new WifiStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for house_wifi_group_view is invalid. Received: " + object);
      }
      case LAYOUT_INTERFACEDIALOGPROGRESS: {
        if ("layout/interface_dialog_progress_0".equals(object)) {
          return new LinearContainerBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for interface_dialog_progress is invalid. Received: " + object);
      }
      case LAYOUT_INTERFACEDIALOGSELECTSSID: {
        if ("layout/interface_dialog_select_ssid_0".equals(object)) {
          return new WifiSsidBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for interface_dialog_select_ssid is invalid. Received: " + object);
      }
      case LAYOUT_INTERFACEDIALOGUPDATE: {
        if ("layout/interface_dialog_update_0".equals(object)) {
          return new DialogButtonsBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for interface_dialog_update is invalid. Received: " + object);
      }
      case LAYOUT_ISACTIVEITEM: {
        if ("layout/is_active_item_0".equals(object)) {
          return new ButtonStateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for is_active_item is invalid. Received: " + object);
      }
      case LAYOUT_ITEMABOUTSYMBOL: {
        if ("layout/item_about_symbol_0".equals(object)) {
          return new ItemDescriptionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_about_symbol is invalid. Received: " + object);
      }
      case LAYOUT_ITEMCONTACT: {
        if ("layout/item_contact_0".equals(object)) {
          return new ContactInfoBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_contact is invalid. Received: " + object);
      }
      case LAYOUT_ITEMEVENTHEADER: {
        if ("layout/item_event_header_0".equals(object)) {
          return new RelativeEventBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_header is invalid. Received: " + object);
      }
      case LAYOUT_ITEMEVENTLIST: {
        if ("layout/item_event_list_0".equals(object)) {
          return new EventItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_event_list is invalid. Received: " + object);
      }
      case LAYOUT_ITEMFAMILY: {
        if ("layout/item_family_0".equals(object)) {
          return new RoleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_family is invalid. Received: " + object);
      }
      case LAYOUT_ITEMHEATINGDAY: {
        if ("layout/item_heating_day_0".equals(object)) {
          return new DayItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_heating_day is invalid. Received: " + object);
      }
      case LAYOUT_ITEMMODULEPICKER: {
        if ("layout/item_module_picker_0".equals(object)) {
          return new ItemModulePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_module_picker is invalid. Received: " + object);
      }
      case LAYOUT_ITEMPRESET: {
        if ("layout/item_preset_0".equals(object)) {
          return new CalendarSettingsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_preset is invalid. Received: " + object);
      }
      case LAYOUT_ITEMSPINNER: {
        if ("layout/item_spinner_0".equals(object)) {
          return new EventNameBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_spinner is invalid. Received: " + object);
      }
      // Index 117 builds TabItemBinding, while index 163 builds TabItemBinding2.
      case LAYOUT_ITEMTABHOST: {
        if ("layout/item_tab_host_0".equals(object)) {
          return new TabItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for item_tab_host is invalid. Received: " + object);
      }
      case LAYOUT_ITEMWIFISPINNER: {
        if ("layout/item_wifi_spinner_0".equals(object)) {
          return new WifiNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wifi_spinner is invalid. Received: " + object);
      }
      case LAYOUT_ITEMWIREDLINESETTING: {
        if ("layout/item_wired_line_setting_0".equals(object)) {
          return new WiredStatusBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wired_line_setting is invalid. Received: " + object);
      }
      case LAYOUT_ITEMWIRELESSSTATUS: {
        if ("layout/item_wireless_status_0".equals(object)) {
          return new WirelessStatusItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wireless_status is invalid. Received: " + object);
      }
      // Index 121 (layout_counter) and index 125 (layout_counters) differ by one letter in their
      // tags but build CountersBindingImpl2 and CounterLayoutBindingImpl. The exact-string
      // comparison keeps them apart.
      case LAYOUT_LAYOUTCOUNTER: {
        if ("layout/layout_counter_0".equals(object)) {
          return new CountersBindingImpl2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTCOUNTEREDIT: {
        if ("layout/layout_counter_edit_0".equals(object)) {
          return new CounterPickersImplBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_edit is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTCOUNTERLIMIT: {
        if ("layout/layout_counter_limit_0".equals(object)) {
          return new LinearCounterLimitsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_limit is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTCOUNTERSTEP: {
        if ("layout/layout_counter_step_0".equals(object)) {
          return new CounterStepsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counter_step is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTCOUNTERS: {
        if ("layout/layout_counters_0".equals(object)) {
          return new CounterLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counters is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTCOUNTERSLIST: {
        if ("layout/layout_counters_list_0".equals(object)) {
          return new CountersBinding3(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counters_list is invalid. Received: " + object);
      }
      // Index 127 builds CounterItemBindingImpl, while index 156 builds CounterItemBinding.
      case LAYOUT_LAYOUTCOUNTERSLISTITEM: {
        if ("layout/layout_counters_list_item_0".equals(object)) {
          return new CounterItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counters_list_item is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTCOUNTERSSETTINGS: {
        if ("layout/layout_counters_settings_0".equals(object)) {
          return new CounterEditBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_counters_settings is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTDEVICECREATEDIALOG: {
        if ("layout/layout_device_create_dialog_0".equals(object)) {
          return new ConnectionDialogBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_device_create_dialog is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTDIALOGFAMILY: {
        if ("layout/layout_dialog_family_0".equals(object)) {
          return new ContactButtonsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_dialog_family is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTDOUBLETAP: {
        if ("layout/layout_double_tap_0".equals(object)) {
          return new TabBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_double_tap is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTFAMILYMEMBERFORM: {
        if ("layout/layout_family_member_form_0".equals(object)) {
          return new RoleFormBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_family_member_form is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTITEMTIMERANGE: {
        if ("layout/layout_item_time_range_0".equals(object)) {
          return new TimeRangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_item_time_range is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTLIMITCOUNTEREDIT: {
        if ("layout/layout_limit_counter_edit_0".equals(object)) {
          return new CounterPickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_limit_counter_edit is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTNEPTUNEDITABLENAME: {
        if ("layout/layout_neptun_editable_name_0".equals(object)) {
          return new EditableNameRowBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_neptun_editable_name is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTRELAYEVENTS: {
        if ("layout/layout_relay_events_0".equals(object)) {
          return new ConstraintTitleZonesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_relay_events is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTSETTINGCOUNTERMODULE: {
        if ("layout/layout_setting_counter_module_0".equals(object)) {
          return new ModuleCardBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_counter_module is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTSETTINGNEPTUN: {
        if ("layout/layout_setting_neptun_0".equals(object)) {
          return new ListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_neptun is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTSETTINGNEPTUNSWITCH: {
        if ("layout/layout_setting_neptun_switch_0".equals(object)) {
          return new SwitchSettingBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_setting_neptun_switch is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTTIMESETTING: {
        if ("layout/layout_time_setting_0".equals(object)) {
          return new TimeSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_time_setting is invalid. Received: " + object);
      }
      // Index 141 builds WifiCredentialsBinding, while index 20 builds the separate
      // WifiCredentialsBinding2.
      case LAYOUT_LAYOUTWIFIFIELDS: {
        if ("layout/layout_wifi_fields_0".equals(object)) {
          return new WifiCredentialsBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wifi_fields is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTWIRELINESTATE: {
        if ("layout/layout_wire_line_state_0".equals(object)) {
          return new WireLineItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wire_line_state is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTWIREDSTATUS: {
        if ("layout/layout_wired_status_0".equals(object)) {
          return new DoubleTabZonesBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wired_status is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTWIRELESSLINESTATE: {
        if ("layout/layout_wireless_line_state_0".equals(object)) {
          return new SensorItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_line_state is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTWIRELESSSTATUS: {
        if ("layout/layout_wireless_status_0".equals(object)) {
          return new ZoneItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wireless_status is invalid. Received: " + object);
      }
      case LAYOUT_LAYOUTZONEPICKER: {
        if ("layout/layout_zone_picker_0".equals(object)) {
          return new ZoneButtonsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_zone_picker is invalid. Received: " + object);
      }
      case LAYOUT_LIGHTMODECAPTIONLAYOUT: {
        if ("layout/light_mode_caption_layout_0".equals(object)) {
          return new ContainerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for light_mode_caption_layout is invalid. Received: " + object);
      }
      case LAYOUT_LIGHTMODEDETAILSLAYOUT: {
        if ("layout/light_mode_details_layout_0".equals(object)) {
          return new ItemStatusBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for light_mode_details_layout is invalid. Received: " + object);
      }
      case LAYOUT_MODERADIOBUTTON: {
        if ("layout/mode_radio_button_0".equals(object)) {
          return new ConstraintSmallImageBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for mode_radio_button is invalid. Received: " + object);
      }
      // Index 150, the last case here: (150 - 1) / 50 = 2. It builds ModuleItemBinding, while
      // index 159 builds ModuleItemBindingImpl.
      case LAYOUT_MODULELISTITEM: {
        if ("layout/module_list_item_0".equals(object)) {
          return new ModuleItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for module_list_item is invalid. Received: " + object);
      }
    }
    // With the table as shown, indices 101 to 150 all have cases above, so getDataBinder(View)
    // never reaches this line.
    return null;
  }

  /**
   * Handles local indices 151 to 170, chosen when (index - 1) / 50 equals 3. It is the only block
   * with fewer than 50 cases, 20 in all. Tags are matched the same way as in the other three
   * helpers.
   */
  private final ViewDataBinding bindLayouts151To170(DataBindingComponent component, View view, int viewId, Object object) {
    switch(viewId) {
      // Index 151: (151 - 1) / 50 = 3, the first index this helper serves.
      case LAYOUT_NAVFOOTERMAIN: {
        if ("layout/nav_footer_main_0".equals(object)) {
          return new NavigationDrawerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_footer_main is invalid. Received: " + object);
      }
      case LAYOUT_NAVHEADERMAIN: {
        if ("layout/nav_header_main_0".equals(object)) {
          return new NavHeaderBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_header_main is invalid. Received: " + object);
      }
      case LAYOUT_NAVLISTITEM: {
        if ("layout/nav_list_item_0".equals(object)) {
          return new NavListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nav_list_item is invalid. Received: " + object);
      }
      case LAYOUT_NEPTUN2020MODULELISTITEM: {
        if ("layout/neptun_2020_module_list_item_0".equals(object)) {
          return new ModuleValveBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neptun_2020_module_list_item is invalid. Received: " + object);
      }
      case LAYOUT_NEPTUNCOUNTERCHILDVIEW: {
        if ("layout/neptun_counter_child_view_0".equals(object)) {
          return new CountersBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neptun_counter_child_view is invalid. Received: " + object);
      }
      case LAYOUT_NEPTUNCOUNTERGROUPVIEW: {
        if ("layout/neptun_counter_group_view_0".equals(object)) {
          return new CounterItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for neptun_counter_group_view is invalid. Received: " + object);
      }
      // Index 157 builds ItemNameBindingImpl and index 158 builds ItemNameBinding2. The two
      // neighbouring resources do not share a binding class.
      case LAYOUT_NEPTUNMENUITEM: {
        if ("layout/neptun_menu_item_0".equals(object)) {
          return new ItemNameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neptun_menu_item is invalid. Received: " + object);
      }
      case LAYOUT_NEPTUNMENUITEMDIVIDER: {
        if ("layout/neptun_menu_item_divider_0".equals(object)) {
          return new ItemNameBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for neptun_menu_item_divider is invalid. Received: " + object);
      }
      case LAYOUT_NEPTUNMODULELISTITEM: {
        if ("layout/neptun_module_list_item_0".equals(object)) {
          return new ModuleItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for neptun_module_list_item is invalid. Received: " + object);
      }
      case LAYOUT_PRESETLAYOUT: {
        if ("layout/preset_layout_0".equals(object)) {
          return new PresetBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for preset_layout is invalid. Received: " + object);
      }
      case LAYOUT_ROOMTYPELISTITEM: {
        if ("layout/room_type_list_item_0".equals(object)) {
          return new SingleTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for room_type_list_item is invalid. Received: " + object);
      }
      case LAYOUT_SKIPPABLEEDITTEXT: {
        if ("layout/skippable_edit_text_0".equals(object)) {
          return new FrameEditTextBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for skippable_edit_text is invalid. Received: " + object);
      }
      // Index 163 builds TabItemBinding2, not the TabItemBinding built for index 117.
      case LAYOUT_TABVIEW: {
        if ("layout/tab_view_0".equals(object)) {
          return new TabItemBinding2(component, view);
        }
        throw new IllegalArgumentException("The tag for tab_view is invalid. Received: " + object);
      }
      case LAYOUT_TEMPERATUREDIALOG: {
        if ("layout/temperature_dialog_0".equals(object)) {
          return new TemperaturePickerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for temperature_dialog is invalid. Received: " + object);
      }
      case LAYOUT_TERMOSTATGROUPITEM: {
        if ("layout/termostat_group_item_0".equals(object)) {
          return new ExpandableGroupBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for termostat_group_item is invalid. Received: " + object);
      }
      case LAYOUT_TERMOSTATLISTITEM: {
        if ("layout/termostat_list_item_0".equals(object)) {
          return new ThermostatListItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for termostat_list_item is invalid. Received: " + object);
      }
      case LAYOUT_VIEWSETTINGSWITHOPTIONS: {
        if ("layout/view_settings_with_options_0".equals(object)) {
          return new TitleSwitcherBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for view_settings_with_options is invalid. Received: " + object);
      }
      case LAYOUT_WIREDSENSORLISTITEM: {
        if ("layout/wired_sensor_list_item_0".equals(object)) {
          return new WiredSensorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wired_sensor_list_item is invalid. Received: " + object);
      }
      case LAYOUT_WIRELESSSENSORLISTITEM: {
        if ("layout/wireless_sensor_list_item_0".equals(object)) {
          return new WirelessSensorItemBinding(component, view);
        }
        throw new IllegalArgumentException("The tag for wireless_sensor_list_item is invalid. Received: " + object);
      }
      // Index 170, the highest in the table: (170 - 1) / 50 = 3.
      case LAYOUT_WORKMODEITEM: {
        if ("layout/work_mode_item_0".equals(object)) {
          return new WorkModeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for work_mode_item is invalid. Received: " + object);
      }
    }
    // An index from 171 to 200 would also compute group 3 and end here with no case, giving null
    // instead of an exception.
    return null;
  }

  /**
   * Lookup for a layout with one root view. An id missing from layoutIds gives 0, and the method
   * returns null without reading the tag. For a known id the root view's tag must be non-null. The
   * result is then whatever the selected helper returns: a new binding for a matching tag, or an
   * IllegalArgumentException for a mismatched one. view must be non-null for a known id, because
   * getTag is called on it.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Turns the resource id into the local index 1 to 170, or into 0 when the id is not one of the
    // registered layouts.
    int localizedLayoutId = layoutIds.get(layoutId);
    if (localizedLayoutId > 0) {
      // The tag is what tells the helpers which resource folder the view was inflated from; they
      // match it against layout/ or layout-sw600dp/ paths.
      Object tag = view.getTag();
      if (tag == null) {
        // A known layout with an untagged root stops here, before any helper or binding
        // constructor runs.
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 local layout indices.
      int group = (localizedLayoutId - 1) / 50;
      // Example: index 97 gives (97 - 1) / 50 = 1, since integer division drops the fraction, so
      // bindLayouts51To100 runs. Index 150 gives 2 and index 151 gives 3.
      switch (group) {
        case 0: {
          return bindLayouts1To50(component, view, localizedLayoutId, tag);
        }
        case 1: {
          return bindLayouts51To100(component, view, localizedLayoutId, tag);
        }
        case 2: {
          return bindLayouts101To150(component, view, localizedLayoutId, tag);
        }
        case 3: {
          // Group 3 covers indices 151 to 200 by the arithmetic, though the table stops at 170.
          return bindLayouts151To170(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Reached for unknown layout ids, and for any group value without a case above, which indices
    // 1 to 170 never produce.
    return null;
  }
}
