// Stand-in for the BoomMenu library's Ease (not served here): the ease-out-back curve, which overshoots
// its end a little and settles back.
package com.nightonke.boommenu.Animation;

import android.animation.TimeInterpolator;

public class Ease implements TimeInterpolator
{
    private static final float OVERSHOOT = 1.70158f;

    public static Ease getInstance(EaseEnum easeEnum)
    {
        // The enum is ignored; every instance is ease-out-back.
        return new Ease();
    }

    @Override
    public float getInterpolation(float input)
    {
        float t = input - 1;
        return t * t * ((OVERSHOOT + 1) * t + OVERSHOOT) + 1;
    }
}
