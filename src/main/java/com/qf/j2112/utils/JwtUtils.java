/*
 * Issues and checks HMAC-SHA256 tokens, both using the one static key held in ALGORITHM.
 */
package com.qf.j2112.utils;

import com.auth0.jwt.JWT;
import com.auth0.jwt.algorithms.Algorithm;
import com.auth0.jwt.exceptions.JWTVerificationException;

/**
 * token的生成与校验
 */
public class JwtUtils {
    //签名用的密钥
    private static final Algorithm ALGORITHM = Algorithm.HMAC256("dianshang_j2112_jwt_secret");

    /**
     * 生成携带用户名的token
     */
    public static String getToken(String name) {
        // The payload holds only the name claim, and the signature covers it.
        return JWT.create().withClaim("name", name).sign(ALGORITHM);
    }

    /**
     * 校验token：只有本类签发且未被篡改的token返回true，其余一律返回false
     */
    public static boolean verifyToken(String token) {
        try {
            // require(ALGORITHM) rejects tokens signed with any other key or algorithm, which then
            // land in the catch below.
            JWT.require(ALGORITHM).build().verify(token);
            return true;
        } catch (JWTVerificationException e) {
            return false;
        }
    }
}
