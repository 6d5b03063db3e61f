/*
 * Draws a ring of 20 arcs inside the largest square centred in the view, painting the first
 * round(progress × 20 / 100) arcs green and the rest light grey, with the text centred in the
 * ring. setProgress and setText only store their value and invalidate, so each onDraw recomputes
 * everything from the two fields and reuses one bounds rect.
 */
package com.ixlenor.progressviews;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.ixlenor.progressviews.utils.ProgressShape;
import com.ixlenor.progressviews.utils.ShapeType;

/**
 * A ring of segments, filled clockwise from the top up to the progress (0 to 100), with a text
 * in the middle.
 */
public class CircleSegmentBar extends View implements ProgressShape {

    private static final int SEGMENT_COUNT = 20;
    private static final float SEGMENT_GAP_DEGREES = 4f;

    private final Paint segmentPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final RectF ringBounds = new RectF();
    private float progress;
    private String text = "";

    public CircleSegmentBar(Context context) {
        this(context, null);
    }

    public CircleSegmentBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        segmentPaint.setStyle(Paint.Style.STROKE);
        segmentPaint.setStrokeWidth(10 * density);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(20 * density);
    }

    @Override
    public ShapeType setType(ShapeType type) {
        // Ignores the argument and always reports the segment-circle type.
        return ShapeType.SEGMENT_CIRCLE;
    }

    public void setProgress(float progress) {
        this.progress = progress;
        invalidate();
    }

    public void setText(String text) {
        this.text = text;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        // The stroke is centred on the arc path, so insetting by half its width keeps the whole
        // ring inside the square.
        float inset = segmentPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth(), getHeight());
        ringBounds.set(inset, inset, size - inset, size - inset);
        // Centres the square in a non-square view: a 300×200 view gives size 200 and shifts the
        // ring 50 to the right.
        ringBounds.offset((getWidth() - size) / 2, (getHeight() - size) / 2);

        // Example: progress 42 gives round(8.4) = 8 green arcs; any value above 100 fills all 20
        // and a negative value fills none.
        int filledSegments = Math.round(progress * SEGMENT_COUNT / 100);
        float sweep = 360f / SEGMENT_COUNT;
        for (int i = 0; i < SEGMENT_COUNT; i++) {
            segmentPaint.setColor(i < filledSegments ? Color.rgb(0x2E, 0x7D, 0x32) : Color.LTGRAY);
            // Arc i starts at -90 + 18i degrees, so it begins at 12 o'clock and runs clockwise,
            // and sweeps 14 degrees, leaving a 4 degree gap.
            canvas.drawArc(ringBounds, -90 + i * sweep, sweep - SEGMENT_GAP_DEGREES, false, segmentPaint);
        }
        // Subtracting half of descent plus ascent (ascent is negative) shifts the baseline so the
        // text's vertical middle sits on the ring's centre.
        canvas.drawText(text, ringBounds.centerX(), ringBounds.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
    }
}
