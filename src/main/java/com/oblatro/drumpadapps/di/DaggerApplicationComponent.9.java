package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.MainActivity;
import com.oblatro.drumpadapps.MainFragment;
import com.oblatro.drumpadapps.SplashFragment;
import com.oblatro.drumpadapps.configuration.RateAppDialogFragment;
import com.oblatro.drumpadapps.configuration.UnlockTrackRateAppDialogFragment;
import com.oblatro.drumpadapps.drumpad.DrumPadFragment;
import com.oblatro.drumpadapps.library.GenreListFragment;
import com.oblatro.drumpadapps.library.TrackListFragment;
import com.oblatro.drumpadapps.mymusic.MyMusicFragment;
import com.oblatro.drumpadapps.mymusic.favorites.FavoritesFragment;
import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment;
import com.oblatro.drumpadapps.mymusic.records.SavedTracksFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEndFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialGenreSelectionFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnDrumPadsFragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialLearnTapFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionFragment;
import com.oblatro.drumpadapps.settings.SettingsFragment;
import com.oblatro.drumpadapps.settings.WebViewFragment;
import com.oblatro.drumpadapps.track.FullTrackResultFragment;
import com.oblatro.drumpadapps.track.LessonResultFragment;
import com.oblatro.drumpadapps.track.TrackPlayerFragment;
import com.oblatro.drumpadapps.track.TrackPreviewFragment;
import com.oblatro.drumpadapps.track.TrackTutorialCompleteFragment;
import com.oblatro.drumpadapps.tutorial.DrumpadPlayTutorialDialogFragment;
import com.oblatro.drumpadapps.tutorial.TrackLessonListFragment;
import dagger.internal.Preconditions;

/*
 * Factories that create the fragment and activity subcomponents, plus the Builder that
 * sets up the modules.
 */
public final class DaggerApplicationComponent implements ApplicationComponent {
  /**
   * This holds the component's own reference, so each factory below can receive it. Every
   * subcomponent a factory creates is tied to this one application component and its modules.
   */
  private final DaggerApplicationComponent applicationComponent = this;

