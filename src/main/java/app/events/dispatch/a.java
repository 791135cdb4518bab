/*
 * Hands a fragment object to the static helper that fills in that fragment's arguments, choosing
 * the helper by the object's runtime class name. The dispatch method reads the canonical name once
 * and tests it against each listed fragment class in one if/else chain, so at most one helper runs
 * per call. Objects whose exact class is not listed, including subclasses of listed fragments,
 * fall through every branch and are ignored without error. Several fragments share a simple name
 * across packages and are told apart only by their fully qualified names.
 */
package app.events.dispatch;

import com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsArgsBuilder;
import com.telbelia.mscClient.fragments.deviceSettings.DeviceSettingsFragment;
import com.telbelia.mscClient.fragments.deviceSettings.WifiSettingsArgsInjector;
import com.telbelia.mscClient.counters.view.CountersFragment;
import com.telbelia.mscClient.counters.view.CountersFragmentBuilder;
import com.telbelia.mscClient.control.info.view.InfoFragment;
import com.telbelia.mscClient.control.info.view.InfoFragmentBuilder;
import com.telbelia.mscClient.control.lines.LinesFragment;
import com.telbelia.mscClient.control.lines.LinesFragmentBuilder;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragment;
import com.telbelia.mscClient.h.f.c.s.view.NeptunControlFragmentBuilder;
import com.telbelia.mscClient.counters.settings.CountersSettingsFragment;
import com.telbelia.mscClient.counters.settings.ModuleControlArgsBuilder;
import com.telbelia.mscClient.module.details.EventLogFragment;
import com.telbelia.mscClient.module.details.ExpansionSlotInfoFragment;
import com.telbelia.mscClient.module.details.ModuleButtonsFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleInfoFragment;
import com.telbelia.mscClient.module.details.ModuleInfoFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleSensorsFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleSettingsFragmentBuilder;
import com.telbelia.mscClient.module.details.ModuleStatusFragmentBuilder;
import com.telbelia.mscClient.module.details.WiredLinesInfoFragment;
import com.telbelia.mscClient.module.details.WirelessSensorsInfoFragment;
import com.telbelia.mscClient.relay.primary.args.DeviceIdArgsBuilder;
import com.telbelia.mscClient.device.neptun.control.DeviceFragmentBuilder;
import com.telbelia.mscClient.device.neptun.control.Neptun2020ControlFragment;
import com.telbelia.mscClient.relay.primary.view.RelayFragmentArgsBuilder;
import com.telbelia.mscClient.relay.primary.view.RelayFunctionsFragment;
import com.telbelia.mscClient.settings.rs485.Rs485SettingsFragment;
import com.telbelia.mscClient.settings.rs485.SlotFragmentBuilder;
import com.telbelia.mscClient.settings.wiredlines.InputFragmentBuilder;
import com.telbelia.mscClient.settings.wiredlines.WiredLinesSettingsFragment;
import com.telbelia.mscClient.fragments.deviceSettings.args.DeviceArgsBuilder;
import com.telbelia.mscClient.fragments.deviceSettings.args.WirelessLinesSettingsFragment;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragment;
import com.telbelia.mscClient.device.settings.ThermoregulatorSettingsFragmentBuilder;
import com.telbelia.mscClient.thermostat.ui.ThermostatControlFragment;
import com.telbelia.mscClient.thermostat.ui.ThermostatControlFragmentBuilder;
import com.telbelia.mscClient.groupcontrol.view.GroupModuleControlFragment;
import com.telbelia.mscClient.groupcontrol.view.ModuleControlFragmentBuilder;
import com.telbelia.mscClient.thermostat.control.ThermostatControlFragmentArgs;
import com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragment;
import com.telbelia.mscClient.thermostat.detail.ThermostatDetailFragmentArgs;
import com.telbelia.mscClient.thermostat300.view.Thermostat300Fragment;
import com.telbelia.mscClient.thermostat300.view.Thermostat300FragmentBuilder;
import com.telbelia.mscClient.sensorsettings.view.SensorsSettingsFragment;
import com.telbelia.mscClient.sensorsettings.view.SensorsSettingsFragmentInjector;
import com.telbelia.mscClient.wifi.control.WifiControlFragment;
import com.telbelia.mscClient.wifi.control.WifiControlFragmentBuilder;
import com.telbelia.mscClient.homesettings.NotificationSettingsFragment;
import com.telbelia.mscClient.homesettings.NotificationSettingsFragmentBuilder;
import com.telbelia.mscClient.homesettings.WorkdaysSettingsFragment;
import com.telbelia.mscClient.homesettings.WorkdaysSettingsFragmentBuilder;
import com.telbelia.mscClient.family.view.FamilyFragment;
import com.telbelia.mscClient.family.view.FamilyFragmentBuilder;
import com.telbelia.mscClient.home.statistic.HomeStatisticFragment;
import com.telbelia.mscClient.home.statistic.HomeStatisticFragmentBuilder;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragment;
import com.telbelia.mscClient.wifi.add.view.AddWifiFragmentBuilder;
import com.telbelia.mscClient.wifi.change.ChangeWifiFragment;
import com.telbelia.mscClient.wifi.change.ChangeWifiFragmentBuilder;
import com.telbelia.mscClient.house.wifi.view.HouseWifiFragment;
import com.telbelia.mscClient.house.wifi.view.HouseWifiFragmentBuilder;
import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsArgs;
import com.telbelia.mscClient.ui.home.settings.wifi.list.view.WifiSettingsFragment;
import com.telbelia.mscClient.counters.view2.HouseFragmentBuilder;
import com.telbelia.mscClient.setup.AddDeviceFragment;
import com.telbelia.mscClient.setup.AddDeviceFragmentArgs;
import com.telbelia.mscClient.setup.AddHomeFragment;
import com.telbelia.mscClient.setup.AddHomeFragmentArgs;
import com.telbelia.mscClient.setup.SearchDeviceFragment;
import com.telbelia.mscClient.setup.SearchDeviceFragmentBuilder;
import com.telbelia.mscClient.setup.SelectDeviceTypeFragment;
import com.telbelia.mscClient.setup.SelectDeviceTypeFragmentBuilder;
import com.telbelia.mscClient.setup.SetWifiFragment;
import com.telbelia.mscClient.setup.SetWifiFragmentBuilder;
import com.telbelia.mscClient.setup.SetupInstructionsFragment;
import com.telbelia.mscClient.setup.SetupInstructionsFragmentBuilder;
import com.telbelia.mscClient.apmode.view.ApModeFragment;
import com.telbelia.mscClient.apmode.view.ApModeFragmentSetup;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragment;
import com.telbelia.mscClient.device.wifisetup.view.DeviceSetupFragmentBuilder;
import com.telbelia.mscClient.signin.fragments.ConfirmResetFragment;
import com.telbelia.mscClient.signin.fragments.ConfirmResetFragmentBuilder;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragment;
import com.telbelia.mscClient.signin.fragments.VerifyEmailFragmentBuilder;

