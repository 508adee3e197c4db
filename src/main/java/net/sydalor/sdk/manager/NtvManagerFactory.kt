/*
 * Declares an empty public singleton object with no members or state.
 */
package net.sydalor.sdk.manager

public object NtvManagerFactory
