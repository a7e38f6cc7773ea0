// Stand-in for the BlurView library (eightbitlab.com.blurview, not served): a container set up
// with the library's fluent API; it draws its children unblurred (blurring is rendering only).
package eightbitlab.com.blurview

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.ViewGroup
import android.widget.FrameLayout

class BlurView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /** The view whose content would be blurred behind this one. */
    var blurRoot: ViewGroup? = null
        private set
    var frameClearDrawable: Drawable? = null
        private set
    var blurAlgorithm: RenderScriptBlur? = null
        private set
    var blurRadius = DEFAULT_BLUR_RADIUS
        private set
    var hasFixedTransformationMatrix = false
        private set

    /** Starts the set-up: the blur would sample rootView, the returned facade sets the rest. */
    fun setupWith(rootView: ViewGroup): BlurViewFacade {
        // This stub only stores rootView and draws its children unblurred, unlike the BlurView
        // library, which samples that root's content and draws it blurred behind this view.
        blurRoot = rootView
        return Facade()
    }

    private inner class Facade : BlurViewFacade {
        override fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade = apply {
            this@BlurView.frameClearDrawable = frameClearDrawable
        }

        override fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurViewFacade = apply {
            blurAlgorithm = algorithm
        }

        override fun setBlurRadius(radius: Float): BlurViewFacade = apply {
            blurRadius = radius
        }

        override fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurViewFacade = apply {
            this@BlurView.hasFixedTransformationMatrix = hasFixedTransformationMatrix
        }
    }

    companion object {
        private const val DEFAULT_BLUR_RADIUS = 16f
    }
}
