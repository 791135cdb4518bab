package com.telbelia.mscClient.common.ui;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.os.Build;
import android.os.Handler;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.ScaleGestureDetector;
import android.view.View;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.jjoe64.graphview.DefaultLabelFormatter;
import com.jjoe64.graphview.GraphView;
import com.jjoe64.graphview.series.DataPoint;
import com.jjoe64.graphview.series.DataPointInterface;
import com.jjoe64.graphview.series.PointsGraphSeries;
import com.jjoe64.graphview.series.Series;
import com.telbelia.mscClient.ThemeHelper;
import com.telbelia.mscClient.helpers.ScheduleUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;

/**
 * Implements an interactive thermostat graph view
 */
public class InteractiveGraphView {
    // Guide points spanning the full range of the graph
    private final static DataPoint[] guidePoints = new DataPoint[] {
            new DataPoint(0, 5),
            new DataPoint(24, 45)
    };

    /**
     * The current points for this GraphView
     */
    private ArrayList<DataPoint> points = new ArrayList<>();

    /**
     * The index of the currently selected point, or -1 if none
     */
    private int selectedIndex = -1;

    /**
     * Whether or not the view is currently in edit mode
     */
    private boolean editing = false;

    /**
     * Set on the first scroll of each gesture and read by dragPoints. It decides whether the drag
     * moves the edited point in time or in temperature.
     */
    private boolean horizontalDrag = false;

    /**
     * The context associated with this view
     */
    private Context context;

    /**
     * The GraphView to draw to
     */
    private GraphView graphView;

    /**
     * The DataChangeListener
     */
    private DataChangeListener listener;

    /**
     * The detector which captures tap and drag gestures when in edit mode
     */
    private GestureDetector gestureDetector;

    /**
     * The detector which captures pinch gestures to scale the graph
     */
    private ScaleGestureDetector scaleDetector;

    /**
     * An invisible base series
     */
    private PointsGraphSeries<DataPoint> baseSeries = new PointsGraphSeries<>();

    /**
     * The series which defines the data points for this graph
     */
    private PointsGraphSeries<DataPoint> pointSeries = new PointsGraphSeries<>();

    /**
     * The series which holds the invisible guide points bounding this graph
     */
    private PointsGraphSeries<DataPoint> guideSeries = new PointsGraphSeries<>();

    /**
     * The series which defines the invisible grid of points on the graph
     * used for tapping to set new values
     */
    private PointsGraphSeries<DataPoint> tapSeries = new PointsGraphSeries<>();

    /**
     * The series which contains the point currently being edited (if any)
     */
    private PointsGraphSeries<DataPoint> editSeries = new PointsGraphSeries<>();

    /**
     * The series which contains the centroids of clusters, i.e., points "zoomed out" too much to see
     * individually
     */
    private PointsGraphSeries<DataPoint> clusterSeries = new PointsGraphSeries<>();

    /**
     * Stores the index of any points contained in a cluster. Values appearing within this list will
     * not be drawn normally
     */
    private ArrayList<Integer> clusterIndices = new ArrayList<>();

    /**
     * The background fill paint used for drawing the selected points
     */
    private Paint selectedPaint = new Paint();

    /**
     * The border paint used for drawing the editing points
     */
    private Paint ringPaint = new Paint();

    /**
     * The text paint used for drawing text labels on the selected points
     */
    private Paint labelPaint = new Paint();

    /**
     * The text paint used for drawing sub-labels on the selected points
     */
    private Paint subLabelPaint = new Paint();

    /**
     * The fill paint used for drawing cluster points
     */
    private Paint clusterPaint = new Paint();

    /**
     * A temporary rect holding the bounds of the text being measured in onDraw
     */
    private Rect textBounds = new Rect();

    /**
     * Indicates that an onTap event should be suppressed
     */
    private boolean suppressTap = false;

    /**
     * An array containing a single point of (0, 0)
     */
    private DataPoint[] emptyPoints = new DataPoint[] {new DataPoint(0, 0)};


    /**
     * A SimpleOnGestureListener for capturing touch events while in edit mode
     */
    private class GestureListener extends GestureDetector.SimpleOnGestureListener {
        /**
         * True from onDown until the first onScroll, so the drag direction is decided once per
         * gesture, from the down point and the first scroll position.
         */
        private boolean touchDown;
        private DataPoint downPoint;

