/*
 * Entry point that the fragment component implements. Hilt_DebugSubscriptionItemListFragment casts
 * its component to this type and calls the method once to inject the fragment's dependencies.
 */
package com.bravevan.myapplication.ui.debug.payment;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = DebugSubscriptionItemListFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface DebugSubscriptionItemListFragment_GeneratedInjector {
  void injectDebugSubscriptionItemListFragment(DebugSubscriptionItemListFragment debugSubscriptionItemListFragment);
}
