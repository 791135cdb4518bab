/*
 * Parses a device's bracketed, comma-separated line names into a list, and sets the enabled state
 * of several views at once.
 */
package com.telbelia.mscClient.helpers;

import android.view.View;

import com.telbelia.mscClient.network.model.Device;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class DeviceLineUtils
{
	public static List<String> getLineNames( Device device )
	{
		String lineNamesString = device.getLineNamesString();

		List<String> lineNames = new ArrayList<>();

		if ( lineNamesString != null && !lineNamesString.isEmpty() )
		{
			// Brackets are removed wherever they appear, and the split does not trim, so "[a, b]"
			// gives "a" and " b". The list from Arrays.asList has a fixed size, unlike the empty
			// ArrayList returned for null or empty input.
			lineNamesString = lineNamesString.replace( "[", "" ).replace( "]", "" );

			lineNames = Arrays.asList( lineNamesString.split( "," ) );
		}

		return lineNames;
	}

	public static void setViewsEnabled( boolean enabled, View... views )
	{
		for ( View v : views )
		{
			v.setEnabled( enabled );
		}
	}
}
