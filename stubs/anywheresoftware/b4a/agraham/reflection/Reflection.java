// Stand-in for the B4A Reflection library (not the real library): calls methods by name with
// the parameter types given as class names.
package anywheresoftware.b4a.agraham.reflection;

import android.content.Context;

import java.lang.reflect.Method;

import anywheresoftware.b4a.BA;

public class Reflection {
    public Object Target;

    public Context GetContext(BA ba) {
        return ba.context;
    }

    /**
     * Only int, float, boolean and long are mapped to primitives here, so a name such as
     * java.lang.double goes to Class.forName and throws ClassNotFoundException; the Reflection
     * library also accepts the other primitive types.
     */
    private static Class<?> type(String name) throws ClassNotFoundException {
        switch (name) {
            case "java.lang.int": return int.class;
            case "java.lang.float": return float.class;
            case "java.lang.boolean": return boolean.class;
            case "java.lang.long": return long.class;
            default: return Class.forName(name);
        }
    }

    private static Object invoke(Class<?> cls, Object target, String method, Object[] args, String[] types) throws Exception {
        Class<?>[] classes = new Class<?>[types.length];
        for (int i = 0; i < types.length; i++)
            classes[i] = type(types[i]);
        Method m = cls.getMethod(method, classes);
        return m.invoke(target, args);
    }

    public Object RunStaticMethod(String className, String method, Object[] args, String[] types) throws Exception {
        return invoke(Class.forName(className), null, method, args, types);
    }

    public Object RunMethod(String method) throws Exception {
        return invoke(Target.getClass(), Target, method, new Object[0], new String[0]);
    }

    /** One argument given as text, converted to the named type. */
    public Object RunMethod2(String method, String arg, String type) throws Exception {
        Class<?> t = type(type);
        Object value = t == int.class ? Integer.valueOf(arg) : t == float.class ? Float.valueOf(arg)
                : t == boolean.class ? Boolean.valueOf(arg) : t == long.class ? Long.valueOf(arg) : arg;
        return invoke(Target.getClass(), Target, method, new Object[] {value}, new String[] {type});
    }

    public Object RunMethod4(String method, Object[] args, String[] types) throws Exception {
        return invoke(Target.getClass(), Target, method, args, types);
    }
}
