/*
 * Stand-in for the circleprogress library's DonutProgress view (com.github.lzyzsd.circleprogress,
 * not served): a ring that fills clockwise from the top as progress goes from 0 to max, with a
 * resource (a drawable such as a play or pause icon, or a color) drawn in its middle.
 * Members as the app calls them: max, progress and attributeResourceId, each with its getter so
 * Kotlin reads them as properties. Progress takes any Number, since the callers give it ints,
 * longs and floats.
 */
package com.github.lzyzsd.circleprogress;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

public class DonutProgress extends View {
    private static final int FINISHED_COLOR = Color.rgb(66, 145, 241);
    private static final int UNFINISHED_COLOR = Color.rgb(204, 204, 204);

    private final Paint finishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint unfinishedPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ring = new RectF();
    private final float strokeWidth;

    private int max = 100;
    private float progress;
    private int attributeResourceId;
    private Drawable attributeDrawable;

    public DonutProgress(Context context) {
        this(context, null);
    }

    public DonutProgress(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public DonutProgress(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        strokeWidth = 4 * getResources().getDisplayMetrics().density;
        finishedPaint.setStyle(Paint.Style.STROKE);
        finishedPaint.setStrokeWidth(strokeWidth);
        finishedPaint.setColor(FINISHED_COLOR);
        unfinishedPaint.setStyle(Paint.Style.STROKE);
        unfinishedPaint.setStrokeWidth(strokeWidth);
        unfinishedPaint.setColor(UNFINISHED_COLOR);
    }

    public int getMax() {
        return max;
    }

    /** A max of 0 or less is ignored; progress above the new max is cut to it. */
    public void setMax(int max) {
        if (max > 0) {
            this.max = max;
            if (progress > max) {
                progress = max;
            }
            invalidate();
        }
    }

    public Number getProgress() {
        return progress;
    }

    /** Kept between 0 and max. */
    public void setProgress(Number progress) {
        this.progress = Math.max(0f, Math.min(progress.floatValue(), max));
        invalidate();
    }

    public int getAttributeResourceId() {
        return attributeResourceId;
    }

    /** The resource drawn in the middle: a drawable or a color; 0 draws nothing. */
    public void setAttributeResourceId(int attributeResourceId) {
        this.attributeResourceId = attributeResourceId;
        attributeDrawable = attributeResourceId == 0 ? null : ContextCompat.getDrawable(getContext(), attributeResourceId);
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float inset = strokeWidth / 2;
        ring.set(getPaddingLeft() + inset, getPaddingTop() + inset,
                getWidth() - getPaddingRight() - inset, getHeight() - getPaddingBottom() - inset);
        float sweep = progress / max * 360f;
        canvas.drawArc(ring, -90f + sweep, 360f - sweep, false, unfinishedPaint);
        canvas.drawArc(ring, -90f, sweep, false, finishedPaint);
        if (attributeDrawable != null) {
            float side = Math.min(ring.width(), ring.height()) - 2 * strokeWidth;
            int half = Math.max(0, (int) (side / Math.sqrt(2) / 2));
            int centerX = (int) ring.centerX();
            int centerY = (int) ring.centerY();
            attributeDrawable.setBounds(centerX - half, centerY - half, centerX + half, centerY + half);
            attributeDrawable.draw(canvas);
        }
    }
}
