/*
 * Hooks JwtInterceptor into Spring MVC for request handling.
 */
package com.qf.j2112.config;

import com.qf.j2112.interceptor.JwtInterceptor;

import org.springframework.context.annotation.Configuration;
import org.springframework.web.servlet.config.annotation.InterceptorRegistry;
import org.springframework.web.servlet.config.annotation.WebMvcConfigurer;

/**
 * 注册拦截器：拦截所有请求，由JwtInterceptor只校验带@Jwt的方法
 */
@Configuration
public class WebConfig implements WebMvcConfigurer {
    @Override
    public void addInterceptors(InterceptorRegistry registry) {
        // The interceptor is built with new here, so Spring does not create or inject it as a
        // bean.
        registry.addInterceptor(new JwtInterceptor()).addPathPatterns("/**");
    }
}
