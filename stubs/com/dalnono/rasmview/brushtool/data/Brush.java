// Stand-in for the rasmview drawing library, which no registry serves: the brushes the app picks.
package com.dalnono.rasmview.brushtool.data;

/**
 * Only two of the library's brushes.
 */
public enum Brush {
    Pen,
    HardEraser
}
