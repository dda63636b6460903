// Stand-in for Facebook's Audience Network AdError.
package com.facebook.ads;

public class AdError {
}
