// Stand-in for the B4A JavaObject library (not the real library): calls Java members by name
// through reflection, and makes interface implementations that raise events.
package anywheresoftware.b4j.object;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;

import anywheresoftware.b4a.AbsObjectWrapper;
import anywheresoftware.b4a.BA;

public class JavaObject extends AbsObjectWrapper<Object> {
    public void InitializeStatic(String className) throws ClassNotFoundException {
        setObject(Class.forName(className));
    }

    public void InitializeNewInstance(String className, Object[] args) throws Exception {
        for (Constructor<?> c : Class.forName(className).getConstructors()) {
            if (fits(c.getParameterTypes(), args)) {
                setObject(c.newInstance(args == null ? new Object[0] : args));
                return;
            }
        }
        throw new NoSuchMethodException(className + " constructor");
    }

    private Class<?> targetClass() {
        return getObject() instanceof Class ? (Class<?>) getObject() : getObject().getClass();
    }

    private Object target() {
        return getObject() instanceof Class ? null : getObject();
    }

    public Object GetField(String name) throws Exception {
        java.lang.reflect.Field f = targetClass().getDeclaredField(name);
        f.setAccessible(true);
        return f.get(target());
    }

    public Object RunMethod(String name, Object[] args) throws Exception {
        if (args == null)
            args = new Object[0];
        for (Class<?> c = targetClass(); c != null; c = c.getSuperclass()) {
            for (Method m : c.getDeclaredMethods()) {
                if (m.getName().equals(name) && fits(m.getParameterTypes(), args)) {
                    m.setAccessible(true);
                    return m.invoke(target(), args);
                }
            }
        }
        throw new NoSuchMethodException(name);
    }

    /** An implementation of the interface whose calls raise prefix_Event(methodName, args). */
    public Object CreateEvent(final BA ba, String interfaceName, final String eventPrefix, final Object defaultReturn) throws ClassNotFoundException {
        Class<?> iface = Class.forName(interfaceName);
        return Proxy.newProxyInstance(iface.getClassLoader(), new Class<?>[] {iface}, new InvocationHandler() {
            public Object invoke(Object proxy, Method method, Object[] args) {
                if (method.getDeclaringClass() == Object.class)
                    return method.getName().equals("equals") ? proxy == args[0] : method.getName().equals("hashCode") ? System.identityHashCode(proxy) : eventPrefix;
                Object r = ba.raiseEvent2(null, true, eventPrefix + "_event", false, new Object[] {method.getName(), args});
                return r == null ? defaultReturn : r;
            }
        });
    }

    private static boolean fits(Class<?>[] types, Object[] args) {
        int n = args == null ? 0 : args.length;
        if (types.length != n)
            return false;
        for (int i = 0; i < n; i++)
            if (args[i] != null && !box(types[i]).isInstance(args[i]))
                return false;
        return true;
    }

    private static Class<?> box(Class<?> c) {
        if (!c.isPrimitive())
            return c;
        if (c == int.class) return Integer.class;
        if (c == float.class) return Float.class;
        if (c == boolean.class) return Boolean.class;
        if (c == long.class) return Long.class;
        if (c == double.class) return Double.class;
        return Object.class;
    }
}
