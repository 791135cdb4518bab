/*
 * Wires fragments to presenters through per-screen subcomponents. Each factory method null-checks
 * its module and returns a new subcomponent that holds it. The subcomponent's inject method calls
 * its injectFields, which builds a presenter from that module and from values read off
 * sessionProvider and similar provider fields, then hands the presenter to the fragment's injector
 * class. A new presenter is made for every inject call, and three subcomponents also build the
 * presenter's view from the module through a view factory. The five injectSchedule methods at the
 * end have empty bodies.
 */
package com.telbelia.mscClient.component;

// These parts of AppComponentImpl serve classes that exist nowhere and nothing reaches them.
// They are kept aside here as a holder that stays out of the build; their methods read
// AppComponentImpl's provider fields, so they only make sense back inside that class.
final class AppComponentImplUnreached {
  /**
   * One instance serves the ZoneModeFragment and ZoneModeStatFragment inject methods, so both read
   * the presenter's view from the same module.
   */
  private final class ZoneSubcomponent implements com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModeComponent {
    /**
     * Set once in the constructor and reused for every presenter and view this subcomponent
     * builds.
     */
    private final com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModeModule module;

    private ZoneSubcomponent(com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModeModule module) {
      this.module = module;
    }

    /**
     * Two injectFields overloads share one presenter() method. Java picks the overload from the
     * argument's declared type in each inject method below. Every call builds a new
     * ZoneModePresenter, so a ZoneModeFragment and a ZoneModeStatFragment never share a presenter,
     * though both get the same DeviceController.
     */
    private com.telbelia.mscClient.ui.group.zone.view.ZoneModeStatFragment injectFields(com.telbelia.mscClient.ui.group.zone.view.ZoneModeStatFragment instance) {
      com.telbelia.mscClient.ui.group.zone.ZoneModeStatFragmentInjector.injectPresenter(instance, presenter());
      com.telbelia.mscClient.ui.group.zone.ZoneModeStatFragmentInjector.injectDeviceController(instance, sessionProvider.get());
      return instance;
    }

    /**
     * Same shape as the overload above, but through ZoneModeFragmentInjector. A change to one
     * overload's field list has to be mirrored here if both fragments are to stay alike.
     */
    private com.telbelia.mscClient.ui.group.zone.view.ZoneModeFragment injectFields(com.telbelia.mscClient.ui.group.zone.view.ZoneModeFragment instance) {
      com.telbelia.mscClient.ui.group.zone.ZoneModeFragmentInjector.injectPresenter(instance, presenter());
      com.telbelia.mscClient.ui.group.zone.ZoneModeFragmentInjector.injectDeviceController(instance, sessionProvider.get());
      return instance;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.group.zone.view.ZoneModeFragment arg0) {
      injectFields(arg0);
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.group.zone.view.ZoneModeStatFragment arg0) {
      injectFields(arg0);
    }

    /**
     * Reads sessionProvider on each call and passes the module twice, once directly and once
     * through ZoneModeViewFactory to produce the view argument.
     */
    public com.telbelia.mscClient.ui.group.zone.mode.presenter.ZoneModePresenter presenter() {
      return com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModePresenterFactory.providePresenter(module,
          com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModeViewFactory.provideView(module),
          sessionProvider.get());
    }
  }

  /**
   * Serves HouseNetworkComponent, with the WifiRepository singleton and context.
   */
  private final class HouseSubcomponentImpl implements com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkComponent {
    /**
     * Comes from callback and is used for both the presenter and its view.
     */
    private final com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkModule module;

    private HouseSubcomponentImpl(com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.home.settings.wifi.network.view.HouseNetworkFragment arg0) {
      injectFields(arg0);
    }

    /**
     * Only the presenter is injected here; unlike the zone and thermostat screens, no
     * injectDeviceController call is made.
     */
    private com.telbelia.mscClient.ui.home.settings.wifi.network.view.HouseNetworkFragment injectFields(com.telbelia.mscClient.ui.home.settings.wifi.network.view.HouseNetworkFragment instance) {
      com.telbelia.mscClient.ui.home.settings.wifi.network.view.HouseNetworkFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Unlike the other presenters, this one takes deviceConnectionProvider and contextProvider
     * values rather than a sessionProvider value.
     */
    public com.telbelia.mscClient.ui.home.settings.wifi.network.presenter.HouseNetworkPresenter presenter() {
      return com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkPresenterFactory.providePresenter(module,
          com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkViewFactory.provideView(module),
          deviceConnectionProvider.get(), contextProvider.get());
    }
  }

