// Stand-in for the BlurView library (eightbitlab.com.blurview, not served): the blur algorithm a
// BlurView is set up with; the stand-in view draws unblurred, so it only names the choice.
package eightbitlab.com.blurview

import android.content.Context

/**
 * This stub blurs nothing and only holds context, unlike the library's class, which blurs with
 * RenderScript.
 */
class RenderScriptBlur(val context: Context)
