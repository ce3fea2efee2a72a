// Stand-in for the rasmview drawing library, which no registry serves: the view that shows a
// drawing fitted to its width and draws strokes with the finger.
package com.dalnono.rasmview;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class RasmView extends View {
    private final RasmContext rasmContext = new RasmContext(this);
    private final Matrix toView = new Matrix();

    public RasmView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RasmContext getRasmContext() {
        return rasmContext;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        Bitmap background = rasmContext.getBackground();
        if (background == null) return;
        float scale = (float) getWidth() / background.getWidth();
        toView.setScale(scale, scale);
        canvas.drawBitmap(background, toView, null);
        canvas.drawBitmap(rasmContext.getLayer(), toView, null);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Bitmap background = rasmContext.getBackground();
        if (background == null || getWidth() == 0) return false;
        float scale = (float) background.getWidth() / getWidth();
        float x = event.getX() * scale;
        float y = event.getY() * scale;
        // One finger only draws here; the library's view also pans, zooms and rotates with two
        // fingers.
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                rasmContext.startStroke(x, y);
                return true;
            case MotionEvent.ACTION_MOVE:
                rasmContext.continueStroke(x, y);
                return true;
            default:
                return true;
        }
    }
}
