/*
 * Builds RecordInfoAdapter objects from one TrialInfoFormatter, which is held as a Provider and
 * only resolved when get() runs. newInstance holds the only constructor call, so a caller that
 * already has a formatter can build an adapter without any provider.
 */
package com.oblatro.drumpadapps.mymusic.records;

import com.oblatro.drumpadapps.purchase.TrialInfoFormatter;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RecordInfoAdapter_Factory implements Factory<RecordInfoAdapter> {
  private final Provider<TrialInfoFormatter> trialInfoFormatterProvider;

  public RecordInfoAdapter_Factory(Provider<TrialInfoFormatter> trialInfoFormatterProvider) {
    this.trialInfoFormatterProvider = trialInfoFormatterProvider;
  }

  @Override
  public RecordInfoAdapter get() {
    // Every call resolves the formatter again and returns a new adapter; nothing is cached here.
    return newInstance(trialInfoFormatterProvider.get());
  }

  public static RecordInfoAdapter_Factory create(
      Provider<TrialInfoFormatter> trialInfoFormatterProvider) {
    return new RecordInfoAdapter_Factory(trialInfoFormatterProvider);
  }

  public static RecordInfoAdapter newInstance(TrialInfoFormatter trialInfoFormatter) {
    return new RecordInfoAdapter(trialInfoFormatter);
  }
}
