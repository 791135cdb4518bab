package com.jjoe64.graphview.series;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Point;

import com.jjoe64.graphview.GraphView;

import java.util.Iterator;

/**
 * Points Graph Series
 * draw points (with different shapes (points, rectangles, triangles) or a custom drawer implementation
 * you can change the color and size of these shapes
 *
 * @param <E> data points
 */
public class PointsGraphSeries<E extends DataPoint> extends BaseSeries<E> {

    /**
     * possible data point shapes
     */
    public enum PointShape {
        /**
         * point
         */
        POINT,
        /**
         * triangle
         */
        TRIANGLE,
        /**
         * rectangle
         */
        RECTANGLE
    }

    /**
     * interface to make a custom drawer implementation
     */
    public interface PointDrawer {
        /**
         * draw a data point
         * @param canvas canvas
         * @param paint paint
         * @param x center of the shape to draw
         * @param y center of the shape to draw
         * @param dataPoint current data point
         */
        void draw(Canvas canvas, Paint paint, float x, float y, DataPoint dataPoint);
    }

    /**
     * Holds the shape and radius used when no custom drawer is set. The triangle branch also uses
     * radius for its vertices.
     */
    private final class PointConfig {
        float radius;
        PointShape shape;
    }

    private PointConfig pointConfig;
    private PointDrawer customDrawer;
    private Paint paint;

    /**
     * default constructor
     * with an empty data set
     */
    public PointsGraphSeries() {
        super();
        initDefaults();
    }

    /**
     * @param data values
     */
    public PointsGraphSeries(E[] data) {
        super(data);
        initDefaults();
    }

    /**
     * draw the data points on the canvas
     * @param graphView graphview
     * @param canvas canvas
     * @param isSecondScale current scale
     */
    @Override
    public void drawSeries(GraphView graphView, Canvas canvas, boolean isSecondScale) {
        // Runs before any range or paint setup, once for each draw pass.
        prepareDrawing();

        double maxX = graphView.getViewport().q(false);
        double minX = graphView.getViewport().s(false);

        double maxY;
        double minY;

        if (isSecondScale) {
            maxY = graphView.getSecondScale().d(false);
            minY = graphView.getSecondScale().e(false);
        } else {
            maxY = graphView.getViewport().r(false);
            minY = graphView.getViewport().t(false);
        }

        // Only X is filtered by range here. Points whose Y falls outside the content area are
        // caught by the clear checks below.
        Iterator<E> values = getValuesInRange(minX, maxX);

        paint.setColor(getColor());

        double diffY = maxY - minY;
        double diffX = maxX - minX;
        float contentHeight = (float) graphView.getGraphContentHeight();
        float contentWidth = (float) graphView.getGraphContentWidth();
        float contentLeft = (float) graphView.getGraphContentLeft();
        float contentTop = (float) graphView.getGraphContentTop();

        while (values.hasNext()) {
            E value = values.next();

            // The value maps linearly into content pixels. With minY 0, maxY 100 and height 200, a
            // Y of 25 gives y = 50.
            double valY = value.getY() - minY;
            double ratY = valY / diffY;
            double y = contentHeight * ratY;

            double valX = value.getX() - minX;
            double ratX = valX / diffX;
            double x = contentWidth * ratX;

            // Points outside the content rectangle are skipped for drawing but still registered
            // below.
            boolean clear = false;
            if (x > contentWidth) {
                clear = true;
            }
            if (y < 0) {
                clear = true;
            }
            if (y > contentHeight) {
                clear = true;
            }
            if (x < 0) {
                clear = true;
            }

            // Shifts into view coordinates one pixel right of contentLeft. With minX 0, maxX 10,
            // width 300 and left 40, an X of 5 gives cx = 191.
            float cx = (float) x + (1f + contentLeft);
            // Flips Y because canvas Y grows downward. With top 10, height 200 and y 50, this
            // gives cy = 160.
            float cy = (float) (contentTop - y) + contentHeight;

            // Registered before the clear check, so off-screen points are recorded too.
            registerDrawnPoint(cx, cy, value);

            if (!clear) {
                // A custom drawer always takes precedence over the configured shape.
                if (customDrawer != null) {
                    customDrawer.draw(canvas, paint, cx, cy, value);
                } else {
                    if (pointConfig.shape == PointShape.POINT) {
                        canvas.drawCircle(cx, cy, pointConfig.radius, paint);
                    } else if (pointConfig.shape == PointShape.RECTANGLE) {
                        canvas.drawRect(cx - pointConfig.radius, cy - pointConfig.radius, cx + pointConfig.radius, cy + pointConfig.radius, paint);
                    } else if (pointConfig.shape == PointShape.TRIANGLE) {
                        Point[] vertexs = new Point[3];
                        // The apex sits one radius above the centre and the base 0.67 radius below
                        // it. The int casts truncate toward zero.
                        vertexs[0] = new Point((int)cx, (int) (cy - getPointSize()));
                        vertexs[1] = new Point((int) (cx + getPointSize()), (int) (cy + getPointSize() * 0.67));
                        vertexs[2] = new Point((int) (cx - getPointSize()), (int) (cy + getPointSize() * 0.67));
                        drawTriangle(vertexs, canvas, paint);
                    }
                }
            }
        }
    }