  /**
   * The sensor, house, secondary-relay, Wi-Fi and wireless detail subcomponents below all share
   * one shape. Each presenter takes its module and the DeviceController, and a new presenter is
   * built per injection.
   */
  private final class SensorSubcomponent implements com.telbelia.mscClient.ui.device.details.sensor.di.DetailsSensorComponent {
    private final com.telbelia.mscClient.ui.device.details.sensor.di.DetailsSensorModule module;

    private SensorSubcomponent(com.telbelia.mscClient.ui.device.details.sensor.di.DetailsSensorModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.device.details.sensor.view.DetailsSensorFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.ui.device.details.sensor.view.DetailsSensorFragment injectFields(com.telbelia.mscClient.ui.device.details.sensor.view.DetailsSensorFragment instance) {
      com.telbelia.mscClient.ui.device.details.sensor.view.DetailsSensorFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    /**
     * Passes only the module and the sessionProvider value; no view factory is involved.
     */
    private com.telbelia.mscClient.ui.device.details.sensor.presenter.DetailsSensorPresenter presenter() {
      return com.telbelia.mscClient.ui.device.details.sensor.di.DetailsSensorPresenterFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Not to be confused with HouseSubcomponentImpl. This one serves DetailsHouseFragment and is
   * returned by houseCallback, while HouseSubcomponentImpl serves HouseNetworkFragment and is
   * returned by callback.
   */
  private final class HouseSubcomponent implements com.telbelia.mscClient.ui.device.details.house.di.DetailsHouseComponent {
    private final com.telbelia.mscClient.ui.device.details.house.di.DetailsHouseModule module;

    private HouseSubcomponent(com.telbelia.mscClient.ui.device.details.house.di.DetailsHouseModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.device.details.house.view.DetailsHouseFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.ui.device.details.house.view.DetailsHouseFragment injectFields(com.telbelia.mscClient.ui.device.details.house.view.DetailsHouseFragment instance) {
      com.telbelia.mscClient.ui.device.details.house.view.DetailsHouseFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private com.telbelia.mscClient.ui.device.details.house.presenter.DetailsHousePresenter presenter() {
      // Takes the same two arguments as the sensor presenter: the module and the sessionProvider
      // value.
      return com.telbelia.mscClient.ui.device.details.house.di.DetailsHousePresenterFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Covers DetailsSchedulerFragment only. The other schedule fragments go through the empty
   * injectSchedule methods below and receive nothing.
   */
  private final class DetailsSchedulerSubcomponent implements com.telbelia.mscClient.ui.device.details.schedule.di.DetailsSchedulerComponent {
    private final com.telbelia.mscClient.ui.device.details.schedule.di.DetailsSchedulerModule module;

    private DetailsSchedulerSubcomponent(com.telbelia.mscClient.ui.device.details.schedule.di.DetailsSchedulerModule module) {
      this.module = module;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.device.details.schedule.view.DetailsSchedulerFragment arg0) {
      injectFields(arg0);
    }

    private com.telbelia.mscClient.ui.device.details.schedule.view.DetailsSchedulerFragment injectFields(com.telbelia.mscClient.ui.device.details.schedule.view.DetailsSchedulerFragment instance) {
      com.telbelia.mscClient.ui.device.details.schedule.view.DetailsSchedulerFragmentInjector.injectPresenter(instance, presenter());
      return instance;
    }

    private com.telbelia.mscClient.ui.device.details.schedule.presenter.DetailsSchedulerPresenter presenter() {
      return com.telbelia.mscClient.ui.device.details.schedule.di.DetailsSchedulerPresenterFactory.providePresenter(module, sessionProvider.get());
    }
  }

  /**
   * Like the zone subcomponent, it injects both a presenter and a sessionProvider value, and its
   * presenter also gets a contextProvider value.
   */
  private final class ThermostatDetailsSubcomponent implements com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsComponent {
    private final com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsModule module;

    private ThermostatDetailsSubcomponent(com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsModule module) {
      this.module = module;
    }

    private com.telbelia.mscClient.ui.device.thermostat.details.view.ThermostatDetailsFragment injectFields(com.telbelia.mscClient.ui.device.thermostat.details.view.ThermostatDetailsFragment instance) {
      // Builds a new presenter per call, then reads sessionProvider again for the fragment's own
      // field.
      com.telbelia.mscClient.ui.device.thermostat.details.view.ThermostatDetailsFragmentInjector.injectPresenter(instance, presenter());
      com.telbelia.mscClient.ui.device.thermostat.details.view.ThermostatDetailsFragmentInjector.injectDeviceController(instance, sessionProvider.get());
      return instance;
    }

    @Override
    public void inject(com.telbelia.mscClient.ui.device.thermostat.details.view.ThermostatDetailsFragment arg0) {
      injectFields(arg0);
    }

    public com.telbelia.mscClient.ui.device.thermostat.details.presenter.ThermostatDetailsPresenter presenter() {
      // The module is passed twice, directly and through ThermostatDetailsViewFactory to make the
      // view argument.
      return com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsPresenterFactory.providePresenter(module,
          com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsViewFactory.provideView(module),
          sessionProvider.get(), contextProvider.get());
    }
  }

  /**
   * Each factory method below throws on a null module before any subcomponent exists, and returns
   * a new subcomponent per call. Separate calls share only what the providers share.
   */
  @Override
  public com.telbelia.mscClient.ui.device.details.schedule.di.DetailsSchedulerComponent scheduleComponent(
      com.telbelia.mscClient.ui.device.details.schedule.di.DetailsSchedulerModule module) {
    Preconditions.checkNotNull(module);
    return new DetailsSchedulerSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsComponent thermostatInfoComponent(
      com.telbelia.mscClient.ui.device.thermostat.details.di.ThermostatDetailsModule module) {
    Preconditions.checkNotNull(module);
    return new ThermostatDetailsSubcomponent(module);
  }

  @Override
  public com.telbelia.mscClient.ui.device.details.house.di.DetailsHouseComponent houseCallback(com.telbelia.mscClient.ui.device.details.house.di.DetailsHouseModule module) {
    Preconditions.checkNotNull(module);
    return new HouseSubcomponent(module);
  }

  /**
   * Despite the generic method name, this builds HouseSubcomponentImpl, the house network
   * subcomponent.
   */
  @Override
  public com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkComponent callback(com.telbelia.mscClient.ui.home.settings.wifi.network.di.HouseNetworkModule module) {
    Preconditions.checkNotNull(module);
    return new HouseSubcomponentImpl(module);
  }

  /**
   * Despite the listener-like name, this returns the ZoneSubcomponent that injects both zone
   * fragments.
   */
  @Override
  public com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModeComponent zoneModeStatListener(
      com.telbelia.mscClient.ui.group.zone.mode.di.ZoneModeModule module) {
    Preconditions.checkNotNull(module);
    return new ZoneSubcomponent(module);
  }

  /**
   * Returns a new SensorSubcomponent per call, and a fragment injected through it gets a fresh
   * DetailsSensorPresenter from presenter().
   */
  @Override
  public com.telbelia.mscClient.ui.device.details.sensor.di.DetailsSensorComponent sensorListener(com.telbelia.mscClient.ui.device.details.sensor.di.DetailsSensorModule module) {
    Preconditions.checkNotNull(module);
    return new SensorSubcomponent(module);
  }

  /**
   * Calling any of these five leaves the fragment's fields exactly as they were.
   */
  @Override
  public void injectScheduleDay(com.telbelia.mscClient.ui.device.details.schedule.ScheduleDayFragment instance) {
  }

  @Override
  public void injectScheduleEdit(com.telbelia.mscClient.ui.device.details.schedule.ScheduleEditFragment instance) {
  }

  @Override
  public void injectScheduleCopy(com.telbelia.mscClient.ui.device.details.schedule.ScheduleCopyFragment instance) {
  }

  @Override
  public void injectSchedule(com.telbelia.mscClient.ui.device.details.schedule.ScheduleFragment instance) {
  }

  @Override
  public void injectSchedulePeriod(com.telbelia.mscClient.ui.device.details.schedule.SchedulePeriodFragment instance) {
  }
}
