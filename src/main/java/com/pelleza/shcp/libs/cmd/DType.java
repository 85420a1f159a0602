/*
 * Marks fields with a description string that stays readable through reflection at runtime.
 */
package com.pelleza.shcp.libs.cmd;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * 命令 描述
 *
 */

@Target({ElementType.FIELD})
@Retention(value = RetentionPolicy.RUNTIME)
public @interface DType {

    String descript() default "";

}
