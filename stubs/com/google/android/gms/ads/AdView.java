/*
 * Stand-in for the ad SDK's banner view: ad services are not rebuilt here. The layout inflates it
 * as a plain View, and it takes a banner request without showing anything.
 */
package com.google.android.gms.ads;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

public class AdView extends View
{
    public AdView(Context context, AttributeSet attrs)
    {
        super(context, attrs);
    }

    public void a(c_2 request)
    {
    }
}
