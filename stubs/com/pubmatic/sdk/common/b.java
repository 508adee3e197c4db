// Stand-in for the PubMatic OpenWrap SDK (not served here): com.pubmatic.sdk.common.b (shipped
// minified), the result an MRAID command handler returns. Only named as a type.
package com.pubmatic.sdk.common;

public class b {
}
