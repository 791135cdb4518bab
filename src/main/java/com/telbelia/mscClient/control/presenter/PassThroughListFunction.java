package com.telbelia.mscClient.control.presenter;

import io.reactivex.functions.Function;

import java.util.List;

// Returns the given list unchanged so that it can be flattened
public final class PassThroughListFunction
        implements Function
{
    /**
     * Shared stateless instance. apply casts its input to List, so any other input throws
     * ClassCastException.
     */
    public static final PassThroughListFunction INSTANCE = new PassThroughListFunction();

    private PassThroughListFunction() {}

    @Override
    public final Object apply(Object paramObject)
            throws Exception
    {
        List localList = (List)paramObject;
        return localList;
    }
}
