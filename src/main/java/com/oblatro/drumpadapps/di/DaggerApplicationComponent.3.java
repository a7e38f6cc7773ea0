package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.DrumPadApplication;
import com.oblatro.drumpadapps.DrumPadApplication_MembersInjector;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragment;
import com.oblatro.drumpadapps.challenge.SevendDaysChallengeFragmentViewModel;
import com.oblatro.drumpadapps.configuration.GetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.SelectRandomLockedTrackInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeSelectedUnlockTrackIdInteractor;
import com.oblatro.drumpadapps.configuration.SetSevenDaysChallengeStartTimeInteractor;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2FragmentViewModel_Factory;
import com.oblatro.drumpadapps.onboarding.OnboardingTutorialEnd2Fragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory;
import com.oblatro.drumpadapps.purchase.PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragmentViewModel;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragmentViewModel_Factory;
import com.oblatro.drumpadapps.track.downloader.SoundpackDownloadProgressDialogFragment_MembersInjector;
import dagger.android.DaggerApplication_MembersInjector;
import dagger.android.support.DaggerDialogFragment_MembersInjector;
import dagger.android.support.DaggerFragment_MembersInjector;

import javax.inject.Provider;

public final class DaggerApplicationComponent implements ApplicationComponent {
  private final DaggerApplicationComponent applicationComponent = this;

  @Override
  public void inject(DrumPadApplication drumPadApplication) {
    injectDrumPadApplication(drumPadApplication);
  }

