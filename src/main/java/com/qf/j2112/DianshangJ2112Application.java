/*
 * Starts the Spring Boot application, which scans this package for the controllers, aspect and
 * services.
 */
package com.qf.j2112;

import org.springframework.boot.SpringApplication;
import org.springframework.boot.autoconfigure.SpringBootApplication;

@SpringBootApplication
public class DianshangJ2112Application {

    public static void main(String[] args) {
        SpringApplication.run(DianshangJ2112Application.class, args);
    }

}
