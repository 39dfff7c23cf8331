package com.qf.j2112.service;

import com.qf.j2112.po.Merchant;

import java.util.List;

public interface MerchantService {
    List<Merchant> findAllMerchant();

    int update(Merchant merchant);

    /**
     * Looks a merchant up by username.
     */
    Merchant findOneMerchant(String username);
}
