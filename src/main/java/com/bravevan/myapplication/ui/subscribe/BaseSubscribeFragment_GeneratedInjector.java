/*
 * Entry point installed in FragmentComponent through which the fragment component fills a
 * BaseSubscribeFragment's injected fields. Code holding the component casts it to this interface
 * and calls injectBaseSubscribeFragment.
 */
package com.bravevan.myapplication.ui.subscribe;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = BaseSubscribeFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface BaseSubscribeFragment_GeneratedInjector {
  void injectBaseSubscribeFragment(BaseSubscribeFragment baseSubscribeFragment);
}
