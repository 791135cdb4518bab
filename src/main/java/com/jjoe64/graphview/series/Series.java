package com.jjoe64.graphview.series;

import android.graphics.Canvas;

import java.util.Iterator;

/**
 * This is the contract each series type implements. isSecondScale tells draw which vertical
 * range to map values against.
 */
public interface Series<E extends DataPointInterface> {
	void draw(com.jjoe64.graphview.GraphView graphview, Canvas canvas, boolean isSecondScale);

	double getLowestValueX();

	double getLowestValueY();

	double getHighestValueX();

	double getHighestValueY();

	void setOnDataPointTapListener(OnDataPointTapListener listener);

	void onTap(float x, float y);

	int getColor();

	Iterator<E> getValues(double lowerBound, double upperBound);

	void onGraphViewAttached(com.jjoe64.graphview.GraphView graphview);

	boolean isEmpty();

	String getTitle();

	void clearReference(com.jjoe64.graphview.GraphView graphview);
}
