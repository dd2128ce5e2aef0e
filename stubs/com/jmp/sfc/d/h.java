// Stand-in for the push-notification SDK's service starter, which is not rebuilt here: it starts nothing.
package com.jmp.sfc.d;

import android.content.Context;

public class h {
	public void a(Context context) {
	}
}