    /**
     * draws a triangle
     *
     * @param vertexs the three corners of the triangle
     * @param canvas  canvas
     * @param paint   paint
     */
    private void drawTriangle(Point[] vertexs, Canvas canvas, Paint paint) {
        // Four vertex pairs, with the first corner repeated at the end. The vertex count of 8 is
        // the float count, not the corner count.
        float[] verts = {vertexs[0].x, vertexs[0].y, vertexs[1].x, vertexs[1].y,
                vertexs[2].x, vertexs[2].y, vertexs[0].x, vertexs[0].y};
        canvas.drawVertices(Canvas.VertexMode.TRIANGLES, 8, verts, 0, null, 0,
                null, 0, null, 0, 0, paint);

        // The path is left open. With Paint's default FILL style the fill closes it.
        Path path = new Path();
        path.moveTo(vertexs[0].x, vertexs[0].y);
        path.lineTo(vertexs[1].x, vertexs[1].y);
        path.lineTo(vertexs[2].x, vertexs[2].y);

        canvas.drawPath(path, paint);
    }

    /**
     * no-op for points
     * @param graphView graphview
     * @param canvas canvas
     * @param isSecondScale second scale
     * @param dataPoint selected datapoint
     */
    @Override
    public void drawSelectedPoint(GraphView graphView, Canvas canvas, boolean isSecondScale, DataPoint dataPoint) {
        // no-op
    }

    /**
     * @return current point size
     */
    public float getPointSize() {
        return pointConfig.radius;
    }

    /**
     * point size of the data points (radius)
     * default 20
     * @param pointSize new size
     */
    public void setPointSize(float pointSize) {
        pointConfig.radius = pointSize;
    }

    /**
     * init the default values
     */
    protected void initDefaults() {
        // Every field drawSeries dereferences is created here. Both constructors call this, so an
        // override must still set pointConfig and paint.
        pointConfig = new PointConfig();
        pointConfig.radius = 20f;
        paint = new Paint();
        // The round cap only shows on stroked output, such as custom drawers drawing lines with
        // this paint.
        paint.setStrokeCap(Paint.Cap.ROUND);

        setPointShape(PointShape.POINT);
    }

    /**
     * you can use a custom drawer implementation
     * here to draw the values different to the defaults
     * @param customDrawer drawer
     */
    public void setCustomDrawer(PointDrawer customDrawer) {
        this.customDrawer = customDrawer;
    }

    /**
     * sets the shape of the point
     * (only if no custom drawer is set!)
     * @param pointShape desired point shape
     */
    public void setPointShape(PointShape pointShape) {
        pointConfig.shape = pointShape;
    }
}
