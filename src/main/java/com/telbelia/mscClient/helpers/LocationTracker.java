package com.telbelia.mscClient.helpers;

import android.app.Activity;
import android.content.Context;
import android.content.IntentSender;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;

/**
 * Connects to the location services and asks the user to resolve the location settings when needed.
 */
public class LocationTracker
{
	private GoogleApiClient googleApiClient;

	/**
	 * Does nothing when no client has been built.
	 */
	public void disconnect()
	{
		if ( googleApiClient != null && googleApiClient.j() )
		{
			googleApiClient.f();
		}
	}

	/**
	 * The client is built once, and only when a context is given. Later calls reuse it and repeat
	 * the settings check.
	 */
	public void connect( Activity targetActivity, Context cnt )
	{
		if ( googleApiClient == null )
		{
			if ( cnt != null )
			{
				GoogleApiClient.Builder googleApiBuilder = new GoogleApiClient.Builder( cnt );
				googleApiBuilder.a( LocationServices.c );
				googleApiBuilder.b( new GoogleApiClient.ConnectionCallbacks()
				{
					@Override
					public void o( Bundle bundle )
					{
					}

					@Override
					public void g( int cause )
					{
						googleApiClient.d();
					}
				} );
				googleApiBuilder.c( connectionResult -> {
					// LOG ERROR
					Log.d( "Location error", "Location error " + connectionResult.e() );
				} );
				googleApiClient = googleApiBuilder.d();
				googleApiClient.d();
			}
		}

		// Create the location request

		LocationRequest locationRequest = new LocationRequest();
		locationRequest.g( 10L );
		locationRequest.j( 10 );
		locationRequest.f( 10L );
		locationRequest.h( 100 );

		// Create LocationSettingsRequest object using location request
		LocationSettingsRequest.Builder builder =
				new LocationSettingsRequest.Builder();
		builder.a( locationRequest );
		LocationSettingsRequest locationSettingsRequest = builder.b();

		// Check whether location settings are satisfied

		if ( cnt != null )
		{
			LocationServices.a( cnt )
			                .l( locationSettingsRequest )
			                .b( task -> {
				                try
				                {
					                LocationSettingsResponse response =
							                task.l( com.telbelia.mscClient.net.ApiException.class );
					                // All location settings are satisfied.
				                }
				                catch ( com.telbelia.mscClient.net.ApiException exception )
				                {
					                // Only RESOLUTION_REQUIRED is handled, passed on with
					                // targetActivity and request code 101. All other status codes
					                // are ignored.
					                switch ( exception.b() )
					                {
						                case CommonStatusCodes.RESOLUTION_REQUIRED:
							                try
							                {
								                ResolvableApiException resolvableApiException =
										                (ResolvableApiException) exception;
								                // A SendIntentException here is swallowed, so
								                // nothing is shown.
								                resolvableApiException.c( targetActivity, 101 );
							                }
							                catch ( IntentSender.SendIntentException ignored )
							                {
							                }
							                break;

					                }
				                }
			                } );
		}
	}
}
