/*
 * Keeps a single merchant and a single remote address in static fields, so every caller in the
 * process reads and overwrites the same pair.
 */
package com.qf.j2112.vo;

import com.qf.j2112.po.Merchant;

public class LoginMerchant {

    /**
     * Null until setMerchant is first called.
     */
    private static Merchant merchant;
    private static String remoteAddr;

    public static String getRemoteAddr() {
        return remoteAddr;
    }

    public static void setRemoteAddr(String remoteAddr) {
        LoginMerchant.remoteAddr = remoteAddr;
    }

    public static Merchant getMerchant() {
        return merchant;
    }

    public static void setMerchant(Merchant merchant) {
        LoginMerchant.merchant = merchant;
    }


}
