/*
 * Reads the current Wi-Fi name through WifiInfoProvider and keeps one saved name in private shared
 * preferences, to be read back once.
 */
package com.telbelia.mscClient.helpers;

import android.content.Context;
import android.content.SharedPreferences;

import com.telbelia.mscClient.esptouch.WifiInfoProvider;

public class WifiNamePrefs
{
	private WifiInfoProvider wifiHelper;
	private SharedPreferences wifiPrefs;

	public WifiNamePrefs( Context context )
	{
		this.wifiHelper = new WifiInfoProvider( context );
		this.wifiPrefs = context.getSharedPreferences( "PREFS_WIFI", Context.MODE_PRIVATE );
	}

	public String getCurrentWifiName()
	{
		return wifiHelper.getSsid();
	}

	/**
	 * Returns the saved name or an empty string, then clears the whole preferences file, so a
	 * second call returns an empty string.
	 */
	public String popSavedWifiName()
	{
		String wifiName = "";

		if ( wifiPrefs.contains( "WIFI_NAME" ) )
		{
			wifiName = wifiPrefs.getString( "WIFI_NAME", "" );
		}

		wifiPrefs.edit()
		         .clear()
		         .apply();

		return wifiName;
	}

	/**
	 * Stores whatever getSsid returns; apply writes to disk asynchronously.
	 */
	public void saveCurrentWifiName()
	{
		wifiPrefs.edit()
		         .putString( "WIFI_NAME", getCurrentWifiName() )
		         .apply();
	}
}
