/*
 * Declares the entry points of the application's dependency graph. Methods named inject take an
 * activity or fragment and return nothing. Every other method except housesDataSource takes one
 * argument named module and returns the injector, component, listener or callback type of one
 * feature package. Several features reuse simple type names such as ThermostatModule,
 * PresenterModule, HeatingScheduleModule, WifiModule and StatisticsInjector from different
 * packages, and Java allows at most one import per simple name, so the others are written fully
 * qualified. Before relying on an unqualified name here, check which package the imports resolve
 * it to.
 */
package com.telbelia.mscClient.component;

import com.telbelia.mscClient.activities.MainActivity;
import com.telbelia.mscClient.activities.SplashActivity;
import com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsFragment;
import com.telbelia.mscClient.counters.di.CountersComponent;
import com.telbelia.mscClient.counters.di.CountersModule;
import com.telbelia.mscClient.control.info.di.InfoComponent;
import com.telbelia.mscClient.control.info.di.InfoModule;
import com.telbelia.mscClient.h.f.c.s.di.FragmentInjector;
import com.telbelia.mscClient.wiredsensors.di.WiredSensorsComponent;
import com.telbelia.mscClient.wiredsensors.di.WiredSensorsModule;
import com.telbelia.mscClient.ui.module.di.ModuleControlListener;
import com.telbelia.mscClient.ui.module.di.ModuleControlPresenterFactory;
import com.telbelia.mscClient.module.details.EventLogFragment;
import com.telbelia.mscClient.module.details.ExpansionSlotInfoFragment;
import com.telbelia.mscClient.module.details.ModuleInfoFragment;
import com.telbelia.mscClient.module.details.WiredLinesInfoFragment;
import com.telbelia.mscClient.module.details.WirelessSensorsInfoFragment;
import com.telbelia.mscClient.module.details.di.DetailsCallback;
import com.telbelia.mscClient.module.details.di.DetailsPresenterModule;
import com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputFragmentInjector;
import com.telbelia.mscClient.ui.settings.modules.wiredlines.di.InputPresenterModule;
import com.telbelia.mscClient.h.f.b.a.provider.PresenterBinder;
import com.telbelia.mscClient.relay.primary.factory.RelayPresenterFactory;
import com.telbelia.mscClient.relay.primary.factory.RelayStateListener;
import com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayPresenterFactory;
import com.telbelia.mscClient.relay.secondary.factory.SecondaryRelayStateListener;
import com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchFragmentInjector;
import com.telbelia.mscClient.ui.settings.modules.wireless.di.SwitchPresenterModule;
import com.telbelia.mscClient.device.settings.SensorSettingsFragment;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment;
import com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleListener;
import com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoComponent;
import com.telbelia.mscClient.thermostatinfo.di.ThermostatInfoModule;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeListener;
import com.telbelia.mscClient.screens.thermostat.settings.lightmodehelp.di.LightModeModule;
import com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpListener;
import com.telbelia.mscClient.screens.thermostat.settings.lightmode.di.LightModeHelpModule;
import com.telbelia.mscClient.thermostat.di.ThermostatInjector;
import com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorInjector;
import com.telbelia.mscClient.thermostatSensor.injection.ThermostatSensorModule;
import com.telbelia.mscClient.thermostat300.injection.Thermostat300Injector;
import com.telbelia.mscClient.thermostat300.injection.Thermostat300Module;
import com.telbelia.mscClient.sensor.di.SensorFragmentInjector;
import com.telbelia.mscClient.sensor.di.SensorModule;
import com.telbelia.mscClient.sensorsettings.di.SensorsSettingsComponent;
import com.telbelia.mscClient.sensorsettings.di.SensorsSettingsModule;
import com.telbelia.mscClient.wifi.di2.WifiComponent;
import com.telbelia.mscClient.control.di.ControlFragmentInjector;
import com.telbelia.mscClient.control.di.ModeControlInjector;
import com.telbelia.mscClient.control.di.ModuleControlModule;
import com.telbelia.mscClient.control.di.WorkModeModule;
import com.telbelia.mscClient.ui.control.counters.module.CountersCallbacks;
import com.telbelia.mscClient.groups.create.di.CreateGroupDialogComponent;
import com.telbelia.mscClient.groups.create.di.CreateGroupModule;
import com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsCallbacks;
import com.telbelia.mscClient.ui.control.adapters2.details.module.DetailsModule;
import com.telbelia.mscClient.thermostat.di3.ViewInjector;
import com.telbelia.mscClient.home.settings.HomeSettingsFragment;
import com.telbelia.mscClient.homesettings.AwayModeFragment;
import com.telbelia.mscClient.homesettings.NotificationSettingsFragment;
import com.telbelia.mscClient.homesettings.WorkdaysSettingsFragment;
import com.telbelia.mscClient.family.di.FamilyComponent;
import com.telbelia.mscClient.family.di.FamilyModule;
import com.telbelia.mscClient.wifi.add.di.AddWifiModule;
import com.telbelia.mscClient.wifi.add.di.AddWifiSubcomponent;
import com.telbelia.mscClient.wifi.edit.di.EditWifiModule;
import com.telbelia.mscClient.wifi.edit.di.EditWifiSubcomponent;
import com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsComponent;
import com.telbelia.mscClient.house.wifi.di.HouseWifiComponent;
import com.telbelia.mscClient.house.wifi.di.HouseWifiModule;
import com.telbelia.mscClient.setup.AddHomeFragment;
import com.telbelia.mscClient.setup.SelectDeviceTypeFragment;
import com.telbelia.mscClient.setup.SetWifiFragment;
import com.telbelia.mscClient.apmode.di.ApModeCreator;
import com.telbelia.mscClient.apmode.di.ApModeFragmentCallback;
import com.telbelia.mscClient.device.esptouch.di.ESPTouchComponent;
import com.telbelia.mscClient.device.esptouch.di.ESPTouchModule;
import com.telbelia.mscClient.ethernet.di.EthernetPresenterInjector;
import com.telbelia.mscClient.ethernet.di.EthernetPresenterModule;
import com.telbelia.mscClient.smart.adding.di.SmartAddingComponent;
import com.telbelia.mscClient.smart.adding.di.SmartAddingModule;
import com.telbelia.mscClient.smartsetup.di.SmartSetupComponent;
import com.telbelia.mscClient.smartsetup.di.SmartSetupPresenterFactory;
import com.telbelia.mscClient.wifi.di.WifiPresenterCallback;
import com.telbelia.mscClient.signin.fragments.AccountSettingsFragment;
import com.telbelia.mscClient.signin.fragments.ConfirmResetFragment;
import com.telbelia.mscClient.signin.fragments.ResetPasswordFragment;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragment;
import com.telbelia.mscClient.signin.di.LoginInjector;
import com.telbelia.mscClient.signin.di.LoginModule;
import com.telbelia.mscClient.signin.di.SettingsModule;
import com.telbelia.mscClient.signin.di.UserDataInjector;
import com.telbelia.mscClient.ui.chart.di.ChartDataListener;
import com.telbelia.mscClient.ui.chart.di.PowerChartModule;
import com.telbelia.mscClient.ui.chart.power.di.PowerPresenterModule;
import com.telbelia.mscClient.ui.chart.power.di.PowerViewListener;
import com.telbelia.mscClient.ui.chart.temperature.di.TemperaturePresenterModule;
import com.telbelia.mscClient.ui.chart.temperature.di.TemperatureViewListener;
import com.telbelia.mscClient.home.statistic.power.di.PowerStatisticComponent;
import com.telbelia.mscClient.home.statistic.power.di.PowerStatisticModule;
import com.telbelia.mscClient.home.statistic.water.di.WaterStatisticComponent;
import com.telbelia.mscClient.home.statistic.water.di.WaterStatisticModule;
import com.telbelia.mscClient.h.h.f.di.LegacyStatisticsInjector;
import com.telbelia.mscClient.h.h.f.di.LegacyStatisticsModule;
import com.telbelia.mscClient.h.h.e.di.StatisticsInjector;
import com.telbelia.mscClient.h.h.e.di.StatisticsModule;
import com.telbelia.mscClient.presenter.injection.ResultCallback;

