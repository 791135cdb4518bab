package com.telbelia.mscClient.helpers;

import android.util.Base64;

import com.telbelia.mscClient.network.model.Device;

/**
 * Utility class for encoding and decoding device configurations as Base64
 */
public class DeviceConfigCodec
{
	//region Decoding Methods
	public static byte[] getConfigBytes( Device device )
	{
		String configString = device.getConfiguration();

		// Returns null when there is no configuration; otherwise decodes Base64 that has no line
		// breaks.
		if ( configString == null || configString.isEmpty() )
		{
			return null;
		}

		return Base64.decode( configString, Base64.NO_WRAP );
	}
	//endregion

	//region Encoding Methods
	public static String encodeBase64( byte[] bytes )
	{
		return Base64.encodeToString( bytes, Base64.NO_WRAP );
	}
	//endregion
}
