// Stand-in for Facebook's Audience Network Ad.
package com.facebook.ads;

public interface Ad {
}
