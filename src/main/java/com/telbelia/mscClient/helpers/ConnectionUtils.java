/*
 * Turns failures into the app's ApiException kinds and checks whether the local broker accepts a
 * TCP connection. mapError chooses an ApiException factory by the type of the throwable.
 * isNetworkReachable reads the broker string as "host:port", splits it with extractHost and
 * extractPort, and opens a socket with a five second timeout. extractQuoted is a separate regex
 * helper that pulls quoted text out of a response.
 */
package com.telbelia.mscClient.helpers;

import android.os.NetworkOnMainThreadException;

import com.telbelia.mscClient.core.BrokerAddresses;
import com.telbelia.mscClient.net.ApiException;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.MalformedURLException;
import java.net.Socket;
import java.net.UnknownHostException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import retrofit2.HttpException;
import retrofit2.Response;

public class ConnectionUtils
{

	public static ApiException mapError( Throwable throwable )
	{
		// HTTP errors keep the request URL, which is read from the raw response. Any other
		// IOException, such as a timeout, counts as a network error.
		if ( throwable instanceof HttpException )
		{
			HttpException httpException = (HttpException) throwable;
			Response<?> response = httpException.response();

			return ApiException.httpError(
					response.raw()
					        .request()
					        .url()
					        .toString(), response );
		}
		else if ( throwable instanceof IOException )
		{
			return ApiException.networkError( (IOException) throwable );
		}
		// We don't know what happened. We need to simply convert to an unknown error
		return ApiException.unexpectedError( throwable );
	}

	/**
	 * Blocks for up to 5 seconds while connecting, so it must run off the main thread, where
	 * Android throws NetworkOnMainThreadException. It returns false when the host can't be
	 * resolved or the connection is refused or times out.
	 */
	public static boolean isNetworkReachable() throws NetworkOnMainThreadException
	{
		try
		{
			String localBroker = BrokerAddresses.getLocalBroker();

			int port = extractPort( localBroker );
			String host = extractHost( localBroker );

			InetSocketAddress sockaddr = new InetSocketAddress( host, port );

			Socket sock = new Socket();
			int timeoutMs = 5000;
			sock.connect( sockaddr, timeoutMs );
			sock.close();

			return true;
		}
		catch ( MalformedURLException | UnknownHostException e )
		{
			// Debugging
			e.printStackTrace();
			return false;
		}
		catch ( IOException e )
		{
			// Debugging
			e.printStackTrace();
			return false;
		}
	}

	/**
	 * Expects "host:port". For "broker:1883" this gives "broker". If there is no colon, indexOf
	 * returns -1 and substring throws.
	 */
	public static String extractHost( String broker )
	{
		return broker.substring( 0, broker.indexOf( ':' ) );
	}

	public static int extractPort( String broker )
	{
		// The text after the first colon must be a plain integer, or parseInt throws
		// NumberFormatException, which isNetworkReachable does not catch.
		return Integer.parseInt( broker.substring( broker.indexOf( ':' ) + 1 ) );
	}

	// Returns the last double-quoted part of the text, or an empty string
	public static String extractQuoted( String response )
	{
		String resource = "";
		Pattern pattern = Pattern.compile( "\"([^\"]*)\"" );
		Matcher matcher = pattern.matcher( response );
		// Each find continues after the previous match, so the last match wins. For x "a" y "b"
		// the result is b.
		while ( matcher.find() )
		{
			resource = matcher.group( 1 );
		}
		return resource;
	}
}
