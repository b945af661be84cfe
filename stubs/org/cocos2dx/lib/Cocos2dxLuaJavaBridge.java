// Stand-in for the cocos2dx engine's Lua-Java bridge (org.cocos2dx.lib). The Lua VM is not here:
// Lua's side is played by the listener (LuaConsole prints what Lua receives), and callStaticMethod
// does what Lua's luaj.callStaticMethod does, calling a public static Java method by reflection.
package org.cocos2dx.lib;

import android.app.Activity;
import android.content.Context;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class Cocos2dxLuaJavaBridge {

    /** What Lua does with a call it receives. */
    public interface LuaListener {
        void onLuaCall(int functionId, String value);
    }

    private static final Map<Integer, Integer> sRetained = new HashMap<>();
    private static LuaListener sListener = null;

    public static void setLuaListener(LuaListener listener) {
        sListener = listener;
    }

    public static synchronized int retainLuaFunction(int functionId) {
        Integer count = sRetained.get(functionId);
        int retained = count == null ? 1 : count + 1;
        sRetained.put(functionId, retained);
        return retained;
    }

    public static synchronized int releaseLuaFunction(int functionId) {
        Integer count = sRetained.get(functionId);
        if (count == null || count <= 1) {
            sRetained.remove(functionId);
            return 0;
        }
        sRetained.put(functionId, count - 1);
        return count - 1;
    }

    public static int callLuaFunctionWithString(int functionId, String value) {
        if (sListener != null) {
            sListener.onLuaCall(functionId, value);
        }
        return 0;
    }

    /**
     * Calls the public static method of that name whose parameter count matches, converting each
     * argument from text: numbers, booleans, byte[] (UTF-8), enum constants by name, and "@activity"
     * for an Activity or Context parameter.
     */
    public static Object callStaticMethod(String className, String methodName, String[] args) throws Exception {
        Class<?> clazz = Class.forName(className);
        Exception failure = null;
        for (Method method : clazz.getMethods()) {
            if (!method.getName().equals(methodName) || !Modifier.isStatic(method.getModifiers())
                    || method.getParameterCount() != args.length) {
                continue;
            }
            Object[] values = new Object[args.length];
            try {
                Class<?>[] types = method.getParameterTypes();
                for (int i = 0; i < args.length; i++) {
                    values[i] = convert(args[i], types[i]);
                }
            } catch (IllegalArgumentException e) {
                failure = e;
                continue;
            }
            return method.invoke(null, values);
        }
        if (failure != null) {
            throw failure;
        }
        throw new NoSuchMethodException(className + "." + methodName + " with " + args.length + " argument(s)");
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    private static Object convert(String arg, Class<?> type) {
        if (type == String.class) return arg;
        if (type == int.class || type == Integer.class) return Integer.parseInt(arg);
        if (type == long.class || type == Long.class) return Long.parseLong(arg);
        if (type == float.class || type == Float.class) return Float.parseFloat(arg);
        if (type == double.class || type == Double.class) return Double.parseDouble(arg);
        if (type == boolean.class || type == Boolean.class) {
            if (!arg.equals("true") && !arg.equals("false")) throw new IllegalArgumentException("not a boolean: " + arg);
            return Boolean.parseBoolean(arg);
        }
        if (type == byte[].class) return arg.getBytes(StandardCharsets.UTF_8);
        if (type.isEnum()) return Enum.valueOf((Class<Enum>) type, arg);
        if ((type == Activity.class || type == Context.class) && arg.equals("@activity")) return Cocos2dxHelper.getActivity();
        throw new IllegalArgumentException("cannot pass \"" + arg + "\" as " + type.getName());
    }
}
