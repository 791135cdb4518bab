package com.telbelia.mscClient.control.presenter;

import com.telbelia.mscClient.network.model.Device;

import io.reactivex.functions.Function;

import java.util.List;

/*
 * Passes a device list on unchanged (the group modes are applied by the caller).
 */
public final class ListIdentityFunction implements Function {
	/**
	 * One shared instance is enough because the function holds no state. The private constructor
	 * keeps it the only one.
	 */
	public static final ListIdentityFunction INSTANCE;

	private ListIdentityFunction() {
	}

	@Override
	public final Object apply(Object it) throws Exception {
		List<Device> list = (List<Device>) it;
		return list;
	}

	static {
		ListIdentityFunction instance = new ListIdentityFunction();
		INSTANCE = instance;
	}
}