  private DrumPadApplication injectDrumPadApplication(DrumPadApplication instance) {
    DaggerApplication_MembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfObject());
    DrumPadApplication_MembersInjector.injectDaggerWorkerFactory(instance, daggerWorkerFactory());
    return instance;
  }

  private static final class PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant5UnlimitedAccessFragmentInjector.PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel> purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl purchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant5UnlimitedAccessFragment purchaseSubscriptionUIVariant5UnlimitedAccessFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant5UnlimitedAccessFragmentParam);

    }

    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory(purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant5UnlimitedAccessFragment purchaseSubscriptionUIVariant5UnlimitedAccessFragmentParam) {
      this.purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelProvider = PurchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment purchaseSubscriptionUIVariant5UnlimitedAccessFragment) {
      injectPurchaseSubscriptionUIVariant5UnlimitedAccessFragment(purchaseSubscriptionUIVariant5UnlimitedAccessFragment);
    }

    private PurchaseSubscriptionUIVariant5UnlimitedAccessFragment injectPurchaseSubscriptionUIVariant5UnlimitedAccessFragment(PurchaseSubscriptionUIVariant5UnlimitedAccessFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant5UnlimitedAccessFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant5UnlimitedAccessFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant4ForRecordsFragmentInjector.PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel> purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl purchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant4ForRecordsFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant4ForRecordsFragment purchaseSubscriptionUIVariant4ForRecordsFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant4ForRecordsFragmentParam);

    }

    private PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory(purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant4ForRecordsFragment purchaseSubscriptionUIVariant4ForRecordsFragmentParam) {
      this.purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelProvider = PurchaseSubscriptionUIVariant4ForRecordsFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant4ForRecordsFragment purchaseSubscriptionUIVariant4ForRecordsFragment) {
      injectPurchaseSubscriptionUIVariant4ForRecordsFragment(purchaseSubscriptionUIVariant4ForRecordsFragment);
    }

    private PurchaseSubscriptionUIVariant4ForRecordsFragment injectPurchaseSubscriptionUIVariant4ForRecordsFragment(PurchaseSubscriptionUIVariant4ForRecordsFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant4ForRecordsFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant4ForRecordsFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant3DiscountTypeBFragmentInjector.PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel> purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl purchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant3DiscountTypeBFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant3DiscountTypeBFragment purchaseSubscriptionUIVariant3DiscountTypeBFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant3DiscountTypeBFragmentParam);

    }

    private PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory(purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant3DiscountTypeBFragment purchaseSubscriptionUIVariant3DiscountTypeBFragmentParam) {
      this.purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelProvider = PurchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant3DiscountTypeBFragment purchaseSubscriptionUIVariant3DiscountTypeBFragment) {
      injectPurchaseSubscriptionUIVariant3DiscountTypeBFragment(purchaseSubscriptionUIVariant3DiscountTypeBFragment);
    }

    private PurchaseSubscriptionUIVariant3DiscountTypeBFragment injectPurchaseSubscriptionUIVariant3DiscountTypeBFragment(PurchaseSubscriptionUIVariant3DiscountTypeBFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant3DiscountTypeBFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant3DiscountTypeBFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant2DiscountTypeAFragmentInjector.PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel> purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl purchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant2DiscountTypeAFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant2DiscountTypeAFragment purchaseSubscriptionUIVariant2DiscountTypeAFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant2DiscountTypeAFragmentParam);

    }

    private PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory(purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant2DiscountTypeAFragment purchaseSubscriptionUIVariant2DiscountTypeAFragmentParam) {
      this.purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelProvider = PurchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant2DiscountTypeAFragment purchaseSubscriptionUIVariant2DiscountTypeAFragment) {
      injectPurchaseSubscriptionUIVariant2DiscountTypeAFragment(purchaseSubscriptionUIVariant2DiscountTypeAFragment);
    }

    private PurchaseSubscriptionUIVariant2DiscountTypeAFragment injectPurchaseSubscriptionUIVariant2DiscountTypeAFragment(PurchaseSubscriptionUIVariant2DiscountTypeAFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant2DiscountTypeAFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant2DiscountTypeAFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl implements FragmentsModule_ContributePurchaseSubscriptionUIVariant1RegularFragmentInjector.PurchaseSubscriptionUIVariant1RegularFragmentSubcomponent {
    private Provider<PurchaseSubscriptionUIVariant1RegularFragmentViewModel> purchaseSubscriptionUIVariant1RegularFragmentViewModelProvider;

    private final PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl purchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private PurchaseSubscriptionUIVariant1RegularFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, PurchaseSubscriptionUIVariant1RegularFragment purchaseSubscriptionUIVariant1RegularFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(purchaseSubscriptionUIVariant1RegularFragmentParam);

    }

    private PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory purchaseSubscriptionUIVariant1RegularFragmentViewModelFactory(
        ) {
      return new PurchaseSubscriptionUIVariant1RegularFragmentViewModelFactory(purchaseSubscriptionUIVariant1RegularFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final PurchaseSubscriptionUIVariant1RegularFragment purchaseSubscriptionUIVariant1RegularFragmentParam) {
      this.purchaseSubscriptionUIVariant1RegularFragmentViewModelProvider = PurchaseSubscriptionUIVariant1RegularFragmentViewModel_Factory.create(applicationComponent.subscriptionCoordinatorProvider);
    }

    @Override
    public void inject(PurchaseSubscriptionUIVariant1RegularFragment purchaseSubscriptionUIVariant1RegularFragment) {
      injectPurchaseSubscriptionUIVariant1RegularFragment(purchaseSubscriptionUIVariant1RegularFragment);
    }

    private PurchaseSubscriptionUIVariant1RegularFragment injectPurchaseSubscriptionUIVariant1RegularFragment(PurchaseSubscriptionUIVariant1RegularFragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      PurchaseSubscriptionUIVariant1RegularFragment_MembersInjector.injectSetViewModelFactory(instance, purchaseSubscriptionUIVariant1RegularFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class OnboardingTutorialEnd2FragmentSubcomponentImpl implements FragmentsModule_ContributeOnboardingTutorialEnd2FragmentInjector.OnboardingTutorialEnd2FragmentSubcomponent {
    private final OnboardingTutorialEnd2FragmentSubcomponentImpl onboardingTutorialEnd2FragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private OnboardingTutorialEnd2FragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, OnboardingTutorialEnd2Fragment onboardingTutorialEnd2FragmentParam) {
      this.applicationComponent = applicationComponent;

    }

    private OnboardingTutorialEnd2FragmentViewModelFactory onboardingTutorialEnd2FragmentViewModelFactory(
        ) {
      return new OnboardingTutorialEnd2FragmentViewModelFactory(OnboardingTutorialEnd2FragmentViewModel_Factory.create());
    }

    @Override
    public void inject(OnboardingTutorialEnd2Fragment onboardingTutorialEnd2Fragment) {
      injectOnboardingTutorialEnd2Fragment(onboardingTutorialEnd2Fragment);
    }

    private OnboardingTutorialEnd2Fragment injectOnboardingTutorialEnd2Fragment(OnboardingTutorialEnd2Fragment instance) {
      DaggerFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      OnboardingTutorialEnd2Fragment_MembersInjector.injectViewModelFactory(instance, onboardingTutorialEnd2FragmentViewModelFactory());
      return instance;
    }
  }

  private static final class SoundpackDownloadProgressDialogFragmentSubcomponentImpl implements FragmentsModule_ContributeSoundpackDownloadProgressDialogFragmentInjector.SoundpackDownloadProgressDialogFragmentSubcomponent {
    private Provider<SoundpackDownloadProgressDialogFragmentViewModel> soundpackDownloadProgressDialogFragmentViewModelProvider;

    private final SoundpackDownloadProgressDialogFragmentSubcomponentImpl soundpackDownloadProgressDialogFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SoundpackDownloadProgressDialogFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SoundpackDownloadProgressDialogFragment soundpackDownloadProgressDialogFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(soundpackDownloadProgressDialogFragmentParam);

    }

    private SoundpackDownloadProgressDialogFragmentViewModelFactory soundpackDownloadProgressDialogFragmentViewModelFactory(
        ) {
      return new SoundpackDownloadProgressDialogFragmentViewModelFactory(soundpackDownloadProgressDialogFragmentViewModelProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SoundpackDownloadProgressDialogFragment soundpackDownloadProgressDialogFragmentParam) {
      this.soundpackDownloadProgressDialogFragmentViewModelProvider = SoundpackDownloadProgressDialogFragmentViewModel_Factory.create(applicationComponent.soundpacksDownloaderProvider, applicationComponent.provideTrackDatabaseProvider);
    }

    @Override
    public void inject(SoundpackDownloadProgressDialogFragment soundpackDownloadProgressDialogFragment) {
      injectSoundpackDownloadProgressDialogFragment(soundpackDownloadProgressDialogFragment);
    }

    private SoundpackDownloadProgressDialogFragment injectSoundpackDownloadProgressDialogFragment(SoundpackDownloadProgressDialogFragment instance) {
      DaggerDialogFragment_MembersInjector.injectAndroidInjector(instance, applicationComponent.dispatchingAndroidInjectorOfObject());
      SoundpackDownloadProgressDialogFragment_MembersInjector.injectSetViewModelFactory(instance, soundpackDownloadProgressDialogFragmentViewModelFactory());
      return instance;
    }
  }

  private static final class SevendDaysChallengeFragmentSubcomponentImpl implements FragmentsModule_ContributeSevendDaysChallengeFragmentInjector.SevendDaysChallengeFragmentSubcomponent {
    private Provider<GetSevenDaysChallengeSelectedUnlockTrackIdInteractor> getSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

    private Provider<SelectRandomLockedTrackInteractor> selectRandomLockedTrackInteractorProvider;

    private Provider<SetSevenDaysChallengeSelectedUnlockTrackIdInteractor> setSevenDaysChallengeSelectedUnlockTrackIdInteractorProvider;

    private Provider<SetSevenDaysChallengeStartTimeInteractor> setSevenDaysChallengeStartTimeInteractorProvider;

    private Provider<SevendDaysChallengeFragmentViewModel> sevendDaysChallengeFragmentViewModelProvider;

    private final SevendDaysChallengeFragmentSubcomponentImpl sevendDaysChallengeFragmentSubcomponentImpl = this;

    private final DaggerApplicationComponent applicationComponent;

    private SevendDaysChallengeFragmentSubcomponentImpl(DaggerApplicationComponent applicationComponent, SevendDaysChallengeFragment sevendDaysChallengeFragmentParam) {
      this.applicationComponent = applicationComponent;

      initialize(sevendDaysChallengeFragmentParam);

    }
  }
}
