/*
 * Shows the user's own QR code. After layout, it encodes the EXTRA_QR_CODE argument as a QR bitmap
 * sized to 70% of the view's smaller side. Then, only if encoding succeeded, it loads the image at
 * EXTRA_QR_EMBEDDED_IMAGE_URL into a round, white-bordered avatar view.
 */
package com.prirero.android.modules.qrscanner

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.graphics.drawable.toBitmap
import androidx.fragment.app.Fragment
import com.bosch.boschevent.R
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import o.ImageLoader
import o.QrCodeEncoder
import o.QrImageView
import timber.log.Timber

open class ScannerQrFragment : Fragment() {

    companion object {
        const val EXTRA_QR_CODE = "ScannerQrFragment#QRData"
        const val EXTRA_QR_EMBEDDED_IMAGE_URL = "ScannerQrFragment#AvatarUrl"
        private const val QR_SIZE_PERCENT = 0.7f //fraction of the smaller content view dimension
    }

    private lateinit var qrImage: QrImageView
    private lateinit var qrAvatar: QrImageView
    private lateinit var contentView: View
    /**
     * Written by setQrImage and read by setQrAvatar, which is why the two are called in that
     * order.
     */
    private var qrImageSet = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        contentView = inflater.inflate(R.layout.fragment_my_qr_code, container, false)
        qrImage = contentView.findViewById(R.id.qrContainer)
        qrAvatar = contentView.findViewById(R.id.qrAvatar)
        // Posted so the view has been measured when getQrImageSize reads it. Before layout both
        // sizes are 0, which would give a size of 0.
        contentView.post {
            setQrImage()
            setQrAvatar()
        }
        return contentView
    }

    private fun setQrImage() {
        // With no QR argument nothing is drawn and qrImageSet stays false, so the avatar is
        // hidden.
        val qrData = arguments?.getString(EXTRA_QR_CODE) ?: return

        try {
            qrImage.setImageBitmap(QrCodeEncoder.encodeAsBitmap(qrData, BarcodeFormat.QR_CODE, getQrImageSize()))
            qrImage.cornerRadius = 50.0f
            qrImageSet = true
        } catch (e: WriterException) {
            qrImageSet = false
            Timber.e(e, "Failed encoding QR")
        }
    }

    private fun setQrAvatar() {
        if (!qrImageSet) {
            qrAvatar.visibility = View.GONE
            return
        }

        // With no URL the avatar keeps whatever visibility the layout gives it.
        val avatarUrl = arguments?.getString(EXTRA_QR_EMBEDDED_IMAGE_URL) ?: return

        ImageLoader.load(
            avatarUrl,
            qrImage.context,
            Int.MIN_VALUE,
            Int.MIN_VALUE,
            object : ImageLoader.ImageListener() {
                override fun onLoadingFailed(e: Exception?) {
                    qrAvatar.visibility = View.GONE
                }

                override fun onLoadingComplete(drawable: Drawable?) {
                    qrAvatar.visibility = View.VISIBLE
                    qrAvatar.setImageBitmap(drawable?.toBitmap())
                    qrAvatar.borderColor = Color.WHITE
                    qrAvatar.borderWidth = 12f
                    qrAvatar.isOval = true
                }
            }
        )
    }

    /**
     * Uses the smaller measured side. For example, a 1080×1920 view gives 1080 × 0.7 = 756 pixels.
     */
    private fun getQrImageSize() = ((if (contentView.measuredHeight > contentView.measuredWidth)
        contentView.measuredWidth else contentView.measuredHeight) * QR_SIZE_PERCENT).toInt()
}
