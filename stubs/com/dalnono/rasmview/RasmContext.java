// Stand-in for the rasmview drawing library, which no registry serves: a drawing, as strokes in the
// brush's colour and size over a background bitmap, with undo and redo.
package com.dalnono.rasmview;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;

import com.dalnono.rasmview.brushtool.model.BrushConfig;

import java.util.ArrayList;
import java.util.List;

public class RasmContext {
    private final RasmView view;
    private final RasmState state = new RasmState(this);
    private final List<Paint> paints = new ArrayList<>();
    private final List<Path> strokes = new ArrayList<>();
    private final List<Paint> undonePaints = new ArrayList<>();
    private final List<Path> undoneStrokes = new ArrayList<>();
    private Bitmap background;
    /** The strokes, drawn over a transparent layer so that the eraser only removes ink. */
    private Bitmap layer;
    private int brushColor = Color.BLACK;
    private BrushConfig brushConfig = new BrushConfig(0.01f, false);
    /**
     * Only stored here, and nothing rotates. With this on, the library's view rotates the drawing
     * with two fingers.
     */
    private boolean rotationEnabled = true;

    RasmContext(RasmView view) {
        this.view = view;
    }

    /** Starts a blank white page of the given size. */
    public void setRasm(int width, int height) {
        Bitmap page = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        page.eraseColor(Color.WHITE);
        setRasm(page);
    }

    /** Starts a drawing over a copy of bitmap, with no history. */
    public void setRasm(Bitmap bitmap) {
        background = bitmap.copy(Bitmap.Config.ARGB_8888, false);
        layer = Bitmap.createBitmap(bitmap.getWidth(), bitmap.getHeight(), Bitmap.Config.ARGB_8888);
        paints.clear();
        strokes.clear();
        undonePaints.clear();
        undoneStrokes.clear();
        changed();
    }

    /** The background with the strokes drawn on it. */
    public Bitmap exportRasm() {
        Bitmap result = background.copy(Bitmap.Config.ARGB_8888, true);
        new Canvas(result).drawBitmap(layer, 0f, 0f, null);
        return result;
    }

    public int getBrushColor() {
        return brushColor;
    }

    public void setBrushColor(int brushColor) {
        this.brushColor = brushColor;
    }

    public BrushConfig getBrushConfig() {
        return brushConfig;
    }

    public void setBrushConfig(BrushConfig brushConfig) {
        this.brushConfig = brushConfig;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public RasmState getState() {
        return state;
    }

    Bitmap getBackground() {
        return background;
    }

    Bitmap getLayer() {
        return layer;
    }

    /** Begins a stroke with the current brush at a point of the bitmap. */
    void startStroke(float x, float y) {
        if (background == null) return;
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeWidth(Math.max(1f, brushConfig.getSize() * background.getWidth()));
        if (brushConfig.isEraser()) {
            paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.CLEAR));
        } else {
            paint.setColor(brushColor);
        }
        Path path = new Path();
        path.moveTo(x, y);
        path.lineTo(x, y);
        paints.add(paint);
        strokes.add(path);
        undonePaints.clear();
        undoneStrokes.clear();
        changed();
    }

    void continueStroke(float x, float y) {
        if (strokes.isEmpty()) return;
        strokes.get(strokes.size() - 1).lineTo(x, y);
        changed();
    }

    void undo() {
        if (!canUndo()) return;
        undonePaints.add(paints.remove(paints.size() - 1));
        undoneStrokes.add(strokes.remove(strokes.size() - 1));
        changed();
    }

    void redo() {
        if (!canRedo()) return;
        paints.add(undonePaints.remove(undonePaints.size() - 1));
        strokes.add(undoneStrokes.remove(undoneStrokes.size() - 1));
        changed();
    }

    boolean canUndo() {
        return !strokes.isEmpty();
    }

    boolean canRedo() {
        return !undoneStrokes.isEmpty();
    }

    private void changed() {
        layer.eraseColor(Color.TRANSPARENT);
        Canvas canvas = new Canvas(layer);
        for (int i = 0; i < strokes.size(); i++) {
            canvas.drawPath(strokes.get(i), paints.get(i));
        }
        state.changed();
        view.invalidate();
    }
}
