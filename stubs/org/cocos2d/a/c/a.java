// Stand-in for cocos2d-android's call action, under the obfuscated name the game calls:
// calls target.method() when the action is reached.
package org.cocos2d.a.c;

import java.lang.reflect.InvocationTargetException;
import java.util.Arrays;

import org.cocos2d.a.Action;

public class a extends Action {
    private final Object receiver;
    private final String method;

    private a(Object receiver, String method) {
        super(0);
        this.receiver = receiver;
        this.method = method;
    }

    public static a a(Object receiver, String method) {
        return new a(receiver, method);
    }

    @Override
    public void update(float t) {
        call(receiver, method);
    }

    /** Calls the public method of that name that takes as many Objects as are given. */
    public static void call(Object receiver, String method, Object... args) {
        Class<?>[] types = new Class<?>[args.length];
        Arrays.fill(types, Object.class);
        try {
            receiver.getClass().getMethod(method, types).invoke(receiver, args);
        } catch (InvocationTargetException e) {
            throw new RuntimeException(e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
