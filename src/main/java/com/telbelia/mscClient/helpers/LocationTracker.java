/*
 * Wraps a Play services API client for location and checks the device's location settings, asking
 * the user to change them through the system dialog when needed. The client is built and connected
 * only while the field is null, and disconnect never clears the field, so one instance is kept for
 * the tracker's lifetime. Every call to connect repeats the settings check. The result of the
 * dialog reaches the target activity under request code 101.
 */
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
	/**
	 * Stays null until connect receives a non-null context.
	 */
	private GoogleApiClient googleApiClient;

	public void disconnect()
	{
		// Does nothing if the client was never built or is not connected.
		if ( googleApiClient != null && googleApiClient.isConnected() )
		{
			googleApiClient.disconnect();
		}
	}

	public void connect( Activity targetActivity, Context cnt )
	{
		if ( googleApiClient == null )
		{
			if ( cnt != null )
			{
				GoogleApiClient.Builder googleApiBuilder = new GoogleApiClient.Builder( cnt );
				googleApiBuilder.addApi( LocationServices.API );
				googleApiBuilder.addConnectionCallbacks( new GoogleApiClient.ConnectionCallbacks()
				{
					@Override
					public void onConnected( Bundle bundle )
					{
					}

					@Override
					public void onConnectionSuspended( int cause )
					{
						// Reconnects after a suspension. The field is already set here, because
						// build assigns it before connect is called.
						googleApiClient.connect();
					}
				} );
				googleApiBuilder.addOnConnectionFailedListener( connectionResult -> {
					// LOG ERROR
					Log.d( "Location error", "Location error " + connectionResult.getErrorMessage() );
				} );
				googleApiClient = googleApiBuilder.build();
				googleApiClient.connect();
			}
		}

		// Create the location request

		LocationRequest locationRequest = new LocationRequest();
		// Intervals are in milliseconds, so 10 asks for updates as often as possible. Displacement
		// is in metres. Priority 100 is the value of PRIORITY_HIGH_ACCURACY.
		locationRequest.setInterval( 10L );
		locationRequest.setSmallestDisplacement( 10 );
		locationRequest.setFastestInterval( 10L );
		locationRequest.setPriority( 100 );

		// Create LocationSettingsRequest object using location request
		LocationSettingsRequest.Builder builder =
				new LocationSettingsRequest.Builder();
		// The request only describes the settings needed for the check below; no location updates
		// are requested here.
		builder.addLocationRequest( locationRequest );
		LocationSettingsRequest locationSettingsRequest = builder.build();

		// Check whether location settings are satisfied

		if ( cnt != null )
		{
			// The settings client does not use googleApiClient, so this check can run while that
			// client is still connecting. Only RESOLUTION_REQUIRED is handled, and other status
			// codes are ignored.
			LocationServices.getSettingsClient( cnt )
			                .checkLocationSettings( locationSettingsRequest )
			                .addOnCompleteListener( task -> {
				                try
				                {
					                LocationSettingsResponse response =
							                task.getResult( com.google.android.gms.common.api.ApiException.class );
					                // All location settings are satisfied.
				                }
				                catch ( com.google.android.gms.common.api.ApiException exception )
				                {
					                switch ( exception.getStatusCode() )
					                {
						                case CommonStatusCodes.RESOLUTION_REQUIRED:
							                try
							                {
								                ResolvableApiException resolvableApiException =
										                (ResolvableApiException) exception;
								                // Shows the system settings dialog, and the user's
								                // answer arrives in targetActivity's
								                // onActivityResult with code 101. A failure to send
								                // the intent is ignored.
								                resolvableApiException.startResolutionForResult( targetActivity, 101 );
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
