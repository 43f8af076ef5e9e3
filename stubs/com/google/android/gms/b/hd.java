/*
 * Stand-in for the ad SDK's interstitial engine: ad services are not rebuilt here. It keeps the
 * unit id; loading a request with a unit id set makes an interstitial ready, and showing it uses
 * it up and shows nothing.
 */
package com.google.android.gms.b;

import android.content.Context;

import com.google.android.gms.ads.a.d;
import com.google.android.gms.ads.a.f;

public final class hd
{
    private String unitId;
    private boolean ready;

    public hd(Context context, f ad)
    {
    }

    public void a(d request)
    {
        if (unitId != null)
        {
            ready = true;
        }
    }

    public void a(String value)
    {
        unitId = value;
    }

    public boolean a()
    {
        return ready;
    }

    public void b()
    {
        ready = false;
    }
}
