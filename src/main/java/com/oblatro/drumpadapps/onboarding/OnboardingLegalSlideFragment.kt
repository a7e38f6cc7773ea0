/*
 * Shows the legal consent slide: a looping intro video from app assets plays behind text whose
 * Terms of Use and Privacy Policy phrases are tappable, and taps on the accept area are exposed as
 * an event. The MediaPlayer lives from onCreate to onDestroy while the view and its TextureView
 * may come and go, so the surface is attached when the texture becomes available and detached in
 * onDestroyView. Playback is prepared on the first resume and afterwards only paused and
 * restarted. Link taps go out through two emitters the host subscribes to.
 */
package com.oblatro.drumpadapps.onboarding

import android.graphics.SurfaceTexture
import android.media.MediaPlayer
import android.os.Bundle
import android.text.Spannable
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.ForegroundColorSpan
import android.view.LayoutInflater
import android.view.Surface
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelviria.rxeventemitter.RxEventEmitter
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentOnboardingLegalSlideBinding
import com.jakewharton.rxbinding3.view.clicks
import io.reactivex.Observable

class OnboardingLegalSlideFragment : Fragment() {

    companion object {

        fun newInstance() = OnboardingLegalSlideFragment()

    }

    private val onOpenPrivacyPolicyEmitter = RxEventEmitter<Unit>()
    private val onOpenTermsOfUseEmitter = RxEventEmitter<Unit>()

    private var _binding: FragmentOnboardingLegalSlideBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that window throws.
     */
    private val binding: FragmentOnboardingLegalSlideBinding get() = _binding!!

    private lateinit var mediaPlayer: MediaPlayer

    /**
     * Set once preparation finishes; tells onResume whether to resume or to prepare from scratch.
     */
    private var videoStarted = false

    fun getOnOpenPrivacyPolicy(): Observable<Unit> = onOpenPrivacyPolicyEmitter.observe()

    fun getOnOpenTermsOfUse(): Observable<Unit> = onOpenTermsOfUseEmitter.observe()

    /**
     * Must be called while the view exists, since it reads binding.
     */
    fun getOnAccept(): Observable<Unit> = binding.acceptConstraintLayout.clicks()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        mediaPlayer = MediaPlayer()
        // Playback starts here, once prepareAsync completes, not directly in onResume.
        mediaPlayer.setOnPreparedListener {
            videoStarted = true
            it.start()
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentOnboardingLegalSlideBinding.inflate(inflater, container, false)

        binding.introTextureView.surfaceTextureListener = object : TextureView.SurfaceTextureListener {
            override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
                // Wraps the texture in a Surface so the player draws video frames into this view.
                mediaPlayer.setSurface(Surface(surface))
            }

            override fun onSurfaceTextureSizeChanged(surface: SurfaceTexture, width: Int, height: Int) {
            }

            override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
                // Returning true lets the TextureView release the SurfaceTexture itself.
                return true
            }

            override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            }
        }

        binding.legalNoticeTextView.movementMethod = LinkMovementMethod.getInstance()
        binding.legalNoticeTextView.setText(R.string.by_tapping_this_button_you_accept_and_agree_with_our_terms_of_use_and_privacy_policy, TextView.BufferType.SPANNABLE)
        // Setting the text with BufferType.SPANNABLE is what makes this cast valid.
        val spannable = binding.legalNoticeTextView.text as Spannable
        // The phrase must appear verbatim in the string resource, since indexOf gives -1 when it
        // is absent.
        val termsOfUseIndex = spannable.indexOf("Terms of Use")
        spannable.setSpan(ForegroundColorSpan(requireContext().resources.getColor(R.color.color_primary)), termsOfUseIndex, termsOfUseIndex + "Terms of Use".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onOpenTermsOfUseEmitter.onNext(Unit)
            }

            // Left empty so ClickableSpan does not apply its default link colour and underline,
            // keeping the ForegroundColorSpan colour.
            override fun updateDrawState(ds: TextPaint) {
            }
        }, termsOfUseIndex, termsOfUseIndex + "Terms of Use".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        val privacyPolicyIndex = spannable.indexOf("Privacy Policy")
        spannable.setSpan(ForegroundColorSpan(requireContext().resources.getColor(R.color.color_primary)), privacyPolicyIndex, privacyPolicyIndex + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onOpenPrivacyPolicyEmitter.onNext(Unit)
            }

            override fun updateDrawState(ds: TextPaint) {
            }
        }, privacyPolicyIndex, privacyPolicyIndex + "Privacy Policy".length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)

        return binding.root
    }

    override fun onResume() {
        super.onResume()
        if (videoStarted) {
            mediaPlayer.start()
        } else {
            // Also taken when the fragment was paused before preparation finished: the player is
            // reset and the asset loaded again.
            mediaPlayer.reset()
            val fd = requireContext().assets.openFd("intro.mp4")
            mediaPlayer.setDataSource(fd.fileDescriptor, fd.startOffset, fd.length)
            mediaPlayer.isLooping = true
            mediaPlayer.prepareAsync()
        }
    }

    override fun onPause() {
        super.onPause()
        mediaPlayer.pause()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the surface of the view being destroyed; the player itself survives until
        // onDestroy.
        mediaPlayer.setSurface(null)
        _binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // After release the player cannot be used again, which matches the fragment's end of life.
        mediaPlayer.reset()
        mediaPlayer.release()
    }

}
