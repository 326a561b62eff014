/*
 * Bundles unrelated one-argument functions behind a single class, with kind picking the branch.
 * Each invocation runs one case on its argument. Any Throwable raised inside is rethrown
 * unchanged.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import coil.compose.AsyncImagePainter$State$Error;

import java.util.Iterator;
import java.util.Map;

public final class SwitchFunction implements Function1 {
    public final int kind;

    public SwitchFunction(int i) {
        this.kind = i;
    }

    @Override
    public final Object invoke(Object p0) {
        // The catch passes every Throwable through rethrow, so checked exceptions surface as they
        // are, without wrapping.
        try {
            int i = this.kind;
            Unit unit = Unit.INSTANCE;
            switch (i) {
                // Kinds 0 through 4 all do the same thing: they set the request's mode to DEFAULT,
                // mark it as set, then submit it with null.
                case 0: {
                    NavRequest request = (NavRequest) p0;
                    RequestOptions options = request.options;
                    options.mode = NavMode.DEFAULT;
                    options.modeSet = true;
                    request.submit(null);
                    return unit;
                }
                case 1: {
                    NavRequest request = (NavRequest) p0;
                    RequestOptions options = request.options;
                    options.mode = NavMode.DEFAULT;
                    options.modeSet = true;
                    request.submit(null);
                    return unit;
                }
                case 2: {
                    NavRequest request = (NavRequest) p0;
                    RequestOptions options = request.options;
                    options.mode = NavMode.DEFAULT;
                    options.modeSet = true;
                    request.submit(null);
                    return unit;
                }
                case 3: {
                    NavRequest request = (NavRequest) p0;
                    RequestOptions options = request.options;
                    options.mode = NavMode.DEFAULT;
                    options.modeSet = true;
                    request.submit(null);
                    return unit;
                }
                case 4: {
                    NavRequest request = (NavRequest) p0;
                    RequestOptions options = request.options;
                    options.mode = NavMode.DEFAULT;
                    options.modeSet = true;
                    request.submit(null);
                    return unit;
                }
                case 5: {
                    EventWrapper wrapper = (EventWrapper) p0;
                    NavOptionsSpec options = wrapper.event;
                    String route = RouteDefaults.ROUTE;
                    // A non-blank route sets pop-up-to with id -1, inclusive, and state not saved.
                    // A blank route reports an illegal argument and, if that call returns, yields
                    // null instead of Unit.
                    if (!StringUtil.isBlank(route)) {
                        options.popUpRoute = route;
                        options.popUpId = -1;
                        options.inclusive = true;
                        options.saveState = false;
                    } else {
                        ErrorUtils.illegalArgument("Cannot pop up to an empty route");
                        unit = null;
                    }
                    return unit;
                }
                case 6:
                    return StoreReader.read(StoreKeys.DEFAULT_KEY, StoreDefaults.DEFAULT_VALUE);
                case 7:
                    ClassHolder holder = (ClassHolder) p0;
                    return TypeReflection.kotlinClassOf(holder.getClass());
                // Writes "[", the first part and ", ", then hands the builder, the second part and
                // ')' to finish.
                case 8:
                    StringPair pair = (StringPair) p0;
                    StringBuilder m = new StringBuilder("[");
                    m.append(pair.first);
                    m.append(", ");
                    return StringBuilderHelper.finish(m, pair.second, ')');
                // Formats a map entry as two spaces, the key's name, " = " and the value.
                // Byte-array values are first rendered element by element.
                case 9:
                    Map.Entry entry = (Map.Entry) p0;
                    Object key = entry.getKey();
                    Object value = entry.getValue();
                    if (value instanceof byte[]) {
                        byte[] value2 = (byte[]) value;
                        StringBuilder builder = new StringBuilder();
                        Appendable append = builder.append((CharSequence) "[");
                        int i2 = 0;
                        int length2 = value2.length;
                        int i3 = 0;
                        while (i3 < length2) {
                            byte b = value2[i3];
                            i3 += 1;
                            i2 += 1;
                            // The counter i2 adds the separator before every element after the
                            // first. For example, bytes {1, -2} give "[1, -2]", and an empty array
                            // gives "[]".
                            if (i2 > 1) {
                                append.append((CharSequence) ", ");
                            }
                            append.append((CharSequence) String.valueOf(b));
                        }
                        append.append((CharSequence) "]");
                        String sb = builder.toString();
                        value = sb;
                    }
                    return StringBuilders.concat(new StringBuilder("  "), ((StringKey) key).name, " = ", String.valueOf(value));
                // Kinds 10 and 11 resolve the same action but wrap the result in different types.
                case 10:
                    ResolvedAction resolvedAction = new ResolvedAction(ActionSupport.resolve((ActionBase) p0));
                    return resolvedAction;
                case 11:
                    ResolvedActionLater resolvedActionLater = new ResolvedActionLater(ActionSupport.resolve((ActionBase) p0));
                    return resolvedActionLater;
                // Kinds 12 and 17 give the same result: the base context for a ContextWrapper,
                // otherwise null.
                case 12:
                    Context it = (Context) p0;
                    if (it instanceof ContextWrapper) {
                        return ((ContextWrapper) it).getBaseContext();
                    }
                    return null;
                case 13:
                    NavDestination destination = (NavDestination) p0;
                    return destination.identity.id;
                // Kinds 14 and 15 return the parent only when its holder's destinationId equals
                // this destination's own id, otherwise null.
                case 14:
                    NavDestination destination2 = (NavDestination) p0;
                    NestedDestination it2 = destination2.parent;
                    boolean z = true;
                    if (it2 == null || it2.holder.destinationId != destination2.identity.id) {
                        z = false;
                    }
                    if (z) {
                        return it2;
                    }
                    return null;
                case 15:
                    NavDestination destination3 = (NavDestination) p0;
                    NestedDestination it3 = destination3.parent;
                    boolean z2 = true;
                    if (it3 == null || it3.holder.destinationId != destination3.identity.id) {
                        z2 = false;
                    }
                    if (z2) {
                        return it3;
                    }
                    return null;
                case 16:
                    return new DefaultAction();
                case 17:
                    Context it4 = (Context) p0;
                    ContextWrapper contextWrapper = it4 instanceof ContextWrapper ? (ContextWrapper) it4 : null;
                    if (contextWrapper != null) {
                        return contextWrapper.getBaseContext();
                    }
                    return null;
                case 18:
                    Context it5 = (Context) p0;
                    if (it5 instanceof Activity) {
                        return (Activity) it5;
                    }
                    return null;
                case 19:
                    NavDestination destination4 = (NavDestination) p0;
                    return destination4.parent;
                // Only nested destinations resolve through their holder's destinationId; every
                // other destination gives null.
                case 20:
                    NavDestination destination5 = (NavDestination) p0;
                    if (destination5 instanceof NestedDestination) {
                        PaintHolder paintHolder = ((NestedDestination) destination5).holder;
                        return paintHolder.resolve(paintHolder.destinationId);
                    }
                    return null;
                case 21:
                    return ((NavEntry) p0).routeId;
                case 22:
                    NavGraph graph = (NavGraph) ((NavEntry) ((NavScope) p0).current()).destination;
                    for (Iterator iterator = AppHelpers.flattenDestinations(graph).iterator(); iterator.hasNext(); ) {
                        NavDestination navDestination = (NavDestination) iterator.next();
                    }
                    return null;
                case 23:
                    // Turns all five flags on, whatever their earlier values.
                    ViewFlags viewFlags = (ViewFlags) p0;
                    viewFlags.enabled = true;
                    viewFlags.visible = true;
                    viewFlags.locked = true;
                    viewFlags.focusable = true;
                    viewFlags.clickable = true;
                    return unit;
                // A missing callback is skipped, and Unit is returned either way.
                case 24:
                    Function0 function0 = ((CallbackHolder) p0).callback;
                    if (function0 != null) {
                        function0.invoke();
                    }
                    return unit;
                case 25:
                    return StoreKeys.DEFAULT_KEY;
                case 26:
                    return StoreDefaults.DEFAULT_VALUE;
                case 27:
                    ((AsyncImagePainter$State$Error) p0).a.c.printStackTrace();
                    return unit;
                // Reads context, float provider and timeout config from the local map. A CacheKey
                // is built only when a timeout config is present.
                case 28:
                    CompositionLocalMap localMap = (CompositionLocalMap) p0;
                    Context context = (Context) LocalReader.read(localMap, AndroidLocals.CONTEXT);
                    FloatProvider imageLoader = (FloatProvider) LocalReader.read(localMap, CompositionLocals.FLOAT_PROVIDER);
                    TimeoutConfig cacheConfig = (TimeoutConfig) LocalReader.read(localMap, EffectLocals.TIMEOUT_CONFIG);
                    if (cacheConfig != null) {
                        return new CacheKey(context, imageLoader, cacheConfig.timeoutMillis, cacheConfig.config);
                    }
                    return null;
                // Every kind above 28 returns the shared EmptyResult.
                default:
                    EmptyResult emptyResult = EmptyResult.INSTANCE;
                    return emptyResult;
            }
        } catch (Throwable t) {
            throw rethrow(t);
        }
    }

    /**
     * The unchecked cast to T is erased, so the original throwable is thrown as is and the return
     * type only satisfies the compiler.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }
}
