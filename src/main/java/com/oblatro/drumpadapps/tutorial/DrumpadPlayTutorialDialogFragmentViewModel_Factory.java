/*
 * Supplies DrumpadPlayTutorialDialogFragmentViewModel through Dagger's Factory interface; it needs
 * no dependencies, so one shared factory serves all callers and each get builds a new view model.
 */
package com.oblatro.drumpadapps.tutorial;

import dagger.internal.Factory;

public final class DrumpadPlayTutorialDialogFragmentViewModel_Factory implements Factory<DrumpadPlayTutorialDialogFragmentViewModel> {
  @Override
  public DrumpadPlayTutorialDialogFragmentViewModel get() {
    return newInstance();
  }

  public static DrumpadPlayTutorialDialogFragmentViewModel_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static DrumpadPlayTutorialDialogFragmentViewModel newInstance() {
    return new DrumpadPlayTutorialDialogFragmentViewModel();
  }

  /**
   * The nested holder delays building the shared factory until create first reads INSTANCE,
   * relying on the JVM's class initialization.
   */
  private static final class InstanceHolder {
    private static final DrumpadPlayTutorialDialogFragmentViewModel_Factory INSTANCE = new DrumpadPlayTutorialDialogFragmentViewModel_Factory();
  }
}
