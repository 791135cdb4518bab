package com.telbelia.mscClient.helpers;

import com.telbelia.mscClient.events.Label;
import com.telbelia.mscClient.events.Quantity;

import org.greenrobot.eventbus.EventBus;

import e.b.a0.b.a_2;
import e.b.c0.f_2;
import e.b.d0.g_2;
import e.b.r;
import e.b.z;

import java.io.IOException;
import java.net.UnknownHostException;

public class RxSchedulers
{
	public static <T> r<T, T> subscribeIoToMain()
	{
		return upstream -> upstream.subscribeOn( e.b.i0.a_2.b() )
		                           .observeOn( a_2.a() );
	}

	public static <T> z<T, T> singleIoToMain()
	{
		return single -> single.v( e.b.i0.a_2.b() )
		                       .p( a_2.a() );
	}

	/**
	 * Events carry the message of the throwable given here, not of t. An UnknownHostException is
	 * also an IOException, so it posts two Label events.
	 */
	public static <T> g_2<T> errorHandler( Throwable throwable )
	{
		return t -> {
			if ( t instanceof f_2 )
			{
				EventBus.c().j( new Quantity( throwable.getMessage() ) );
			}

			if ( t instanceof IOException )
			{
				EventBus.c().j( new Label( throwable.getMessage() ) );
			}

			if ( t instanceof UnknownHostException )
			{
				EventBus.c().j( new Label( throwable.getMessage() ) );
			}
		};
	}

}
