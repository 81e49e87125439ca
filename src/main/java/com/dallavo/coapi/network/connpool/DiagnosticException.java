/*
 * A checked exception that adds nothing to Exception and is visible only in this package.
 */
package com.dallavo.coapi.network.connpool;

class DiagnosticException extends java.lang.Exception {
    private static final long serialVersionUID = -7502648714352692391L;
}
