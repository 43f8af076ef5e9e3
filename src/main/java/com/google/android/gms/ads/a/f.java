/*
 * Wraps one helper built from the context and this instance, and passes every public call straight
 * on to that helper.
 */
package com.google.android.gms.ads.a;

import android.content.Context;

import com.google.android.gms.b.hd;

public final class f
{
    private final hd a;

    public f(Context context)
    {
        a = new hd(context, this);
    }

    public void a(d config)
    {
        // Only the result of config.a() reaches the helper, not the config object itself.
        a.a(config.a());
    }

    public void a(String value)
    {
        a.a(value);
    }

    public boolean a()
    {
        return a.a();
    }

    public void b()
    {
        a.b();
    }
}
