/*
 * Parameter annotation carrying one string value; CLASS retention keeps it in class files but not
 * visible to runtime reflection.
 */
package com.dallavo.coapi.sdk.utils;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Documented
@Retention(RetentionPolicy.CLASS)
@Target(ElementType.PARAMETER)
public @interface Param {
    String value();
}
