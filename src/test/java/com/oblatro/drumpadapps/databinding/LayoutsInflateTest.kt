/*
 * Builds one themed activity with Robolectric, then runs a named inflate lambda for each generated
 * binding class. Problems are gathered into a list rather than stopping at the first one. After
 * each inflation, reflection walks the binding's public instance fields and checks that each holds
 * a non-null view of the field's declared type. The list and the entry count are asserted only at
 * the end, so one run reports every failing layout at once.
 */
package com.oblatro.drumpadapps.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.oblatro.drumpadapps.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.Modifier

/**
 * Inflates every layout through its binding class, in an activity with the app theme, so a
 * missing id, a view of the wrong type or a wrong root type fails. The <merge> layouts go into a
 * ConstraintLayout, the parent type of the custom views that inflate them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    /**
     * One test covers every layout. A layout added to the app without an entry in the list below
     * is never checked.
     */
    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        // buildActivity only constructs the activity, and get() returns it without running
        // onCreate, which is what lets the theme be set first.
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        // Android needs the theme before onCreate. Set after setup(), attributes that refer to the
        // theme would resolve against the activity's default theme.
        controller.get().setTheme(R.style.AppTheme)
        // setup() runs create, start, postCreate, resume and visible, so inflation happens in a
        // fully resumed activity.
        val activity = controller.setup().get()
        // One inflater from the themed activity is shared by all lambdas, so every layout resolves
        // against the same theme.
        val inflater = LayoutInflater.from(activity)

        // Each pair holds the binding name, used only in failure messages, and a lambda, so
        // inflation runs inside the try below rather than while the list is built. Regular layouts
        // get a fresh FrameLayout as parent with attachToParent false: layout params are generated
        // from that parent without attaching the view. The three View bindings use the
        // two-argument inflate that generated bindings have for merge layouts, which always
        // attaches the children to the given ConstraintLayout.
        val bindings = listOf<Pair<String, () -> ViewBinding>>(
            "FragmentDialogDeleteLoopConfirmationBinding" to { FragmentDialogDeleteLoopConfirmationBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogDrumpadPlayTutorialBinding" to { FragmentDialogDrumpadPlayTutorialBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogNoConnectionBinding" to { FragmentDialogNoConnectionBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogRateAppBinding" to { FragmentDialogRateAppBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogRecordOptionsBinding" to { FragmentDialogRecordOptionsBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogSaveLoopConfirmationBinding" to { FragmentDialogSaveLoopConfirmationBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogSoundpackDownloadProgressBinding" to { FragmentDialogSoundpackDownloadProgressBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDialogUnlockTrackRateAppBinding" to { FragmentDialogUnlockTrackRateAppBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentDrumPadBinding" to { FragmentDrumPadBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentFavoritesBinding" to { FragmentFavoritesBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentFullTrackResultBinding" to { FragmentFullTrackResultBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentGenreListBinding" to { FragmentGenreListBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentGenreTrackListBinding" to { FragmentGenreTrackListBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentLessonResultBinding" to { FragmentLessonResultBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentMainBinding" to { FragmentMainBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentMyMusicBinding" to { FragmentMyMusicBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingBinding" to { FragmentOnboardingBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingLegalSlideBinding" to { FragmentOnboardingLegalSlideBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingTutorialEnd2Binding" to { FragmentOnboardingTutorialEnd2Binding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingTutorialEndBinding" to { FragmentOnboardingTutorialEndBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingTutorialGenreSelectionBinding" to { FragmentOnboardingTutorialGenreSelectionBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingTutorialLearnDrumPadsBinding" to { FragmentOnboardingTutorialLearnDrumPadsBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentOnboardingTutorialLearnTapBinding" to { FragmentOnboardingTutorialLearnTapBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchaseSubscriptionBinding" to { FragmentPurchaseSubscriptionBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchaseSubscriptionUiVariant1RegularBinding" to { FragmentPurchaseSubscriptionUiVariant1RegularBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding" to { FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding" to { FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding" to { FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding" to { FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentPurchasedTrackListBinding" to { FragmentPurchasedTrackListBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentSavedTracksBinding" to { FragmentSavedTracksBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentSettingsBinding" to { FragmentSettingsBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentSevendDaysChallengeBinding" to { FragmentSevendDaysChallengeBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentSplashBinding" to { FragmentSplashBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentSubs1Binding" to { FragmentSubs1Binding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentSubscriptionSlideBinding" to { FragmentSubscriptionSlideBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentTrackLessonListBinding" to { FragmentTrackLessonListBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentTrackLessonWrapperBinding" to { FragmentTrackLessonWrapperBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentTrackPlayerBinding" to { FragmentTrackPlayerBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentTrackPreviewBinding" to { FragmentTrackPreviewBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentTrackTutorialCompleteBinding" to { FragmentTrackTutorialCompleteBinding.inflate(inflater, FrameLayout(activity), false) },
            "FragmentWebViewBinding" to { FragmentWebViewBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemBanner2Binding" to { ItemBanner2Binding.inflate(inflater, FrameLayout(activity), false) },
            "ItemBannersBinding" to { ItemBannersBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemChallengeTrackBinding" to { ItemChallengeTrackBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemFavoriteTrackBinding" to { ItemFavoriteTrackBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemGenreBinding" to { ItemGenreBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemGenreNativeAdBinding" to { ItemGenreNativeAdBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemLibraryMoreBinding" to { ItemLibraryMoreBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemLibraryTrackBinding" to { ItemLibraryTrackBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemPurchaseSubscriptionForRecordsBinding" to { ItemPurchaseSubscriptionForRecordsBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemRecordBinding" to { ItemRecordBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemTrackLessonBinding" to { ItemTrackLessonBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemTrackLessonFullBinding" to { ItemTrackLessonFullBinding.inflate(inflater, FrameLayout(activity), false) },
            "ItemTrackLessonNativeAdBinding" to { ItemTrackLessonNativeAdBinding.inflate(inflater, FrameLayout(activity), false) },
            "ViewGenreChoiceBinding" to { ViewGenreChoiceBinding.inflate(inflater, ConstraintLayout(activity)) },
            "ViewMentorAdviceBinding" to { ViewMentorAdviceBinding.inflate(inflater, ConstraintLayout(activity)) },
            "ViewPadBinding" to { ViewPadBinding.inflate(inflater, ConstraintLayout(activity)) },
        )

        // Failures pile up as strings, so that every broken binding appears together in the final
        // assertion's message.
        val failures = mutableListOf<String>()
        for ((name, inflate) in bindings) {
            try {
                // Calling the lambda here puts any inflation exception inside this try, including
                // the NullPointerException a generated binding throws for a missing required id.
                val binding = inflate()
                // Every bound field holds a view of its declared type.
                binding.javaClass.declaredFields
                    .filter { Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers) }
                    .forEach { field ->
                        val view = field.get(binding) as View?
                        if (view == null || !field.type.isInstance(view)) {
                            // The message shows the binding, the field and the value found. Null
                            // means no view was bound under that id; a non-null value shows the
                            // real class of the view that was found.
                            failures.add("$name.${field.name}: $view")
                        }
                    }
            } catch (e: RuntimeException) {
                // This also catches a ClassCastException from a public field that is not a View,
                // such as a nested binding. That failure is recorded under the binding's name, the
                // binding's remaining fields are skipped, and the loop moves on to the next
                // binding.
                failures.add("$name: $e")
            }
        }
        // Pins the list at 58 entries, so dropping one fails here. A new layout needs both a new
        // entry and this number raised.
        assertEquals(58, bindings.size)
        // Comparing with an empty list, rather than asserting emptiness, prints every collected
        // failure when the test fails.
        assertEquals(emptyList<String>(), failures)
    }
}
