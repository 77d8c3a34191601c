package common.base.lib.util;

import android.content.Context;

public class DensityUtil {
    /** dp to pixels at the screen's density, rounded. */
    public static int dp2px(Context context, float dp) {
        return Math.round(dp * context.getResources().getDisplayMetrics().density);
    }
}
