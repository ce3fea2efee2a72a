// Stand-in for the rasmview drawing library, which no registry serves: a fresh configuration of
// each brush.
package com.dalnono.rasmview.brushtool.data;

import android.content.res.Resources;

import com.dalnono.rasmview.brushtool.model.BrushConfig;

public class BrushesRepository {
    /**
     * Ignores resources, which the library reads its brush images from.
     */
    public BrushesRepository(Resources resources) {
    }

    public BrushConfig get(Brush brush) {
        return brush == Brush.HardEraser ? new BrushConfig(0.05f, true) : new BrushConfig(0.01f, false);
    }
}
