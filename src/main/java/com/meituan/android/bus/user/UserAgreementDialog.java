package com.meituan.android.bus.user;

import android.support.annotation.Keep;

/**
 * Holds only the model that net/BusPortMService returns: the agreement dialog itself is used by
 * user/UserAgreementHandler alone, which stays out of the build.
 */
public class UserAgreementDialog {

    /**
     * The user agreement's text, as /bus/tyche/userAgreement gives it (Gson model).
     */
    @Keep
    public static class Desc {
    }
}