        @Override
        public boolean onDown(MotionEvent motionEvent) {
            touchDown = true;
            DataPoint p = screenToData(motionEvent.getX(), motionEvent.getY());
            downPoint = p;
            return super.onDown(motionEvent);
        }
        /*
         * On a long press event (tap and hold), show a dialog for deleting the currently selected
         * point from the series
         */
        @Override
        public void onLongPress(MotionEvent e) {
            showDeleteDialog();
        }

        // Move the currently selected point
        @Override
        public boolean onScroll(MotionEvent down, MotionEvent event,
                                float distanceX, float distanceY) {
            DataPoint p = screenToData(event.getX(), event.getY());
            if (touchDown) {
                horizontalDrag = isHorizontalDrag(downPoint, p);
                touchDown = false;
            }

            if (!editSeries.isEmpty()) {
                // Make sure we're within the current bounds
                if (horizontalDrag) {
                    double minX = graphView.getViewport().getMinX(false);
                    double maxX = graphView.getViewport().getMaxX(false);
                    if (p.getX() >= minX && p.getX() < maxX) {
                        // Do not allow points to be moved left or right onto other points
                        dragPoints(p);
                    }
                }
                else if (p.getY() > 5 && (int)p.getY() <= 45) {
                    // Vertical drags accept Y above 5 and, after truncation, up to 45. For example
                    // 45.9 passes and 46.0 does not. This matches the 5 to 45 band of the guide
                    // points.
                    dragPoints(p);
                }
            }
            return false;
        }
        // Exit edit mode
        @Override
        public boolean onSingleTapUp(MotionEvent e) {
            // Any single tap while this detector is active ends editing. The listener is told
            // because the point may have been dragged.
            exitEditMode();
            rebuildClusters();
            listener.onDataChanged();
            return true;
        }
    }

    /**
     * A SimpleOnScaleGestureListener for capturing scale (pinch) events
     */
    private class ScaleListener extends ScaleGestureDetector.SimpleOnScaleGestureListener {
        private float zoomLevel = 1.0F;

        /**
         * Clusters are rebuilt on every scale event, before the zoom level below is updated.
         */
        @Override
        public boolean onScale(ScaleGestureDetector detector) {
            // Re-build the clusters
            rebuildClusters();

            // Update the zoom level
            zoomLevel *= detector.getScaleFactor();
            // Keeps the cumulative zoom between 0.1 and 6. For example 1.0 times a pinch factor of
            // 1.25 gives 1.25.
            zoomLevel = Math.max(0.1F, Math.min(zoomLevel, 6.0F));
            graphView.getViewport().setScalable(zoomLevel < 5.5F);
            // Above 5 this returns false, so ScaleGestureDetector keeps accumulating and measures
            // the next factor from the last handled event.
            return zoomLevel < 5F;
        }
    }

    /**
     * Callback method used to draw a highlighted point to the graph
     */
    private void drawSelectedPoint(int radius, Canvas canvas, Paint paint, float x, float y,
                                   DataPointInterface dataPoint) {
        // Draw the circle
        canvas.drawCircle(x, y, radius, this.selectedPaint);

        // Get the label text, using the y value
        String text = (int)dataPoint.getY() + "\u00b0";
        // The paint argument is ignored and the class's own paints are used. Text is centered on
        // x, and the baseline is lowered by half the text height. The value is truncated, so 21.9
        // shows as 21°.
        labelPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, x - labelPaint.measureText(text) / 2, y + textBounds.height() / 2.0F,
                this.labelPaint);