  /**
   * The fragment and activity factories that follow all share one shape. Each stores the parent
   * component, and create() checks the target for null before building a new subcomponent bound to
   * that single instance. A new screen only needs a factory written the same way.
   */
  private static final class OnboardingTutorialEndFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEndFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialEndFragmentInjector.OnboardingTutorialEndFragmentSubcomponent create(
        OnboardingTutorialEndFragment fragment) {
      // A null fragment throws here, before any subcomponent exists. No subcomponent is ever bound
      // to a missing target.
      Preconditions.checkNotNull(fragment);
      // A new subcomponent is made on every call. Two fragment instances never share one, even
      // when they are the same class.
      return new OnboardingTutorialEndFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class OnboardingTutorialLearnDrumPadsFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialLearnDrumPadsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialLearnDrumPadsFragmentInjector.OnboardingTutorialLearnDrumPadsFragmentSubcomponent create(
        OnboardingTutorialLearnDrumPadsFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialLearnDrumPadsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class OnboardingTutorialLearnTapFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialLearnTapFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialLearnTapFragmentInjector.OnboardingTutorialLearnTapFragmentSubcomponent create(
        OnboardingTutorialLearnTapFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialLearnTapFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class OnboardingTutorialGenreSelectionFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialGenreSelectionFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingTutorialGenreSelectionFragmentInjector.OnboardingTutorialGenreSelectionFragmentSubcomponent create(
        OnboardingTutorialGenreSelectionFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingTutorialGenreSelectionFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class FullTrackResultFragmentSubcomponentFactory implements FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FullTrackResultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeFullTrackResultFragmentInjector.FullTrackResultFragmentSubcomponent create(
        FullTrackResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FullTrackResultFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class UnlockTrackRateAppDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private UnlockTrackRateAppDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeUnlockTrackRateAppDialogFragmentInjector.UnlockTrackRateAppDialogFragmentSubcomponent create(
        UnlockTrackRateAppDialogFragment fragment) {
      // The dialog fragments are checked for null just like ordinary fragments. A dialog is
      // injected through its own subcomponent in the same way.
      Preconditions.checkNotNull(fragment);
      return new UnlockTrackRateAppDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class RateAppDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RateAppDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeRateAppDialogFragmentInjector.RateAppDialogFragmentSubcomponent create(
        RateAppDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RateAppDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class DrumpadPlayTutorialDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DrumpadPlayTutorialDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeDrumpadPlayTutorialDialogFragmentInjector.DrumpadPlayTutorialDialogFragmentSubcomponent create(
        DrumpadPlayTutorialDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new DrumpadPlayTutorialDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class TrackTutorialCompleteFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackTutorialCompleteFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackTutorialCompleteFragmentInjector.TrackTutorialCompleteFragmentSubcomponent create(
        TrackTutorialCompleteFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackTutorialCompleteFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class LessonResultFragmentSubcomponentFactory implements FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private LessonResultFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeLessonResultFragmentInjector.LessonResultFragmentSubcomponent create(
        LessonResultFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new LessonResultFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class TrackLessonListFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackLessonListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackLessonListFragmentInjector.TrackLessonListFragmentSubcomponent create(
        TrackLessonListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackLessonListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class TrackPreviewFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackPreviewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackPreviewFragmentInjector.TrackPreviewFragmentSubcomponent create(
        TrackPreviewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackPreviewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class PurchaseSubscriptionFragmentSubcomponentFactory implements FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributePurchaseSubscriptionFragmentInjector.PurchaseSubscriptionFragmentSubcomponent create(
        PurchaseSubscriptionFragment fragment) {
      // The purchase screen gets its own subcomponent per instance. Nothing made here is shared
      // between two PurchaseSubscriptionFragment objects unless it comes from the parent
      // component.
      Preconditions.checkNotNull(fragment);
      return new PurchaseSubscriptionFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class OnboardingFragmentSubcomponentFactory implements FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private OnboardingFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeOnboardingFragmentInjector.OnboardingFragmentSubcomponent create(
        OnboardingFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new OnboardingFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class SplashFragmentSubcomponentFactory implements FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SplashFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSplashFragmentInjector.SplashFragmentSubcomponent create(
        SplashFragment fragment) {
      // The splash fragment follows the same null check. A null target throws before any
      // subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new SplashFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class WebViewFragmentSubcomponentFactory implements FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private WebViewFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeWebViewFragmentInjector.WebViewFragmentSubcomponent create(
        WebViewFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new WebViewFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * This factory implements the interface from
   * FragmentsModule_ContributeSeettingsFragmentInjector, spelled that way. Renaming either side
   * has to keep the two in step, or the implements clause stops compiling.
   */
  private static final class SettingsFragmentSubcomponentFactory implements FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SettingsFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSeettingsFragmentInjector.SettingsFragmentSubcomponent create(
        SettingsFragment fragment) {
      // Same null guard as the other factories. A null SettingsFragment throws before a
      // subcomponent is created.
      Preconditions.checkNotNull(fragment);
      return new SettingsFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class RecordOptionsDialogFragmentSubcomponentFactory implements FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private RecordOptionsDialogFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent create(
        RecordOptionsDialogFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new RecordOptionsDialogFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class SavedTracksFragmentSubcomponentFactory implements FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private SavedTracksFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeSavedTracksFragmentInjector.SavedTracksFragmentSubcomponent create(
        SavedTracksFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new SavedTracksFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class FavoritesFragmentSubcomponentFactory implements FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private FavoritesFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeFavoritesFragmentInjector.FavoritesFragmentSubcomponent create(
        FavoritesFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new FavoritesFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class MyMusicFragmentSubcomponentFactory implements FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MyMusicFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeMyMusicFragmentInjector.MyMusicFragmentSubcomponent create(
        MyMusicFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new MyMusicFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class TrackListFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackListFragmentInjector.TrackListFragmentSubcomponent create(
        TrackListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class DrumPadFragmentSubcomponentFactory implements FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private DrumPadFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeDrumPadFragmentInjector.DrumPadFragmentSubcomponent create(
        DrumPadFragment fragment) {
      // Each DrumPadFragment instance gets a fresh subcomponent. Anything scoped to it ends when
      // that subcomponent is no longer used.
      Preconditions.checkNotNull(fragment);
      return new DrumPadFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class TrackPlayerFragmentSubcomponentFactory implements FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private TrackPlayerFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeTrackPlayerFragmentInjector.TrackPlayerFragmentSubcomponent create(
        TrackPlayerFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new TrackPlayerFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class GenreListFragmentSubcomponentFactory implements FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private GenreListFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeGenreListFragmentInjector.GenreListFragmentSubcomponent create(
        GenreListFragment fragment) {
      Preconditions.checkNotNull(fragment);
      return new GenreListFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  private static final class MainFragmentSubcomponentFactory implements FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainFragmentSubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public FragmentsModule_ContributeMainFragmentInjector.MainFragmentSubcomponent create(
        MainFragment fragment) {
      // MainFragment is guarded like the rest. A null argument never reaches the subcomponent
      // constructor.
      Preconditions.checkNotNull(fragment);
      return new MainFragmentSubcomponentImpl(applicationComponent, fragment);
    }
  }

  /**
   * This is the only factory for an activity instead of a fragment. Its interface comes from
   * ActivitiesModule, not FragmentsModule, but it follows the same null check and
   * create-per-instance rule.
   */
  private static final class MainActivitySubcomponentFactory implements ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent.Factory {
    private final DaggerApplicationComponent applicationComponent;

    private MainActivitySubcomponentFactory(DaggerApplicationComponent applicationComponent) {
      this.applicationComponent = applicationComponent;
    }

    @Override
    public ActivitiesModule_ContributeMainActivityInjector.MainActivitySubcomponent create(
        MainActivity activity) {
      // A null MainActivity is rejected here, so the activity subcomponent always holds a real
      // activity.
      Preconditions.checkNotNull(activity);
      // A separate subcomponent is built for each activity instance, with the same parent
      // component as the fragment subcomponents.
      return new MainActivitySubcomponentImpl(applicationComponent, activity);
    }
  }

  /**
   * Gathers the modules needed to create the application component. Each setter returns this, so
   * calls can be chained in any order. Only build() checks what is required and fills in defaults.
   */
  public static final class Builder {
    private ApplicationModule applicationModule;

    private DatabaseModule databaseModule;

    private RetrofitModule retrofitModule;

    /**
     * The private constructor means a Builder can only be obtained through the component class
     * itself.
     */
    private Builder() {
    }

    public DaggerApplicationComponent.Builder applicationModule(ApplicationModule applicationModule) {
      // Null is rejected at once instead of being stored. Otherwise a null module would pass the
      // null check in build() and fail much later. An explicit null can never silently stand for
      // "use the default".
      this.applicationModule = Preconditions.checkNotNull(applicationModule);
      return this;
    }

    public DaggerApplicationComponent.Builder databaseModule(DatabaseModule databaseModule) {
      // Null is rejected here too. So the default in build() is used only when this setter was
      // never called, not when it was called with null.
      this.databaseModule = Preconditions.checkNotNull(databaseModule);
      return this;
    }

    public DaggerApplicationComponent.Builder retrofitModule(RetrofitModule retrofitModule) {
      // Same rule as the other setters. Passing null throws instead of falling back to the default
      // RetrofitModule.
      this.retrofitModule = Preconditions.checkNotNull(retrofitModule);
      return this;
    }

    /**
     * Returns the component typed as the ApplicationComponent interface. Every call builds a new
     * component from the modules held at that moment. Calling it twice therefore gives two
     * separate object graphs.
     */
    public ApplicationComponent build() {
      // Building fails here unless applicationModule(...) was called first, because no default
      // ApplicationModule is ever created. The database and Retrofit modules below are the only
      // ones that may be left unset.
      Preconditions.checkBuilderRequirement(applicationModule, ApplicationModule.class);
      // An unset DatabaseModule is replaced by a fresh default instance. A module passed in
      // through databaseModule(...) always takes priority over this default.
      if (databaseModule == null) {
        this.databaseModule = new DatabaseModule();
      }
      // An unset RetrofitModule falls back to a fresh default instance, the same way as the
      // database module. Callers only need to pass one when they want a different module.
      if (retrofitModule == null) {
        this.retrofitModule = new RetrofitModule();
      }
      // The three modules are handed over in a fixed constructor order: application, then
      // database, then Retrofit. By this point none of them can be null.
      return new DaggerApplicationComponent(applicationModule, databaseModule, retrofitModule);
    }
  }
}
