// Stand-in for the BoomMenu library's Util (not served here): a dimension of the styled attributes, or
// the given default dimension where the attributes hold none at that index.
package com.nightonke.boommenu;

import android.content.res.TypedArray;

public class Util
{
    public static int getDimenOffset(TypedArray typedArray, int index, int defaultId)
    {
        int defaultValue = typedArray.getResources().getDimensionPixelOffset(defaultId);
        return index < typedArray.length() ? typedArray.getDimensionPixelOffset(index, defaultValue) : defaultValue;
    }
}
