/*
 * Unchecked exception that only forwards a message and cause to RuntimeException.
 */
package com.dalmelia.firstpage.base.exception;

public class QueueFileCreateFiledException extends RuntimeException {
    public QueueFileCreateFiledException(String message, Throwable throwable) {
        super(message, throwable);
    }
}
