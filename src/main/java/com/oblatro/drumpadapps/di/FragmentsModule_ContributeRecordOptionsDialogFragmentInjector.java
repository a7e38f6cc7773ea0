/*
 * Makes RecordOptionsDialogFragment injectable through dagger.android. The subcomponent below
 * injects one fragment, and its factory goes into the class-keyed map of injector factories.
 */
package com.oblatro.drumpadapps.di;

import com.oblatro.drumpadapps.mymusic.records.RecordOptionsDialogFragment;

import dagger.Binds;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@dagger.Module(subcomponents = FragmentsModule_ContributeRecordOptionsDialogFragmentInjector.RecordOptionsDialogFragmentSubcomponent.class)
public abstract class FragmentsModule_ContributeRecordOptionsDialogFragmentInjector {
  private FragmentsModule_ContributeRecordOptionsDialogFragmentInjector() {}

  /**
   * A lookup for RecordOptionsDialogFragment.class returns this factory, and a class with no entry
   * finds none, so every injected fragment type needs its own entry like this.
   */
  @Binds
  @IntoMap
  @ClassKey(RecordOptionsDialogFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(RecordOptionsDialogFragmentSubcomponent.Factory builder);

  @Subcomponent
  public interface RecordOptionsDialogFragmentSubcomponent extends AndroidInjector<RecordOptionsDialogFragment> {
    @Subcomponent.Factory
    public interface Factory extends AndroidInjector.Factory<RecordOptionsDialogFragment> {}
  }
}
