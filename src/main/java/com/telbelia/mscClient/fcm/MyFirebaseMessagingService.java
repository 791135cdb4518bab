/*
 * Turns each incoming push message into a system notification that opens MainActivity with the
 * extra "isNotification" set to true. onMessageReceived reads the notification body and passes it
 * to showNotification. On Android O and later, showNotification first registers the "mainActivity"
 * channel, because the notification builder posts to that channel id. When the body contains the
 * NEPTUN keyword, it also broadcasts the "update_neptun" action before posting.
 */
package com.telbelia.mscClient.fcm;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.RingtoneManager;
import android.net.Uri;
import android.os.Build;

import androidx.core.app.NotificationCompat;

import com.SES.MCSClient.R;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.telbelia.mscClient.activities.MainActivity;

public class MyFirebaseMessagingService
    extends FirebaseMessagingService
{

	@Override
	public void onMessageReceived( RemoteMessage remoteMessage )
	{
		showNotification( remoteMessage.getNotification().getBody() );

		super.onMessageReceived( remoteMessage );
	}

	private void showNotification( String message )
	{
		Intent mainIntent = new Intent( this,
				MainActivity.class );
		mainIntent.addFlags( Intent.FLAG_ACTIVITY_NEW_TASK );
		mainIntent.putExtra( "isNotification", true );
		// Request code 0 and FLAG_UPDATE_CURRENT make every notification share one PendingIntent,
		// with its extras refreshed each time.
		PendingIntent pendingIntent = PendingIntent.getActivity( this, 0, mainIntent, PendingIntent.FLAG_UPDATE_CURRENT );
		Uri defaultSoundUri = RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION );
		NotificationManager manager = (NotificationManager) getSystemService( Context.NOTIFICATION_SERVICE );

		// Creating a channel again with an existing id does not add a second channel, so this can
		// run on every message.
		if ( Build.VERSION.SDK_INT >= Build.VERSION_CODES.O ) {
			int importance = NotificationManager.IMPORTANCE_DEFAULT;

			NotificationChannel notificationChannel =
					new NotificationChannel( "mainActivity", "Notifications", importance );

			notificationChannel.setDescription( "Channel" );
			notificationChannel.enableLights( true );
			notificationChannel.enableVibration( true );
			notificationChannel.setSound( RingtoneManager.getDefaultUri( RingtoneManager.TYPE_NOTIFICATION ), null );
			if ( manager != null ) {
				manager.createNotificationChannel( notificationChannel );
			}
		}
		NotificationParser.NotificationType notificationType = NotificationParser.parseType( message );

		switch ( notificationType ) {
			case NEPTUN:
				sendBroadcast( new Intent().setAction( "update_neptun" ) );
				break;
		}

		NotificationCompat.Builder notificationBuilder =
				new NotificationCompat
						.Builder( this, "mainActivity" )
						.setSmallIcon( R.drawable.ic_app_monochrome )
						.setContentTitle( "Acme Home" )
						.setContentText( message )
						.setAutoCancel( true )
						.setPriority( 2 )
						.setSound( defaultSoundUri )
						.setContentIntent( pendingIntent );

		// The millisecond clock is truncated to an int, so each notification usually gets its own
		// id and does not replace earlier ones. Two messages in the same millisecond share an id.
		int notificationId = (int) System.currentTimeMillis();
		if ( manager != null ) {
			manager.notify( notificationId, notificationBuilder.build() );
		}
	}

}
