// Stand-in for Google Mobile Ads' AdError (play-services-ads has no usable served version).
package com.google.android.gms.ads;

/**
 * Unlike the SDK's AdError, this one carries no code, message or domain.
 */
public class AdError {
}
