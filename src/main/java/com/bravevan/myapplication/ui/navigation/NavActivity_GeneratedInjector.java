/*
 * Entry point installed in ActivityComponent. Hilt_NavActivity.inject() casts the activity
 * component to it and calls injectNavActivity once to fill NavActivity's fields.
 */
package com.bravevan.myapplication.ui.navigation;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@OriginatingElement(
    topLevelClass = NavActivity.class
)
@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface NavActivity_GeneratedInjector {
  void injectNavActivity(NavActivity navActivity);
}
