/*
 * Entry point on the fragment component; casting that component to this interface gives the call
 * that fills FeedsFragment's injected fields.
 */
package com.bravevan.myapplication.ui.articles.feeds;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = FeedsFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface FeedsFragment_GeneratedInjector {
  void injectFeedsFragment(FeedsFragment feedsFragment);
}
