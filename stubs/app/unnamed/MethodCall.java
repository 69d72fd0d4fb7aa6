/* Stand-in for Flutter's MethodCall: a is the method, a(key) an argument of the map of arguments. */
package unnamed;

import java.util.Map;

public final class MethodCall {
    public final String a;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.a = method;
        this.arguments = arguments;
    }

    public Object a(String key) {
        return arguments == null ? null : ((Map) arguments).get(key);
    }
}
