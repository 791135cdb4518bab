/*
 * Contract for a graph series: drawing itself on a GraphView canvas, reporting its lowest and
 * highest X and Y values, iterating values inside an X range, and exposing color, title and
 * emptiness.
 */
package com.jjoe64.graphview.series;

import android.graphics.Canvas;

import java.util.Iterator;

public interface Series<E extends DataPoint> {
	void drawSeries(com.jjoe64.graphview.GraphView graphview, Canvas canvas, boolean isSecondScale);

	double getLowestValueX();

	double getLowestValueY();

	double getHighestValueX();

	double getHighestValueY();

	void setOffsets(float offsetX, float offsetY);

	int getColor();

	Iterator<E> getValuesInRange(double lowerBound, double upperBound);

	void attachTo(com.jjoe64.graphview.GraphView graphview);

	boolean isEmpty();

	String getTitle();
}