public interface AppComponent {
    /**
     * LegacyStatisticsInjector comes from h.h.f.di with its own LegacyStatisticsModule. It is a
     * different type from the h.h.e.di StatisticsInjector returned by statisticsInjector and from
     * the statistics.di one returned by summaryComponent.
     */
    LegacyStatisticsInjector legacyStatisticsInjector(LegacyStatisticsModule module);

    /**
     * This SettingsModule is the one from signin.di. The wifi settings screen uses the
     * SettingsModule of ui.home.settings.wifi.list.di through settingsComponent instead.
     */
    UserDataInjector userDataInjector(SettingsModule module);

    /**
     * The temperature and power chart listeners come from ui.chart.temperature.di and
     * ui.chart.power.di, each with its own presenter module. chartDataListener takes
     * PowerChartModule from ui.chart.di, so these three modules cannot stand in for one another.
     */
    TemperatureViewListener temperatureViewListener(TemperaturePresenterModule module);

    /**
     * ControlFragmentInjector and ModeControlInjector both live in control.di but take different
     * modules: ModuleControlModule here and WorkModeModule in modeControlInjector.
     */
    ControlFragmentInjector controlFragmentInjector(ModuleControlModule module);

    /**
     * The inject overload is chosen at compile time by the argument's static type. A caller must
     * therefore hold the reference as ExpansionSlotInfoFragment or a subtype of it, and each other
     * module.details fragment has its own overload.
     */
    void inject(ExpansionSlotInfoFragment instance);

