/*
 * Classifies an observer class for lifecycle dispatch and memoizes the answer per class in
 * callbackTypeCache. resolveCallbackType returns 2 when a list of adapter constructors has been
 * stored for the class in adapterFactoryCache, and 1 in the other cached cases. It first looks for
 * a generated _LifecycleAdapter class, then scans for methods annotated with
 * LifecycleEventHandler, and otherwise combines adapters inherited from its Key superclass and
 * interfaces, recursing upward. instantiateAdapter invokes one such constructor with a key.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public abstract class GeneratedAdapterResolver {
    /**
     * Maps each observer class to its list of adapter constructors; an entry exists whenever 2 has
     * been cached for that class, which the supertype copying below relies on.
     */
    public static final HashMap adapterFactoryCache = new HashMap();
    /**
     * Maps each class to its resolved type so the reflective inspection happens once per class.
     */
    public static final HashMap callbackTypeCache = new HashMap();
    /**
     * Calls the constructor with the key; each of the three checked reflection failures is
     * rethrown wrapped in a RuntimeException.
     */
    public static void instantiateAdapter(Constructor constructor, Key key) {
        try {
            constructor.newInstance(key);
            throw new ClassCastException();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InstantiationException e2) {
            throw new RuntimeException(e2);
        } catch (InvocationTargetException e3) {
            throw new RuntimeException(e3);
        }
    }

    public static int resolveCallbackType(Class klass) {
        Constructor constructor;
        HashMap callbackCache = callbackTypeCache;
        Integer resolvedCallbackType = (Integer) callbackCache.get(klass);
        if (resolvedCallbackType != null) {
            return resolvedCallbackType.intValue();
        }
        // Default result; it stays 1 for classes without a canonical name and for classes that
        // declare annotated handler methods.
        int i = 1;
        if (klass.getCanonicalName() != null) {
            Package classPackage = klass.getPackage();
            String realName = klass.getCanonicalName();
            String packageName = classPackage != null ? classPackage.getName() : "";
            if (packageName.length() != 0) {
                // Drops the package prefix and its dot, e.g. canonical a.b.Outer.Inner in package
                // a.b gives substring(4) = Outer.Inner; with an empty package name the canonical
                // name is kept whole.
                realName = realName.substring(packageName.length() + 1);
            }
            // StringReplacer.replace is given "." and "_" before _LifecycleAdapter is appended;
            // the package is put back in front just below.
            String adapterFactoryName = StringReplacer.replace(realName, ".", "_").concat("_LifecycleAdapter");
            try {
                if (packageName.length() != 0) {
                    adapterFactoryName = packageName + '.' + adapterFactoryName;
                }
                // The adapter must declare a constructor taking exactly the observer class, and it
                // is made accessible before being cached.
                Constructor declaredConstructor = Class.forName(adapterFactoryName).getDeclaredConstructor(klass);
                if (!declaredConstructor.isAccessible()) {
                    declaredConstructor.setAccessible(true);
                }
                constructor = declaredConstructor;
            } catch (ClassNotFoundException unused) {
                constructor = null;
            } catch (NoSuchMethodException e) {
                ExceptionUtils.rethrow(e);
                return 0;
            }
            HashMap adapterCache = adapterFactoryCache;
            if (constructor != null) {
                // A generated adapter is stored as a one-element list so it has the same shape as
                // the lists combined from supertypes.
                adapterCache.put(klass, CommonUtils.listOf(constructor));
                i = 2;
            } else {
                LifecycleMethodsCache methodsCache = LifecycleMethodsCache.instance;
                HashMap infoMap = methodsCache.hasLifecycleMethods;
                Boolean bool = (Boolean) infoMap.get(klass);
                boolean hasLifecycleMethods;
                // First time this class is seen by LifecycleMethodsCache: a method carrying the
                // annotation hands all declared methods to createInfo, and a class with none is
                // recorded as FALSE.
                if (bool == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    hasLifecycleMethods = false;
                    for (Method method : declaredMethods) {
                        if (method.getAnnotation(LifecycleEventHandler.class) != null) {
                            methodsCache.createInfo(klass, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                    }
                    if (!hasLifecycleMethods) {
                        infoMap.put(klass, Boolean.FALSE);
                    }
                } else {
                    hasLifecycleMethods = bool.booleanValue();
                }
                List list = null;
                // Classes with their own handler methods keep type 1; the rest try to combine
                // adapters from their Key supertypes.
                if (!hasLifecycleMethods) {
                    Class cls = klass.getSuperclass();
                    if (cls != null) {
                        if (Key.class.isAssignableFrom(cls)) {
                            // If the superclass resolves to 1, this class is cached and returned
                            // as 1 at once, without looking at its interfaces.
                            if (resolveCallbackType(cls) == 1) {
                                callbackCache.put(klass, Integer.valueOf(i));
                                return i;
                            }
                            // The superclass resolved to 2, so its list is in the cache; copying
                            // it keeps the interface adapters appended below out of the superclass
                            // entry.
                            Object obj = adapterCache.get(cls);
                            list = new ArrayList<>((Collection) obj);
                        }
                    }
                    // Each Key interface is resolved the same way and its adapters appended; the
                    // list is created here when the superclass contributed none.
                    Class<?>[] interfaces = klass.getInterfaces();
                    for (Class cls3 : interfaces) {
                        if (cls3 != null && Key.class.isAssignableFrom(cls3)) {
                            if (resolveCallbackType(cls3) == 1) {
                                callbackCache.put(klass, Integer.valueOf(i));
                                return i;
                            }
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            Object obj2 = adapterFactoryCache.get(cls3);
                            list.addAll((Collection) obj2);
                        }
                    }
                    // Type 2 only when some Key supertype contributed a list; a class with no Key
                    // supertypes and no annotated methods stays 1.
                    if (list != null) {
                        adapterCache.put(klass, list);
                        i = 2;
                    }
                }
            }
        }
        // Every path reaching here caches its result, so repeat calls return from the lookup at
        // the top.
        callbackCache.put(klass, Integer.valueOf(i));
        return i;
    }
}
