/*
 * Gates Spring MVC requests before their controller runs. A handler that is not a HandlerMethod
 * passes straight through, and so does a controller method without @Jwt, whatever its headers. A
 * method marked @Jwt passes only when it has an Authorization header and JwtUtils.verifyToken
 * accepts that value. Any other case sets status 401 and returns false.
 */
package com.qf.j2112.interceptor;

import com.qf.j2112.annotation.Jwt;
import com.qf.j2112.utils.JwtUtils;

import javax.servlet.http.HttpServletRequest;
import javax.servlet.http.HttpServletResponse;

import org.springframework.web.method.HandlerMethod;
import org.springframework.web.servlet.HandlerInterceptor;

/**
 * 拦截器
 *    ①自己定义一个类实现HandlerInterceptor接口
 *    ②重写preHandle方法
 *    ③拦截服务端业务接口的url
 */
public class JwtInterceptor implements HandlerInterceptor {

    /**
     * 拦截url，书写逻辑
     *    相对病例url都拦截
     *    但是只用为添加了@Jwt的方法进行token校验
     */
    @Override
    public boolean preHandle(HttpServletRequest request, HttpServletResponse response, Object handler) throws Exception {
        //拦截器默认放行
        boolean flag = true;
        //获取请求头参数
        String token = request.getHeader("Authorization");
        //判断handler是不是HandlerMethod的对象对象提供了判断的方法
        if(!(handler instanceof HandlerMethod)) {
            //如果不是HandlerMethod的对象   就说明不是带有注解controller
            //就直接放行
            return flag;
        }
        //强制类型转换
        HandlerMethod method = (HandlerMethod)handler;
        //提取注解中的数据
        Jwt jwt = method.getMethodAnnotation(Jwt.class);
        //判断需不需要拦截
        if(jwt != null){
               // The whole header value goes to verifyToken unchanged, so any prefix such as
               // "Bearer " must be one that JwtUtils accepts.
               if(token != null){
                   flag = JwtUtils.verifyToken(token);
               }else{
                   //token为空  直接拦截
                   flag = false;
               }
        }

        // Returning false stops the request here with 401 and no response body.
        if (!flag) {
            response.setStatus(HttpServletResponse.SC_UNAUTHORIZED);
        }
        return flag;
    }
}