    /**
     * SensorsSettingsComponent from sensorsettings.di is a separate entry from the inject overload
     * for SensorSettingsFragment of device.settings.
     */
    SensorsSettingsComponent sensorsSettingsComponent(SensorsSettingsModule module);

    /**
     * DetailsCallback here comes from module.details.di, and DetailsCallbacks below comes from
     * ui.control.adapters2.details.module. The two names differ by one letter, and they take
     * different modules: DetailsPresenterModule and DetailsModule.
     */
    DetailsCallback detailsCallback(DetailsPresenterModule module);

    void inject(WorkdaysSettingsFragment instance);

    DetailsCallbacks detailsCallbacks(DetailsModule module);

    /**
     * ModuleControlPresenterFactory is named as a factory but is passed in the module position,
     * like every other parameter here. relayStateListener, secondaryRelayStateListener,
     * smartSetupComponent and apModeFragmentCallback do the same with RelayPresenterFactory,
     * SecondaryRelayPresenterFactory, SmartSetupPresenterFactory and ApModeCreator.
     */
    ModuleControlListener moduleControlListener(ModuleControlPresenterFactory module);

    EthernetPresenterInjector ethernetPresenterInjector(EthernetPresenterModule module);

    /**
     * HomeSettingsFragment comes from home.settings, while AwayModeFragment,
     * NotificationSettingsFragment and WorkdaysSettingsFragment come from homesettings. Screens
     * from both packages have inject overloads here.
     */
    void inject(HomeSettingsFragment instance);

    WiredSensorsComponent wiredSensorsComponent(WiredSensorsModule module);

    ModeControlInjector modeControlInjector(WorkModeModule module);

    /**
     * This returns the ThermostatFragmentInjector of thermostat.injection. thermostatInjector
     * returns a different ThermostatFragmentInjector from thermostat.di2, and thermostatComponent
     * takes a third ThermostatModule from thermostat.di, so the method name alone does not tell
     * which package is used.
     */
    com.telbelia.mscClient.thermostat.injection.ThermostatFragmentInjector thermostatFragmentInjector(com.telbelia.mscClient.thermostat.injection.ThermostatModule module);

