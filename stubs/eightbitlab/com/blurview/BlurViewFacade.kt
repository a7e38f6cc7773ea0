// Stand-in for the BlurView library (eightbitlab.com.blurview, not served): the fluent set-up of a
// BlurView.
package eightbitlab.com.blurview

import android.graphics.drawable.Drawable

/**
 * Unlike the library's facade, this stub lacks set-up calls such as setOverlayColor and
 * setBlurAutoUpdate.
 */
interface BlurViewFacade {
    fun setFrameClearDrawable(frameClearDrawable: Drawable?): BlurViewFacade

    fun setBlurAlgorithm(algorithm: RenderScriptBlur): BlurViewFacade

    fun setBlurRadius(radius: Float): BlurViewFacade

    fun setHasFixedTransformationMatrix(hasFixedTransformationMatrix: Boolean): BlurViewFacade
}
