/*
 * Holds one messaging client event, with the reference fixed when the holder is created.
 */
package app.messaging.event;

import com.google.firebase.messaging.reporting.MessagingClientEvent;

/** Messaging event holder */
public final class MessagingEventHolder {
  public MessagingEventHolder(MessagingClientEvent event) {
    this.event = event;
  }

  public final MessagingClientEvent event;
}
