/*
 * Stand-in for the ad SDK's banner request: ad services are not rebuilt here. It carries nothing.
 */
package com.google.android.gms.ads;

public final class c_2
{
    public static final class a
    {
        public c_2 a()
        {
            return new c_2();
        }
    }
}
