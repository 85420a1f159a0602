/*
 * Marks fields with a description, a data string and a command number, kept at runtime so
 * reflection can read them.
 */
package com.pelleza.shcp.libs.cmd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * @apiNote
 * <p>
 * 云网关通信协议
 */
@Target({ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface DCmd {

    String descript() default "";

    String data() default "";

    int cmdNo() default 0;
}
