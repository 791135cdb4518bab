/*
 * Maps a light mode index to one row of a fixed table of string resource ids and returns that row.
 */
package com.telbelia.mscClient.libraries.devices.managers;

import com.SES.MCSClient.R;

public class OKEInterfaceService implements IDeviceInterfaceService {
    /**
     * Five rows, indexed by light mode 0 to 4, each holding eight string resource ids; many rows
     * share the same ids in the same columns.
     */
    private int modesArray [][] = {
            {R.string.HTML_PowerBlue, R.string.HTML_PowerRed, R.string.HTML_AllBlueLineBlue, R.string.HTML_AllBlueLineRed, R.string.HTML_PowerTurquoise, R.string.HTML_PowerYellow, R.string.HTML_AllBluePowerTurquoiseLineBlue, R.string.HTML_AllBluePowerTurquoiseLineRed},
            {R.string.HTML_LineBlue, R.string.HTML_LineRed, R.string.HTML_AllBlueLineBlue, R.string.HTML_AllBlueLineRed, R.string.HTML_LineTurquoise, R.string.HTML_LineYellow, R.string.HTML_AllBluePowerTurquoiseLineBlue, R.string.HTML_AllBluePowerTurquoiseLineRed},
            {R.string.HTML_AllBlueLineBlue, R.string.HTML_AllRedLineRed, R.string.HTML_AllBlueLineBlue, R.string.HTML_AllBlueLineRed, R.string.HTML_PowerTurquoiseLineBlue, R.string.HTML_PowerYellowLineRed, R.string.HTML_AllBluePowerTurquoiseLineBlue, R.string.HTML_AllBluePowerTurquoiseLineRed},
            {R.string.HTML_PowerBlue, R.string.HTML_PowerRed, R.string.HTML_AllBlueLineBlue, R.string.HTML_AllRedLineRed, R.string.HTML_PowerTurquoise, R.string.HTML_PowerYellow, R.string.HTML_AllBluePowerTurquoiseLineBlue, R.string.HTML_AllRedPowerYellowLineRed},
            {R.string.HTML_PowerBlue, R.string.HTML_PowerRed, R.string.HTML_AllWhiteLineBlue, R.string.HTML_AllWhiteLineRed, R.string.HTML_PowerTurquoise, R.string.HTML_PowerYellow, R.string.HTML_AllWhitePowerTurquoiseLineBlue, R.string.HTML_AllWhitePowerTurquoiseLineRed},
            };

    @Override
    public int[] getLightModeHelp(int light_mode) {
        // Returns the stored row itself, not a copy, so a caller that writes into it changes later
        // results. An index outside 0 to 4 throws ArrayIndexOutOfBoundsException.
        return modesArray[light_mode];
    }


}
