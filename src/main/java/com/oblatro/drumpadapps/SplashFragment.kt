/*
 * Plays a splash animation and, once it has finished, asks its view model to start waiting for the
 * splash import. The view model is created in onCreate from the injected factory, so injection
 * must be done by then. The view binding exists only between onCreateView and onDestroyView. A
 * host observes onSplashWaitElapsed to learn when the wait is over.
 */
package com.oblatro.drumpadapps

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.oblatro.drumpadapps.databinding.FragmentSplashBinding
import com.oblatro.drumpadapps.di.SplashFragmentViewModelFactory
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import javax.inject.Inject
import kotlin.Unit

class SplashFragment : DaggerFragment() {

    private var _binding: FragmentSplashBinding? = null

    /**
     * Non-null accessor that is valid only between onCreateView and onDestroyView; any use outside
     * that window throws.
     */
    private val binding get() = _binding!!

    /**
     * Kept as one instance so that onResume and onPause add and remove the same object; it reads
     * viewModel, which onCreate sets earlier.
     */
    private val splashAnimatorListener = object : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            viewModel.startWaiting()
        }
    }

    @Inject
    lateinit var viewModelFactory: SplashFragmentViewModelFactory

    private lateinit var viewModel: SplashFragmentViewModel

    companion object {
        fun newInstance(): SplashFragment = SplashFragment()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Scoped to this fragment, so the view model and its started flag survive configuration
        // changes.
        viewModel = ViewModelProvider(this, viewModelFactory)[SplashFragmentViewModel::class.java]
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSplashBinding.inflate(inflater, container, false)
        return binding.root
    }

    /**
     * Reads viewModel, so it must not be read before onCreate has run.
     */
    val onSplashWaitElapsed: Observable<Unit>
        get() = viewModel.onSplashWaitElapsed

    override fun onResume() {
        super.onResume()

        // The listener is attached only while resumed; onPause removes it again. An animation that
        // ended while paused starts the wait here.
        binding.splashAnimationView.addAnimatorListener(splashAnimatorListener)
        // Calling this on every resume is harmless because startWaiting returns early after its
        // first call.
        if (binding.splashAnimationView.progress == 1f) viewModel.startWaiting()
    }

    override fun onPause() {
        super.onPause()

        binding.splashAnimationView.removeAnimatorListener(splashAnimatorListener)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops the binding so the view hierarchy can be freed while the fragment instance lives
        // on.
        _binding = null
    }
}
