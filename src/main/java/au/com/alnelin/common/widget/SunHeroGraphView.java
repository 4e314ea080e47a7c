/*
 * Draws one day's sun graph along the bottom edge: a half-disc spanning sunrise to sunset,
 * gradient bands on either side of it, then hour ticks and a shared overlay. setData stores the
 * forecast day and invalidates, so the next draw reads it; until then only the ticks and overlay
 * appear. Horizontal positions come from GraphUtils, which maps each parsed time across the canvas
 * width. onMeasure sizes the view at half its width unless the parent fixes or caps the height.
 */
package au.com.alnelin.common.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.View;

import au.com.alnelin.R;
import au.com.alnelin.common.utils.DateUtils;
import au.com.alnelin.common.utils.GraphUtils;

import com.alnelin.api.models.weather.forecast.ForecastDay;
import com.alnelin.api.models.weather.forecast.entries.SunriseSunsetForecastDayEntry;

/**
 * Simple graph of a day's sunrise, sunset, first-light, and last-light times.
 */
public class SunHeroGraphView extends View {

  private final String className = this.getClass().getName();

  private Paint sunStrokePaint;
  private Paint sunFillPaint;

  private GradientDrawable dayGradient;
  private GradientDrawable nightGradient;

  /**
   * Pixel length of each hour tick, read once from a dimension resource.
   */
  private int tickLength;
  /**
   * Null until setData is called; drawSunPath skips all of its drawing while this is null.
   */
  private ForecastDay<SunriseSunsetForecastDayEntry> forecastData;

  public SunHeroGraphView(Context context, AttributeSet attrs) {
    super(context, attrs);

    tickLength = getResources().getDimensionPixelSize(R.dimen.hour_tick_length);
    int pixelStroke = getResources().getDimensionPixelSize(R.dimen.default_stroke_width);

    dayGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[]{
            getResources().getColor(R.color.day_sky_top_color),
            getResources().getColor(R.color.day_sky_bottom_color)
        });

    nightGradient = new GradientDrawable(GradientDrawable.Orientation.TOP_BOTTOM,
        new int[]{
            getResources().getColor(R.color.night_sky_top_color),
            getResources().getColor(R.color.night_sky_bottom_color)
        });

    sunStrokePaint = new Paint();
    sunStrokePaint.setAntiAlias(true);
    sunStrokePaint.setColor(getResources().getColor(R.color.sun_hero_stroke_color));
    sunStrokePaint.setStrokeWidth(pixelStroke);
    sunStrokePaint.setStyle(Paint.Style.STROKE);

    sunFillPaint = new Paint();
    sunFillPaint.setAntiAlias(true);
    sunFillPaint.setColor(getResources().getColor(R.color.sun_hero_fill_color));
    sunFillPaint.setStyle(Paint.Style.FILL);
  }

  public void setData(ForecastDay<SunriseSunsetForecastDayEntry> data) {
    forecastData = data;
    invalidate();
  }

  @Override
  public void draw(Canvas canvas) {
    // The background is drawn first, so the sun path, ticks and overlay paint over it in that
    // order.
    super.draw(canvas);

    drawSunPath(canvas);
    drawHourTicks(canvas);
    GraphUtils.INSTANCE.drawOverlay(canvas);
  }

  private void drawSunPath(Canvas canvas) {

    if (forecastData != null) {

      // Only the first entry is read, so the day needs at least one entry.
      SunriseSunsetForecastDayEntry times = forecastData.getEntries()[0];
      int w = canvas.getWidth();
      int h = canvas.getHeight();
      int firstLightX = GraphUtils.INSTANCE.getTimePosition(canvas.getWidth(), DateUtils.INSTANCE.parseDateTime(times.getFirstLightDateTime()));
      int sunriseX = GraphUtils.INSTANCE.getTimePosition(canvas.getWidth(), DateUtils.INSTANCE.parseDateTime(times.getRiseDateTime()));
      int sunsetX = GraphUtils.INSTANCE.getTimePosition(canvas.getWidth(), DateUtils.INSTANCE.parseDateTime(times.getSetDateTime()));
      int lastLightX = GraphUtils.INSTANCE.getTimePosition(canvas.getWidth(), DateUtils.INSTANCE.parseDateTime(times.getLastLightDateTime()));
      int centerX = (sunriseX + sunsetX) / 2;
      float gradientHeight = 0.75f;
      // The subtraction and halving are integer steps done before widening to float: sunrise 301
      // and sunset 702 give 401 / 2 = 200, and centerX is (301 + 702) / 2 = 501.
      float radius = (sunsetX - sunriseX) / 2;

      // Bands are three quarters of the radius tall: radius 200 gives 150, so each band spans h -
      // 150 to h.
      int yOffset = Math.round(radius * gradientHeight);

      // Because the circle is centred on the bottom edge, only its upper half is visible; the fill
      // goes first so the stroke outline stays on top.
      canvas.drawCircle(centerX, h, radius, sunFillPaint);
      canvas.drawCircle(centerX, h, radius, sunStrokePaint);

      // Four bands cover the width left of sunrise and right of sunset: night gradient from each
      // outer edge to first or last light, and day gradient from first light to sunrise and from
      // sunset to last light.
      nightGradient.setBounds(0, h - yOffset, firstLightX, h);
      nightGradient.draw(canvas);

      dayGradient.setBounds(firstLightX, h - yOffset, sunriseX, h);
      dayGradient.draw(canvas);

      dayGradient.setBounds(sunsetX, h - yOffset, lastLightX, h);
      dayGradient.draw(canvas);

      nightGradient.setBounds(lastLightX, h - yOffset, w, h);
      nightGradient.draw(canvas);
    }
  }

  private void drawHourTicks(Canvas canvas) {
    // Float division keeps the columns even: width 480 gives 20 px per hour.
    float xIncrement = canvas.getWidth() / 24f;
    int y = canvas.getHeight();

    // For width 480 this draws 23 ticks at x = 20 through 460, leaving both outer edges bare.
    for (int x = 0; x < 23; x++) {
      // ticks sit on the boundaries between the 24 hour columns
      float xPos = (x + 1) * xIncrement;
      canvas.drawLine(xPos, y - tickLength, xPos, y, GraphUtils.INSTANCE.getGraphTickPaint());
    }
  }

  @Override
  protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
    int width = MeasureSpec.getSize(widthMeasureSpec);

    // Height defaults to half the measured width, so 480 gives 240; width is taken from the spec
    // whatever its mode.
    int fixedHeight = Math.round(width * .5f);

    int heightMode = MeasureSpec.getMode(heightMeasureSpec);
    int specifiedSize = MeasureSpec.getSize(heightMeasureSpec);

    switch (heightMode) {
      case MeasureSpec.EXACTLY:
        fixedHeight = specifiedSize;
        break;
      case MeasureSpec.AT_MOST:
        // AT_MOST only caps the default: width 480 with a limit of 200 yields 200, and with a
        // limit of 300 keeps 240.
        fixedHeight = Math.min(fixedHeight, specifiedSize);
        break;
      case MeasureSpec.UNSPECIFIED:
        // intentional fall-through
      default:
        break;
    }

    setMeasuredDimension(width, fixedHeight);
  }

}
