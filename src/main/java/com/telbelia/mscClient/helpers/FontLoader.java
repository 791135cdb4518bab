/*
 * Loads the bundled ultralight display typeface from the app's assets on every call.
 */
package com.telbelia.mscClient.helpers;

import android.content.Context;
import android.graphics.Typeface;

public class FontLoader
{
	public static Typeface loadFont( Context ctx )
	{
		return Typeface.createFromAsset( ctx.getResources().getAssets(), "fonts/SF-UI-Display-Ultralight.otf" );
	}
}
