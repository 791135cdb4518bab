/*
 * Maps each SensorKind ordinal to a small int for int-based switches: SENSOR gives 1, BUTTON gives
 * 2, and every other constant stays 0.
 */
package com.telbelia.mscClient.module.details;

import com.telbelia.mscClient.common.enums.SensorKind;

public final class SensorKindSwitchMap {
  public static final int[] $SwitchMap$com$ses$mscClient$common$enums$SensorKind = new int[SensorKind.values().length];

  static {
    $SwitchMap$com$ses$mscClient$common$enums$SensorKind[SensorKind.SENSOR.ordinal()] = 1;
    $SwitchMap$com$ses$mscClient$common$enums$SensorKind[SensorKind.BUTTON.ordinal()] = 2;
  }
}
