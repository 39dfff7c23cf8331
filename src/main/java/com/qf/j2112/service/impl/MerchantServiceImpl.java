/*
 * Spring service whose three methods each forward directly to the injected MerchantMapper and
 * return its result unchanged: listing all merchants, updating one, and finding one by username.
 */
package com.qf.j2112.service.impl;

import com.qf.j2112.mapper.MerchantMapper;
import com.qf.j2112.po.Merchant;
import com.qf.j2112.service.MerchantService;

import java.util.List;

import javax.annotation.Resource;

import org.springframework.stereotype.Service;

@Service
public class MerchantServiceImpl implements MerchantService {
    @Resource
    MerchantMapper merchantMapper;

    @Override
    public List<Merchant> findAllMerchant() {
        return merchantMapper.findAllMerchant();
    }

    @Override
    public int update(Merchant merchant) {
        // Returns the mapper's int result as is.
        return merchantMapper.update(merchant);
    }

    @Override
    public Merchant findOneMerchant(String username) {
        return merchantMapper.findOneMerchant(username);
    }
}
