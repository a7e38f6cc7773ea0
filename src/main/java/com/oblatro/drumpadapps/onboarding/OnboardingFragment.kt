/*
 * Runs the onboarding flow. The view model decides which screen comes next and emits it, and this
 * fragment swaps the matching child fragment into one container. While a slide is resumed, the
 * fragment subscribes to its action stream and forwards each action to the view model, dropping
 * that subscription on pause. Events therefore run from child to view model to the open-screen
 * stream to a new child. The lifecycle watchers live from onCreate to onDestroy, and the
 * open-screen subscription only lives from onResume to onPause.
 */
package com.oblatro.drumpadapps.onboarding

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import com.pelviria.rxfragmentlifecyclecallbacks.RxFragmentLifecycleCallbacks
import com.oblatro.drumpadapps.R
import com.oblatro.drumpadapps.databinding.FragmentOnboardingBinding
import com.oblatro.drumpadapps.di.OnboardingFragmentViewModelFactory
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment
import dagger.android.support.DaggerFragment
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import javax.inject.Inject

class OnboardingFragment : DaggerFragment() {

    /**
     * DaggerFragment injects this before onCreate, which passes it to ViewModelProvider; reading
     * it earlier throws.
     */
    @set:Inject
    lateinit var viewModelFactory: OnboardingFragmentViewModelFactory

    /**
     * Obtained with this fragment as store owner, so the same instance comes back after a
     * configuration change instead of a fresh one.
     */
    private lateinit var viewModel: OnboardingFragmentViewModel