/**
 * Dispatch loads this class by name and casts it to Dispatcher, so it needs the implicit public
 * no-argument constructor for that reflective creation to work.
 */
public final class a implements Dispatcher {
    @Override
    public void dispatch(Object value) {
        // A null value throws NullPointerException here. For the top-level classes tested below,
        // getCanonicalName equals Class.getName, so the string comparisons line up. An anonymous
        // or local class yields null, which equals no name and matches nothing.
        String interfaceName = value.getClass().getCanonicalName();
        // Worked trace: a SelectDeviceTypeFragment matches this first test after one comparison,
        // while a SensorsSettingsFragment is reached only after all 45 tests. Because the names
        // are distinct, branch order changes only that cost, not which helper is chosen. Each cast
        // runs only after its name test has passed.
        if (SelectDeviceTypeFragment.class.getName().equals(interfaceName)) {
            SelectDeviceTypeFragmentBuilder.injectArguments((SelectDeviceTypeFragment) value);
        } else if (LinesFragment.class.getName().equals(interfaceName)) {
            LinesFragmentBuilder.injectFragmentArguments((LinesFragment) value);
        } else if (AddDeviceFragment.class.getName().equals(interfaceName)) {
            AddDeviceFragmentArgs.injectArguments((AddDeviceFragment) value);
        } else if (Neptun2020ControlFragment.class.getName().equals(interfaceName)) {
            DeviceFragmentBuilder.injectArguments((Neptun2020ControlFragment) value);
        } else if (WiredLinesInfoFragment.class.getName().equals(interfaceName)) {
            ModuleSensorsFragmentBuilder.injectArguments((WiredLinesInfoFragment) value);
        } else if (ApModeFragment.class.getName().equals(interfaceName)) {
            ApModeFragmentSetup.setUp((ApModeFragment) value);
        } else if (ThermoregulatorSettingsFragment.class.getName().equals(interfaceName)) {
            ThermoregulatorSettingsFragmentBuilder.bindArguments((ThermoregulatorSettingsFragment) value);
        } else if (DeviceSettingsFragment.class.getName().equals(interfaceName)) {
            DeviceSettingsArgsBuilder.injectArguments((DeviceSettingsFragment) value);
        } else if (WiredLinesSettingsFragment.class.getName().equals(interfaceName)) {
            InputFragmentBuilder.inject((WiredLinesSettingsFragment) value);
        } else if (SetupInstructionsFragment.class.getName().equals(interfaceName)) {
            SetupInstructionsFragmentBuilder.injectArguments((SetupInstructionsFragment) value);
        } else if (AddWifiFragment.class.getName().equals(interfaceName)) {
            AddWifiFragmentBuilder.injectArguments((AddWifiFragment) value);
        } else if (FamilyFragment.class.getName().equals(interfaceName)) {
            FamilyFragmentBuilder.injectArguments((FamilyFragment) value);
        } else if (EventLogFragment.class.getName().equals(interfaceName)) {
            ModuleStatusFragmentBuilder.injectArguments((EventLogFragment) value);
        } else if (NeptunControlFragment.class.getName().equals(interfaceName)) {
            NeptunControlFragmentBuilder.injectArguments((NeptunControlFragment) value);
        } else if (Rs485SettingsFragment.class.getName().equals(interfaceName)) {
            SlotFragmentBuilder.inject((Rs485SettingsFragment) value);
        } else if (CountersFragment.class.getName().equals(interfaceName)) {
            CountersFragmentBuilder.injectArguments((CountersFragment) value);
        } else if (CountersSettingsFragment.class.getName().equals(interfaceName)) {
            ModuleControlArgsBuilder.injectArguments((CountersSettingsFragment) value);
        } else if (HomeStatisticFragment.class.getName().equals(interfaceName)) {
            HomeStatisticFragmentBuilder.injectArguments((HomeStatisticFragment) value);
        } else if (ExpansionSlotInfoFragment.class.getName().equals(interfaceName)) {
            ModuleSettingsFragmentBuilder.injectArguments((ExpansionSlotInfoFragment) value);
        } else if (WirelessSensorsInfoFragment.class.getName().equals(interfaceName)) {
            ModuleButtonsFragmentBuilder.injectArguments((WirelessSensorsInfoFragment) value);
        } else if (Thermostat300Fragment.class.getName().equals(interfaceName)) {
            Thermostat300FragmentBuilder.injectArguments((Thermostat300Fragment) value);
        } else if (WifiSettingsFragment.class.getName().equals(interfaceName)) {
            WifiSettingsArgs.injectArguments((WifiSettingsFragment) value);
        } else if (WorkdaysSettingsFragment.class.getName().equals(interfaceName)) {
            WorkdaysSettingsFragmentBuilder.injectArguments((WorkdaysSettingsFragment) value);
        } else if (AddHomeFragment.class.getName().equals(interfaceName)) {
            AddHomeFragmentArgs.injectArguments((AddHomeFragment) value);
        } else if (ThermostatControlFragment.class.getName().equals(interfaceName)) {
            ThermostatControlFragmentBuilder.injectArguments((ThermostatControlFragment) value);
        } else if (GroupModuleControlFragment.class.getName().equals(interfaceName)) {
            ModuleControlFragmentBuilder.injectArguments((GroupModuleControlFragment) value);
        } else if (NotificationSettingsFragment.class.getName().equals(interfaceName)) {
            NotificationSettingsFragmentBuilder.readArguments((NotificationSettingsFragment) value);
        } else if (WifiControlFragment.class.getName().equals(interfaceName)) {
            WifiControlFragmentBuilder.inject((WifiControlFragment) value);
        } else if (SearchDeviceFragment.class.getName().equals(interfaceName)) {
            SearchDeviceFragmentBuilder.injectArguments((SearchDeviceFragment) value);
        } else if (HouseWifiFragment.class.getName().equals(interfaceName)) {
            HouseWifiFragmentBuilder.injectArguments((HouseWifiFragment) value);
        } else if (com.telbelia.mscClient.thermostat.control.ThermostatControlFragment.class.getName().equals(interfaceName)) {
            ThermostatControlFragmentArgs.injectArguments((com.telbelia.mscClient.thermostat.control.ThermostatControlFragment) value);
        } else if (RelayFunctionsFragment.class.getName().equals(interfaceName)) {
            RelayFragmentArgsBuilder.injectArguments((RelayFunctionsFragment) value);
        } else if (ThermostatDetailFragment.class.getName().equals(interfaceName)) {
            ThermostatDetailFragmentArgs.injectArguments((ThermostatDetailFragment) value);
        } else if (com.telbelia.mscClient.fragments.deviceSettings.WifiSettingsFragment.class.getName().equals(interfaceName)) {
            WifiSettingsArgsInjector.injectArguments((com.telbelia.mscClient.fragments.deviceSettings.WifiSettingsFragment) value);
        } else if (com.telbelia.mscClient.relay.primary.args.ModuleInfoFragment.class.getName().equals(interfaceName)) {
            DeviceIdArgsBuilder.injectArguments((com.telbelia.mscClient.relay.primary.args.ModuleInfoFragment) value);
        } else if (VerifyEmailFragment.class.getName().equals(interfaceName)) {
            VerifyEmailFragmentBuilder.bindArguments((VerifyEmailFragment) value);
        } else if (ConfirmResetFragment.class.getName().equals(interfaceName)) {
            ConfirmResetFragmentBuilder.bindArguments((ConfirmResetFragment) value);
        } else if (DeviceSetupFragment.class.getName().equals(interfaceName)) {
            DeviceSetupFragmentBuilder.inject((DeviceSetupFragment) value);
        } else if (ModuleInfoFragment.class.getName().equals(interfaceName)) {
            ModuleInfoFragmentBuilder.injectArguments((ModuleInfoFragment) value);
        } else if (ChangeWifiFragment.class.getName().equals(interfaceName)) {
            ChangeWifiFragmentBuilder.injectArguments((ChangeWifiFragment) value);
        } else if (SetWifiFragment.class.getName().equals(interfaceName)) {
            SetWifiFragmentBuilder.injectArguments((SetWifiFragment) value);
        } else if (InfoFragment.class.getName().equals(interfaceName)) {
            InfoFragmentBuilder.injectFragmentArguments((InfoFragment) value);
        } else if (com.telbelia.mscClient.counters.view2.CountersFragment.class.getName().equals(interfaceName)) {
            HouseFragmentBuilder.inject((com.telbelia.mscClient.counters.view2.CountersFragment) value);
        } else if (WirelessLinesSettingsFragment.class.getName().equals(interfaceName)) {
            DeviceArgsBuilder.injectArguments((WirelessLinesSettingsFragment) value);
        } else if (SensorsSettingsFragment.class.getName().equals(interfaceName)) {
            SensorsSettingsFragmentInjector.injectArguments((SensorsSettingsFragment) value);
        }
    }
}
