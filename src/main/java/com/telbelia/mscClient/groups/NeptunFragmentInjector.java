/*
 * Static setters that write NeptunFragment's package-private app, context and presenter fields, so
 * injection code in this package can fill them. Each one overwrites the field with the value
 * given, including null.
 */
package com.telbelia.mscClient.groups;

import android.content.Context;

import com.telbelia.mscClient.App;
import com.telbelia.mscClient.control.presenter.ModuleControlPresenter2;

public final class NeptunFragmentInjector
{
    public static void setApp(NeptunFragment fragment, App app)
    {
        fragment.app = app;
    }

    public static void setContext(NeptunFragment fragment, Context context)
    {
        fragment.context = context;
    }

    public static void setPresenter(NeptunFragment fragment, ModuleControlPresenter2 presenter)
    {
        fragment.presenter = presenter;
    }
}
