/*
 * Declares two hooks: onConnected, taking nothing, and onConnectionSuspended, taking an int.
 */
package lifecycle;

public abstract interface ConnectionCallbacks
{
  public abstract void onConnectionSuspended(int paramInt);
  
  public abstract void onConnected();
}
