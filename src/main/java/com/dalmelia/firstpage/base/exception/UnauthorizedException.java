package com.dalmelia.firstpage.base.exception;

/**
 * Thrown when the server no longer accepts the user's login; CrashHandler lets it pass without
 * a crash report.
 */
public class UnauthorizedException extends RuntimeException {
    public UnauthorizedException() {
    }

    public UnauthorizedException(String message) {
        super(message);
    }
}
