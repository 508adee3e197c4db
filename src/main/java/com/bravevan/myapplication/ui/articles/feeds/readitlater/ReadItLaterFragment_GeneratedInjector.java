/*
 * Entry point in the fragment component that Hilt_ReadItLaterFragment casts its component to, in
 * order to inject the fragment's fields.
 */
package com.bravevan.myapplication.ui.articles.feeds.readitlater;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = ReadItLaterFragment.class
)
@GeneratedEntryPoint
@InstallIn(FragmentComponent.class)
public interface ReadItLaterFragment_GeneratedInjector {
  void injectReadItLaterFragment(ReadItLaterFragment readItLaterFragment);
}
