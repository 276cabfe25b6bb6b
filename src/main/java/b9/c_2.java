/*
 * Thin client subclass that passes context, api, options and settings unchanged to n8.a_2.
 */
package b9;

import android.content.Context;

import app.core.v0_2;

public final class c_2 extends n8.a_2 {
    public c_2(Context context, v0_2 api, r8.b_2 options, r8.e_2 settings) {
        super(context, api, options, settings);
    }
}
