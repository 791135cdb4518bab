/*
 * Turns a device type, given as an int constant or a two-character code, into an instance of a
 * BaseDevice subclass. The string overload maps the code to an int through deviceTypes. The int
 * overloads map that int to a class through getDeviceClass and instantiate it by reflection, using
 * either the no-argument or the (String, String, String) constructor. isThermostat sorts type
 * ints, or a device's getType result, into thermostat and non-thermostat groups.
 */
package com.telbelia.mscClient.libraries.devices;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class DeviceFactory {
    /**
     * Type ids 0 to 7. The same values act as switch labels in getDeviceClass and isThermostat and
     * as the values of deviceTypes, so each must stay distinct.
     */
    public static final int devTypeMCS300 = 0;
    public static final int devTypeMCS350 = 1;
    public static final int devTypeNeptun = 2;
    public static final int devTypeEquation = 3;
    public static final int devTypeWaterEquation = 4;
    public static final int devTypeOKE = 5;
    public static final int devTypeEcoSmart25 = 6;
    public static final int devTypeNeptun2020 = 7;

    @SuppressWarnings("unchecked")
    private static final Map<String, Integer> deviceTypes = new HashMap<String, Integer>() {{
        put("N3", devTypeNeptun);
        put("T1", devTypeMCS300);
        put("T2", devTypeMCS350);
        put("E1", devTypeEquation);
        put("O1", devTypeOKE);
        put("N4", devTypeWaterEquation);
        put("T5", devTypeEcoSmart25);
        put("N5", devTypeNeptun2020);
    }};

    /**
     * Создание БАЗОВОГО девайса i-го типа без параметров
     */
    public static BaseDevice createDevice(int type) {
        // getDeviceClass runs before the try, so an unrecognized type throws its RuntimeException
        // to the caller instead of giving null. Only failures inside the try, such as a missing
        // constructor, are caught and turned into null.
        Class<? extends BaseDevice> cls = getDeviceClass(type);
        Log.d("Adding", "Creating device");
        try {
            Log.d("Adding", "Device updated");
            return cls.getConstructor().newInstance();
        } catch (Exception e) {
            Log.d("Adding", "Error creating device");
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Создание БАЗОВОГО девайса i-го типа с параметрами
     */
    public static BaseDevice createDevice(int type, String ip, String mac, String version) {
        Class<? extends BaseDevice> cls = getDeviceClass(type);
        BaseDevice device = null;
        try {
            // The String array is passed as the Object... argument itself, so its three elements
            // become the ip, mac and version constructor arguments.
            device = cls.getConstructor(String.class, String.class, String.class).newInstance(new
                    String[]{ip, mac, version});
        } catch (Exception e) {
            e.printStackTrace();
        }
        return device;
    }

    public static BaseDevice createDevice(String opt, String ip, String mac, String version) {
        // An unknown code makes get return null, and null is returned instead of a device.
        Integer type = deviceTypes.get(opt);
        if (type == null) {
            return null;
        }
        return createDevice(type, ip, mac, version);
    }

    @SuppressWarnings("unchecked")
    private static final Class<? extends BaseDevice> getDeviceClass(int type) {

        perform:
        {
            switch (type) {
                case devTypeMCS300:
                    return Termostat300.class;
                case devTypeMCS350:
                    return Termostat350.class;
                case devTypeNeptun:
                    return Neptun.class;
                case devTypeEquation:
                    return TermostatEquation.class;
                case devTypeWaterEquation:
                    return EquationProW.class;
                case devTypeOKE:
                    return ThermostatOKE.class;
                case devTypeEcoSmart25:
                    return EcoSmart25.class;
                case devTypeNeptun2020:
                    return Neptun2020.class;
            }
            throw new RuntimeException("Unrecognized device type");
        }
    }

    /**
     * Types 0, 1, 3, 5 and 6 count as thermostats. The water devices and any unknown int give
     * false rather than an exception.
     */
    public static boolean isThermostat(int deviceType) {
        switch (deviceType) {
            case devTypeMCS300:
            case devTypeMCS350:
            case devTypeEquation:
            case devTypeOKE:
            case devTypeEcoSmart25:
                return true;
            default:
                return false;
        }
    }

    public static boolean isThermostat(BaseDevice baseDevice) {
        int type = baseDevice.getType();
        return isThermostat(type);
    }
}
