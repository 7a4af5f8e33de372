package com.ixvitia.conductor.utils.qr

import android.content.Context
import android.hardware.Camera
import android.util.AttributeSet
import android.view.SurfaceHolder
import android.view.SurfaceView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.google.zxing.BinaryBitmap
import com.google.zxing.PlanarYUVLuminanceSource
import com.google.zxing.ReaderException
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers

/**
 * Camera preview that reads QR codes: startScanCamera opens the back camera, shows its preview
 * here and emits the text of every QR code decoded from the preview frames. The camera is
 * released when the stream is disposed or the fragment's view is destroyed.
 */
@Suppress("DEPRECATION")
class ScannerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SurfaceView(context, attrs, defStyleAttr), SurfaceHolder.Callback {

    private var camera: Camera? = null

    init {
        holder.addCallback(this)
    }

    fun startScanCamera(fragment: Fragment): Observable<String> {
        return Observable.create<String> { emitter ->
            stopCamera()
            // A camera from an earlier subscription was released just above. Camera.open returns
            // null when the device has no back camera.
            val opened = Camera.open()
            if (opened == null) {
                emitter.onError(IllegalStateException("No camera"))
                return@create
            }
            camera = opened
            // One frame is decoded at a time; frames that arrive meanwhile are skipped.
            var decoding = false
            // The decoding flag is cleared on both success and error. Otherwise one failed frame
            // would stop all further decoding.
            opened.setPreviewCallback { data, cam ->
                if (decoding || data == null) return@setPreviewCallback
                // The size is read for each frame, so decoding uses the dimensions the frame was
                // taken at.
                val size = cam.parameters.previewSize
                decoding = true
                Single.fromCallable { decode(data, size.width, size.height) }
                    .subscribeOn(Schedulers.computation())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ text ->
                        decoding = false
                        // Empty text means the frame held no code. A code in view is emitted again
                        // for every frame it is decoded from, so subscribers see repeats.
                        if (text.isNotEmpty() && !emitter.isDisposed) emitter.onNext(text)
                    }, {
                        decoding = false
                    })
            }
            // If the surface already exists, the preview starts now. Otherwise surfaceCreated
            // starts it.
            if (holder.surface?.isValid == true) startPreview()

            val lifecycle = fragment.viewLifecycleOwner.lifecycle
            val observer = LifecycleEventObserver { _, event ->
                if (event == Lifecycle.Event.ON_DESTROY) emitter.onComplete()
            }
            lifecycle.addObserver(observer)
            // This runs on dispose and on completion: the observer is removed and the camera
            // released.
            emitter.setCancellable {
                lifecycle.removeObserver(observer)
                stopCamera()
            }
        }
    }

    /**
     * The text of the QR code in a preview frame (NV21: its first width * height bytes are the
     * luminance), or "" when the frame holds none.
     */
    private fun decode(data: ByteArray, width: Int, height: Int): String {
        return try {
            // The crop is the whole frame with no mirroring. Only the first width * height bytes
            // are read.
            val source = PlanarYUVLuminanceSource(data, width, height, 0, 0, width, height, false)
            QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text ?: ""
        } catch (e: ReaderException) {
            ""
        }
    }

    private fun startPreview() {
        camera?.let {
            it.setPreviewDisplay(holder)
            // The rotation applies to the shown preview only. Frames passed to decode keep the
            // sensor's orientation.
            it.setDisplayOrientation(90)
            it.startPreview()
        }
    }

    private fun stopCamera() {
        camera?.let {
            // The callback is cleared before release so no frame arrives for a released camera.
            it.setPreviewCallback(null)
            it.stopPreview()
            it.release()
        }
        camera = null
    }

    override fun surfaceCreated(holder: SurfaceHolder) {
        startPreview()
    }

    override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
    }

    override fun surfaceDestroyed(holder: SurfaceHolder) {
        // Only the preview stops here. The camera stays open, and surfaceCreated restarts the
        // preview on the new surface.
        camera?.stopPreview()
    }
}
