package com.telbelia.mscClient.helpers;

import com.telbelia.mscClient.events.Label;
import com.telbelia.mscClient.events.Quantity;

import org.greenrobot.eventbus.EventBus;

import io.reactivex.android.schedulers.AndroidSchedulers;
import e.b.c0.f_2;
import io.reactivex.functions.Consumer;
import io.reactivex.ObservableTransformer;
import io.reactivex.SingleTransformer;

import java.io.IOException;
import java.net.UnknownHostException;

public class RxSchedulers
{
	public static <T> ObservableTransformer<T, T> subscribeIoToMain()
	{
		return upstream -> upstream.subscribeOn( io.reactivex.schedulers.Schedulers.io() )
		                           .observeOn( AndroidSchedulers.mainThread() );
	}

	public static <T> SingleTransformer<T, T> singleIoToMain()
	{
		return single -> single.subscribeOn( io.reactivex.schedulers.Schedulers.io() )
		                       .p( AndroidSchedulers.mainThread() );
	}

	/**
	 * Events carry the message of the throwable given here, not of t. An UnknownHostException is
	 * also an IOException, so it posts two Label events.
	 */
	public static <T> Consumer<T> errorHandler( Throwable throwable )
	{
		return t -> {
			if ( t instanceof f_2 )
			{
				EventBus.getDefault().post( new Quantity( throwable.getMessage() ) );
			}

			if ( t instanceof IOException )
			{
				EventBus.getDefault().post( new Label( throwable.getMessage() ) );
			}

			if ( t instanceof UnknownHostException )
			{
				EventBus.getDefault().post( new Label( throwable.getMessage() ) );
			}
		};
	}

}
