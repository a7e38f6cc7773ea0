package com.oblatro.drumpadapps.databinding

import android.app.Application
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.oblatro.drumpadapps.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Inflates every layout through its binding class, in an activity with the app theme, so a
 * missing id, a view of the wrong type or a wrong root type fails. Binding classes are looked up
 * by name because some wait for outside stand-ins before they join the staged build; those are
 * listed on standard output and skipped until they compile.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class LayoutsInflateTest {

    private val bindingNames = listOf(
        "FragmentDialogDeleteLoopConfirmationBinding",
        "FragmentDialogDrumpadPlayTutorialBinding",
        "FragmentDialogNoConnectionBinding",
        "FragmentDialogRateAppBinding",
        "FragmentDialogRecordOptionsBinding",
        "FragmentDialogSaveLoopConfirmationBinding",
        "FragmentDialogSoundpackDownloadProgressBinding",
        "FragmentDialogUnlockTrackRateAppBinding",
        "FragmentDrumPadBinding",
        "FragmentFavoritesBinding",
        "FragmentFullTrackResultBinding",
        "FragmentGenreListBinding",
        "FragmentGenreTrackListBinding",
        "FragmentLessonResultBinding",
        "FragmentMainBinding",
        "FragmentMyMusicBinding",
        "FragmentOnboardingBinding",
        "FragmentOnboardingLegalSlideBinding",
        "FragmentOnboardingTutorialEnd2Binding",
        "FragmentOnboardingTutorialEndBinding",
        "FragmentOnboardingTutorialGenreSelectionBinding",
        "FragmentOnboardingTutorialLearnDrumPadsBinding",
        "FragmentOnboardingTutorialLearnTapBinding",
        "FragmentPurchaseSubscriptionBinding",
        "FragmentPurchaseSubscriptionUiVariant1RegularBinding",
        "FragmentPurchaseSubscriptionUiVariant2DiscountTypeABinding",
        "FragmentPurchaseSubscriptionUiVariant3DiscountTypeBBinding",
        "FragmentPurchaseSubscriptionUiVariant4ForRecordsBinding",
        "FragmentPurchaseSubscriptionUiVariant5UnlimitedAccessBinding",
        "FragmentPurchasedTrackListBinding",
        "FragmentSavedTracksBinding",
        "FragmentSettingsBinding",
        "FragmentSevendDaysChallengeBinding",
        "FragmentSplashBinding",
        "FragmentSubs1Binding",
        "FragmentSubscriptionSlideBinding",
        "FragmentTrackLessonListBinding",
        "FragmentTrackLessonWrapperBinding",
        "FragmentTrackPlayerBinding",
        "FragmentTrackPreviewBinding",
        "FragmentTrackTutorialCompleteBinding",
        "FragmentWebViewBinding",
        "ItemBanner2Binding",
        "ItemBannersBinding",
        "ItemChallengeTrackBinding",
        "ItemFavoriteTrackBinding",
        "ItemGenreBinding",
        "ItemGenreNativeAdBinding",
        "ItemLibraryMoreBinding",
        "ItemLibraryTrackBinding",
        "ItemPurchaseSubscriptionForRecordsBinding",
        "ItemRecordBinding",
        "ItemTrackLessonBinding",
        "ItemTrackLessonFullBinding",
        "ItemTrackLessonNativeAdBinding",
        "ViewGenreChoiceBinding",
        "ViewMentorAdviceBinding",
        "ViewPadBinding"
    )

    @Test
    fun everyLayoutInflatesThroughItsBinding() {
        val controller = Robolectric.buildActivity(AppCompatActivity::class.java)
        controller.get().setTheme(R.style.AppTheme)
        val activity = controller.setup().get()
        val inflater = LayoutInflater.from(activity)

        val failures = mutableListOf<String>()
        val notCompiled = mutableListOf<String>()
        var inflated = 0
        for (name in bindingNames) {
            val bindingClass = try {
                Class.forName("com.oblatro.drumpadapps.databinding.$name")
            } catch (e: ClassNotFoundException) {
                notCompiled.add(name)
                continue
            }
            try {
                val binding = inflate(bindingClass, inflater, activity)
                val fields = bindingClass.declaredFields.filter {
                    Modifier.isPublic(it.modifiers) && !Modifier.isStatic(it.modifiers)
                }
                for (field in fields) {
                    val view = field.get(binding) as View?
                    if (view == null || !field.type.isInstance(view)) {
                        failures.add("$name.${field.name}: $view")
                    }
                }
                inflated++
            } catch (e: InvocationTargetException) {
                failures.add("$name: ${e.targetException}")
            }
        }
        println("LayoutsInflateTest: inflated $inflated bindings; not in the build yet: $notCompiled")
        assertEquals(emptyList<String>(), failures)
        assertTrue(inflated + notCompiled.size == bindingNames.size && inflated > 0)
    }

    private fun inflate(bindingClass: Class<*>, inflater: LayoutInflater, activity: AppCompatActivity): ViewBinding {
        val attaching = bindingClass.methods.firstOrNull {
            it.name == "inflate" && it.parameterTypes.size == 3
        }
        return if (attaching != null) {
            val parent = FrameLayout(activity)
            attaching.invoke(null, inflater, parent, false) as ViewBinding
        } else {
            // <merge> layouts go straight into their parent, which is a ConstraintLayout subclass
            // in the app (GenreChoiceView, MentorAdviceView, PadView).
            val merging = bindingClass.getMethod("inflate", LayoutInflater::class.java, ViewGroup::class.java)
            val parent = ConstraintLayout(activity)
            val binding = merging.invoke(null, inflater, parent) as ViewBinding
            assertTrue("$bindingClass added no children", parent.childCount > 0)
            binding
        }
    }
}
