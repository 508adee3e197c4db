// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.video.player.i (shipped
// minified; i_2 in the tree), the player events a control bar is attached to. Only named as a type.
package com.pubmatic.sdk.video.player;

public interface i_2 {
}
