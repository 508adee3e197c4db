/*
 * Entry point that the fragment component implements. Hilt_AffiliateFragment casts the component
 * to this type to inject an AffiliateFragment during attach.
 */
package com.bravevan.myapplication.ui.debug.affliateList;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = AffiliateFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface AffiliateFragment_GeneratedInjector {
  void injectAffiliateFragment(AffiliateFragment affiliateFragment);
}
