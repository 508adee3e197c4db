/*
 * Sets AffiliateFragment.prefs for Dagger. injectMembers gets a Prefs from the provider and passes
 * it to the static injectPrefs, which assigns the field.
 */
package com.bravevan.myapplication.ui.debug.affliateList;

import com.bravevan.domain.firebase.prefs.Prefs;
import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;
import javax.inject.Provider;

public final class AffiliateFragment_MembersInjector implements MembersInjector<AffiliateFragment> {
  private final Provider<Prefs> prefsProvider;

  public AffiliateFragment_MembersInjector(Provider<Prefs> prefsProvider) {
    this.prefsProvider = prefsProvider;
  }

  public static MembersInjector<AffiliateFragment> create(Provider<Prefs> prefsProvider) {
    return new AffiliateFragment_MembersInjector(prefsProvider);
  }

  @Override
  public void injectMembers(AffiliateFragment instance) {
    injectPrefs(instance, prefsProvider.get());
  }

  @InjectedFieldSignature("com.bravevan.myapplication.ui.debug.affliateList.AffiliateFragment.prefs")
  public static void injectPrefs(AffiliateFragment instance, Prefs prefs) {
    // This is a direct assignment from this package, so prefs cannot be private. A second call
    // replaces the first value.
    instance.prefs = prefs;
  }
}
