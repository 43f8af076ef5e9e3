/*
 * Stand-in for the ad SDK's interstitial request: ad services are not rebuilt here. It carries
 * nothing, and is itself the request that f hands on to hd.
 */
package com.google.android.gms.ads.a;

public final class d
{
    public static final class a
    {
        public d a()
        {
            return new d();
        }
    }

    public d a()
    {
        return this;
    }
}
