/*
 * Stands in for any interface in tests: as() builds a dynamic proxy that routes every call to
 * invoke, which appends the method name and its arguments to two parallel lists and returns
 * answer's value, which is null unless a subclass overrides it.
 */
package com.z1911.flightscanner;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Implements any listener interface, recording each call's method name and arguments.
 */
public class Recorder implements InvocationHandler {
    public final List<String> calls = new ArrayList<>();
    public final List<Object[]> args = new ArrayList<>();

    public <T> T as(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] arguments) {
        calls.add(method.getName());
        args.add(arguments);
        return answer(method.getName(), arguments);
    }

    protected Object answer(String method, Object[] arguments) {
        return null;
    }

    public Object[] argsOf(String method) {
        // Returns the arguments of the latest call with that name. It throws if that method was
        // never called, and gives null for a method without arguments.
        return args.get(calls.lastIndexOf(method));
    }
}