    CreateGroupDialogComponent createGroupDialogComponent(CreateGroupModule module);

    PowerViewListener powerViewListener(PowerPresenterModule module);

    ThermostatSensorInjector thermostatSensorInjector(ThermostatSensorModule module);

    ThermostatInfoComponent thermostatInfoComponent(ThermostatInfoModule module);

    /**
     * FragmentInjector comes from h.f.c.s.di and takes the PresenterModule of the same
     * package. It is separate from InputFragmentInjector and
     * SwitchFragmentInjector further down.
     */
    FragmentInjector fragmentInjector(com.telbelia.mscClient.h.f.c.s.di.PresenterModule module);

    /**
     * This is the relay.primary.factory listener. secondaryRelayStateListener is the matching
     * entry in relay.secondary.factory, and the two presenter factories are separate types.
     */
    RelayStateListener relayStateListener(RelayPresenterFactory module);

    void inject(ResetPasswordFragment instance);

    SettingsComponent settingsComponent(com.telbelia.mscClient.ui.home.settings.wifi.list.di.SettingsModule module);

    PowerStatisticComponent powerStatisticComponent(PowerStatisticModule module);

    void inject(ModuleInfoFragment instance);

    /**
     * Adding and editing a wifi network use separate subcomponents: AddWifiSubcomponent from
     * wifi.add.di here, and EditWifiSubcomponent from wifi.edit.di further down.
     */
    AddWifiSubcomponent addWifiSubcomponent(AddWifiModule module);

    void inject(DeviceSettingsFragment instance);

    /**
     * This CountersModule comes from counters.di. Group counters use the CountersModule of
     * ui.control.counters.module through countersCallbacks instead.
     */
    CountersComponent countersComponent(CountersModule module);

    void inject(AddHomeFragment instance);

    void inject(SetWifiFragment instance);

    SmartAddingComponent smartAddingComponent(SmartAddingModule module);

    void inject(ThermoregulatorSettingsFragment instance);

    /**
     * This takes the HeatingScheduleModule of screens.thermostat.settings.schedulecopy.di.
     * heatingScheduleComponent below takes the one from heatingschedule.di, and neither is
     * imported.
     */
    HeatingScheduleListener heatingScheduleListener(com.telbelia.mscClient.screens.thermostat.settings.schedulecopy.di.HeatingScheduleModule module);

    com.telbelia.mscClient.heatingschedule.di.HeatingScheduleComponent heatingScheduleComponent(com.telbelia.mscClient.heatingschedule.di.HeatingScheduleModule module);

    /**
     * SmartSetupComponent from smartsetup.di is separate from the SmartAddingComponent of
     * smart.adding.di declared just above.
     */
    SmartSetupComponent smartSetupComponent(SmartSetupPresenterFactory module);

    void inject(SelectDeviceTypeFragment instance);

    HouseWifiComponent houseWifiComponent(HouseWifiModule module);

    /**
     * This returns the ThermostatFragmentInjector of thermostat.di2, not the ThermostatInjector
     * type, which thermostatComponent returns.
     */
    com.telbelia.mscClient.thermostat.di2.ThermostatFragmentInjector thermostatInjector(com.telbelia.mscClient.thermostat.di2.ThermostatModule module);

    /**
     * resultCallback and presenterBinder each take a PresenterModule from their own package,
     * presenter.injection and h.f.b.a.provider. The types differ, so passing one where the other
     * is expected does not compile.
     */
    ResultCallback resultCallback(com.telbelia.mscClient.presenter.injection.PresenterModule module);

    PresenterBinder presenterBinder(com.telbelia.mscClient.h.f.b.a.provider.PresenterModule module);

