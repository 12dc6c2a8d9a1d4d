/*
 * A TextView that draws a vertical line down its left edge, then its normal text shifted one pixel
 * right and down; save/restore confines the shift.
 */
package com.apps.health.justwatchlite;

import android.content.Context;
import android.graphics.Canvas;
import android.widget.TextView;

class MyTextView extends TextView{
    public MyTextView(Context context){
        super(context);
    }

    @Override
    public void onDraw(Canvas canvas){
        canvas.drawLine(0, 0, 0, getMeasuredHeight() , getPaint());
        canvas.save();
        canvas.translate(1, 1);
        super.onDraw(canvas);
        canvas.restore();
    }
}
