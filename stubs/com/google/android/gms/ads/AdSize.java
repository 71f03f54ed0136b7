package com.google.android.gms.ads;

/**
 * Stand-in for the ads SDK's banner size, which no registry here serves.
 */
public class AdSize {
    public static final AdSize BANNER = new AdSize();
}
