/*
 * Declares how callers supply the user's id, uuid and token, each looked up with a Context.
 */
package com.meituan.android.bus.web.core.user;

import android.content.Context;
import android.support.annotation.Keep;

@Keep
public interface UserProvider {

    String getUserId(Context context);

    String getUuid(Context context);

    String getUserToken(Context context);

}
