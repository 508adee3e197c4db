/*
 * Entry point on the fragment component; casting that component to this interface gives the call
 * that fills NoMoreGiftFragment's injected fields.
 */
package com.bravevan.myapplication.ui.articles.details.gift;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NoMoreGiftFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface NoMoreGiftFragment_GeneratedInjector {
  void injectNoMoreGiftFragment(NoMoreGiftFragment noMoreGiftFragment);
}
