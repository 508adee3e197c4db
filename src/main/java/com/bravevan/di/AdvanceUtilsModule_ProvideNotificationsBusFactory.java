/*
 * Factory for AdvanceUtilsModule.provideNotificationsBus with no inputs: each get() calls the
 * module method anew, giving a new bus each time, and throws if that method returns null.
 */
package com.bravevan.di;

import com.bravevan.events.NotificationsBus;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AdvanceUtilsModule_ProvideNotificationsBusFactory implements Factory<NotificationsBus> {
  public AdvanceUtilsModule_ProvideNotificationsBusFactory() {
  }

  @Override
  public NotificationsBus get() {
    return provideNotificationsBus();
  }

  public static AdvanceUtilsModule_ProvideNotificationsBusFactory create() {
    return new AdvanceUtilsModule_ProvideNotificationsBusFactory();
  }

  public static NotificationsBus provideNotificationsBus() {
    return Preconditions.checkNotNullFromProvides(AdvanceUtilsModule.INSTANCE.provideNotificationsBus());
  }
}
