// Stand-in for budiyev code-scanner, which no registry serves: the area that would show the
// camera preview. The camera is a device and is not rebuilt here.
package com.budiyev.android.codescanner

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

class CodeScannerView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs)
