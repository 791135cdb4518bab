/*
 * Sends one InlineModel under specific_settings; the field starts as a new InlineModel, and
 * setZoneNames replaces it.
 */
package com.telbelia.mscClient.network.model.patch;

import com.google.gson.annotations.SerializedName;

import com.telbelia.mscClient.network.model.InlineModel;

public final class SpecificSettingsPatch {

  @SerializedName("specific_settings")
  private InlineModel zoneNames = new InlineModel();

  public final void setZoneNames(InlineModel zoneNames) {
    this.zoneNames = zoneNames;
  }
}
