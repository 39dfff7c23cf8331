/*
 * Intercepts each call to a method carrying @Anno and writes an audit entry before the call runs.
 * The around advice takes the action from the annotation's name, and the merchant id and client
 * address from LoginMerchant's static state. It adds the current time and saves the entry through
 * SysLogService. The target method runs only after addSysLog returns, so an exception while saving
 * stops the call.
 */
package com.qf.j2112.aop;

import com.qf.j2112.annotation.Anno;
import com.qf.j2112.po.SysLog;
import com.qf.j2112.service.SysLogService;
import com.qf.j2112.vo.LoginMerchant;

import java.lang.reflect.Method;
import java.util.Date;

import javax.annotation.Resource;

import org.aspectj.lang.ProceedingJoinPoint;
import org.aspectj.lang.annotation.Around;
import org.aspectj.lang.annotation.Aspect;
import org.aspectj.lang.annotation.Pointcut;
import org.aspectj.lang.reflect.MethodSignature;
import org.springframework.stereotype.Component;

@Aspect
@Component
public class MyAspect {
    @Resource
    SysLogService sysLogService;
    @Pointcut("@annotation(com.qf.j2112.annotation.Anno)")
    public void pointCut(){}

    @Around("pointCut()")
    public Object around(ProceedingJoinPoint joinPoint) throws Throwable {
        // 获取方法上的注解
        MethodSignature methodSignature = (MethodSignature)joinPoint.getSignature();
        Method method = methodSignature.getMethod();
        SysLog sysLog = new SysLog();
        Anno annotation = method.getAnnotation(Anno.class);
        // If the annotation cannot be read from the resolved method, nothing is logged, but the
        // call still proceeds.
        if(annotation!=null){
            sysLog.setUserAction(annotation.name());
            // With no logged-in merchant the user id stays null instead of throwing.
            sysLog.setUserId(LoginMerchant.getMerchant() == null ? null : LoginMerchant.getMerchant().getMid());
            sysLog.setCreateTime(new Date());
            sysLog.setUserIp(LoginMerchant.getRemoteAddr());
           System.out.println(sysLog);
           sysLogService.addSysLog(sysLog);
        }
        else System.out.println("this annotation is null");
        return joinPoint.proceed();
    }
}
