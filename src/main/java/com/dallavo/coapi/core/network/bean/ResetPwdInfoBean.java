/*
 * Adds nothing to RegisterInfoBean; it only gives password-reset data its own type.
 */
package com.dallavo.coapi.core.network.bean;

public class ResetPwdInfoBean extends RegisterInfoBean {
}
