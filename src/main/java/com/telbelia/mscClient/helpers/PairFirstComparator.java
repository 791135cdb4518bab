/*
 * Orders integer pairs by their first value only, ascending, so pairs with equal first values
 * compare as equal whatever their second values are.
 */
package com.telbelia.mscClient.helpers;

import android.util.Pair;

import java.util.Comparator;

public class PairFirstComparator implements Comparator<Pair<Integer, Integer>>
{
	@Override
	public int compare( Pair<Integer, Integer> pair1, Pair<Integer, Integer> pair2 )
	{
		if ( pair1.first > pair2.first )
		{
			return 1;
		}
		else if ( pair1.first < pair2.first )
		{
			return -1;
		}
		return 0;
	}
}
