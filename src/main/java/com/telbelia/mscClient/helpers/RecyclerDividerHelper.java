/*
 * Reads the divider-height and medium-padding dimensions from the view's resources. It passes
 * them, together with the view and a position filter, to a builder obtained from the view's
 * context.
 */
package com.telbelia.mscClient.helpers;

import android.content.Context;

import androidx.recyclerview.widget.RecyclerView;

import c.c.b.c.e_2;

import com.SES.MCSClient.R;

public class RecyclerDividerHelper
{
	public static void addDividers( RecyclerView rv )
	{
		Context ctx = rv.getContext();

		int height = (int) ctx.getResources().getDimension( R.dimen.divider_height );
		int padding = (int) ctx.getResources().getDimension( R.dimen.padding_md );

		c.c.b.a_2.b_2 dividerBuilder = c.c.b.a_2.k( ctx );
		dividerBuilder.i( rv );

		// No divider after the last item
		dividerBuilder.m( new e_2()
		{
			@Override
			public boolean a( int itemCount, int position )
			{
				// Returns false only for the last position; with 5 items that is position 4.
				return position != itemCount - 1;
			}
		} );
		dividerBuilder.l( height );
		dividerBuilder.k( padding );
		dividerBuilder.j()
		              .j();
	}
}
