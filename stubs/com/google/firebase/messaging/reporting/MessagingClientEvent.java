// Stand-in for Firebase Cloud Messaging (not served here):
// com.google.firebase.messaging.reporting.MessagingClientEvent, the delivery-metrics event FCM
// reports. Only named as a type; no metrics are logged here.
package com.google.firebase.messaging.reporting;

public final class MessagingClientEvent {
}
