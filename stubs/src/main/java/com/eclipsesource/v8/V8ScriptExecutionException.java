// Stand-in for J2V8 (com.eclipsesource.j2v8): an error thrown by a script, here from Rhino.
package com.eclipsesource.v8;

import org.mozilla.javascript.RhinoException;

public class V8ScriptExecutionException extends RuntimeException {
    V8ScriptExecutionException(RhinoException cause) {
        super(cause.getMessage(), cause);
    }
}
