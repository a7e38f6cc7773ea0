/*
 * Shows a screen where the user picks one of five tutorial genres and then continues. onCreate
 * gets the view model and restores the animation flag, and onCreateView inflates the binding.
 * onStart plays a note highlight, running the one-shot part only on the first start and otherwise
 * jumping straight to the looping part. onResume connects the view model's selected genre to the
 * check marks and each click to a view model call, and onPause drops those subscriptions again.
 * Callers learn of the confirmed genre through onOpenTutorialForGenre, which reads the view model
 * and so needs onCreate to have run.
 */
package com.oblatro.drumpadapps.onboarding

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.airbnb.lottie.LottieDrawable
import com.oblatro.drumpadapps.databinding.FragmentOnboardingTutorialGenreSelectionBinding
import com.oblatro.drumpadapps.di.OnboardingTutorialGenreSelectionFragmentViewModelFactory
import com.jakewharton.rxbinding3.view.clicks
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingTutorialGenreSelectionFragment : DaggerFragment() {
    /**
     * Assigned in onCreate, so reading onOpenTutorialForGenre before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var viewModel: OnboardingTutorialGenreSelectionFragmentViewModel

    /**
     * Filled by Dagger during DaggerFragment's onAttach, which is why onCreate can already use it.
     */
    @set:Inject
    lateinit var viewModelFactory: OnboardingTutorialGenreSelectionFragmentViewModelFactory

    private var _binding: FragmentOnboardingTutorialGenreSelectionBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, and throws a NullPointerException outside
     * that window.
     */
    private val binding get() = _binding!!

    /**
     * Holds only the subscriptions made in onResume, so each resume starts with exactly one
     * handler per view.
     */
    private val resumedCompositeDisposable: CompositeDisposable

    /**
     * Kept in the saved state, so a recreated fragment remembers that the one-shot part has
     * already played.
     */
    private var noteHighlightAnimationStarted = false

    companion object {
        private const val TAG_NOTE_HIGHLIGHT_ANIMATION_STARTED = "note_highlight_animation_started"

        fun newInstance(): OnboardingTutorialGenreSelectionFragment {
            return OnboardingTutorialGenreSelectionFragment()
        }
    }

    val onOpenTutorialForGenre: Observable<OnboardingTutorialGenre> get() = viewModel.onOpenTutorialForGenre

    init {
        resumedCompositeDisposable = CompositeDisposable()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        viewModel = ViewModelProvider(this, viewModelFactory).get(OnboardingTutorialGenreSelectionFragmentViewModel::class.java)

        // This is null on first creation, so the flag keeps its false default.
        if (savedInstanceState != null) {
            noteHighlightAnimationStarted = savedInstanceState.getBoolean(TAG_NOTE_HIGHLIGHT_ANIMATION_STARTED, false)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        _binding = FragmentOnboardingTutorialGenreSelectionBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()

        // Both parts are hidden first so that only the one picked below becomes visible.
        binding.noteLottieAnimationView.visibility = View.INVISIBLE
        binding.notePart2LottieAnimationView.visibility = View.INVISIBLE

        // The first part of the note highlight plays only once; afterwards only the looping part is shown
        if (!noteHighlightAnimationStarted) {
            noteHighlightAnimationStarted = true

            binding.noteLottieAnimationView.visibility = View.VISIBLE

            binding.noteLottieAnimationView.apply {
                // Clearing old listeners keeps a second start from firing
                // showNoteHighlightAnimationPart2 twice.
                cancelAnimation()
                removeAllAnimatorListeners()
                // Zero repeats means one pass, so onAnimationEnd fires once and hands over to the
                // looping part.
                repeatCount = 0
                addAnimatorListener(object : AnimatorListenerAdapter() {
                    override fun onAnimationEnd(animation: Animator) {
                        binding.noteLottieAnimationView.visibility = View.INVISIBLE
                        showNoteHighlightAnimationPart2()
                    }
                })
                playAnimation()
            }
        } else {
            // For example, after a rotation the restored flag is true, so the loop starts with no
            // intro.
            showNoteHighlightAnimationPart2()
        }
    }

    /**
     * The looping part repeats without end.
     */
    private fun showNoteHighlightAnimationPart2() {
        binding.notePart2LottieAnimationView.visibility = View.VISIBLE

        binding.notePart2LottieAnimationView.apply {
            repeatCount = LottieDrawable.INFINITE
            playAnimation()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back from the background logs the screen again.
        viewModel.logScreenOpen()
        // selectedGenre replays its latest value on subscribe, so the check marks are redrawn
        // straight away on each resume.
        resumedCompositeDisposable.addAll(
                viewModel.selectedGenre
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe { showSelectedGenre(it) },

                binding.hipHopGenreChoiceView
                        .clicks()
                        .subscribe { viewModel.selectGenre(OnboardingTutorialGenre.HIP_HOP) },

                binding.atmosphereGenreChoiceView
                        .clicks()
                        .subscribe { viewModel.selectGenre(OnboardingTutorialGenre.ATMOSPHERE) },

                binding.danceGenreChoiceView
                        .clicks()
                        .subscribe { viewModel.selectGenre(OnboardingTutorialGenre.DANCE) },

                binding.guitarsGenreChoiceView
                        .clicks()
                        .subscribe { viewModel.selectGenre(OnboardingTutorialGenre.GUITARS) },

                binding.otherGenreChoiceView
                        .clicks()
                        .subscribe { viewModel.selectGenre(OnboardingTutorialGenre.OTHER) },

                binding.continueConstraintLayout
                        .clicks()
                        .subscribe {
                            // The view model reads the current genre itself, so no value needs to
                            // be passed from here.
                            viewModel.proceedWithSelectedGenre()
                        }
        )
    }

    override fun onPause() {
        super.onPause()
        // clear disposes the subscriptions but, unlike dispose, leaves the container usable for
        // the next onResume.
        resumedCompositeDisposable.clear()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putBoolean(TAG_NOTE_HIGHLIGHT_ANIMATION_STARTED, noteHighlightAnimationStarted)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The fragment can outlive its view, for example on the back stack, so the binding is
        // released here.
        _binding = null
    }

    /**
     * All five views are unchecked first, then one is checked, so at most one stays checked; for
     * DANCE only danceGenreChoiceView ends up checked.
     */
    private fun showSelectedGenre(genre: OnboardingTutorialGenre) {
        binding.hipHopGenreChoiceView.checked = false
        binding.atmosphereGenreChoiceView.checked = false
        binding.danceGenreChoiceView.checked = false
        binding.guitarsGenreChoiceView.checked = false
        binding.otherGenreChoiceView.checked = false

        when (genre) {
            OnboardingTutorialGenre.HIP_HOP -> {
                binding.hipHopGenreChoiceView.checked = true
            }
            OnboardingTutorialGenre.ATMOSPHERE -> {
                binding.atmosphereGenreChoiceView.checked = true
            }
            OnboardingTutorialGenre.DANCE -> {
                binding.danceGenreChoiceView.checked = true
            }
            OnboardingTutorialGenre.GUITARS -> {
                binding.guitarsGenreChoiceView.checked = true
            }
            OnboardingTutorialGenre.OTHER -> {
                binding.otherGenreChoiceView.checked = true
            }
        }
    }
}
