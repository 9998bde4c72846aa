package com.prirero.android.modules.qrscanner

import android.Manifest
import android.graphics.Bitmap
import android.graphics.Color
import android.hardware.Camera
import android.os.Looper
import androidx.fragment.app.FragmentActivity
import com.google.zxing.BarcodeFormat
import com.prirero.android.AppScreen
import o.QrCodeEncoder
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowCamera

@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class ScannerCameraTest {

    /** A preview frame as the camera delivers it (NV21): the picture's grey levels, no colour. */
    private fun nv21(picture: Bitmap, size: Camera.Size): ByteArray {
        val frame = ByteArray(size.width * size.height * 3 / 2) { 128.toByte() }
        val scaled = Bitmap.createScaledBitmap(picture, size.width, size.height, false)
        for (y in 0 until size.height) for (x in 0 until size.width) {
            val c = scaled.getPixel(x, y)
            frame[y * size.width + x] = ((Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000).toByte()
        }
        return frame
    }

    @Test
    fun previewFramesOfQrCodesReachTheBarcodeDetector() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA)
        ShadowCamera.addCameraInfo(0, Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup()
        val fragment = ScannerCameraFragment()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val scanned = ArrayList<String>()
        fragment.setListener(object : ScannerCameraFragment.ScanListener {
            override val isScanEnabled = true
            override fun onBarcodeScanned(barcodeValue: String) { scanned.add(barcodeValue) }
        })

        // Robolectric's SurfaceView has no Surface, so surfaceChanged stops at its null check; the
        // step it takes next with the permission granted is taken here.
        ScannerCameraFragment::class.java.getDeclaredMethod("startCameraPreview").apply { isAccessible = true }.invoke(fragment)
        assertTrue(fragment.previewStarted)
        val size = fragment.previewSize!!
        val camera = ScannerCameraFragment::class.java.getDeclaredField("camera").apply { isAccessible = true }.get(fragment) as Camera
        assertEquals(90, shadowOf(camera).displayOrientation)

        // The first frame comes while the window has no focus (as under a dialog): it is skipped.
        val codes = listOf("prirero://scan?code=ABC123", "https://example.org/invite?email=a@b.c&invitationToken=T1")
        for ((i, text) in codes.withIndex()) {
            if (i == 1) host.windowFocusChanged(true)
            AppScreen.settle()
            assertEquals(i == 1, host.get().hasWindowFocus())
            shadowOf(camera).invokePreviewCallback(nv21(QrCodeEncoder.encodeAsBitmap(text, BarcodeFormat.QR_CODE, 0), size))
            // The analyser works off the main thread, then posts its end there.
            val deadline = System.currentTimeMillis() + 10_000
            while (shadowOf(Looper.getMainLooper()).isIdle && System.currentTimeMillis() < deadline) Thread.sleep(50)
            assertTrue("frame $i analysed (the callback was armed again)", System.currentTimeMillis() < deadline)
            AppScreen.settle()
        }

        // The frames went through the YUV converter to Play services' barcode detector, whose
        // native part Robolectric lacks: it answers no barcodes, so nothing is reported.
        assertFalse(fragment.barcodeDetector.isOperational)
        assertEquals(emptyList<String>(), scanned)
    }
}
