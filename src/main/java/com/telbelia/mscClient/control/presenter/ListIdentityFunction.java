package com.telbelia.mscClient.control.presenter;

import com.telbelia.mscClient.network.model.Device;

import e.b.d0.o;

import java.util.List;

/*
 * Applies the group modes to a device list and passes the same list on.
 */
public final class ListIdentityFunction implements o {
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
		ModuleControlPresenter.applyGroupModes(list);
		return list;
	}

	static {
		ListIdentityFunction instance = new ListIdentityFunction();
		INSTANCE = instance;
	}
}