    /**
     * Holds the lifecycle watchers added in onCreate and is cleared only in onDestroy.
     */
    private val fragmentLifecycleCompositeDisposable = CompositeDisposable()
    private val onboardingSlideFragmentCompositeDisposable = CompositeDisposable()
    /**
     * One composite per child screen type, holding that screen's action subscription: it is filled
     * on resume and cleared on pause, so a screen resumed again never gets a second subscriber.
     */
    private val onboardingLegalSlideFragmentCompositeDisposable = CompositeDisposable()
    private val onboardingTutorialGenreSelectionFragmentCompositeDisposable = CompositeDisposable()
    private val onboardingTutorialLearnTapFragmentCompositeDisposable = CompositeDisposable()
    private val onboardingTutorialLearnDrumPadsFragmentCompositeDisposable = CompositeDisposable()
    private val onboardingTutorialEndFragmentCompositeDisposable = CompositeDisposable()
    private val onboardingTutorialEnd2FragmentCompositeDisposable = CompositeDisposable()
    private val purchaseSubscriptionFragmentCompositeDisposable = CompositeDisposable()
    /**
     * Holds only the open-screen subscription, which exists between onResume and onPause.
     */
    private val resumedCompositeDisposable = CompositeDisposable()

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The property initializer has already run during construction even though it sits below
        // this method. Passing this fragment as owner removes the callback when the fragment is
        // destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(this, onBackPressedCallback)
    }

    // Pops the child back stack; disables itself once the last entry is popped
    private val onBackPressedCallback =
        object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                childFragmentManager.let { fm ->
                    val backStackEntryCount = fm.backStackEntryCount
                    if (backStackEntryCount > 0) {
                        fm.popBackStack()

                            // Compared with the count read before popBackStack, which runs
                            // asynchronously. With two entries, the first press pops one and stays
                            // enabled. The second press sees 1, pops and disables, so the next
                            // press goes to the activity's other handlers.
                            if (backStackEntryCount == 1) {
                                isEnabled = false
                            }
                    }
                }
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        viewModel =
            ViewModelProvider(this, viewModelFactory).get(OnboardingFragmentViewModel::class.java)
        // Both calls run on every onCreate, including after recreation. The chosen screen only
        // reaches openOnboardingScreen once onResume subscribes.
        viewModel.showFirstScreen()
        viewModel.loadTutorialData()
        // Each slide watcher observes the parent manager recursively, which reaches fragments
        // nested below it such as this fragment's children. The purchase watcher observes only
        // this fragment's own child manager.
        fragmentLifecycleCompositeDisposable.addAll(
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingLegalSlideFragment::class.java
            ).subscribe { onboardingSlideFragment ->
                onboardingLegalSlideFragmentCompositeDisposable.addAll(
                    onboardingSlideFragment.getOnAccept().subscribe {

                        // Re-enabled before the view model advances, so a back press on the next
                        // screen is handled here again even if an earlier pop disabled the
                        // callback.
                        onBackPressedCallback.isEnabled = true

                        viewModel.acceptLegalAgreements()
                    }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingLegalSlideFragment::class.java
            ).subscribe {
                // clear rather than dispose keeps the composite usable for the next resume of this
                // screen.
                onboardingLegalSlideFragmentCompositeDisposable.clear()
            },
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialGenreSelectionFragment::class.java
            ).subscribe { onboardingSlideFragment ->
                onboardingTutorialGenreSelectionFragmentCompositeDisposable.addAll(
                    onboardingSlideFragment.onOpenTutorialForGenre.subscribe {

                        onBackPressedCallback.isEnabled = true

                        // The emitted value is passed through unchanged; the view model derives
                        // the next screen from it.
                        viewModel.openTutorialForGenre(it)
                    }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialGenreSelectionFragment::class.java
            ).subscribe {
                onboardingTutorialGenreSelectionFragmentCompositeDisposable.clear()
            },
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialLearnTapFragment::class.java
            ).subscribe { onboardingSlideFragment ->
                onboardingTutorialLearnTapFragmentCompositeDisposable.addAll(
                    onboardingSlideFragment.onStartDrumpPadsTutorial.subscribe {

                        onBackPressedCallback.isEnabled = true

                        viewModel.openTrackDrumPadsTutorial(it)
                    }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialLearnTapFragment::class.java
            ).subscribe {
                onboardingTutorialLearnTapFragmentCompositeDisposable.clear()
            },
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialLearnDrumPadsFragment::class.java
            ).subscribe { onboardingSlideFragment ->
                onboardingTutorialLearnDrumPadsFragmentCompositeDisposable.addAll(
                    onboardingSlideFragment.onLearnDrumPadsComplete.subscribe {

                        onBackPressedCallback.isEnabled = true

                        viewModel.proceedAfterDrumPadsTutorial(it)
                    }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialLearnDrumPadsFragment::class.java
            ).subscribe {
                onboardingTutorialLearnDrumPadsFragmentCompositeDisposable.clear()
            },
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialEndFragment::class.java
            ).subscribe { onboardingSlideFragment ->
                onboardingTutorialEndFragmentCompositeDisposable.addAll(
                    onboardingSlideFragment.getOnProceedToFreePlay().subscribe {

                        onBackPressedCallback.isEnabled = true

                        // Both end-screen types feed the same view model call, so either one
                        // finishes the tutorial the same way.
                        viewModel.proceedAfterTutorialEnd(it)
                    }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialEndFragment::class.java
            ).subscribe {
                onboardingTutorialEndFragmentCompositeDisposable.clear()
            },
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialEnd2Fragment::class.java
            ).subscribe { onboardingSlideFragment ->
                onboardingTutorialEnd2FragmentCompositeDisposable.addAll(
                    onboardingSlideFragment.onProceedToFreePlay.subscribe {

                        onBackPressedCallback.isEnabled = true

                        viewModel.proceedAfterTutorialEnd(it)
                    }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = parentFragmentManager,
                recursive = true,
                targetFragmentClass = OnboardingTutorialEnd2Fragment::class.java
            ).subscribe {
                onboardingTutorialEnd2FragmentCompositeDisposable.clear()
            },
            RxFragmentLifecycleCallbacks.getOnFragmentResumed(
                fm = childFragmentManager,
                recursive = false,
                targetFragmentClass = PurchaseSubscriptionFragment::class.java
            ).subscribe { purchaseSubscriptionFragment ->
                purchaseSubscriptionFragmentCompositeDisposable.addAll(
                    purchaseSubscriptionFragment.onClose
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe {
                            // Closing the subscription screen ends onboarding through the view
                            // model, delivered on the main thread. Unlike the slide actions, this
                            // path leaves the back callback as it is.
                            viewModel.proceedToFreePlay()
                        }
                )
            },
            RxFragmentLifecycleCallbacks.getOnFragmentPaused(
                fm = childFragmentManager,
                recursive = false,
                targetFragmentClass = PurchaseSubscriptionFragment::class.java
            ).subscribe {
                purchaseSubscriptionFragmentCompositeDisposable.clear()
            }
        )
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToParent is false because the fragment manager inserts the returned view into the
        // container itself.
        _binding = FragmentOnboardingBinding.inflate(inflater, container, false)
        val root = binding.root
        return root
    }

    override fun onResume() {
        super.onResume()
        // Screens are opened on the main thread and only while resumed, because
        // openOnboardingScreen commits fragment transactions. Committing after state is saved
        // would throw, and clearing on pause avoids that.
        resumedCompositeDisposable.addAll(
            viewModel.getOnOpenOnboardingScreen()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe {
                    openOnboardingScreen(it)
                }
        )
    }

    override fun onPause() {
        super.onPause()
        resumedCompositeDisposable.clear()
    }

    /**
     * Builds a new child for each emitted type and replaces the current slide with it. The three
     * tutorial types need tutorialTrackId and throw NullPointerException when it is null.
     */
    private fun openOnboardingScreen(info: OpenOnboardingScreenInfo) {
        val fragment = when(info.type) {
            OnboardingScreenType.LEGAL -> OnboardingLegalSlideFragment.newInstance()
            OnboardingScreenType.TUTORIAL_GENRE_SELECTION -> OnboardingTutorialGenreSelectionFragment.newInstance()
            OnboardingScreenType.TUTORIAL_LEARN_TAP -> OnboardingTutorialLearnTapFragment.newInstance(info.tutorialTrackId!!)
            OnboardingScreenType.TUTORIAL_LEARN_DRUM_PADS -> OnboardingTutorialLearnDrumPadsFragment.newInstance(info.tutorialTrackId!!)
            OnboardingScreenType.TUTORIAL_END -> OnboardingTutorialEnd2Fragment.newInstance(info.tutorialTrackId!!)
            OnboardingScreenType.SUBSCRIPTION -> PurchaseSubscriptionFragment.newInstance(2)
        }
        childFragmentManager.commit {
            // The same fades are used for enter, exit, pop-enter and pop-exit, so going back looks
            // like going forward.
            setCustomAnimations(R.anim.fade_in_delay, R.anim.fade_out, R.anim.fade_in_delay, R.anim.fade_out)
            replace(R.id.slide_fragment_container_view, fragment)
            // Only transactions added here count toward the entry count that the back callback
            // reads. A screen replaced without this cannot be returned to with back.
            if (info.addToBackStack) {
                addToBackStack(info.backStackTag)
            }
        }
    }

    private var _binding: FragmentOnboardingBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; any access outside that window throws
     * NullPointerException.
     */
    private val binding get() = _binding!!

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping the binding stops the destroyed view tree from being held while the fragment
        // itself lives on.
        _binding = null
    }

    override fun onDestroy() {
        // After this, resumed children no longer have their actions subscribed, because the
        // watchers are gone.
        fragmentLifecycleCompositeDisposable.clear()
        super.onDestroy()
    }

    companion object {

        fun newInstance() = OnboardingFragment()

    }


    /**
     * Each read calls the view model afresh, so subscribers must wait until onCreate has set
     * viewModel. Reading it earlier throws UninitializedPropertyAccessException.
     */
    val onOnboardingComplete: Observable<OnboardingCompleteInfo>
        get() = viewModel.getOnOnboardingComplete()
}
