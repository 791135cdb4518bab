/*
 * Draws a circular chart on which pairs of draggable thumbs mark filled arcs, converts thumb
 * angles to integer values through two lookup tables, and reports the filled and empty value
 * intervals to a listener. The thumbs list holds the pairs in order, and the stretches between
 * pairs are the empty gaps. onTouchEvent drives a gesture: a down picks a thumb, each move drags
 * it within the minArc limits and then merges pairs that now touch, and an up either cuts a new
 * gap into a filled arc or just ends the gesture and notifies onMoveEnd. setIntervals fills the
 * thumbs from values, and onDraw pads an odd thumb count and then paints the ring, track, arcs,
 * thumbs and indicators. Touch geometry uses the size saved in onMeasure, while drawing uses the
 * canvas clip bounds.
 */
package com.telbelia.mscClient.common.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.Log;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.SES.MCSClient.R;
import com.telbelia.mscClient.Attributes;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ArcChart extends View {


  /**
   * Receives the intervals built by collectGaps; each inner list is [startValue, endValue] read
   * through angleToValue, and an interval that wraps past startAngle ends with a smaller value
   * than it starts with, such as [480,0].
   */
  public interface OnArcChartChangeListener {
    /**
     * Called after each accepted thumb move and before resolveOverlaps, so the intervals may still
     * show pairs that are about to be merged.
     */
    void onProgressChanged(ArcChart arcChart, List<List<Integer>> filledGaps, List<List<Integer>> emptyGaps);

    /**
     * Called on every up, pointer-up or cancel, whether or not anything moved, after a tap may
     * have added a pair.
     */
    void onMoveEnd(ArcChart arcChart, List<List<Integer>> filledGaps, List<List<Integer>> emptyGaps);
  }


  /**
   * Fraction of minArc set on each side of a tap when addThumbPair cuts a gap: 0.6 × 20 is 12
   * degrees per side, a 24-degree gap.
   */
  private static double gapFactor = 0.6;  // % отступа
  /**
   * A logging listener is set in init; each call site checks for null, so setting null silences
   * the notifications.
   */
  private OnArcChartChangeListener listener;
  private boolean mIsHeating = false;

  /**
   * Mirrors isEnabled through setEnabled; when false, thumbs are neither drawn nor padded to an
   * even count.
   */
  private boolean interactive = true;
  /**
   * Saved in onMeasure; getCenterPoint and getRadius use it for all touch geometry, so it is zero
   * until the first measure pass.
   */
  private int viewWidth;
  private int viewHeight;
  /**
   * Clip-bounds center stored by each drawTrack call.
   */
  Point center;
  /**
   * Thumb grabbed on the last down; cleared when a drag leaves the allowed zone or the gesture
   * ends, and no later move in that gesture can pick it up again.
   */
  Thumb selectedThumb;
  /**
   * Stays true even when dragThumb drops selectedThumb, which keeps finishTouch from treating the
   * gesture as a tap.
   */
  boolean thumbTouched = false;
  private int heatWidth = 0;
  private int heatHeight = 0;

  /**
   * Also serves as a pixel threshold in resolveOverlaps and, multiplied by 8, as the drag distance
   * limit in dragThumb.
   */
  private int minArc = 20;  // minimum gap between thumbs, degrees
  /**
   * Hit radius in pixels around each thumb's point on the getRadius circle, used by thumbAt.
   */
  private int thumbRadius = 60;

  //attributes
  private int maxArcs = 2;
  /**
   * Canvas angle where minValue sits; 0 points to 3 o'clock and angles grow clockwise, so 270 is
   * the top.
   */
  private int startAngle = 270;
  private int minValue = 0;
  /**
   * The whole range spans one full turn; with 0..1440 each degree is worth 4.
   */
  private int maxValue = 1440;
  /**
   * Must be a key of valueToAngle, that is within minValue..maxValue, whenever onDraw runs,
   * because the lookup result is unboxed.
   */
  private int currentValue = 0;

  /**
   * Set to trackWidth in init; it shrinks both radius formulas and sets how far inside them the
   * ring and the current-point circle sit.
   */
  private int inset = 0;
  private int progressWidth = 4;
  private int trackWidth = 2;

  private boolean roundCaps = false;

  private boolean visibleHeatIndicator = true;

  //paints and drawables
  Paint trackPaint;
  Paint progressPaint;
  Paint thumbPaint;
  Paint indicatorPaint;

  Drawable thumbDrawable;
  Drawable ringDrawable;
  Drawable currentPointDrawable;
  Drawable heatDrawable;

  // Angle & value lookups for drawing
  Map<Integer, Integer> angleToValue = new LinkedHashMap<>();
  /**
   * Filled once by buildLookupTables: angleToValue has one key per whole degree 0..359, and
   * valueToAngle has one key per integer from minValue to maxValue.
   */
  Map<Integer, Integer> valueToAngle = new LinkedHashMap<>();

  /**
   * Indices 2k and 2k+1 bound one filled arc, drawn clockwise from the first; every loop over
   * pairs skips a trailing unpaired thumb.
   */
  List<Thumb> thumbs = new ArrayList<>();

  /**
   * Both constructors defer to init; without an AttributeSet only the default colors, drawables
   * and range are used.
   */
  public ArcChart(Context context) {
    super(context);

    init(context, null, 0, 0);
  }

  public ArcChart(Context context, AttributeSet attrs) {
    super(context, attrs);

    init(context, attrs, 0, 0);
  }


  /**
   * Hit-tests the touch against every thumb; a miss leaves selectedThumb null, so moves do nothing
   * and the up may add a pair.
   */
  private void pickThumb(MotionEvent event) {


    thumbTouched = false;
    Point touch = new Point((int) event.getX(), (int) event.getY());
    selectedThumb = thumbAt(touch);
    if (selectedThumb != null) thumbTouched = true;
  }

  /**
   * Rejects a new angle that comes within minArc of the partner, lies too far from the circle, or
   * makes the pair span 360 − minArc degrees or more; the first two cases also release the thumb
   * for the rest of the gesture.
   */
  private void dragThumb(MotionEvent event) {
    if (selectedThumb != null) {
      float x = event.getX();
      float y = event.getY();

      // atan2 returns -180..180 degrees in screen coordinates; normalizing moves this onto the
      // 0..359 keys of the lookup tables, so straight up, -90, becomes 270.
      float touchAngle = touchAngle(x, y);
      touchAngle = normalizeAngle(touchAngle);

      // Rounding can turn 359.6 into 360, hence the second wrap check.
      touchAngle = Math.round(touchAngle);
      if (touchAngle < 0) {
        touchAngle = touchAngle + 360;
      }
      if (touchAngle >= 360) {
        touchAngle = touchAngle - 360;
      }

      // An unpaired trailing thumb cannot be dragged.
      Thumb partner = partnerOf(selectedThumb);
      if (partner == null) return;

      // гарантируем минимальную нейтральную зону
      float diff = Math.abs(partner.angle - touchAngle);
      // Both arcs between the thumb and its partner must exceed minArc: with minArc 20 and the
      // partner at 10, touch angles 0..30 and 351..359 are refused.
      if (diff <= minArc || diff > 360 - minArc) {
        selectedThumb = null;
        return;
      }

      Point centerPoint = getCenterPoint();
      Point selectedPoint = polarToPoint(centerPoint, getRadius(), (int) touchAngle);
      double distance = Math.hypot(x - selectedPoint.x, y - selectedPoint.y);
      // With minArc 20 the finger may be up to 160 pixels from the circle point at its angle;
      // beyond that the drag is dropped.
      if (distance > minArc * 8) {
        // если сильно далеко от окружности – не перемещаем
        selectedThumb = null;
        return;
      }

      // Start and clockwise length the pair would have after the move, computed from the tentative
      // angle.
      int startPos = pairStart(selectedThumb, touchAngle);
      int length = pairLength(selectedThumb, touchAngle);


      // границы диапазона
      boolean canMove = canMoveBy(startPos, length);
      // canMoveBy accepts only lengths below 360 − minArc, so with minArc 20 a pair can never
      // cover 340 degrees or more.
      if (canMove) {
        selectedThumb.setAngle(Math.round(touchAngle));
        if (listener != null) {
          listener.onProgressChanged(this, getFilledGaps(), getEmptyGaps());
        }
      }
      // Runs even when the move was refused, so pairs whose ends touch or overlap are merged after
      // every move event.
      resolveOverlaps();
    }
  }

  /**
   * A gesture that hit no thumb, landed within reach of the circle and came while fewer than
   * maxArcs × 2 thumbs exist cuts a new gap; onMoveEnd then fires and the selection resets.
   */
  private void finishTouch(MotionEvent event) {
    if (!thumbTouched && thumbs.size() < maxArcs * 2) {
      // isNearArc accepts any distance from the center up to the radius plus trackWidth, so taps
      // well inside the disk also qualify.
      if (isNearArc(event.getX(), event.getY())) {
        addThumbPair(event.getX(), event.getY());
      }
    }

    if (listener != null) {
      listener.onMoveEnd(this, getFilledGaps(), getEmptyGaps());
    }
    selectedThumb = null;
    thumbTouched = false;
  }

  /**
   * y adds the sine because screen y grows downward, which makes growing angles run clockwise;
   * with center (100,100), radius 50 and angle 90 the point is (100,150), below the center.
   */
  private Point polarToPoint(Point center, int radius, int angle) {
    Point p = new Point();
    p.x = (int) (center.x + radius * Math.cos(Math.toRadians(angle)));
    p.y = (int) (center.y + radius * Math.sin(Math.toRadians(angle)));
    return p;
  }


  /**
   * Cuts an empty gap into the first filled arc that contains the tap angle: pair (t1,t2) becomes
   * (t1,newT1) and (newT2,t2). Nothing is added when there are no pairs, when the tap lies in no
   * arc, or when the tap is no more than minArc degrees before the arc's end.
   */
  private void addThumbPair(float x, float y) {
    float angle = touchAngle(x, y);
    angle = normalizeAngle(angle);

    for (int i = 0; i < thumbs.size(); i += 2) {
      if (i + 1 < thumbs.size()) {
        Thumb t1 = thumbs.get(i);
        Thumb t2 = thumbs.get(i + 1);

        if (angle < 0) angle += 360;
        if (angle >= 360) angle -= 360;

        int dist1 = arcDistance((int) t1.getAngle(), (int) t2.getAngle());
        int dist2 = arcDistance((int) t1.getAngle(), (int) angle);

        // With minArc 20, pair 270..30 spans 120 degrees and a tap at 0 lies 90 into it, leaving
        // 30 > 20; thumbs at 348 (−12 wrapped by setAngle) and 12 follow, giving the pairs
        // 270..348 and 12..30.
        if (dist1 > dist2) {
          // вставили между парами
          if (dist1 - dist2 > minArc) {  // при маленьких дельтах такое не можем установить.
            Thumb newT1 = new Thumb();
            newT1.setAngle(Math.round((float) (angle - gapFactor * minArc)));

            Thumb newT2 = new Thumb();
            newT2.setAngle(Math.round((float) (angle + gapFactor * minArc)));
            // Inserting right after t1 keeps the pair order: the old t2 shifts to i+3 and pairs
            // with newT2.
            thumbs.add(i + 1, newT1);
            thumbs.add(i + 2, newT2);
            return;
          }
        }
      }
    }
  }

  /**
   * Appends thumb2 then thumb1 at the end of the list, so they become a pair running from thumb2
   * to thumb1, placed after every other pair.
   */
  private void swapThumbs(Thumb thumb1, Thumb thumb2) {
    thumbs.remove(thumb1);
    thumbs.remove(thumb2);
    thumbs.add(thumb2);
    thumbs.add(thumb1);

  }

  /**
   * Called from onDraw, so an odd thumb count is padded before anything is drawn; skipped while
   * not interactive.
   */
  private void ensureEven() {
    if (interactive) {
      padOddThumb();
    }
  }

  /**
   * Shifts by at most one turn, which covers atan2 output and the sum of an angle in 0..359 and up
   * to 360 degrees.
   */
  private float normalizeAngle(float touchAngle) {
    if (touchAngle >= 360) {
      touchAngle = touchAngle - 360;
    }

    if (touchAngle < 0) {
      touchAngle = touchAngle + 360;
    }
    return touchAngle;
  }

  /**
   * Returns 0 for a thumb in no complete pair. With pair 270..30 and the second thumb moved to 40
   * it gives arcDistance(270,40) = 130.
   */
  private int pairLength(Thumb selectedThumb, float angle) {
    int pairLength = 0;
    for (int i = 0; i < thumbs.size(); i += 2) {
      if (i + 1 < thumbs.size()) {
        Thumb t1 = thumbs.get(i);
        Thumb t2 = thumbs.get(i + 1);

        if (selectedThumb == t1) {
          pairLength = arcDistance((int) angle, t2.getAngle());
        } else if (selectedThumb == t2) {
          pairLength = arcDistance(t1.getAngle(), (int) angle);
        }
      }
    }
    return pairLength;
  }

  /**
   * Gives the tentative angle when the first thumb of the pair moves and the first thumb's angle
   * otherwise; 0 for an unpaired thumb.
   */
  private int pairStart(Thumb selectedThumb, float angle) {
    int pairLength = 0;
    for (int i = 0; i < thumbs.size(); i += 2) {
      if (i + 1 < thumbs.size()) {
        Thumb t1 = thumbs.get(i);
        Thumb t2 = thumbs.get(i + 1);

        if (t1 == selectedThumb || t2 == selectedThumb) {
          if (selectedThumb == t1) {
            pairLength = (int) angle;
          } else if (selectedThumb == t2) {
            pairLength = t1.getAngle();
          }
        }
      }
    }
    return pairLength;
  }

  /**
   * Clockwise degrees from a to b, in 1..360: 270 to 30 gives 120, 30 to 270 gives 240, and equal
   * angles give 360 rather than 0.
   */
  private int arcDistance(int a, int b) {
    if (a < b) {
      return b - a;
    } else {
      return (360 + b - a);
    }
  }

  /**
   * Counts degree by degree up to delta and fails once the count reaches 360 − minArc, so the
   * result is true exactly when delta < 360 − minArc, whatever start is.
   */
  private boolean canMoveBy(int start, int delta) {
    int angle = start;
    for (int i = 0; i < delta; i++) {
      if (angle >= 360) {
        angle = 0;
      }
      angle++;
      if (i + 1 == 360 - minArc) {
        return false;
      }
    }
    return true;
  }


  /**
   * The cast truncates; 16 dp at density 2.625 gives 42 pixels.
   */
  public static int dpToPx(Context context, int dp) {
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
  }


  /**
   * Sweeps clockwise from startAngle by length degrees over the square from centerSquare, so arcs
   * lie on the drawn track circle.
   */
  private void drawArc(Canvas canvas, Paint paint, int startAngle, int length) {
    canvas.drawArc(centerSquare(canvas), startAngle, length, false, paint);
  }

  /**
   * Bounds around the origin plus a translated canvas center the ring; its radius is half an inset
   * inside getRadius.
   */
  private void drawRing(Canvas canvas) {
    if (ringDrawable == null) return;
    int radius = (int) (getRadius() - (inset * 0.5));
    ringDrawable.setBounds(-radius, -radius, radius, radius);
    Point centerPoint = getCenterPoint();

    canvas.save();
    canvas.translate(centerPoint.x, centerPoint.y);
    ringDrawable.draw(canvas);
    canvas.restore();
  }

  /**
   * Order is filled, empty, filled, empty and so on: each pair, then the gap to the next pair, and
   * last the gap from the final thumb back to the first. collectGaps relies on this order. With no
   * thumbs it is empty. With the range 0..1440, pairs 270..300 and 0..30 give [0,120], [120,360],
   * [360,480], [480,0].
   */
  private List<List<Integer>> getAllIntervals() {
    List<List<Integer>> res = new ArrayList<>();
    for (int index = 0; index < thumbs.size(); index += 2) {
      if ((index + 1) < thumbs.size()) {
        Thumb selectedThumb = thumbs.get(index);
        Thumb selectedThmb2 = thumbs.get(index + 1);
        res.add(new ArrayList<Integer>() {{
          add(angleToValue.get(selectedThumb.getAngle()));
          add(angleToValue.get((selectedThmb2.getAngle())));
        }});
        if ((index + 2) < thumbs.size()) {
          int finalIndex = index;
          res.add(new ArrayList<Integer>() {{
            add(angleToValue.get(selectedThmb2.getAngle()));
            add(angleToValue.get(thumbs.get(finalIndex + 2).getAngle()));
          }});
        }
      }
    }
    if (!thumbs.isEmpty()) {
      res.add(new ArrayList<Integer>() {{
        add(angleToValue.get(thumbs.get(thumbs.size() - 1).getAngle()));
        add(angleToValue.get(thumbs.get(0).getAngle()));
      }});
    }

    return res;
  }

  /**
   * Center of the measured view for touch math; drawing uses the clip-bounds center instead.
   */
  private Point getCenterPoint() {
    return new Point((int) (viewWidth * 0.5), (int) (viewHeight * 0.5));
  }

  // 1st,2nd... empty gaps
  private List<List<Integer>> getEmptyGaps() {
    return collectGaps(false);
  }

  // 1st,2nd... filed arcs
  private List<List<Integer>> getFilledGaps() {
    return collectGaps(true);
  }

  /**
   * Half the smaller reduced side less 16 dp; a 1080×1080 view with inset 4, no padding and
   * density 2.625 gives 538 − 42 = 496. Used for hit-tests, the ring and the indicators, while the
   * track, arcs and thumbs use radiusOf.
   */
  private int getRadius() {
    int radius = (int) (Math.min(viewWidth - inset - (getPaddingBottom() + getPaddingTop()) / 2, viewHeight - inset - (getPaddingStart() + getPaddingEnd()) / 2) * 0.5f);
    return radius - dpToPx(getContext(), 16);
  }

  /**
   * Half the smaller clip side less inset, then 10 dp less; used for the drawn track, arcs and
   * thumbs.
   */
  private int radiusOf(Rect bounds) {
    int radius = (int) (Math.min(bounds.width() - inset, bounds.height() - inset) * 0.5f);
    return radius - dpToPx(getContext(), 10);
  }


  private void drawCurrentIndicator(Canvas canvas) {
    Rect bounds = canvas.getClipBounds();
    int radius = getRadius();
    Point center = getCenterPoint();

    Integer currentLocationAngle2 = valueToAngle.get(currentValue);

    Thumb currentPointThumb = new Thumb(currentLocationAngle2);
    // With inset 4 the indicator sits round(6.8) = 7 pixels inside getRadius.
    int currentIndicatorRadius = (int) (radius - Math.round(inset * 1.7));
    Point point = polarToPoint(center, currentIndicatorRadius, currentPointThumb.getAngle());
    currentPointThumb.drawAt(canvas, currentPointDrawable, point, indicatorPaint);
  }

  /**
   * Draws only while heating; the bounds read here are the ones setVisibleHeatIndicator may have
   * collapsed to zero.
   */
  private void drawHeatIndicator(Canvas canvas) {
    if (heatDrawable == null) return;

    if (mIsHeating) {
      int radius = getRadius();
      Point center = getCenterPoint();

      int heatIndicatorHeight = heatDrawable.getBounds().height();
      int heatIndicatorWidth = heatDrawable.getBounds().width();
      canvas.save();
      // Centers the icon horizontally and drops it below the top of the getRadius circle by its
      // own height plus 2.5 progress widths; a 48-pixel icon with progressWidth 4 sits 58 pixels
      // down.
      canvas.translate(center.x - (heatIndicatorWidth / 2), center.y - radius + heatIndicatorHeight + Math.round(progressWidth * 2.5));
      heatDrawable.draw(canvas);
      canvas.restore();
    }
  }

  private void drawTrack(Canvas canvas) {
    Rect bounds = canvas.getClipBounds();
    int radius = radiusOf(bounds);

    Point center = new Point(bounds.centerX(), bounds.centerY());
    this.center = center;

    canvas.drawCircle(center.x, center.y, radius, trackPaint);
  }


  /**
   * One arc per complete pair; a pair 350..20 sweeps 30 degrees clockwise across the 3 o'clock
   * direction.
   */
  private void drawProgress(Canvas canvas) {
    for (int index = 0; index < thumbs.size(); index += 2) {
      if ((index + 1) < thumbs.size()) {
        Thumb selectedThumb = thumbs.get(index);
        Thumb selectedThmb2 = thumbs.get(index + 1);
        int startAngle, length;

        startAngle = selectedThumb.getAngle();
        length = arcDistance(selectedThumb.getAngle(), selectedThmb2.getAngle());

        drawArc(canvas, progressPaint, startAngle, length);
      }
    }
  }


  /**
   * Thumbs are placed on the radiusOf circle around the clip-bounds center, the same circle as the
   * track.
   */
  private void drawThumbs(Canvas canvas) {
    if (!interactive) return;

    Rect bounds = canvas.getClipBounds();
    Point center = centerOf(bounds);
    int radius = radiusOf(bounds);

    // draw all thumbs
    for (Thumb thumb : thumbs) {
      Point p = polarToPoint(center, radius, thumb.getAngle());
      thumb.drawAt(canvas, thumbDrawable, p, thumbPaint);
    }
  }

  /**
   * Gives the last thumb a partner minArc degrees clockwise of it; with minArc 20 a last thumb at
   * 350 gets a partner at 10.
   */
  private void padOddThumb() {
    if (thumbs.size() % 2 != 0) {
      if (thumbs.size() > 0) {
        Thumb lastOne = thumbs.get(thumbs.size() - 1);
        float newAngle = lastOne.getAngle() + minArc;
        newAngle = normalizeAngle(newAngle);

        Thumb newThumb = new Thumb();
        newThumb.setAngle(Math.round(newAngle));
        thumbs.add(newThumb);
      }
    }
  }

  private float touchAngle(float x, float y) {
    Point centerPoint = getCenterPoint();
    float dx = x - centerPoint.x;
    float dy = y - centerPoint.y;
    return (float) Math.toDegrees(Math.atan2(dy, dx));
  }

  private RectF centerSquare(Canvas canvas) {
    Point center = centerOf(canvas.getClipBounds());
    int radius = radiusOf(canvas.getClipBounds());

    return new RectF(center.x - radius, center.y - radius, center.x + radius, center.y + radius);
  }

  /**
   * Straight-line pixel distance on the getRadius circle; with radius 500, thumbs 2 degrees apart
   * are about 17 pixels apart.
   */
  private double thumbDistance(Thumb thumb1, Thumb thumb2) {
    Point point1 = polarToPoint(getCenterPoint(), getRadius(), thumb1.getAngle());
    Point point2 = polarToPoint(getCenterPoint(), getRadius(), thumb2.getAngle());
    double res = Math.hypot(point1.x - point2.x, point1.y - point2.y);
    Log.d("ThumbDistance", String.format(" %f", res));
    return Math.hypot(point1.x - point2.x, point1.y - point2.y);
  }


  /**
   * Even positions of getAllIntervals are filled arcs and odd ones are the gaps, so the
   * getAllIntervals example gives filled [0,120],[360,480] and empty [120,360],[480,0].
   */
  private List<List<Integer>> collectGaps(boolean isFilled) {
    List<List<Integer>> allIntervals = getAllIntervals();

    List<List<Integer>> res = new ArrayList<>();
    int intervalCounter = 0;
    for (List<Integer> interval : allIntervals) {
      //1.нулевая сплошная
      //1.первая пустая
      if (intervalCounter % 2 == 0 && isFilled || intervalCounter % 2 != 0 && !isFilled) {
        res.add(interval);
      }
      intervalCounter++;
    }
    return res;
  }


  /**
   * Null when sel is not in the list or is the unpaired last thumb.
   */
  private Thumb partnerOf(Thumb sel) {
    Thumb otherThumbInPair = null;
    for (int i = 0; i < thumbs.size(); i += 2) {
      if (i + 1 < thumbs.size()) {
        Thumb t1 = thumbs.get(i);
        Thumb t2 = thumbs.get(i + 1);
        if (t1 == sel) return t2;
        if (t2 == sel) return t1;
      }
    }
    return otherThumbInPair;
  }

  private Point centerOf(Rect bounds) {
    return new Point(bounds.centerX(), bounds.centerY());
  }


  /**
   * Checks thumbs in list order, so where hit circles overlap the earlier thumb wins.
   */
  private Thumb thumbAt(Point p) {
    Point centerPoint = getCenterPoint();
    int radius = getRadius();

    for (Thumb t : thumbs) {
      Point point = polarToPoint(centerPoint, radius, t.getAngle());

      if (Math.hypot(p.x - point.x, p.y - point.y) <= thumbRadius) {
        return t;
      }
    }
    return null;
  }

  private boolean isNearArc(double x, double y) {
    Point centerPoint = getCenterPoint();
    int currentRadius = getRadius();

    double distance = Math.hypot(x - centerPoint.x, y - centerPoint.y);
    return distance <= currentRadius + trackWidth;
  }


  /**
   * Attribute indices below refer to positions in Attributes.themeAttrs; defaults apply to any
   * attribute that is absent.
   */
  private void init(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
    getResources();
    float density = context.getResources().getDisplayMetrics().density;

    int thumbsColor = ContextCompat.getColor(context, R.color.progress_gray);
    int progressColor = ContextCompat.getColor(context, R.color.default_blue_light);
    thumbDrawable = ContextCompat.getDrawable(context, R.drawable.seek_arc_control_selector);
    currentPointDrawable = ContextCompat.getDrawable(context, R.drawable.current_arc_point);

    if (attrs != null) {
      final TypedArray a = context.obtainStyledAttributes(attrs, Attributes.themeAttrs, defStyleAttr, 0);
      Drawable drawableBackground = a.getDrawable(15);
      Drawable drawableRing = a.getDrawable(0);
      Drawable heatIcon = a.getDrawable(5);

      if (drawableRing != null) {
        this.ringDrawable = drawableRing;
      }

      if (drawableBackground != null) {
        thumbDrawable = drawableBackground;
      }

      // visibleHeatIndicator still holds its initial true during construction; the intrinsic size
      // is kept so setVisibleHeatIndicator can restore it.
      if (heatIcon != null && visibleHeatIndicator) {
        heatDrawable = heatIcon;
        heatWidth = heatIcon.getIntrinsicWidth();
        heatHeight = heatIcon.getIntrinsicHeight();
        heatDrawable.setBounds(0, 0, heatWidth, heatHeight);
      }
      // Bounds centered on the origin let Thumb.drawAt center the drawable on a point just by
      // translating the canvas.
      int thumbHalfheight = (int) thumbDrawable.getIntrinsicHeight() / 2;
      int thumbHalfWidth = (int) thumbDrawable.getIntrinsicWidth() / 2;
      thumbDrawable.setBounds(-thumbHalfWidth, -thumbHalfheight, thumbHalfWidth, thumbHalfheight);

      // Half the thumb's size: a 48×48 thumb gives a 24×24 point.
      currentPointDrawable.setBounds(-thumbHalfWidth / 2, -thumbHalfheight / 2, thumbHalfWidth / 2, thumbHalfheight / 2);

      // Read before buildLookupTables runs below, so the attribute range shapes both tables.
      this.minValue = a.getInteger(7, minValue);
      this.maxValue = a.getInteger(6, maxValue);

      this.progressWidth = (int) a.getDimension(10, this.progressWidth);
      this.trackWidth = (int) a.getDimension(2, this.trackWidth);

      this.roundCaps = a.getBoolean(12, this.roundCaps);

      thumbsColor = a.getColor(1, thumbsColor);
      progressColor = a.getColor(9, progressColor);

      a.recycle();
    }

    inset = this.trackWidth;


    // create paints
    this.trackPaint = new Paint();
    this.trackPaint.setColor(thumbsColor);
    this.trackPaint.setAntiAlias(true);
    this.trackPaint.setStyle(Paint.Style.STROKE);
    this.trackPaint.setStrokeWidth(this.trackWidth);

    this.progressPaint = new Paint();
    this.progressPaint.setColor(progressColor);
    this.progressPaint.setAntiAlias(true);
    this.progressPaint.setStyle(Paint.Style.STROKE);
    this.progressPaint.setStrokeWidth(this.progressWidth);

    if (this.roundCaps) {
      this.trackPaint.setStrokeCap(Paint.Cap.ROUND);
      this.progressPaint.setStrokeCap(Paint.Cap.ROUND);
    }

    buildLookupTables();

    listener = new OnArcChartChangeListener() {

      @Override
      public void onProgressChanged(ArcChart arcChart, List<List<Integer>> filledGaps, List<List<Integer>> emptyGaps) {
        Log.d("ContentValues", "onProgressChanged: start");
        Log.d("ContentValues", "onProgressChanged: covered");
        for (List<Integer> gap : filledGaps) {
          Log.d("ContentValues", "onProgressChanged: " + gap.get(0) + "-" + gap.get(1));
        }
        Log.d("ContentValues", "onProgressChanged: empty");
        Log.d("ContentValues", "onProgressChanged: end");
      }

      @Override
      public void onMoveEnd(ArcChart arcChart, List<List<Integer>> filledGaps, List<List<Integer>> emptyGaps) {
        Log.d("ContentValues", "onMoveEnd: start");
        Log.d("ContentValues", "onMoveEnd: covered");
        for (List<Integer> gap : filledGaps) {
          Log.d("ContentValues", "onMoveEnd: " + gap.get(0) + "-" + gap.get(1));
        }
        Log.d("ContentValues", "onMoveEnd: empty");

        Log.d("ContentValues", "onMoveEnd: end");


      }
    };
  }


  /**
   * angleToValue walks 360 degrees clockwise from startAngle, adding (maxValue − minValue)/360 per
   * step; with 270 and 0..1440 that gives 270→0, 0→360 and 269→1436. valueToAngle maps back one
   * value at a time: 4→271, 360→0, and maxValue lands on startAngle again.
   */
  private void buildLookupTables() {

    int intAngle = startAngle;
    float currValue = minValue;
    float valuePerDegree = (maxValue - minValue) / 360.0f;

    for (int i = 0; i < 360; i++) {
      if (intAngle >= 360) {
        intAngle = 0;
      }
      angleToValue.put(intAngle, Math.round(currValue));
      intAngle++;
      currValue = currValue + valuePerDegree;
    }


    float degreesPerValue = 360.0f / (maxValue - minValue);
    float currAngle = startAngle;

    for (int i = minValue; i <= maxValue; i++) {
      if (currAngle >= 360) {
        currAngle = currAngle - 360;
      }
      int roundedAngle = Math.round(currAngle);
      // Rounding can yield 360 from an angle such as 359.6, hence the second wrap.
      valueToAngle.put(i, roundedAngle >= 360 ? roundedAngle - 360 : roundedAngle);

      currAngle = currAngle + degreesPerValue;
    }
  }

  /**
   * The thumbs between the two removed ones shift left, so the neighbours of the removed thumbs
   * become partners.
   */
  private void removeThumbPair(Thumb selectedThumb, Thumb otherOne) {
    thumbs.remove(selectedThumb);
    thumbs.remove(otherOne);
  }

  /**
   * Takes thumbs four at a time as two neighbouring pairs a..b and c..d and merges them when an
   * end of one lies within minArc of an end of the other, as pixel distance or raw angle
   * difference, or when c or d lies inside a..b.
   */
  private void resolveOverlaps() {
    for (int index = 0; index < thumbs.size(); index += 4) {
      if ((index + 3) < thumbs.size()) {
        Thumb a = thumbs.get(index);
        Thumb b = thumbs.get(index + 1);
        Thumb c = thumbs.get(index + 2);
        // Each merge removes two thumbs so the two left form one pair: a and c close leave b..d, b
        // and c leave a..d, a and d leave c..b at the list end, b and d leave a..c.
        Thumb d = thumbs.get(index + 3);


        //пересечения ab с cd
        if (thumbDistance(a, c) < minArc || (Math.abs(a.angle - c.angle) <= minArc)) {
          // соседние, менее minArc
          removeThumbPair(a, c);
          continue;
        } else if (thumbDistance(b, c) < minArc || (Math.abs(b.angle - c.angle) <= minArc)) {
          removeThumbPair(b, c);
          continue;
        } else if (thumbDistance(a, d) < minArc || (Math.abs(a.angle - d.angle) <= minArc)) {
          removeThumbPair(a, d);
          swapThumbs(b, c);
          continue;
        } else if (thumbDistance(b, d) < minArc || (Math.abs(b.angle - d.angle) <= minArc)) {
          removeThumbPair(b, d);
          continue;
        }

        // No ends are close, so test containment: with a..b = 10..100 and c at 50, b and c are
        // removed, leaving 10..d.
        int aa = a.getAngle();
        int ba = b.getAngle();
        int ca = c.getAngle();
        int da = d.getAngle();

        if (aa < ba) {
          if (ca > aa && ca < ba) {
            removeThumbPair(b, c);
            continue;
          }
          if (da > aa && da < ba) {
            removeThumbPair(a, d);
            swapThumbs(b, c);
          }
        } else {
          // a..b wraps past 0 here, so inside means above a or below b: with 300..40, c at 10
          // counts as inside.
          if (ca > aa || ca < ba) {
            removeThumbPair(b, c);
          } else if (da > aa || da < ba) {
            removeThumbPair(a, d);
            swapThumbs(b, c);
          }
        }
      }
    }
  }

  /**
   * Passes the view's drawable state to a stateful thumb drawable and redraws so the change shows.
   */
  @Override
  protected void drawableStateChanged() {
    super.drawableStateChanged();
    if (thumbDrawable != null && thumbDrawable.isStateful()) {
      int[] state = getDrawableState();
      thumbDrawable.setState(state);
    }
    invalidate();
  }

  /**
   * Layers are drawn in order, so the thumbs cover the arcs and the indicators cover the thumbs.
   */
  @Override
  protected void onDraw(Canvas canvas) {
    canvas.drawColor(0x00000000);// прозрачность всегда
    // Padding here changes thumbs during drawing, so the list can gain a thumb without a move or a
    // listener call.
    ensureEven();


    drawRing(canvas);
    drawTrack(canvas);
    drawProgress(canvas);
    drawThumbs(canvas);
    drawCurrentIndicator(canvas);
    drawHeatIndicator(canvas);
  }

  /**
   * Saves the default-sized dimensions for touch geometry; super.onMeasure then sets the same
   * sizes through View's own default rule.
   */
  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int desiredHeight = getSuggestedMinimumHeight();
    int desiredWidth = getSuggestedMinimumWidth();

    viewWidth = getDefaultSize(desiredWidth, widthMeasureSpec);
    viewHeight = getDefaultSize(desiredHeight, heightMeasureSpec);
    setMeasuredDimension(viewWidth, viewHeight);

    super.onMeasure(widthMeasureSpec, heightMeasureSpec);
  }


  /**
   * Returns true for every event while enabled so the whole gesture keeps arriving, and redraws
   * after each one. Positions come from the first pointer even for a second finger's down or up,
   * and any pointer-up ends the drag.
   */
  @Override
  public boolean onTouchEvent(MotionEvent event) {
    if (!isEnabled()) return false;
    int pointerIndex = event.getActionIndex();
    int pointerId = event.getPointerId(pointerIndex);
    int action = event.getActionMasked();

    switch (action) {
      case MotionEvent.ACTION_DOWN:
      case MotionEvent.ACTION_POINTER_DOWN:
        Point touch = new Point((int) event.getX(), (int) event.getY());
        pickThumb(event);
        break;
      case MotionEvent.ACTION_MOVE:
        dragThumb(event);
        break;
      case MotionEvent.ACTION_POINTER_UP:
      case MotionEvent.ACTION_UP:
      case MotionEvent.ACTION_CANCEL:
        finishTouch(event);
        break;
    }
    invalidate();
    return true;

  }

  /**
   * Shown on the next draw; nothing is invalidated here.
   */
  public void setCurrentValue(int currentValue) {
    this.currentValue = currentValue;
  }

  /**
   * Disabling also hides the thumbs and, through isEnabled, ignores touches.
   */
  @Override
  public void setEnabled(boolean enabled) {
    super.setEnabled(enabled);
    interactive = enabled;
    invalidate();
  }

  /**
   * Builds two thumbs per [start, end] pair of values and does not notify the listener; entries
   * past index 1 are ignored, and every value must be within minValue..maxValue.
   */
  public void setIntervals(List<List<Integer>> intervals) {
    try {
      thumbs.clear();
      for (List<Integer> interval : intervals) {
        Thumb t = new Thumb(valueToAngle.get(interval.get(0)));
        thumbs.add(t);
        t = new Thumb(valueToAngle.get(interval.get(1)));
        thumbs.add(t);
      }
      this.invalidate();
    } catch (Exception e) {
      // On failure the thumbs added so far stay, and an odd count is padded by onDraw when
      // interactive.
      e.printStackTrace();
    }
  }

  /**
   * Affects later drags, taps, padding and merges; current thumbs are not re-checked.
   */
  public void setMinArc(int minArc) {
    this.minArc = minArc;
  }


  public void setOnArcChartChangeListener(OnArcChartChangeListener attrs) {
    this.listener = attrs;
  }

  /**
   * Hides the icon by collapsing its bounds rather than skipping the draw; needs a heat icon from
   * the layout attributes, since heatDrawable stays null otherwise.
   */
  public void setVisibleHeatIndicator(boolean visible) {
    this.visibleHeatIndicator = visible;
    if (this.visibleHeatIndicator) {
      heatDrawable.setBounds(0, 0, heatWidth, heatHeight);
    } else {
      heatDrawable.setBounds(0, 0, 0, 0);
    }
  }

  /**
   * Shown on the next draw; nothing is invalidated here.
   */
  public void setmIsHeating(boolean isHeating) {
    mIsHeating = isHeating;
  }

  /**
   * A position on the circle as a whole-degree canvas angle; thumbs form pairs only by their order
   * in thumbs.
   */
  protected static class Thumb {

    private int angle = 0;


    Thumb() {
    }


    Thumb(int angleCenter) {
      this.angle = angleCenter;
    }

    /**
     * Draws the drawable with its own bounds, which init centers on the origin, so it appears
     * centered on p.
     */
    public void drawAt(Canvas canvas, Drawable drawable, Point p, Paint paint) {
      canvas.save();
      canvas.translate(p.x, p.y);
      drawable.draw(canvas);
      canvas.restore();
    }

    public int getAngle() {
      return this.angle;
    }


    /**
     * Wraps by one turn: -12 becomes 348 and 372 becomes 12.
     */
    public void setAngle(int newAngle) {
      if (newAngle < 0) newAngle = 360 + newAngle;
      this.angle = newAngle >= 360 ? newAngle - 360 : newAngle;
    }
  }
}