    ChartDataListener chartDataListener(PowerChartModule module);

    void inject(VerifyEmailFragment instance);

    /**
     * StatisticsModule and StatisticsInjector come from h.h.e.di.
     */
    StatisticsInjector statisticsInjector(StatisticsModule module);

    LoginInjector loginInjector(LoginModule module);

    /**
     * LightModeHelpListener and LightModeHelpModule are imported from
     * screens.thermostat.settings.lightmode.di, while LightModeListener and LightModeModule come
     * from lightmodehelp.di, so each package name is the reverse of its type names.
     */
    LightModeHelpListener lightModeHelpListener(LightModeHelpModule module);

    void inject(SplashActivity instance);

    /**
     * This is the only method with no parameter. It exposes the graph's HousesDataSource directly
     * rather than through a feature injector or component.
     */
    com.telbelia.mscClient.network.sources.HousesDataSource housesDataSource();

    void inject(ConfirmResetFragment instance);

    CountersCallbacks countersCallbacks(com.telbelia.mscClient.ui.control.counters.module.CountersModule module);

    void inject(NotificationSettingsFragment instance);

    void inject(WiredLinesInfoFragment instance);

    WaterStatisticComponent waterStatisticComponent(WaterStatisticModule module);

    void inject(EventLogFragment instance);

    ESPTouchComponent espTouchComponent(ESPTouchModule module);

    ApModeFragmentCallback apModeFragmentCallback(ApModeCreator module);

    void inject(AccountSettingsFragment instance);

    SecondaryRelayStateListener secondaryRelayStateListener(SecondaryRelayPresenterFactory module);

    EditWifiSubcomponent editWifiSubcomponent(EditWifiModule module);

    void inject(SensorSettingsFragment instance);

    void inject(WirelessSensorsInfoFragment instance);

    void inject(MainActivity instance);

    LightModeListener lightModeListener(LightModeModule module);

    Thermostat300Injector thermostat300Injector(Thermostat300Module module);

    /**
     * summaryComponent returns the StatisticsInjector of statistics.di, built from
     * StatisticsPresenterModule. That is a different type from the h.h.e.di StatisticsInjector
     * returned by statisticsInjector.
     */
    com.telbelia.mscClient.statistics.di.StatisticsInjector summaryComponent(com.telbelia.mscClient.statistics.di.StatisticsPresenterModule module);

    void inject(AwayModeFragment instance);

    FamilyComponent familyComponent(FamilyModule module);

    /**
     * This returns the imported ThermostatInjector of thermostat.di. Its ThermostatModule is
     * written in full because thermostat.injection and thermostat.di2 each have a ThermostatModule
     * too.
     */
    ThermostatInjector thermostatComponent(com.telbelia.mscClient.thermostat.di.ThermostatModule module);

    /**
     * ViewInjector and its PresenterModule come from thermostat.di3.
     */
    ViewInjector viewInjector(com.telbelia.mscClient.thermostat.di3.PresenterModule module);

    WifiPresenterCallback wifiPresenterCallback(com.telbelia.mscClient.wifi.di.WifiModule module);

    SensorFragmentInjector sensorFragmentInjector(SensorModule module);

    InfoComponent infoComponent(InfoModule module);

    /**
     * Wired line inputs and wireless switches each get their own injector: InputFragmentInjector
     * from ui.settings.modules.wiredlines.di, and SwitchFragmentInjector from
     * ui.settings.modules.wireless.di.
     */
    InputFragmentInjector inputFragmentInjector(InputPresenterModule module);

    /**
     * WifiComponent from wifi.di2 takes the WifiModule of wifi.di2. WifiPresenterCallback
     * from wifi.di uses the WifiModule of wifi.di instead.
     */
    WifiComponent wifiComponent(com.telbelia.mscClient.wifi.di2.WifiModule module);

    SwitchFragmentInjector switchFragmentInjector(SwitchPresenterModule module);
}
