/*
 * Hosts a TextureView preview inside a FrameLayout and acts as its own LifecycleOwner, so CameraX
 * use cases follow this view's pause and resume calls rather than an activity's. onResume raises
 * the lifecycle to RESUMED and posts restartCamera, which unbinds everything, lets
 * configureUseCases prepare previewUseCase and imageUseCase, then binds the list from
 * getUseCaseList to this view. onPause drops the state back to CREATED so the bound use cases
 * stop. Subclasses supply the use cases by overriding configureUseCases and getUseCaseList.
 */
package ru.dorsalin.libanpr.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.util.Rational
import android.util.Size
import android.view.Gravity
import android.view.TextureView
import android.widget.FrameLayout

import androidx.camera.core.CameraX
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.core.UseCase
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

@Suppress("LeakingThis")
open class CameraXView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr), LifecycleOwner {

    /**
     * Starting in CREATED keeps any bound use cases inactive until onResume raises the state.
     */
    private val lifecycleRegistry: LifecycleRegistry = LifecycleRegistry(this).apply {
        this.currentState = Lifecycle.State.CREATED
    }

    override fun getLifecycle(): Lifecycle {
        return lifecycleRegistry
    }

    protected var lensFacing: CameraX.LensFacing = CameraX.LensFacing.BACK
    protected var torchMode: Boolean = false

    protected val viewFinder = TextureView(context, attrs, defStyleAttr)

    protected var targetAspectRatio = Rational(1, 1)
    protected var targetResolution = Size(720, 720)

    protected var previewUseCase: Preview? = null
    protected var imageUseCase: ImageCapture? = null

    /**
     * Throws NullPointerException if configureUseCases left either use case null, so subclasses
     * that bind a different set must override this too.
     */
    protected open fun getUseCaseList(): MutableList<UseCase> {
        return mutableListOf(previewUseCase!!, imageUseCase!!)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()

        // Re-attaching the view would otherwise add the same TextureView a second time, which
        // fails because a view can have only one parent.
        if (viewFinder.parent == null) addView(viewFinder)

        // The cast holds because the TextureView was added to this FrameLayout, which gives its
        // children FrameLayout.LayoutParams.
        val layoutParams = viewFinder.layoutParams as LayoutParams
        layoutParams.width = LayoutParams.MATCH_PARENT
        layoutParams.height = LayoutParams.MATCH_PARENT
        layoutParams.gravity = Gravity.CENTER
    }

    fun onPause() {
        lifecycleRegistry.currentState = Lifecycle.State.CREATED
    }

    fun onResume() {
        lifecycleRegistry.currentState = Lifecycle.State.RESUMED
        // Posting defers the rebind until the view's message queue runs, after the state change
        // has been applied.
        post { restartCamera() }
    }

    protected open fun restartCamera() {
        // Clearing earlier bindings first lets the freshly configured use cases bind without
        // clashing with the old ones.
        CameraX.unbindAll()

        configureUseCases()

        CameraX.bindToLifecycle(this, *getUseCaseList().toTypedArray())
    }

    fun takePhotoAsync(callback: (Bitmap?) -> Unit, returnSquareImage: Boolean = true) {
    }

    @SuppressLint("RestrictedApi")
    protected open fun configureUseCases() {
    }

    /**
     * The flag is kept even when no preview exists yet, but the torch only changes at once if
     * previewUseCase is already set.
     */
    fun setFlashlight(enabled: Boolean) {
        this.torchMode = enabled
        previewUseCase?.enableTorch(torchMode)
    }
}
