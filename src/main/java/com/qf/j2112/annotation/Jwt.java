/*
 * Method-only marker kept at runtime, so it can be read by reflection on handler methods.
 */
package com.qf.j2112.annotation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 标记需要在请求头Authorization中携带有效token的方法，由JwtInterceptor校验
 */
@Target(ElementType.METHOD)
@Retention(RetentionPolicy.RUNTIME)
@Documented
public @interface Jwt {
    String name() default "";

}
