/*
 * Stand-in for the CompassView library (served by no registry these machines reach): a plain view
 * that draws the heading it is given as a needle in a circle.
 */
package com.redinput.compassview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class CompassView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private float degrees;

    public CompassView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setStrokeWidth(4);
        paint.setStyle(Paint.Style.STROKE);
    }

    public void setDegrees(float degrees) {
        this.degrees = degrees;
        invalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cx = getWidth() / 2f, cy = getHeight() / 2f, r = Math.min(cx, cy) - 2;
        double rad = Math.toRadians(degrees);
        canvas.drawCircle(cx, cy, r, paint);
        canvas.drawLine(cx, cy, cx + (float) (r * Math.sin(rad)), cy - (float) (r * Math.cos(rad)), paint);
    }
}
