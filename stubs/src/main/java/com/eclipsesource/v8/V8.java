// Stand-in for J2V8 (com.eclipsesource.j2v8), whose V8 engine is native code for Android only.
// The scripts run on Rhino (org.mozilla:rhino), interpreted as on Android, with no Java reachable from them.
package com.eclipsesource.v8;

import org.mozilla.javascript.Context;
import org.mozilla.javascript.RhinoException;
import org.mozilla.javascript.Scriptable;
import org.mozilla.javascript.ScriptableObject;

public class V8 {
    private Scriptable scope;

    private V8() {
        try (Context cx = enter()) {
            scope = cx.initSafeStandardObjects();
        }
    }

    public static V8 createV8Runtime() {
        return new V8();
    }

    /** Runs the script in this runtime; the functions it defines stay for the calls after it. */
    public void executeObjectScript(String script) {
        try (Context cx = enter()) {
            cx.evaluateString(scope, script, "script", 1, null);
        } catch (RhinoException e) {
            throw new V8ScriptExecutionException(e);
        }
    }

    /** Calls the global function name with the parameters; as in J2V8, a result that is no string fails. */
    public String executeStringFunction(String name, V8Array parameters) {
        Object result;
        try (Context cx = enter()) {
            result = ScriptableObject.callMethod(cx, scope, name, parameters.values());
        } catch (RhinoException e) {
            throw new V8ScriptExecutionException(e);
        }
        if (!(result instanceof CharSequence)) {
            throw new IllegalStateException(name + " returned no string");
        }
        return result.toString();
    }

    public void release() {
        scope = null;
    }

    private static Context enter() {
        Context cx = Context.enter();
        cx.setInterpretedMode(true);
        cx.setLanguageVersion(Context.VERSION_ES6);
        return cx;
    }
}
