package com.prirero.android

import java.io.File
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the test run): starts the app, optionally with a link
 * (-Dstart.link=...), prints what the screen shows and saves it as target/start.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppStart {
    @Test
    fun start() {
        val activity = AppScreen.launch(System.getProperty("start.link")?.takeIf { it.isNotBlank() })
        println("== screen of ${activity.javaClass.name}")
        print(AppScreen.describe(activity))
        val png = File("target/start.png")
        AppScreen.savePng(activity, png)
        println("== saved ${png.absolutePath}")
    }
}