        // Draw the text label, using the x value
        text = ScheduleUtils.formatTime(dataPoint.getX());
        // The time sub-label sits 1.6 radii lower, so radius 20 puts it 32 px below. The shared
        // textBounds rect is measured again for this text.
        this.subLabelPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, x - subLabelPaint.measureText(text) / 2,
                y + this.textBounds.height() / 2.0F + (int)(radius * 1.6), this.subLabelPaint);
    }

    /**
     * Callback method used to draw a point with just a border
     */
    private void drawRingPoint(int radius, Canvas canvas, Paint paint, float x, float y,
                               DataPointInterface dataPoint) {
        canvas.drawCircle(x, y, radius, this.ringPaint);
    }

    /**
     * Callback method used to draw a cluster point to the graph
     */
    private void drawClusterPoint(Canvas canvas, Paint paint, float x, float y,
                                  DataPointInterface dataPoint) {
        // The cluster radius is read from resources on every draw.
        canvas.drawCircle(x, y, this.context.getResources().getInteger(R.integer.graph_cluster_radius),
                this.clusterPaint);

        // Get the label text, using the y value
        String text = (int)dataPoint.getY() + "\u00b0";
        this.labelPaint.getTextBounds(text, 0, text.length(), this.textBounds);
        canvas.drawText(text, x - labelPaint.measureText(text) / 2, y + textBounds.height() / 2.0F,
                this.labelPaint);
    }

    /**
     * Called when the user taps on a GraphSeries
     */
    private void onEmptyTap(Series series, DataPointInterface dataPoint) {
        // Add a point at the touched location
        if (!editing && !suppressTap && editSeries.isEmpty() &&
                points != null && points.size() + 1 <= 336) {
            // At most 336 points are allowed. Taps are ignored while editing, while a tap is
            // suppressed, or while the edit series holds a point.
            addPoint(dataPoint.getX(), dataPoint.getY());
        }

        // Suppress next tap for a single event, used when clicking cluster points
        if (suppressTap) {
            suppressTap = false;
        }
    }

    /**
     * Called when the user taps on a data point
     */
    private void onPointTap(Series series, DataPointInterface dataPoint) {
        // Only X is compared. A tap on another point while editing switches edit mode to it
        // without notifying the listener.
        if (editing && editSeries.getLowestValueX() == dataPoint.getX()) {
            exitEditMode();
            rebuildClusters();
            listener.onDataChanged();
        }
        else {
            enterEditMode(dataPoint);
        }
    }

    /**
     * Used solely to suppress clicking on a cluster point
     */
    private void suppressNextTap(Series series, DataPointInterface dataPoint) {
        // Cleared by the next onEmptyTap call, whether or not that tap would have added a point.
        suppressTap = true;
    }

    /**
     * Passes touch events to the scale detector without consuming them
     */
    private boolean onEditScaleTouch(View view, MotionEvent event) {
        // Returning false lets the GraphView's own onTouchEvent still run for this event.
        scaleDetector.onTouchEvent(event);
        return false;
    }

    private void clearEditing() {
        // Runs 100 ms after exitEditMode. Until then editing stays true and onEmptyTap ignores
        // taps.
        editing = false;
    }

    private void onDeleteConfirmed(DialogInterface dialogInterface, int which) {
        // Removes only a point whose X and Y both exactly equal editSeries.getLowestValueX() and editSeries.getLowestValueY().
        removePoint(editSeries.getLowestValueX(), editSeries.getLowestValueY());
    }

    /**
     * Builds a new list holding copies of every point and swaps it in only if a match was found. A
     * horizontal drag matches X and Y exactly. A vertical drag moves every point sharing the
     * edited X.
     */
    private void dragPoints(DataPoint p) {
        ArrayList<DataPoint> list = new ArrayList<DataPoint>();
        ArrayList<DataPoint> movedPoints = new ArrayList<DataPoint>();

        boolean modified = false;
        Iterator<DataPoint> iterator = this.points.iterator();
        double xValue = editSeries.getLowestValueX();
        double yValue = editSeries.getLowestValueY();
        if (horizontalDrag) {
            double diff = p.getX() - xValue;
            while (iterator.hasNext()) {
                DataPoint potentialDP = iterator.next();
                Double pX = potentialDP.getX();
                Double pY = potentialDP.getY();
                // Double.equals needs identical values, so the stored point must be unchanged
                // since it was copied into the edit series.
                if (pY.equals(yValue) && pX.equals(xValue)) {
                    modified = true;
                    DataPoint newPoint = new DataPoint(potentialDP.getX() + diff, potentialDP.getY());
                    // make sure the new point doesn't land on another point, double-booking
                    if (hasSameXPoint(newPoint)) {
                        // hasSameXPoint also sees the dragged point itself. A move that
                        // hoursToMinutes maps to the same minute as any point, including this one,
                        // leaves it in place.
                        list.add(new DataPoint(potentialDP.getX(), potentialDP.getY()));
                        newPoint = new DataPoint(potentialDP.getX(), potentialDP.getY());
                    }
                    else {
                        list.add(newPoint);
                    }
                    // When the move is refused this holds the old position, so the edit ring stays
                    // on the point.
                    movedPoints.add(newPoint);
                } else {
                    list.add(new DataPoint(potentialDP.getX(), potentialDP.getY()));
                }
            }
        }
        else {
            // diff is applied without clamping. onScroll has already limited p to the 5 to 45
            // band.
            double diff = p.getY() - yValue;
            while (iterator.hasNext()) {
                DataPoint potentialDP = iterator.next();
                Double pX = potentialDP.getX();
                if (pX.equals(xValue)) {
                    modified = true;
                    DataPoint newPoint = new DataPoint(potentialDP.getX(), potentialDP.getY() + diff);
                    list.add(newPoint);
                    movedPoints.add(newPoint);
                } else {
                    list.add(new DataPoint(potentialDP.getX(), potentialDP.getY()));
                }
            }
        }

        // Update the points series and the edited point
        if (modified) {
            // The list is replaced, so after a drag a list passed to setPoints is no longer the
            // one held here.
            this.points = list;
            // Only the point series is rebuilt during a drag. clusterIndices from the last
            // rebuildClusters is reused.
            rebuildUnclustered();
            // movedPoints is non-empty whenever modified is true.
            DataPoint[] pointsToDraw = new DataPoint[]{
                    movedPoints.get(0)
            };
            this.editSeries.resetData(pointsToDraw);
        }
    }

    /**
     * Exits edit mode for this thermostat
     */
    @SuppressLint("ClickableViewAccessibility")
    private void exitEditMode() {
        // Make sure we exit fixed mode before removing the touch listener
        this.graphView.setOnTouchListener(null);
        this.graphView.getViewport().setScalable(true);

        // Reset to our default behavior
        this.graphView.setOnTouchListener((v, event) -> onEditScaleTouch(v, event));

        // Reset our editing series (which removes whatever point is showing)
        this.editSeries.resetData(new DataPoint[0]);

        // The no-argument Handler binds to the calling thread's Looper. editing stays true for 100
        // ms so that the tap which ended editing is not also taken by onEmptyTap as a new point.
        Handler handler = new Handler();
        handler.postDelayed(this::clearEditing, 100); // delay is a work-around to block empty tap
    }

    /**
     * Prompts the user to delete the point at the current position
     */
    private void showDeleteDialog() {
        // A long press outside edit mode does nothing.
        if (editing) {
            AlertDialog.Builder builder = new AlertDialog.Builder(this.context);
            builder.setTitle(R.string.ALERT_DeleteGraphPoint);
            builder.setIcon(android.R.drawable.ic_delete);
            final String message = this.context.getString(R.string.ALERT_DeleteGraphPoint) + "\"?";
            builder.setMessage(message);
            builder.setPositiveButton(R.string.ALERT_ButtonOk, (dialogInterface, which) -> onDeleteConfirmed(dialogInterface, which));
            builder.setNegativeButton(R.string.ButtonCancel, (dialogInterface, which) -> dialogInterface.dismiss());

            AlertDialog dialog = builder.create();
            dialog.show();
        }
    }

    /**
     * Deletes the point matching the given x and y value, if any
     */
    private void removePoint(double xValue, double yValue) {
        int i = 0;
        Iterator<DataPoint> iterator = this.points.iterator();
        while (iterator.hasNext()) {
            DataPoint dp = iterator.next();
            Double pX = dp.getX();
            Double pY = dp.getY();
            if (pX.equals(xValue) && pY.equals(yValue)) {
                // Delete the point
                this.points.remove(i);
                // Clusters are rebuilt after leaving edit mode, and the listener is called last,
                // so it sees the updated points.
                exitEditMode();
                rebuildClusters();
                listener.onDataChanged();
                break;
            }
            i++;
        }
    }

    /**
     * Updates the list of unclustered point values on the graph
     */
    private void rebuildUnclustered() {
        ArrayList<DataPoint> unclustered = new ArrayList<>();
        for (int i = 0; i < this.points.size(); i++) {
            // clusterIndices refers to positions in points as sorted by the last rebuildClusters.
            if (this.clusterIndices.indexOf(i) == -1) {
                unclustered.add(this.points.get(i));
            }
        }

        sortPoints(unclustered);

        // Put these points into the points series
        this.pointSeries.resetData(toArray(unclustered));
    }

    /**
     * Updates the list of clustered and unclustered point values on the graph
     */
    private void rebuildClusters() {
        // Sorts points in place, which also reorders a list handed to setPoints or trySetPoints.
        // Clustering runs only when the viewport's w() is true. Otherwise every point goes to the
        // point series.
        ArrayList<DataPoint> unclustered = new ArrayList<>();
        ArrayList<DataPoint> currentCluster = new ArrayList<>();
        // An index may be added more than once when a point is near several others. Only
        // membership is checked later.
        this.clusterIndices = new ArrayList<>();
        ArrayList<DataPoint> clusters = new ArrayList<>();

        // Sort the points in ascending order by X before we calculate anything
        sortPoints(this.points);

        // Need to iterate over every element comparing it against all other elements we haven't already clustered
        if (this.graphView.getViewport().isScalable()) {
            for (int i = 0; i < this.points.size(); i++) {
                if (this.clusterIndices.indexOf(i) <= -1) {
                    DataPoint p1 = this.points.get(i);
                    currentCluster.add(p1);
                    boolean clustered = false;

                    for (int j = i + 1; j < this.points.size(); j++) {
                        DataPoint p2 = this.points.get(j);

                        // A point joins when it is closer than clusterRadius in X and under 8
                        // degrees in Y. With a 24-hour span the radius is 24 / 7 ≈ 3.43.
                        if (Math.abs(p1.getX() - p2.getX()) < this.clusterRadius() &&
                                Math.abs(p1.getY() - p2.getY()) < 8) {
                            currentCluster.add(p2);
                            this.clusterIndices.add(i);
                            this.clusterIndices.add(j);
                            clustered = true;
                        }
                    }

                    // If we clustered, find the centroid and add it to clusters list
                    if (clustered) {
                        // A centroid is added only when p1 matched at least one other point, so
                        // centroid always gets two or more points here.
                        clusters.add(this.centroid(currentCluster));
                    }

                    currentCluster.clear();
                }
            }

            // We can't quite depend on points being in ascending order, so sort them first
            sortPoints(clusters);
        }

        // Now add all points except for those clustered, irrespective of whether we've clustered
        for (int i = 0; i < this.points.size(); i++) {
            if (this.clusterIndices.indexOf(i) == -1) {
                unclustered.add(this.points.get(i));
            }
        }

        // Set the point values for these series
        this.pointSeries.resetData(toArray(unclustered));
        this.clusterSeries.resetData(toArray(clusters));
        // The base series is always reset to the single point (0, 0).
        this.baseSeries.resetData(this.emptyPoints);
    }

    /**
     * Sorts the given array of points into ascending order
     */
    private void sortPoints(ArrayList<DataPoint> points) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // Both branches sort by X ascending. List.sort needs API 24.
            points.sort(Comparator.comparing(c -> c.getX()));
        } else {
            // Need to sort the list into ascending order by hand
            Collections.sort(points, (DataPoint o1, DataPoint o2) -> Double.compare(o1.getX(), o2.getX()));
        }
    }

    /**
     * Converts an ArrayList of DataPoints to an array of DataPoints
     */
    private DataPoint[] toArray(ArrayList<DataPoint> points) {
        DataPoint[] dataArray = new DataPoint[points.size()];
        int k = 0;
        for (DataPoint p : points) {
            dataArray[k++] = p;
        }

        return dataArray;
    }

    /**
     * Calculates and returns the centroid of the given cluster
     */
    private DataPoint centroid(ArrayList<DataPoint> cluster) {
        DataPoint centroid = null;
        double x = 0, y = 0;

        for (DataPoint p : cluster) {
            x += p.getX();
            y += p.getY();
        }

        // Plain mean of X and Y, so (6, 20) and (7, 22) give (6.5, 21). An empty list would give
        // NaN.
        x /= cluster.size();
        y /= cluster.size();
        centroid = new DataPoint(x, y);

        return centroid;
    }

    /**
     * Converts the given screen point into thermostat data coordinates
     */
    private DataPoint screenToData(double screenX, double screenY) {
        // Get the width and height of the graph's content area, without its labels
        double screenWidth = this.graphView.getGraphContentWidth();
        double screenHeight = this.graphView.getGraphContentHeight();

        // The number of minutes currently being displayed on-screen
        double minutes = (graphView.getViewport().getMaxX(false) - graphView.getViewport().getMinX(false)) * 60;
        // The scale factors for X and Y
        double scaleX = screenWidth / minutes;
        // When q(false) - s(false) is 24, 1440 minutes are shown, and a 720 px wide content area
        // gives scaleX = 0.5 px per minute. Y maps the content height to the Y range shown.
        double minY = graphView.getViewport().getMinY(false);
        double scaleY = screenHeight / (graphView.getViewport().getMaxY(false) - minY);

        // Calculate the final values
        double dataX = screenToMinutes(screenX, scaleX);
        // With 5..45 shown, a 400 px high content area at the top gives 10 px per degree.
        // screenY 100 gives (400 - 100) / 10 = 30, plus the minimum 5 makes 35.
        double dataY = (this.graphView.getGraphContentTop() + screenHeight - screenY) / scaleY;
        // X is truncated to whole minutes before conversion.
        return new DataPoint(ScheduleUtils.minutesToHours((int)dataX), dataY + minY);
    }

    /**
     * Ties count as vertical.
     */
    private boolean isHorizontalDrag(DataPoint dataPoint1, DataPoint dataPoint2) {
        // Get the height and width that we're currently displaying on-screen
        double width = (graphView.getViewport().getMaxX(false) - graphView.getViewport().getMinX(false));
        double height = (graphView.getViewport().getMaxY(false) - graphView.getViewport().getMinY(false));
        // Calculate the aspect ratio
        double aspectRatio = height / width;

        // Figure out which way we've dragged more in order to know the direction of the drag
        double changeX = Math.abs(dataPoint1.getX() - dataPoint2.getX()) * aspectRatio;
        // X change is scaled by the shown height/width ratio so both axes compare in like units.
        // With 24 by 50 the ratio is about 2.08, so a 1-hour move outweighs a 2-degree one.
        double changeY = Math.abs(dataPoint1.getY() - dataPoint2.getY());
        return changeX > changeY;
    }

    /**
     * Converts the given X position on the screen into a value in minutes
     */
    private double screenToMinutes(double x, double scaleX) {
        // With x = 360 and the content starting at 0, scaleX = 0.5 and s(false) = 6, this gives
        // 720 + 360 = 1080.
        return ((x - graphView.getGraphContentLeft()) / scaleX) + (graphView.getViewport().getMinX(false) * 60);
    }

    /**
     * Returns the minimum distance on the X axis between two points in order for them to be viewed as
     * separate clusters
     */
    private double clusterRadius() {
        // One seventh of the shown X span, so 24 / 7 ≈ 3.43. Zooming in shrinks it, and clusters
        // split apart.
        return (graphView.getViewport().getMaxX(false) - graphView.getViewport().getMinX(false)) / 7;
    }

    @SuppressLint("ClickableViewAccessibility")
    private void enterEditMode(DataPointInterface dataPoint) {
        this.editing = true;
        // A copy of the tapped point is stored here. dragPoints later looks it up in points by
        // exact value.
        editSeries.resetData(new DataPoint[] {new DataPoint(dataPoint.getX(), dataPoint.getY())});
        // While editing, all touches go to the gesture detector instead of the scale detector, so
        // pinching does not zoom.
        this.graphView.setOnTouchListener((v, event) -> onEditTouch(v, event));
        graphView.getViewport().setScalable(false);
        graphView.getViewport().setScrollable(false);
    }

    /**
     * Defines the default touch-handling behavior for the graph series
     * -- Including a "fixed" view, i.e., un-scrollable
     * Initializes all GraphSeries displayed on the graph
     * Initializes Touch Listener default behavior
     * Initializes the drawing features on this graph
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupGraph() {
        gestureDetector = new GestureDetector(this.context, new GestureListener());

        // Initialize behavior for screen scrolling and zooming
        graphView.getViewport().setYAxisBoundsManual(true);
        graphView.getViewport().setMinY(0);
        graphView.getViewport().setMaxY(50);
        graphView.getViewport().setXAxisBoundsManual(true);
        graphView.getViewport().setMinX(0);
        graphView.getViewport().setMaxX(24);
        graphView.getViewport().setScalable(true);

        // Initialize our custom grid
        graphView.getGridLabelRenderer().setGridColor(ThemeHelper.resolveAttrData(this.context, R.attr.graphAxisColor));
        graphView.getGridLabelRenderer().setNumVerticalLabels(9);
        graphView.getGridLabelRenderer().setNumHorizontalLabels(8);
        graphView.getGridLabelRenderer().setHorizontalLabelsAngle(90);
        graphView.getGridLabelRenderer().setVerticalLabelsAlign(Paint.Align.RIGHT);
        graphView.getGridLabelRenderer().setLabelVerticalWidth(20);
        graphView.getGridLabelRenderer().setLabelFormatter(new DefaultLabelFormatter() {
            @Override
            public String formatLabel(double value, boolean isValueX) {
                if (isValueX) {
                    return ScheduleUtils.formatTime(value);
                } else {
                    return super.formatLabel(value, isValueX) + (char)0x00b0; // degree symbol
                }
            }
        });

        // Add the graph's series
        graphView.addSeries(baseSeries);
        graphView.addSeries(pointSeries);
        graphView.addSeries(editSeries);
        graphView.addSeries(guideSeries);
        graphView.addSeries(clusterSeries);
        graphView.addSeries(tapSeries);

        // Initialize default scaling handlers
        this.scaleDetector = new ScaleGestureDetector(this.context, new ScaleListener());
        // This listener returns false, so the GraphView keeps its own touch handling. exitEditMode
        // later installs onEditScaleTouch, which behaves the same.
        this.graphView.setOnTouchListener((v, event) -> onDefaultScaleTouch(v, event));

        // Initialize paint
        this.selectedPaint.setStyle(Paint.Style.FILL);
        this.selectedPaint.setAntiAlias(true);
        this.selectedPaint.setColor(ContextCompat.getColor(this.context, R.color.Orange));

        this.ringPaint.setStyle(Paint.Style.STROKE);
        this.ringPaint.setStrokeWidth(this.context.getResources().getInteger(R.integer.graph_highlight_stroke_width));
        this.ringPaint.setAntiAlias(true);
        this.ringPaint.setColor(ContextCompat.getColor(this.context, R.color.OrangeTransparent));

        this.clusterPaint.setStyle(Paint.Style.FILL);
        this.clusterPaint.setAntiAlias(true);
        this.clusterPaint.setColor(ContextCompat.getColor(this.context, R.color.OrangeCluster));

        // Label text is large size
        this.labelPaint.setColor(Color.WHITE);
        this.labelPaint.setStyle(Paint.Style.FILL);
        this.labelPaint.setAntiAlias(true);
        this.labelPaint.setTextSize(this.context.getResources().getInteger(R.integer.graph_text_large_size));
        this.labelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // Sub-labels have a smaller font size in gray
        this.subLabelPaint.setColor(Color.GRAY);
        this.subLabelPaint.setStyle(Paint.Style.FILL);
        this.subLabelPaint.setAntiAlias(true);
        this.subLabelPaint.setTextSize(this.context.getResources().getInteger(R.integer.graph_text_small_size));
        this.subLabelPaint.setTypeface(Typeface.create(Typeface.DEFAULT, Typeface.BOLD));

        // Define custom drawing for series
        int theRadius = this.context.getResources().getInteger(R.integer.graph_dot_radius);
        // Normal points and the edit ring share the same dot radius.
        this.pointSeries.setCustomShape((canvas, paint, x, y, dataInterface) ->
                drawSelectedPoint(theRadius, canvas, paint, x, y, dataInterface));
        this.editSeries.setCustomShape((canvas, paint, x, y, dataInterface) ->
                drawRingPoint(theRadius, canvas, paint, x, y, dataInterface));
        // The guide, tap and base series draw nothing and exist for their data points. tapSeries
        // also receives taps on empty spots.
        this.guideSeries.setCustomShape((canvas, paint, x, y, dataInterface) -> {
            // Draw nothing
        });
        this.tapSeries.setCustomShape((canvas, paint, x, y, dataInterface) -> {
            // Draw nothing
        });
        this.baseSeries.setCustomShape((canvas, paint, x, y, dataInterface) -> {
            // Draw nothing
        });
        // Cluster points draw using a unique size, color, and text
        this.clusterSeries.setCustomShape((canvas, paint, x, y, dataInterface) ->
                drawClusterPoint(canvas, paint, x, y, dataInterface));

        // Define click-handlers for the series
        this.tapSeries.setOnDataPointTapListener((series, dataPoint) ->
                onEmptyTap(series, dataPoint));
        // Only pointSeries points enter edit mode. Clustered points are not in pointSeries, so
        // they cannot be edited until zooming splits their cluster.
        this.pointSeries.setOnDataPointTapListener((series, dataPoint) ->
                onPointTap(series, dataPoint));
        this.clusterSeries.setOnDataPointTapListener((series, dataPoint) ->
                suppressNextTap(series, dataPoint));

        // Initialize the guide points and the tap grid
        this.guideSeries.resetData(this.guidePoints);

        this.tapSeries.resetData(ScheduleUtils.createGridPoints());
    }

    /***
     * Ensures the given x value doesn't already exist within this Series (to prevent two points from
     * occupying the same space
     */
    private boolean hasSameXPoint(DataPoint dp) {
        // Points that hoursToMinutes maps to the same int minute count as the same slot.
        int time = ScheduleUtils.hoursToMinutes(dp.getX());
        for (DataPoint point : this.points) {
            if (ScheduleUtils.hoursToMinutes(point.getX()) == time) {
                return true;
            }
        }
        return false;
    }

    /**
     * Defines custom touch-handling behavior for when the graph is in edit mode, i.e., the user is
     * adjusting the value of a point
     */
    private boolean onEditTouch(View view, MotionEvent event) {
        return this.gestureDetector.onTouchEvent(event);
    }


    private boolean onDefaultScaleTouch(View view, MotionEvent event) {
        scaleDetector.onTouchEvent(event);
        return false;
    }

    /**
     * Sets the given points list as the list of points for this GraphView. This will also exit edit
     * mode for this series, i.e., cancel all edits
     */
    public void setPoints(ArrayList<DataPoint> newPoints) {
        // An edit in progress is ended and reported before the list is replaced.
        if (this.editing) {
            exitEditMode();
            this.listener.onDataChanged();
        }

        // The list is kept by reference and sorted in place. Adds and removes then change it until
        // a drag replaces it.
        this.points = newPoints;
        this.rebuildClusters();
    }

    /**
     * Attempts to set p as the list of points for this GraphView. This will fail if we are currently
     * in edit mode
     */
    public boolean trySetPoints(ArrayList<DataPoint> newPoints) {
        // Unlike setPoints, this never interrupts an edit in progress.
        if (this.editing) {
            return false;
        }

        this.points = newPoints;
        this.rebuildClusters();
        return true;
    }

    /**
     * Sets the currently highlighted point in the GraphView
     */
    public void setSelectedIndex(int index) {
        this.selectedIndex = index;
    }

    /**
     * Adds the given point to the current list of points for this GraphView (if it does not already
     * exist within the list)
     */
    public boolean addPoint(double xValue, double yValue) {
        boolean pCreated = false;
        Iterator<DataPoint> iter = this.points.iterator();
        while (iter.hasNext()) {
            DataPoint pt = iter.next();
            Double ptX = pt.getX();
            // Duplicates are judged by exact X only. When a point is rejected, Y is ignored and
            // the listener is not called.
            if (ptX.equals(xValue)) {
                pCreated = true;
            }
        }
        if (!pCreated) {
            this.points.add(new DataPoint(xValue, yValue));
            sortPoints(this.points);
            rebuildClusters();
            this.listener.onDataChanged();
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Gets an iterator over the points for this interactive view
     */
    public Iterator<DataPoint> pointIterator() {
        // Iterates the live list. Calling addPoint or removePoint meanwhile can make next() throw
        // ConcurrentModificationException, and removals made through this iterator are not
        // redrawn.
        return this.points.iterator();
    }

    /**
     * Gets the index of the currently selected point
     * -1 means no point is selected or found
     */
    public int getSelectedIndex() {
        return this.selectedIndex;
    }

    /**
     * Constructor to create an interactive graph using the given context
     */
    public InteractiveGraphView(Context context, GraphView graphView, DataChangeListener listener) {
        this.context = context;
        this.graphView = graphView;
        this.listener = listener;
        // setupGraph uses context and graphView, so they are assigned first.
        this.setupGraph();
    }
}
