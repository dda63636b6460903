// Stand-in for Facebook's Audience Network AdListener: a loaded, b clicked, c impression logged.
package com.facebook.ads;

public interface AdListener {
    void a(Ad ad);

    void b(Ad ad);

    void c(Ad ad);

    void onError(Ad ad, AdError adError);
}
