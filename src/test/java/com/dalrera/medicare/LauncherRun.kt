package com.dalrera.medicare

import android.graphics.Bitmap
import android.graphics.Canvas
import com.dalrera.medicare.ui.SplashActivity
import java.io.File
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * Not a test: the README's run command. Starts the launcher in Robolectric against the SQL Server
 * stand-in and saves a picture of its screen to target/launcher.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class LauncherRun {
    @get:Rule
    val server = StandInRule()

    @Test
    fun run() {
        // With the w360dp-h640dp-xhdpi qualifiers (density 2), the screen is 720×1280 pixels, and
        // the picture takes the decor view's size.
        val root = Robolectric.buildActivity(SplashActivity::class.java).setup().get().window.decorView
        val picture = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(picture))
        // The path is relative, so the file lands under the test run's working directory.
        File("target/launcher.png").outputStream().use { picture.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
