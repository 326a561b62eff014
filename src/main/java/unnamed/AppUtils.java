package unnamed;

import android.content.Context;
import android.content.ContextWrapper;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.media.MediaRoute2Info;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Spanned;
import android.widget.EdgeEffect;

import androidx.compose.foundation.layout.FillElement;
import androidx.media3.exoplayer.ExoPlayer;

import co.eltemex.domain.models.ui.PlayStream;
import co.eltemex.domain.models.ui.PlayStreamKt;
import co.eltemex.domain.models.ui.PlayerStat;
import co.eltemex.domain.models.ui.StatUnit;
import co.eltemex.domain.models.ui.Stream;
import co.eltemex.domain.models.ui.StreamStatus;
import co.eltemex.domain.models.ui.TeamSide;

import java.io.File;
import java.io.IOException;
import java.lang.annotation.Annotation;
import java.lang.reflect.Array;
import java.lang.reflect.GenericArrayType;
import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;
import java.lang.reflect.TypeVariable;
import java.lang.reflect.WildcardType;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.regex.Pattern;

public abstract class AppUtils {
    public static boolean flagEnabled = true;
    public static final int defaultFlags;
    public static String cachedString;
    public static Boolean cachedBoolean;
    public static uc3 shieldIcon;
    public static final ft zeroSpec;
    public static final ft oneSpec;
    public static final az0 defaultTransition;
    public static final x72 emptyConfig;
    public static final hv3[] emptyStops;
    public static final b83 wrapModifier;
    public static final Type[] EMPTY_TYPES;

    static {
        defaultFlags = 0;
        zeroSpec = new ft(0);
        oneSpec = new ft(1);
        oz0 lambdaState = new oz0(0);
        defaultTransition = new az0(lambdaState, 2542187, false);
        emptyConfig = new x72(0);
        emptyStops = new hv3[0];
        wrapModifier = new b83(2);
        // EMPTY_TYPES serves as the lower-bound array for rebuilt ? extends wildcards.
        EMPTY_TYPES = new Type[0];
    }

    /**
     * On API 31 and up the distance comes from l02.b; older versions always report 0.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return l02.b(effect);
        }
        return 0.0F;
    }

    /**
     * Finds how rawType, seen through context, declares supertype, and returns the generic form,
     * such as List<E>, rather than the raw class. Interfaces are searched first, then the
     * superclass chain up to Object. When supertype is not found, supertype itself is returned as
     * a raw Class.
     */
    public static Type resolveGenericSupertype(Type context, Class rawType, Class supertype) {
        // context is already the view of the wanted supertype.
        if (supertype == rawType) {
            return context;
        }
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int index = 0; index < length; index++) {
                Class candidate = interfaces[index];
                if (candidate == supertype) {
                    // getGenericInterfaces() lists interfaces in the same order as
                    // getInterfaces(), so the same index picks the generic form.
                    return rawType.getGenericInterfaces()[index];
                }
                if (supertype.isAssignableFrom(candidate)) {
                    // An interface reached indirectly is resolved through the intermediate
                    // interface, passing that interface's generic form as the new context.
                    return resolveGenericSupertype(rawType.getGenericInterfaces()[index], interfaces[index], supertype);
                }
            }
        }
        // Skipped for interfaces, whose getSuperclass() is null. The recursion on each superclass
        // also finds interfaces that only a superclass implements.
        if (!rawType.isInterface()) {
            Class superclass;
            for (; rawType != Object.class; rawType = superclass) {
                superclass = rawType.getSuperclass();
                if (superclass == supertype) {
                    return rawType.getGenericSuperclass();
                }
                if (supertype.isAssignableFrom(superclass)) {
                    return resolveGenericSupertype(rawType.getGenericSuperclass(), superclass, supertype);
                }
            }
        }
        return supertype;
    }

    /**
     * Returns the type argument at index. A wildcard is replaced by its first upper bound, so
     * List<? extends Number> gives Number and List<? super Integer> gives Object. An index outside
     * [0, argument count) throws IllegalArgumentException naming the index, the count and the
     * type.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] actualTypeArguments = type.getActualTypeArguments();
        if (index < 0 || index >= actualTypeArguments.length) {
            throw new IllegalArgumentException(o67.r(index, "Index ", " not in range [0,")
                    .append(actualTypeArguments.length).append(") for ").append(type).toString());
        }
        Type argument = actualTypeArguments[index];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    /**
     * Erases type to a Class. A null type throws NullPointerException with "type == null". A type
     * variable erases to Object whatever its bounds, and a wildcard to the erasure of its first
     * upper bound.
     */
    public static Class getRawClass(Type type) {
        Objects.requireNonNull(type, "type == null");
        if (type instanceof Class) {
            return (Class) type;
        }
        if (type instanceof ParameterizedType) {
            Type rawType = ((ParameterizedType) type).getRawType();
            if (rawType instanceof Class) {
                return (Class) rawType;
            }
            // A parameterized type whose raw type is not a Class reaches ae6.m(), and null is
            // returned.
            ae6.m();
            return null;
        }
        if (type instanceof GenericArrayType) {
            // A generic array type has no Class of its own, so a zero-length array of the erased
            // component supplies one. For example, List<String>[] gives List[].class.
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        // Any other Type implementation reaches tw7.l with its class name, and null is returned
        // after.
        tw7.l(new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type),
                "> is of type ", type.getClass().getName());
        return null;
    }

    /**
     * Collects route IDs in list order. A null list gives a new empty list, null entries are
     * skipped, and duplicate IDs are kept.
     */
    public static ArrayList extractRouteIds(List routes) {
        if (routes == null) {
            return new ArrayList<>();
        }
        ArrayList ids = new ArrayList<>();
        for (MediaRoute2Info info : (List<MediaRoute2Info>) routes) {
            if (info == null) {
                continue;
            }
            ids.add(info.getId());
        }
        return ids;
    }

    /**
     * The first call builds the 24×24 outlined shield vector and stores it in shieldIcon; later
     * calls return the stored instance. Calls on different threads at the same moment may each
     * build one, and the one stored last is kept.
     */
    public static final uc3 getShieldIcon() {
        uc3 cached = AppUtils.shieldIcon;
        if (cached != null) {
            return cached;
        }
        tc3 builder = new tc3("Outlined.Shield", 24.0F, 24.0F, 24.0F, 24.0F, 0L, 0, false, 96);
        int defaultFillType = k68.a;
        o57 fill = new o57(av0.b);
        oh3 path = new oh3(1);
        path.j(12.0F, 2.0F);
        path.h(4.0F, 5.0F);
        path.n(6.09F);
        path.d(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
        path.d(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
        path.m(5.0F);
        path.h(12.0F, 2.0F);
        path.b();
        path.j(18.0F, 11.09F);
        path.d(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
        path.d(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
        path.n(-4.7F);
        path.i(6.0F, -2.25F);
        path.i(6.0F, 2.25F);
        path.m(11.09F);
        path.b();
        tc3.a(builder, path.b, fill);
        return AppUtils.shieldIcon = builder.b();
    }

    /**
     * Resolves rawType's Map supertype as seen from context; for example, HashMap<String, Integer>
     * gives Map<String, Integer>. rawType must implement Map; otherwise ae6.m() runs and null is
     * returned.
     */
    public static Type resolveMapType(Type context, Class rawType) {
        if (Map.class.isAssignableFrom(rawType)) {
            return resolveTypeVariable(context, rawType, resolveGenericSupertype(context, rawType, Map.class));
        }
        ae6.m();
        return null;
    }

    /**
     * Reads the version code of this app's own package. A null context throws at
     * context.getClass(). PackageManager exceptions, including NameNotFoundException, are rethrown
     * unchanged through sneakyThrow without a throws clause.
     */
    public static final Long getVersionCode(Context context) {
        try {
            context.getClass();
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            if (packageManager != null) {
                packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
            } else {
                packageInfo = null;
            }
            if (packageInfo != null) {
                return packageInfo.getLongVersionCode();
            }
            return null;
        } catch (Throwable thrown) {
            // sneakyThrow never returns; the throw keyword only lets the compiler see that this
            // path ends.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same lookup as getVersionCode, returning versionName. Returns null when there is no
     * PackageManager or no PackageInfo.
     */
    public static final String getVersionName(Context context) {
        try {
            context.getClass();
            PackageManager packageManager = context.getPackageManager();
            if (packageManager != null) {
                PackageInfo packageInfo = packageManager.getPackageInfo(context.getPackageName(), 0);
                if (packageInfo != null) {
                    return packageInfo.versionName;
                }
            }
            return null;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * True when spanned has at least one span of type. Starting at -1 lets a span that begins at
     * offset 0 count, and nextSpanTransition returns the limit when it finds nothing. A span whose
     * only boundary is at the text end is not seen; this covers an empty span at length and any
     * span in empty text.
     */
    public static final boolean hasSpan(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * True when type mentions a type variable or any wildcard, so List<?> counts even though it
     * names no variable. A Class gives false. A null or unknown Type reaches tw7.k and false is
     * returned.
     */
    public static boolean containsTypeVariable(Type type) {
        if (type instanceof Class) {
            return false;
        }
        if (type instanceof ParameterizedType) {
            Type[] actualTypeArguments = ((ParameterizedType) type).getActualTypeArguments();
            for (Type argument : actualTypeArguments) {
                if (containsTypeVariable(argument)) {
                    return true;
                }
            }
            return false;
        }
        if (type instanceof GenericArrayType) {
            return containsTypeVariable(((GenericArrayType) type).getGenericComponentType());
        }
        if (type instanceof TypeVariable) {
            return true;
        }
        if (type instanceof WildcardType) {
            return true;
        }
        tw7.k("Expected a Class, ParameterizedType, or GenericArrayType, but <", type, "> is of type ",
                type == null ? "null" : type.getClass().getName());
        return false;
    }

    /**
     * isInstance also matches annotation proxies of type. An empty array gives false.
     */
    public static boolean hasAnnotation(Annotation[] annotations, Class type) {
        for (Annotation annotation : annotations) {
            if (type.isInstance(annotation)) {
                return true;
            }
        }
        return false;
    }

    /**
     * Uses item.c when it is non-null and ec7.I does not match it. Otherwise the name is string
     * resource 2131952097 formatted with item.a.
     */
    public static final String getPlayerDisplayName(PlayerItem item, pw2 composer) {
        String name = item.c;
        if (name == null || ec7.I(name)) {
            name = null;
        }
        if (name == null) {
            // Each branch opens its own composer.Z group and closes it with composer.p(false).
            // When editing either branch, keep the keys distinct and the calls paired.
            composer.Z(-1464954065);
            String formatted = zb7.h(2131952097, new Object[]{item.a}, composer);
            composer.p(false);
            return formatted;
        }
        composer.Z(-1464955181);
        composer.p(false);
        return name;
    }

    /**
     * Requests portrait or landscape on the activity found from context, then suspends on the
     * cancellable. w is given an lp0 holding the application context and the same callbacks
     * object.
     */
    public static final Object lockOrientation(Context context, boolean landscape, wf7 continuation) {
        jk0 cancellable = new jk0(1, uz2.v(continuation));
        cancellable.u();
        Context applicationContext = context.getApplicationContext();
        y71 callbacks = new y71(cancellable, applicationContext);
        cancellable.w(new lp0(4, applicationContext, callbacks));
        // Callbacks are registered before the orientation request, so a configuration change
        // caused by the request cannot arrive before anything listens.
        applicationContext.registerComponentCallbacks(callbacks);
        // 1 and 0 are ActivityInfo.SCREEN_ORIENTATION_PORTRAIT and SCREEN_ORIENTATION_LANDSCAPE.
        findComponentActivity(context).setRequestedOrientation(!landscape ? 1 : 0);
        Object result = cancellable.s();
        // COROUTINE_SUSPENDED is passed back up unchanged; only an immediate result turns into
        // s18.a.
        if (result == ea1.COROUTINE_SUSPENDED) {
            return result;
        }
        return s18.a;
    }

    /**
     * Formats the message with String.format, then adds a "for method" line with the declaring
     * class's simple name and the method name joined by a dot, such as Api.get. cause may be null.
     */
    public static IllegalArgumentException newMethodException(Method method, Exception cause, String format, Object... args) {
        String message = String.format(format, args);
        return new IllegalArgumentException(z51.p(message, "\n    for method ")
                .append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString(), cause);
    }

    /**
     * On API 31 and up the pull goes through l02.c, and its result is returned. Older versions
     * call onPull and return deltaDistance unchanged, as if the whole delta was consumed.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return l02.c(effect, deltaDistance, displacement);
        }
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    /**
     * The flag is true exactly when getCursor() is non-null, and a second call to getCursor()
     * supplies the string.
     */
    public static final CursorInfo toCursorInfo(CursorSource source) {
        String cursor;
        return new CursorInfo(source.getCursor() != null, (cursor = source.getCursor()) != null ? cursor.toString() : null);
    }

    /**
     * Puts tq5.b.c's description of the parameter in parentheses after the format before
     * formatting, and builds the exception without a cause.
     */
    public static IllegalArgumentException parameterError(Method method, int parameterIndex, String format, Object... args) {
        return newMethodException(method, null, format + " (" + tq5.b.c(method, parameterIndex) + ")", args);
    }

    /**
     * Same as parameterError, but keeps cause.
     */
    public static IllegalArgumentException parameterErrorWithCause(Method method, Exception cause, int parameterIndex,
            String format, Object... args) {
        return newMethodException(method, cause, format + " (" + tq5.b.c(method, parameterIndex) + ")", args);
    }

    /**
     * Unwraps ContextWrapper base contexts until one is a bp. A context that is neither a bp nor a
     * ContextWrapper throws ClassCastException. A null base context throws NullPointerException at
     * getClass().
     */
    public static final bp findComponentActivity(Context context) {
        context.getClass();
        bp activity;
        if (context instanceof bp) {
            activity = (bp) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            baseContext.getClass();
            return findComponentActivity(baseContext);
        }
        return activity;
    }

    /**
     * Replaces the type variables in toResolve with the arguments that context supplies, recursing
     * into arrays, parameterized types and single-bound wildcards. Parts with nothing to replace
     * come back as the same instances, so callers can test for change by identity. Example: with
     * context StringList extends ArrayList<String>, List's E first resolves to ArrayList's E, and
     * on the next pass of the loop to String.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve) {
        int index;
        while (true) {
            boolean isVariable = toResolve instanceof TypeVariable;
            // index is reset to 0 on every pass, and the type-argument loop further down starts
            // from it. It must still be 0 when the while loop breaks.
            index = 0;
            if (!isVariable) {
                break;
            }
            TypeVariable variable = (TypeVariable) toResolve;
            GenericDeclaration declaration = variable.getGenericDeclaration();
            Class declaringClass;
            if (declaration instanceof Class) {
                declaringClass = (Class) declaration;
            } else {
                declaringClass = null;
            }
            Type resolved;
            // A variable stays unresolved and is returned as it is in two cases: it is declared by
            // a method or constructor, or context sees its declaring class only as a raw type.
            lookup: {
                if (declaringClass != null) {
                    Type declaredBy = resolveGenericSupertype(context, contextRawType, declaringClass);
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                        for (; index < typeParameters.length; index++) {
                            if (variable.equals(typeParameters[index])) {
                                resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                                break lookup;
                            }
                        }
                        // Reached when the declaring class's type parameters do not include the
                        // variable; tw7.m() is called and null is returned.
                        tw7.m();
                        return null;
                    }
                }
                resolved = variable;
            }
            // The loop stops when the lookup gives back the same variable. The result can itself
            // be a variable of another class, as in the ArrayList step of the example above, so
            // the loop resolves again.
            if (resolved == variable) {
                return resolved;
            }
            toResolve = resolved;
        }
        // An array class comes back unchanged when resolving its component gives the same
        // instance; only a different component leads to a u48.
        if (toResolve instanceof Class) {
            Class arrayClass = (Class) toResolve;
            if (arrayClass.isArray()) {
                Class componentType = arrayClass.getComponentType();
                Type resolvedComponent = resolveTypeVariable(context, contextRawType, componentType);
                if (componentType == resolvedComponent) {
                    return arrayClass;
                }
                return new u48(resolvedComponent);
            }
        }
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) toResolve;
            Type genericComponentType = arrayType.getGenericComponentType();
            Type resolvedComponent = resolveTypeVariable(context, contextRawType, genericComponentType);
            if (genericComponentType == resolvedComponent) {
                return arrayType;
            }
            return new u48(resolvedComponent);
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) toResolve;
            Type ownerType = parameterized.getOwnerType();
            // A null owner passes through: resolving null falls through to the final return and
            // gives null back, so resolvedOwner equals ownerType.
            Type resolvedOwner = resolveTypeVariable(context, contextRawType, ownerType);
            int changed;
            // changed decides whether a new w48 is built. Either an owner that resolved
            // differently or the first argument that resolves differently sets it.
            if (resolvedOwner != ownerType) {
                changed = 1;
            } else {
                changed = 0;
            }
            Type[] actualTypeArguments = parameterized.getActualTypeArguments();
            int length = actualTypeArguments.length;
            for (; index < length; index++) {
                Type resolvedArgument = resolveTypeVariable(context, contextRawType, actualTypeArguments[index]);
                if (resolvedArgument != actualTypeArguments[index]) {
                    if (changed == 0) {
                        actualTypeArguments = (Type[]) actualTypeArguments.clone();
                        changed = 1;
                    }
                    actualTypeArguments[index] = resolvedArgument;
                }
            }
            if (changed != 0) {
                return new w48(resolvedOwner, parameterized.getRawType(), actualTypeArguments);
            }
            return parameterized;
        }
        if (toResolve instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) toResolve;
            toResolve = wildcard;
            Type[] lowerBounds = wildcard.getLowerBounds();
            Type[] upperBounds = wildcard.getUpperBounds();
            // Only wildcards with exactly one lower bound or exactly one upper bound are rebuilt.
            // A changed lower bound gives ? super X with Object as upper bound. A changed upper
            // bound gives ? extends X with EMPTY_TYPES as lower bounds.
            if (lowerBounds.length == 1) {
                Type lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0]);
                if (lowerBound != lowerBounds[0]) {
                    return new y48(new Type[]{Object.class}, new Type[]{lowerBound});
                }
            } else if (upperBounds.length == 1) {
                Type upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0]);
                if (upperBound != upperBounds[0]) {
                    return new y48(new Type[]{upperBound}, EMPTY_TYPES);
                }
            }
        }
        return toResolve;
    }

    /**
     * Rounds half up, as Math.round does: 2.5 gives 3 and -2.5 gives -2. Values outside the int
     * range are clamped. The clamp is needed because Math.round(double) returns a long and the
     * cast would wrap: 3e9 would become -1294967296 instead of Integer.MAX_VALUE.
     */
    public static int roundToInt(double value) {
        if (!Double.isNaN(value)) {
            if (value > 2.147483647E09) {
                return Integer.MAX_VALUE;
            }
            if (value < -2.147483648E09) {
                return Integer.MIN_VALUE;
            }
            return (int) Math.round(value);
        }
        // NaN has no integer value; nh0.q receives the message and 0 is returned after it.
        nh0.q("Cannot round NaN value.");
        return 0;
    }

    public static final void ConfirmationSection(int changed, yu2 onLinkClick, pw2 composer, zv4 modifier, boolean confirmed) {
        onLinkClick.getClass();
        composer.b0(-1878086680);
        int dirty = changed | (composer.h(onLinkClick) ? 4 : 2) | (composer.g(confirmed) ? 32 : 16)
                | (composer.f(modifier) ? 256 : 128);
        // 0x93 keeps bit 0 and the low bit of each parameter slot (2, 16, 128). The body is
        // skipped only when all three slots hold that low value and bit 0 is clear, which gives
        // exactly 146.
        if (composer.Q(dirty & 1, (dirty & 0x93) != 146)) {
            Object remembered = composer.N();
            gg0 empty = v01.a;
            // v01.a marks an empty remembered slot, so the checked state is created once as false
            // and then kept across recompositions.
            if (remembered == empty) {
                remembered = wz2.J(Boolean.FALSE);
                composer.k0(remembered);
            }
            g05 checkedState = (g05) remembered;
            zv4 paddedModifier = bn0.U(modifier, 16.0F);
            gt verticalArrangement = j85.s;
            s90 horizontalAlignment = se0.E;
            sv0 columnPolicy = rv0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, paddedModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            bl setMeasurePolicy = p01.f;
            vf7.o(setMeasurePolicy, composer, columnPolicy);
            bl setLocalMap = p01.e;
            vf7.o(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            bl setCompositeKey = p01.g;
            vf7.m(composer, boxedKey, setCompositeKey);
            ff setKeyHash = p01.h;
            vf7.n(composer, setKeyHash);
            bl setModifier = p01.d;
            vf7.o(setModifier, composer, materialized);
            zv4 scrollModifier = xl8.H(new nt3(1.0F, true), xl8.A(composer));
            sv0 innerPolicy = rv0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKey = Long.hashCode(composer.T);
            po5 innerLocalMap = composer.l();
            zv4 innerMaterialized = bn0.Q(composer, scrollModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(setMeasurePolicy, composer, innerPolicy);
            vf7.o(setLocalMap, composer, innerLocalMap);
            z51.r(innerKey, composer, setCompositeKey, composer, setKeyHash);
            vf7.o(setModifier, composer, innerMaterialized);
            Pattern pattern = fc7.a;
            String title = zb7.g(2131951944, composer);
            q97 typography = e08.a;
            do7.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((b08) composer.j(typography)).f,
                    composer, 0, 0, 65534);
            String body = zb7.g(2131951940, composer);
            wv4 base = wv4.q;
            do7.b(body, bn0.Y(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((b08) composer.j(typography)).k, composer, 48, 0, 65532);
            String note = zb7.g(2131951943, composer);
            zv4 noteModifier = bn0.Y(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            xo7 noteStyle = ((b08) composer.j(typography)).h;
            do7.b(note, noteModifier, ((iv0) composer.j(jv0.a)).w, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 48, 0, 65528);
            // The ot0 wrapper is rebuilt when onLinkClick's slot (0xe) holds 4, meaning composer.h
            // was true, or when nothing is remembered yet.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object linkCallback = composer.N();
            if (callbackChanged || linkCallback == empty) {
                linkCallback = new ot0(1, onLinkClick);
                composer.k0(linkCallback);
            }
            ShareLinkText(0, (yu2) linkCallback, composer, null);
            composer.p(true);
            // The button appears only while confirmed is false.
            if (!confirmed) {
                composer.Z(444596980);
                zv4 buttonModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                Object toggle = composer.N();
                if (toggle == empty) {
                    toggle = new ak(checkedState, 7);
                    composer.k0(toggle);
                }
                g03.i(buttonModifier, null, false, (yu2) toggle, composer, 1572912);
                composer.p(false);
            } else {
                composer.Z(444818320);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
        }
        // scope.d gets an xp1 holding the same arguments and the original changed value, so a
        // restart runs this function with what it was called with.
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new xp1(modifier, onLinkClick, confirmed, changed);
        }
    }

    /**
     * Math.round(float) already returns an int and saturates at Integer.MIN_VALUE and
     * Integer.MAX_VALUE, so only NaN needs a check.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        nh0.q("Cannot round NaN value.");
        return 0;
    }

    public static final void ShareLinkText(int changed, yu2 onLinkClick, pw2 composer, zv4 modifier) {
        onLinkClick.getClass();
        composer.b0(802701214);
        int dirty = changed | 6 | (composer.h(onLinkClick) ? 32 : 16);
        zv4 usedModifier;
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            composer.Z(-1698241926);
            StringBuilder builder = new StringBuilder(16);
            new ArrayList<>();
            ArrayList spans = new ArrayList<>();
            new ArrayList<>();
            String text = nq3.K0(2131951941, new mk5[]{new mk5("link", "go.example")}, composer);
            builder.append(text);
            q97 typography = e08.a;
            vq2 fontFamily = ((b08) composer.j(typography)).n.a.d;
            q97 colors = jv0.a;
            long textColor = ((iv0) composer.j(colors)).o;
            d67 baseStyle = new d67(textColor, 0L, null, fontFamily, null, null, null, 0L, null, null, null, 0L, null,
                    null, 65526);
            int length = text.length();
            // The base style spans the whole text. The link style added after it covers only the
            // host range, with linkColor.
            spans.add(new in(baseStyle, 0, length));
            // The link range starts where ec7.K finds "go.example" in the formatted text, and both
            // the link annotation and the link style cover linkStart to linkEnd. If the host text
            // passed to mk5 changes, this search string and the 10 below must change with it.
            int linkStart = ec7.K(6, text, "go.example");
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object remembered = composer.N();
            // The tp1 listener is rebuilt when onLinkClick's slot (0x70) holds 32, meaning
            // composer.h was true, or when nothing is remembered yet.
            if (callbackChanged || remembered == v01.a) {
                remembered = new tp1(0, onLinkClick);
                composer.k0(remembered);
            }
            tp1 listener = (tp1) remembered;
            i14 link = new i14("link", null, listener);
            // 10 is the length of the link host
            int linkEnd = linkStart + 10;
            spans.add(new in(link, linkStart, linkEnd));
            vq2 linkFontFamily = ((b08) composer.j(typography)).n.a.d;
            long linkColor = ((iv0) composer.j(colors)).a;
            d67 linkStyle = new d67(linkColor, 0L, null, linkFontFamily, null, null, null, 0L, null, null, null, 0L,
                    null, null, 65526);
            spans.add(new in(linkStyle, linkStart, linkEnd));
            String plainText = builder.toString();
            ArrayList ranges = new ArrayList<>(spans.size());
            int size = spans.size();
            for (int index = 0; index < size; index++) {
                ranges.add(((in) spans.get(index)).a(builder.length()));
            }
            ln annotated = new ln(plainText, ranges);
            composer.p(false);
            xo7 style = ((b08) composer.j(typography)).k;
            wv4 base = wv4.q;
            do7.c(annotated, bn0.Y(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), 0L, 0L, 0L, 0L, 0, false, 0, 0, null, null,
                    style, composer, 0, 131068);
            usedModifier = base;
        } else {
            composer.T();
            usedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new up1(usedModifier, onLinkClick, changed, 0);
        }
    }

    /**
     * Math.round(double) saturates at the long range, so only NaN needs a check.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        nh0.q("Cannot round NaN value.");
        return 0L;
    }

    public static final re toCanvasWrapper(kh image) {
        Canvas emptyCanvas = se.a;
        re canvas = new re();
        canvas.a = new Canvas(nq3.Q(image));
        return canvas;
    }

    // Writes the 4x4 values in place as 3x3 for android.graphics.Matrix, then restores them.
    public static final void applyMatrix4x4(Matrix matrix, float[] values) {
        // values must hold at least 16 floats and is read as a column-major 4x4. The x, y and w
        // rows come from indices 0,4,12 / 1,5,13 / 3,7,15, and the z row and column (2, 6, 8–11,
        // 14) are dropped. Example: an x translation of 5 at index 12 lands at 3x3 index 2, the
        // MTRANS_X slot of Matrix.setValues.
        float m0 = values[0];
        float m1 = values[1];
        float m2 = values[2];
        float m3 = values[3];
        float m4 = values[4];
        float m5 = values[5];
        float m6 = values[6];
        float m7 = values[7];
        float m8 = values[8];
        float m12 = values[12];
        float m13 = values[13];
        float m15 = values[15];
        // Matrix.setValues reads the first nine entries in row-major order, so the 3x3 is written
        // over them in place.
        values[0] = m0;
        values[1] = m4;
        values[2] = m12;
        values[3] = m1;
        values[4] = m5;
        values[5] = m13;
        values[6] = m3;
        values[7] = m7;
        values[8] = m15;
        matrix.setValues(values);
        // Restores the first nine entries, so the caller's array holds its original 4x4 again on
        // return. Between the two blocks it is in a mixed state, so nothing else may read it
        // during the call.
        values[0] = m0;
        values[1] = m1;
        values[2] = m2;
        values[3] = m3;
        values[4] = m4;
        values[5] = m5;
        values[6] = m6;
        values[7] = m7;
        values[8] = m8;
    }

    /**
     * Fills the width at a fixed height of 120 and draws content inside, passing 6 as content's
     * changed flags.
     */
    public static final void ComponentPreview(az0 content, pw2 composer, int changed) {
        composer.b0(1919370271);
        if (composer.Q(changed & 1, (changed & 3) != 2)) {
            zv4 boxModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(wv4.q, 1.0F),
                    120.0F);
            lj4 boxPolicy = rc0.d(se0.w, false);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, boxModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, boxPolicy);
            vf7.o(p01.e, composer, localMap);
            vf7.m(composer, compositeKey, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            content.i(composer, 6);
            composer.p(true);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new il2(content, changed, 3);
        }
    }

    // Packs the rect's width and height as two floats into one long.
    public static final long packRectSize(p76 rect) {
        // Width goes in the high 32 bits and height in the low 32, as raw float bits. Example:
        // width 10f (0x41200000) and height 20f (0x41A00000) give 0x4120000041A00000.
        float width = rect.c - rect.a;
        float height = rect.d - rect.b;
        long widthBits = Float.floatToRawIntBits(width);
        // The mask is needed because a negative height has its sign bit set and would otherwise
        // sign-extend into the width half.
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public static final void PlayerStatBar(PlayerStatPair stats, long homeColor, long awayColor, zv4 modifier, pw2 composer,
            int changed) {
        composer.b0(-1416534883);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.h(stats) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(homeColor) ? 32 : 16;
        }
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.e(awayColor) ? 256 : 128) : dirty) | 0xc00;
        zv4 usedModifier;
        if (composer.Q(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            PlayerStat homeStat = stats.b;
            PlayerStat awayStat = stats.c;
            StatUnit unit;
            // When the home stat or its unit is missing, the away stat's unit is used. COUNT is
            // used only when there is no away stat either.
            if (homeStat == null || (unit = homeStat.getUnit()) == null) {
                if (awayStat != null) {
                    unit = awayStat.getUnit();
                } else {
                    unit = StatUnit.COUNT;
                }
            }
            PlayerStat homeValueStat = stats.b;
            // A missing stat counts as 0 on its side.
            double awayValue = 0.0;
            double homeValue;
            if (homeValueStat != null) {
                homeValue = homeValueStat.getValue();
            } else {
                homeValue = 0.0;
            }
            if (awayStat != null) {
                awayValue = awayStat.getValue();
            }
            t87 homeText = eo8.W(homeValue, unit, composer);
            t87 awayText = eo8.W(awayValue, unit, composer);
            String suffix = homeText.b;
            // The suffix comes from the home text, else from the away text. A blank suffix is
            // dropped, so the title never ends in empty parentheses.
            if (suffix == null) {
                suffix = awayText.b;
            }
            if (suffix == null || ec7.I(suffix)) {
                suffix = null;
            }
            String label = lu8.A(stats.a, (Context) composer.j(ag.b));
            String title = suffix != null ? label + " (" + suffix + ")" : label;
            wv4 base = wv4.q;
            zv4 columnModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            sv0 columnPolicy = rv0.a(j85.s, se0.E, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, columnModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, columnPolicy);
            vf7.o(p01.e, composer, localMap);
            vf7.m(composer, compositeKey, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            qu8.h(homeText.a, title, awayText.a, null, null, composer, 0, 24);
            sk3.h(composer, androidx.compose.foundation.layout.b.f(base, 5.0F));
            double total = homeValue + awayValue;
            // This is the home share of the bar. Equal values, including 0 against 0, give 0.5.
            // Otherwise the share is home / total, with total raised to 1.0 when smaller, and is
            // then passed to yf.J with 0.0001 and 0.9999. Example: 3 against 1 gives 0.75, but 0.2
            // against 0.1 gives 0.2 rather than 0.667, because the total of 0.3 is raised to 1.0.
            qu8.c(homeValue == awayValue ? 0.5F
                    : yf.J((float) (homeValue / (total < 1.0 ? 1.0 : total)), 0.0001F, 0.9999F), homeColor, awayColor,
                    stats.a, null, true, composer, fullDirty & 0x70 | 0x30000 | fullDirty & 0x380, 16);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.T();
            usedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new ss5(stats, homeColor, awayColor, usedModifier, changed);
        }
    }

    /**
     * Rethrows errors that must not be swallowed: VirtualMachineError (such as OutOfMemoryError),
     * ThreadDeath and LinkageError. Any other throwable returns normally for the caller to handle.
     */
    public static void rethrowFatal(Throwable error) {
        if (error instanceof VirtualMachineError) {
            throw (VirtualMachineError) error;
        }
        if (error instanceof ThreadDeath) {
            throw (ThreadDeath) error;
        }
        if (error instanceof LinkageError) {
            throw (LinkageError) error;
        }
    }

    /**
     * Bit layout: visible uses 2/4, onDismiss 16/32, modifier is fixed at 0x180, and onConfirm
     * uses 1024/2048.
     */
    public static final void ErrorDialog(int changed, yu2 onDismiss, yu2 onConfirm, pw2 composer, zv4 modifier,
            boolean visible) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.b0(970138330);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.g(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.h(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            fullDirty |= composer.h(onConfirm) ? 2048 : 1024;
        }
        zv4 usedModifier;
        if (composer.Q(fullDirty & 1, (fullDirty & 0x493) != 1170)) {
            Pattern pattern = fc7.a;
            String title = zb7.g(2131951937, composer);
            String message = zb7.g(2131951936, composer);
            String confirmText = zb7.g(2131951654, composer);
            String dismissText = zb7.g(2131951662, composer);
            Integer iconRes = 2131231074;
            // The ot0 wrapper around onConfirm is rebuilt when onConfirm's slot holds 2048 or when
            // nothing is remembered yet.
            boolean confirmChanged = (fullDirty & 0x1c00) == 2048;
            Object remembered = composer.N();
            if (confirmChanged || remembered == v01.a) {
                remembered = new ot0(2, onConfirm);
                composer.k0(remembered);
            }
            vb7.g(visible, onDismiss, iconRes, title, message, confirmText, dismissText, null, true, (yu2) remembered,
                    composer, fullDirty & 0xe | 0x30000000 | fullDirty & 0x70 | fullDirty & 0x380);
            usedModifier = wv4.q;
        } else {
            composer.T();
            usedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new sp1(changed, onDismiss, onConfirm, usedModifier, visible);
        }
    }

    /**
     * Converts a platform route into a descriptor built by vm4. Returns null for a null route. It
     * also returns null for a route whose extras lack any of the three androidx.mediarouter keys
     * checked below, even though the bundle has already been filled by then.
     */
    public static wm4 toMediaRouteDescriptor(MediaRoute2Info info) {
        if (info != null) {
            vm4 builder = new vm4(info.getId(), info.getName().toString());
            int connectionState = info.getConnectionState();
            Bundle values = builder.a;
            values.putInt("connectionState", connectionState);
            values.putInt("volumeHandling", info.getVolumeHandling());
            values.putInt("volumeMax", info.getVolumeMax());
            values.putInt("volume", info.getVolume());
            Bundle extras = info.getExtras();
            if (extras == null) {
                values.putBundle("extras", null);
            } else {
                // The extras are copied into a new Bundle, so later changes to the route's own
                // bundle do not show in the descriptor. The copy is shallow.
                values.putBundle("extras", new Bundle(extras));
            }
            // Every converted route is marked enabled and not disconnectable.
            values.putBoolean("enabled", true);
            values.putBoolean("canDisconnect", false);
            int deviceType;
            // Deduplication IDs and the route type are read only on API 34 and up; below that
            // deviceType stays 0.
            if (Build.VERSION.SDK_INT >= 34) {
                Set deduplicationIds = xn4.b(info);
                values.putStringArrayList("deduplicationIds", new ArrayList<>(deduplicationIds));
                // Maps the platform route type to the media router device type
                int routeType = xn4.c(info);
                // 2000 maps to 1000, and 1001–1009 map to 1, 2 and 4–10, so no route type maps to
                // 3. Unlisted types give 0.
                if (routeType == 2000) {
                    deviceType = 1000;
                } else {
                    switch (routeType) {
                        case 1001:
                            deviceType = 1;
                            break;
                        case 1002:
                            deviceType = 2;
                            break;
                        case 1003:
                            deviceType = 4;
                            break;
                        case 1004:
                            deviceType = 5;
                            break;
                        case 1005:
                            deviceType = 6;
                            break;
                        case 1006:
                            deviceType = 7;
                            break;
                        case 1007:
                            deviceType = 8;
                            break;
                        case 1008:
                            deviceType = 9;
                            break;
                        case 1009:
                            deviceType = 10;
                            break;
                        default:
                            deviceType = 0;
                            break;
                    }
                }
            } else {
                deviceType = 0;
            }
            CharSequence description = info.getDescription();
            if (description != null) {
                values.putString("status", description.toString());
            }
            Uri iconUri = info.getIconUri();
            if (iconUri != null) {
                values.putString("iconUri", iconUri.toString());
            }
            Bundle routeExtras = info.getExtras();
            if (routeExtras != null && routeExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                    && routeExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                    && routeExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
                // The nested KEY_EXTRAS bundle replaces the full extras stored earlier.
                Bundle bundle = routeExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
                if (bundle == null) {
                    values.putBundle("extras", null);
                } else {
                    values.putBundle("extras", new Bundle(bundle));
                }
                // A deviceType of 0 from the table lets the KEY_DEVICE_TYPE extra decide, which
                // itself defaults to 0. Any mapped type takes precedence over the extra.
                values.putInt("deviceType", deviceType == 0
                        ? routeExtras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0) : deviceType);
                // Playback type defaults to 1 when the extra is absent.
                values.putInt("playbackType", routeExtras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
                ArrayList controlFilters = routeExtras.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
                // Control filters are added only when the list is present.
                if (controlFilters != null) {
                    builder.a(controlFilters);
                }
                return builder.b();
            }
        }
        return null;
    }

    public static final void DeleteAccountDialog(yu2 onDelete, boolean loading, yu2 onCancel, zv4 modifier, yu2 onBack,
            pw2 composer, int changed) {
        onDelete.getClass();
        onCancel.getClass();
        onBack.getClass();
        composer.b0(-257153440);
        int dirty = changed | (composer.h(onDelete) ? 4 : 2) | (composer.g(loading) ? 32 : 16)
                | (composer.h(onCancel) ? 256 : 128) | 0xc00 | (composer.h(onBack) ? 16384 : 8192);
        zv4 usedModifier;
        if (composer.Q(dirty & 1, (dirty & 0x2493) != 9362)) {
            dm6 screen = dm6.DELETE_ACCOUNT;
            wv4 base = wv4.q;
            eg1.i(qu8.P(xl9.x(base, screen, composer, 54)), xl9.V(-162220772, new m9(4, onBack), composer), null, null,
                    null, 0, 0L, 0L, null, xl9.V(-1515429391, new vp1(loading, onDelete, onCancel, 0), composer), composer,
                    805306416, 508);
            usedModifier = base;
        } else {
            composer.T();
            usedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new wp1(onDelete, loading, onCancel, usedModifier, onBack, changed);
        }
    }

    /**
     * A Class uses getName(), which gives the binary name without the "class " prefix of
     * Class.toString(). For example, this gives java.util.Map$Entry, or [Ljava.lang.String; for
     * String[].
     */
    public static String typeToString(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    public static final void ActionRow(ir1 actions, pw2 composer, int changed) {
        composer.b0(431542846);
        int dirty = (composer.f(actions) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            // The t9 wrapper is rebuilt when actions' slot holds 4 or when nothing is remembered
            // yet.
            boolean actionsChanged = (dirty & 0xe) == 4;
            Object remembered = composer.N();
            if (actionsChanged || remembered == v01.a) {
                remembered = new t9(actions, 5);
                composer.k0(remembered);
            }
            xz2.l(0, (yu2) remembered, composer, null);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new z(actions, changed, 2);
        }
    }

    public static void writeRawString(y93 writer, String value) {
        writer.i(value);
    }

    /**
     * Player screen. Collects state from playerModel, resolvedSettings and controls, and runs the
     * keyed side effects below. Then, depending on the uiState value, it draws the player,
     * nothing, or an error text.
     */
    public static final void GameScreen(fh5 insets, zv4 modifier, pu2 playerModel, ge8 settingsModel, bg4 controlsModel,
            av2 onAction, pw2 composer, int changed) {
        insets.getClass();
        onAction.getClass();
        composer.b0(-455831534);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(insets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.f(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(playerModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            // The settings and controls slots get fixed values; those parameters are never
            // compared.
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.h(onAction) ? 131072 : 65536;
        }
        ge8 resolvedSettings;
        bg4 resolvedControls;
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            composer.V();
            int defaultsDirty;
            bg4 controls;
            // When bit 0 of changed is set and composer.A() is false, the passed view models are
            // kept. Otherwise both are obtained from the current ViewModelStoreOwner through
            // lf7.a. Either way, defaultsDirty clears the two default-parameter slots (0xfc00).
            if ((changed & 1) != 0 && !composer.A()) {
                composer.T();
                defaultsDirty = dirty & ~0xfc00;
                resolvedSettings = settingsModel;
                controls = controlsModel;
            } else {
                kb8 settingsOwner = q44.a(composer);
                // With no owner, nh0.p receives the message and the function returns at this
                // point.
                if (settingsOwner == null) {
                    nh0.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                hb8 settingsFactory = eg1.Q(vf7.l(settingsOwner), composer);
                lc1 settingsExtras = vf7.k(settingsOwner);
                resolvedSettings = (ge8) lf7.a(i96.a(ge8.class), settingsOwner, settingsFactory, settingsExtras, composer);
                kb8 controlsOwner = q44.a(composer);
                if (controlsOwner == null) {
                    nh0.p("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                    return;
                }
                hb8 controlsFactory = eg1.Q(vf7.l(controlsOwner), composer);
                lc1 controlsExtras = vf7.k(controlsOwner);
                controls = (bg4) lf7.a(i96.a(bg4.class), controlsOwner, controlsFactory, controlsExtras, composer);
                defaultsDirty = dirty & ~0xfc00;
            }
            composer.q();
            Context context = (Context) composer.j(ag.b);
            d04 lifecycleOwner = (d04) composer.j(j44.a);
            y87 uiState = eo8.t(playerModel.h, composer);
            y87 secondaryState = eo8.t(lu8.r(playerModel.i), composer);
            y87 overlayState = eo8.t(playerModel.n, composer);
            g05 settingsState = eo8.t(resolvedSettings.d, composer);
            y87 controlsState = eo8.t(controls.l, composer);
            y87 playbackState = eo8.t(controls.m, composer);
            g05 fullscreenState = eo8.t(playerModel.m, composer);
            boolean autoRotate;
            // accelerometer_rotation is 1 when the system auto-rotate setting is on. It is read on
            // every recomposition, not observed.
            if (Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                autoRotate = true;
            } else {
                autoRotate = false;
            }
            ExoPlayer player = wz2.O(composer);
            Object remembered = composer.N();
            gg0 empty = v01.a;
            if (remembered == empty) {
                remembered = new ll5(0);
                composer.k0(remembered);
            }
            ll5 retryCounter = (ll5) remembered;
            wu2 state = (wu2) uiState.getValue();
            state.getClass();
            vu2 loaded;
            if (state instanceof vu2) {
                loaded = (vu2) state;
            } else {
                loaded = null;
            }
            boolean isLive;
            // isLive is false for every state other than vu2.
            if (loaded != null) {
                isLive = loaded.q.getStatus() instanceof StreamStatus.Live;
            } else {
                isLive = false;
            }
            boolean modelChanged = composer.h(playerModel);
            Object loadEffect = composer.N();
            if (modelChanged || loadEffect == empty) {
                loadEffect = new q9(5, null, playerModel);
                composer.k0(loadEffect);
            }
            // The key passed here is the constant s18.a.
            je3.g((ov2) loadEffect, composer, s18.a);
            boolean playerChanged = composer.h(playerModel) | composer.h(player);
            Object playerEffect = composer.N();
            if (playerChanged || playerEffect == empty) {
                playerEffect = new i0(23, playerModel, player);
                composer.k0(playerEffect);
            }
            je3.d(player, (av2) playerEffect, composer);
            Object rememberedScope = composer.N();
            if (rememberedScope == empty) {
                rememberedScope = je3.y(composer);
                composer.k0(rememberedScope);
            }
            da1 scope = (da1) rememberedScope;
            Boolean autoRotateBoxed = autoRotate;
            Boolean fullscreen = (Boolean) fullscreenState.getValue();
            fullscreen.getClass();
            // (defaultsDirty & 0x70000) == 131072 tracks onAction's slot. The rotation effect
            // captures onAction, so it is rebuilt when that slot holds 131072.
            boolean rotationChanged = composer.g(autoRotate) | composer.h(context) | composer.h(lifecycleOwner)
                    | composer.f(fullscreenState) | composer.h(playerModel) | composer.h(scope)
                    | (defaultsDirty & 0x70000) == 131072 | composer.h(controls);
            Object rotationEffect = composer.N();
            if (rotationChanged || rotationEffect == empty) {
                rotationEffect = new ju2(autoRotate, context, lifecycleOwner, playerModel, fullscreenState, scope, onAction,
                        controls);
                composer.k0(rotationEffect);
            }
            je3.c(lifecycleOwner, autoRotateBoxed, fullscreen, (av2) rotationEffect, composer);
            List settingsItems = ((ce8) settingsState.getValue()).t;
            Boolean isLiveBoxed = isLive;
            boolean liveChanged = composer.g(isLive) | composer.h(controls) | composer.f(settingsState);
            Object liveEffect = composer.N();
            if (liveChanged || liveEffect == empty) {
                liveEffect = new mu2(isLive, controls, settingsState, null, 0);
                composer.k0(liveEffect);
            }
            je3.i(settingsItems, isLiveBoxed, (ov2) liveEffect, composer);
            // The key comes from retryCounter, so a change to the counter gives je3.g a new key
            // for the retry effect.
            Integer retryKey = retryCounter.h();
            boolean retryModelChanged = composer.h(playerModel);
            Object retryEffect = composer.N();
            if (retryModelChanged || retryEffect == empty) {
                retryEffect = new x8(playerModel, retryCounter, null, 10);
                composer.k0(retryEffect);
            }
            je3.g((ov2) retryEffect, composer, retryKey);
            wu2 stateKey = (wu2) uiState.getValue();
            boolean stateChanged = composer.f(uiState) | composer.h(controls) | composer.h(playerModel);
            Object stateEffect = composer.N();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new r9(controls, playerModel, uiState, retryCounter, (g81) null, 3);
                composer.k0(stateEffect);
            }
            je3.g((ov2) stateEffect, composer, stateKey);
            Boolean liveKey = isLive;
            boolean settingsChanged = composer.h(resolvedSettings) | composer.g(isLive);
            Object settingsEffect = composer.N();
            if (settingsChanged || settingsEffect == empty) {
                settingsEffect = new nu2(resolvedSettings, isLive, null, 0);
                composer.k0(settingsEffect);
            }
            je3.g((ov2) settingsEffect, composer, liveKey);
            boolean settingsModelChanged = composer.h(resolvedSettings);
            Object disposeEffect = composer.N();
            if (settingsModelChanged || disposeEffect == empty) {
                disposeEffect = new ei(7, resolvedSettings);
                composer.k0(disposeEffect);
            }
            ei1.e((ov2) disposeEffect, composer, 0);
            FillElement fillMax = androidx.compose.foundation.layout.b.c;
            zv4 insetModifier = bn0.T(modifier.g(fillMax), insets);
            q97 colors = jv0.a;
            zv4 backgroundModifier = pj8.l(insetModifier, ((iv0) composer.j(colors)).n, AppUtils.wrapModifier);
            u90 topStart = se0.s;
            lj4 boxPolicy = rc0.d(topStart, false);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, backgroundModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            bl setMeasurePolicy = p01.f;
            vf7.o(setMeasurePolicy, composer, boxPolicy);
            bl setLocalMap = p01.e;
            vf7.o(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            bl setCompositeKey = p01.g;
            vf7.m(composer, boxedKey, setCompositeKey);
            ff setKeyHash = p01.h;
            vf7.n(composer, setKeyHash);
            bl setModifier = p01.d;
            vf7.o(setModifier, composer, materialized);
            wu2 thumbnailState = (wu2) uiState.getValue();
            thumbnailState.getClass();
            vu2 thumbnailLoaded;
            if (thumbnailState instanceof vu2) {
                thumbnailLoaded = (vu2) thumbnailState;
            } else {
                thumbnailLoaded = null;
            }
            PlayStream stream;
            String thumbnail;
            // A thumbnail is passed only for a loaded stream that has one; every other state
            // passes an empty string.
            if (thumbnailLoaded == null || (stream = thumbnailLoaded.q) == null || (thumbnail = stream.getThumbnail()) == null) {
                thumbnail = "";
            }
            if7.d(thumbnail, fillMax, null, composer, 48, 4);
            boolean qualityChanged = composer.f(((hg5) playbackState.getValue()).r);
            Object rememberedQuality = composer.N();
            if (qualityChanged || rememberedQuality == empty) {
                rememberedQuality = ((hg5) playbackState.getValue()).r;
                composer.k0(rememberedQuality);
            }
            eg5 quality = (eg5) rememberedQuality;
            boolean speedChanged = composer.f(((hg5) playbackState.getValue()).s);
            Object rememberedSpeed = composer.N();
            if (speedChanged || rememberedSpeed == empty) {
                rememberedSpeed = ((hg5) playbackState.getValue()).s;
                composer.k0(rememberedSpeed);
            }
            fg5 speed = (fg5) rememberedSpeed;
            // The callbacks from here on are remembered with no key, so they keep the playerModel,
            // controls and context of the first composition.
            Object rememberedSeek = composer.N();
            if (rememberedSeek == empty) {
                rememberedSeek = new ku2(playerModel, 0);
                composer.k0(rememberedSeek);
            }
            av2 onSeek = (av2) rememberedSeek;
            Object rememberedControl = composer.N();
            if (rememberedControl == empty) {
                rememberedControl = new v0(26, controls);
                composer.k0(rememberedControl);
            }
            av2 onControl = (av2) rememberedControl;
            Object rememberedPlay = composer.N();
            if (rememberedPlay == empty) {
                rememberedPlay = new lu2(playerModel, 0);
                composer.k0(rememberedPlay);
            }
            yu2 onPlay = (yu2) rememberedPlay;
            Object rememberedPause = composer.N();
            if (rememberedPause == empty) {
                rememberedPause = new lu2(playerModel, 1);
                composer.k0(rememberedPause);
            }
            yu2 onPause = (yu2) rememberedPause;
            Object rememberedShare = composer.N();
            if (rememberedShare == empty) {
                rememberedShare = new o8(21, playerModel, context);
                composer.k0(rememberedShare);
            }
            yu2 onShare = (yu2) rememberedShare;
            Object rememberedSelect = composer.N();
            if (rememberedSelect == empty) {
                rememberedSelect = new s(24, playerModel, controls);
                composer.k0(rememberedSelect);
            }
            ov2 onSelect = (ov2) rememberedSelect;
            Object rememberedExit = composer.N();
            if (rememberedExit == empty) {
                pe2 exitCallback = new pe2(scope, context, onAction, controls, playerModel);
                composer.k0(exitCallback);
                rememberedExit = exitCallback;
            }
            resolvedControls = controls;
            yu2 onExit = (yu2) rememberedExit;
            wu2 content = (wu2) uiState.getValue();
            if (content instanceof vu2) {
                composer.Z(1627929447);
                Stream playStream = PlayStreamKt.toStream(((vu2) content).q);
                cg4 controlsValue = (cg4) controlsState.getValue();
                Object rememberedNoop = composer.N();
                if (rememberedNoop == empty) {
                    rememberedNoop = new w6(17);
                    composer.k0(rememberedNoop);
                }
                tk3.K(playStream, player, controlsValue, quality, speed, onSeek, onPlay, onControl, (yu2) rememberedNoop,
                        null, (xv1) secondaryState.getValue(), (x27) overlayState.getValue(), null, null, onShare, null,
                        onSelect, onPause, onExit, composer, 115052544);
                composer.p(false);
            } else if (tk3.V(content, uu2.q)) {
                composer.Z(1628899592);
                composer.p(false);
            } else {
                if (!(content instanceof su2)) {
                    throw r91.d(composer, 2130721664, false);
                }
                composer.Z(1628958337);
                lj4 errorPolicy = rc0.d(topStart, false);
                int errorKey = Long.hashCode(composer.T);
                po5 errorLocalMap = composer.l();
                zv4 errorMaterialized = bn0.Q(composer, fillMax);
                composer.d0();
                if (composer.S) {
                    composer.k(nodeFactory);
                } else {
                    composer.n0();
                }
                vf7.o(setMeasurePolicy, composer, errorPolicy);
                vf7.o(setLocalMap, composer, errorLocalMap);
                z51.r(errorKey, composer, setCompositeKey, composer, setKeyHash);
                vf7.o(setModifier, composer, errorMaterialized);
                String message = zb7.g(2131952197, composer);
                xo7 style = d08.a((b08) composer.j(e08.a));
                do7.b(message, null, ((iv0) composer.j(colors)).q, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530);
                composer.p(true);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
            resolvedSettings = settingsModel;
            resolvedControls = controlsModel;
        }
        c76 restartScope = composer.t();
        if (restartScope != null) {
            // The restart scope receives the resolved view models, not the parameters, so a
            // restart reuses them.
            restartScope.d = new bv(insets, modifier, playerModel, resolvedSettings, resolvedControls, onAction, changed, 3);
        }
    }

    /**
     * Starts from every setting of the default cn3.d instance, lets configure change the builder,
     * and builds an ho3 from the result. builder.k must be non-null after configure, or
     * requireNonNull throws.
     */
    public static ho3 createJsonPrinter(av2 configure) {
        cn3 json = cn3.d;
        json.getClass();
        ln3 builder = new ln3();
        nn3 config = json.a;
        // Builder fields do not line up by name with config fields (builder.a is config.e,
        // builder.j is config.c). The constructor call below relies on this exact mapping.
        builder.a = config.e;
        builder.b = config.a;
        builder.c = config.b;
        builder.d = config.d;
        String indent = config.f;
        builder.e = indent;
        builder.f = config.g;
        builder.g = config.h;
        builder.h = config.j;
        builder.i = config.i;
        builder.j = config.c;
        builder.k = json.b;
        configure.invoke(builder);
        if (!builder.d) {
            if (!tk3.V(indent, "    ")) {
                nh0.q("Indent should not be specified when default printing mode is used");
                return null;
            }
        } else if (!tk3.V(indent, "    ")) {
            for (int index = 0; index < indent.length(); index++) {
                char symbol = indent.charAt(index);
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    nh0.f("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(indent));
                    return null;
                }
            }
        }
        // The arguments follow the config field order a to j: builder.b held config.a, builder.c
        // held config.b, builder.j held config.c, and so on. Reordering this call or the copy
        // block without the other mixes up settings.
        nn3 result = new nn3(builder.b, builder.c, builder.j, builder.d, builder.a, builder.e, builder.f, builder.g,
                builder.i, builder.h);
        return new ho3(result, Objects.requireNonNull(builder.k));
    }

    public static final void SectionHeader(String label, boolean selected, yu2 onClick, zv4 modifier, pw2 composer,
            int changed) {
        label.getClass();
        onClick.getClass();
        composer.b0(1827326388);
        int dirty = changed | (composer.f(label) ? 4 : 2) | (composer.g(selected) ? 32 : 16)
                | (composer.h(onClick) ? 256 : 128) | 0xc00;
        zv4 usedModifier;
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            sh6 shape = th6.a(20.0F);
            long background;
            // An unselected chip uses av0.g for both its background and its border.
            if (selected) {
                composer.Z(-580957592);
                background = ((iv0) composer.j(jv0.a)).G;
                composer.p(false);
            } else {
                composer.Z(-580956577);
                composer.p(false);
                background = av0.g;
            }
            long border;
            if (selected) {
                composer.Z(-580954206);
                border = ((iv0) composer.j(jv0.a)).B;
                composer.p(false);
            } else {
                composer.Z(-580953377);
                composer.p(false);
                border = av0.g;
            }
            u90 center = se0.w;
            wv4 base = wv4.q;
            zv4 chipModifier = bn0.V(androidx.compose.foundation.b.b(
                    v50.j(pj8.l(bn0.r(base, shape), background, wrapModifier), 1.0F, border, shape), false, null, null,
                    onClick, 15), 16.0F, 8.0F);
            lj4 boxPolicy = rc0.d(center, false);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, chipModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, boxPolicy);
            vf7.o(p01.e, composer, localMap);
            vf7.m(composer, compositeKey, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            long textColor;
            if (selected) {
                composer.Z(-1846527247);
                textColor = ((iv0) composer.j(jv0.a)).q;
                composer.p(false);
            } else {
                composer.Z(-1846454707);
                textColor = ((le1) composer.j(dv0.L0)).a;
                composer.p(false);
            }
            do7.b(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((b08) composer.j(e08.a)).k,
                    composer, dirty & 0xe, 0, 65530);
            composer.p(true);
            usedModifier = base;
        } else {
            composer.T();
            usedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new ls(label, selected, onClick, usedModifier, changed);
        }
    }

    public static final void TeamMatchup(TeamInfo info, PlayerItem home, PlayerItem away, TeamData homeData,
            TeamData awayData, boolean expanded, yu2 onToggle, ov2 onSelect, zv4 modifier, String selectedId,
            pw2 composer, int changed) {
        home.getClass();
        away.getClass();
        TeamSide awaySide = away.b;
        homeData.getClass();
        awayData.getClass();
        onToggle.getClass();
        onSelect.getClass();
        composer.b0(1040989771);
        int dirty = changed | (composer.h(info) ? 4 : 2) | (composer.f(home) ? 32 : 16) | (composer.f(away) ? 256 : 128)
                | (composer.f(homeData) ? 2048 : 1024) | (composer.f(awayData) ? 16384 : 8192)
                | (composer.g(expanded) ? 131072 : 65536) | (composer.h(onToggle) ? 1048576 : 524288) | 0x6000000
                | (composer.f(selectedId) ? 536870912 : 268435456);
        zv4 usedModifier;
        // 0x12492493 keeps bit 0 and the low bit of every parameter slot. The body is skipped only
        // when every slot holds its low value (2, 16, 128, …) and bit 0 is clear, which gives
        // exactly 306783378.
        if (composer.Q(dirty & 1, (0x12492493 & dirty) != 306783378)) {
            iu5 homeResult = nf4.c(homeData);
            iu5 awayResult = nf4.c(awayData);
            boolean resultsChanged = composer.h(homeResult) | composer.h(awayResult);
            Object remembered = composer.N();
            gg0 empty = v01.a;
            if (resultsChanged || remembered == empty) {
                remembered = new ws0(homeResult, awayResult, null, 14);
                composer.k0(remembered);
            }
            ov2 combine = (ov2) remembered;
            y87 eventsState = wz2.N(k22.q, homeResult, awayResult, combine, composer, 6);
            TeamSide homeSide = home.b;
            // tk3.z0 is given the same side for both items when they match. The away colour is
            // then changed through av0.b(0.4F, …) so the two still differ.
            boolean sameSide = homeSide == awaySide;
            long homeColor = tk3.z0(homeSide, composer);
            long awayColor = tk3.z0(awaySide, composer);
            if (sameSide) {
                awayColor = av0.b(0.4F, awayColor);
            }
            // 0x70 and 0x380 are the home and away slots. The id set is rebuilt only when one of
            // them holds 32 or 256 respectively, or when nothing is remembered yet.
            boolean teamsChanged = ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256);
            Object rememberedIds = composer.N();
            if (teamsChanged || rememberedIds == empty) {
                rememberedIds = pv6.f0(new String[]{home.d, away.d});
                composer.k0(rememberedIds);
            }
            Set teamIds = (Set) rememberedIds;
            wv4 base = wv4.q;
            zv4 columnModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            sv0 columnPolicy = rv0.a(new kt(16.0F, true, new w9(1)), se0.E, composer, 6);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, columnModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            bl setMeasurePolicy = p01.f;
            vf7.o(setMeasurePolicy, composer, columnPolicy);
            bl setLocalMap = p01.e;
            vf7.o(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            bl setCompositeKey = p01.g;
            vf7.m(composer, boxedKey, setCompositeKey);
            ff setKeyHash = p01.h;
            vf7.n(composer, setKeyHash);
            bl setModifier = p01.d;
            vf7.o(setModifier, composer, materialized);
            ai6 rowPolicy = yh6.a(new kt(8.0F, true, new w9(1)), se0.B, composer, 6);
            int rowKey = Long.hashCode(composer.T);
            po5 rowLocalMap = composer.l();
            zv4 rowMaterialized = bn0.Q(composer, base);
            composer.d0();
            usedModifier = base;
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(setMeasurePolicy, composer, rowPolicy);
            vf7.o(setLocalMap, composer, rowLocalMap);
            z51.r(rowKey, composer, setCompositeKey, composer, setKeyHash);
            vf7.o(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                dg3.a("invalid weight; must be greater than zero");
            }
            nt3 homeWeight = new nt3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Object rememberedHomeSelect = composer.N();
            if (rememberedHomeSelect == empty) {
                rememberedHomeSelect = new ca(2, onSelect);
                composer.k0(rememberedHomeSelect);
            }
            av2 onHomeSelect = (av2) rememberedHomeSelect;
            // Shifts this function's slot bits into TeamColumn's layout. info moves from 2/4 to
            // 16/32. selectedId moves from 268435456/536870912 to 1024/2048; for example,
            // 536870912 >> 18 = 2048.
            int infoBits = dirty << 3 & 0x70;
            int selectedBits = dirty >> 18 & 0x1c00;
            // dirty >> 3 & 0xe moves home's slot (16/32) into TeamColumn's item slot (2/4). The
            // hiddenIds, onSelect and modifier slots stay 0, so TeamColumn computes them itself.
            TeamColumn(home, info, teamIds, selectedId, onHomeSelect, homeWeight, composer,
                    dirty >> 3 & 0xe | infoBits | selectedBits);
            if (!(1.0F > 0.0)) {
                dg3.a("invalid weight; must be greater than zero");
            }
            nt3 awayWeight = new nt3(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Object rememberedAwaySelect = composer.N();
            if (rememberedAwaySelect == empty) {
                rememberedAwaySelect = new ca(3, onSelect);
                composer.k0(rememberedAwaySelect);
            }
            // The away slot (128/256) sits six bits above the item slot: 256 >> 6 = 4.
            TeamColumn(away, info, teamIds, selectedId, (av2) rememberedAwaySelect, awayWeight, composer,
                    dirty >> 6 & 0xe | infoBits | selectedBits);
            composer.p(true);
            // A gu5 on either side shows preview uh3.c. When neither side is a gu5, an empty event
            // list shows uh3.d instead of the list.
            if (!(homeData instanceof gu5) && !(awayData instanceof gu5)) {
                if (!((List) eventsState.getValue()).isEmpty()) {
                    composer.Z(18005109);
                    List events = (List) eventsState.getValue();
                    az0 legend = xl9.V(1468741100, new rs5(homeColor, awayColor), composer);
                    // dirty >> 12 moves expanded (65536/131072) to 16/32 and onToggle
                    // (524288/1048576) to 128/256. These are the slots qu8.a reads for its second
                    // and third parameters.
                    int shifted = dirty >> 12;
                    qu8.a(events, expanded, onToggle, null, legend, composer, shifted & 0x70 | 0x6000 | shifted & 0x380, 8);
                    composer.p(false);
                } else {
                    composer.Z(18015790);
                    ComponentPreview(uh3.d, composer, 6);
                    composer.p(false);
                }
            } else {
                composer.Z(17993842);
                ComponentPreview(uh3.c, composer, 6);
                composer.p(false);
            }
            composer.p(true);
        } else {
            composer.T();
            usedModifier = modifier;
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new vt3(info, home, away, homeData, awayData, expanded, onToggle, onSelect, usedModifier, selectedId,
                    changed);
        }
    }

    public static final void PlayerList(int titleRes, List items, String selectedId, Set hiddenIds, av2 onItemClick,
            pw2 composer, int changed) {
        composer.b0(604698926);
        int dirty = (composer.d(titleRes) ? 4 : 2) | changed | (composer.h(items) ? 32 : 16);
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.f(selectedId) ? 256 : 128) : dirty)
                | (composer.h(hiddenIds) ? 2048 : 1024) | (composer.h(onItemClick) ? 16384 : 8192);
        if (composer.Q(fullDirty & 1, (fullDirty & 0x2493) != 9362)) {
            // With no items nothing is drawn, not even the title. The restart scope is still set,
            // with variant 0, before the early return.
            if (items.isEmpty()) {
                c76 scope = composer.t();
                if (scope != null) {
                    scope.d = new ps5(titleRes, items, selectedId, hiddenIds, onItemClick, changed, 0);
                    return;
                }
                return;
            }
            String title = zb7.g(titleRes, composer);
            xo7 style = ((b08) composer.j(e08.a)).m;
            long textColor = ((le1) composer.j(dv0.L0)).a;
            wv4 base = wv4.q;
            do7.b(title, bn0.V(base, 12.0F, 8.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, 48, 0, 65528);
            for (PlayerItem item : (List<PlayerItem>) items) {
                // An item is selected only when selectedId is non-null and equals item.a, and it
                // is disabled when its d is in hiddenIds.
                boolean selected = selectedId != null && tk3.V(item.a, selectedId);
                boolean enabled = !hiddenIds.contains(item.d);
                zv4 itemModifier = pj8.l(bn0.r(bn0.W(base, 4.0F, 0.0F, 2), th6.a(12.0F)),
                        tk3.a0(item.b, selected, composer, 0), wrapModifier);
                az0 label = xl9.V(333595751, new qs5(item, 0), composer);
                // The zd4 wrapper is rebuilt when onItemClick's slot (0xe000) holds 16384, or when
                // composer.f reports the item.
                boolean clickChanged = (fullDirty & 0xe000) == 16384 | composer.f(item);
                Object remembered = composer.N();
                if (clickChanged || remembered == v01.a) {
                    remembered = new zd4(9, onItemClick, item);
                    composer.k0(remembered);
                }
                bi.b(label, (yu2) remembered, itemModifier, xl9.V(-1121239996, new qs5(item, 1), composer), enabled, null,
                        null, composer, 3078, 464);
            }
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new ps5(titleRes, items, selectedId, hiddenIds, onItemClick, changed, 1);
        }
    }

    /**
     * Row for one team, with a menu from bi.a whose expanded flag is menuOpen. menuOpen is created
     * once as false and changed only through the two remembered ak callbacks.
     */
    public static final void TeamColumn(PlayerItem item, TeamInfo info, Set hiddenIds, String selectedId, av2 onSelect,
            zv4 modifier, pw2 composer, int changed) {
        composer.b0(249434519);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.h(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(hiddenIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.f(selectedId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.h(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.f(modifier) ? 131072 : 65536;
        }
        if (composer.Q(dirty & 1, (0x12493 & dirty) != 74898)) {
            Object remembered = composer.N();
            gg0 empty = v01.a;
            if (remembered == empty) {
                remembered = wz2.J(Boolean.FALSE);
                composer.k0(remembered);
            }
            g05 menuOpen = (g05) remembered;
            lj4 boxPolicy = rc0.d(se0.s, false);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, modifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            bl setMeasurePolicy = p01.f;
            vf7.o(setMeasurePolicy, composer, boxPolicy);
            bl setLocalMap = p01.e;
            vf7.o(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            bl setCompositeKey = p01.g;
            vf7.m(composer, boxedKey, setCompositeKey);
            ff setKeyHash = p01.h;
            vf7.n(composer, setKeyHash);
            bl setModifier = p01.d;
            vf7.o(setModifier, composer, materialized);
            wv4 base = wv4.q;
            zv4 fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            q97 colors = jv0.a;
            zv4 backgroundModifier = pj8.l(fillWidth, ((iv0) composer.j(colors)).G, th6.a(26.0F));
            Object rememberedOpen = composer.N();
            if (rememberedOpen == empty) {
                rememberedOpen = new ak(menuOpen, 23);
                composer.k0(rememberedOpen);
            }
            zv4 clickableModifier = bn0.V(androidx.compose.foundation.b.b(backgroundModifier, false, null, null,
                    (yu2) rememberedOpen, 15), 10.0F, 8.0F);
            t90 centerVertically = se0.C;
            ai6 rowPolicy = yh6.a(new kt(8.0F, true, new w9(1)), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.T);
            po5 rowLocalMap = composer.l();
            zv4 rowMaterialized = bn0.Q(composer, clickableModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(setMeasurePolicy, composer, rowPolicy);
            vf7.o(setLocalMap, composer, rowLocalMap);
            z51.r(rowKey, composer, setCompositeKey, composer, setKeyHash);
            vf7.o(setModifier, composer, rowMaterialized);
            mm3.a(item.a, item.b, null, composer, 0, 4);
            nt3 weight = new nt3(1.0F, true);
            // A blank or missing name falls back as described in getPlayerDisplayName.
            String name = getPlayerDisplayName(item, composer);
            xo7 style = ((b08) composer.j(e08.a)).n;
            do7.b(name, weight, ((iv0) composer.j(colors)).q, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                    composer, 0, 3120, 55288);
            la3.b(nw0.O(2131231313, 0, composer), null, androidx.compose.foundation.layout.b.l(base, 14.0F),
                    ((le1) composer.j(dv0.L0)).a, composer, 440, 0);
            composer.p(true);
            boolean expanded = (Boolean) menuOpen.getValue();
            sh6 menuShape = th6.a(16.0F);
            zv4 menuModifier = androidx.compose.foundation.layout.b.h(base, 0.0F, 280.0F, 1);
            Object rememberedClose = composer.N();
            if (rememberedClose == empty) {
                rememberedClose = new ak(menuOpen, 24);
                composer.k0(rememberedClose);
            }
            bi.a(expanded, (yu2) rememberedClose, menuModifier, 0L, null, null, menuShape, 0L, 0.0F,
                    xl9.V(-1004652148, new t8(onSelect, info, selectedId, hiddenIds, menuOpen), composer), composer, 432,
                    1976);
            composer.p(true);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new bv(item, info, hiddenIds, selectedId, onSelect, modifier, changed);
        }
    }

    public static final void ErrorSection(int changed, yu2 onConfirm, pw2 composer, zv4 modifier) {
        onConfirm.getClass();
        composer.b0(127068487);
        int dirty = (composer.f(modifier) ? 4 : 2) | changed | (composer.h(onConfirm) ? 32 : 16);
        if (composer.Q(dirty & 1, (dirty & 0x13) != 18)) {
            Object remembered = composer.N();
            gg0 empty = v01.a;
            if (remembered == empty) {
                remembered = wz2.J(Boolean.FALSE);
                composer.k0(remembered);
            }
            g05 dialogVisible = (g05) remembered;
            zv4 paddedModifier = bn0.V(modifier, 16.0F, 24.0F);
            gt verticalArrangement = j85.s;
            s90 horizontalAlignment = se0.E;
            sv0 columnPolicy = rv0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, paddedModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            bl setMeasurePolicy = p01.f;
            vf7.o(setMeasurePolicy, composer, columnPolicy);
            bl setLocalMap = p01.e;
            vf7.o(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            bl setCompositeKey = p01.g;
            vf7.m(composer, boxedKey, setCompositeKey);
            ff setKeyHash = p01.h;
            vf7.n(composer, setKeyHash);
            bl setModifier = p01.d;
            vf7.o(setModifier, composer, materialized);
            zv4 scrollModifier = xl8.H(new nt3(1.0F, true), xl8.A(composer));
            sv0 innerPolicy = rv0.a(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKey = Long.hashCode(composer.T);
            po5 innerLocalMap = composer.l();
            zv4 innerMaterialized = bn0.Q(composer, scrollModifier);
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(setMeasurePolicy, composer, innerPolicy);
            vf7.o(setLocalMap, composer, innerLocalMap);
            z51.r(innerKey, composer, setCompositeKey, composer, setKeyHash);
            vf7.o(setModifier, composer, innerMaterialized);
            Pattern pattern = fc7.a;
            String title = zb7.g(2131951944, composer);
            q97 typography = e08.a;
            do7.b(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((b08) composer.j(typography)).f,
                    composer, 0, 0, 65534);
            String body = zb7.g(2131951940, composer);
            wv4 base = wv4.q;
            do7.b(body, bn0.Y(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((b08) composer.j(typography)).k, composer, 48, 0, 65532);
            composer.p(true);
            zv4 buttonModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            Object rememberedShow = composer.N();
            if (rememberedShow == empty) {
                rememberedShow = new ak(dialogVisible, 5);
                composer.k0(rememberedShow);
            }
            g03.i(buttonModifier, null, false, (yu2) rememberedShow, composer, 1572912);
            boolean visible = (Boolean) dialogVisible.getValue();
            Object rememberedHide = composer.N();
            if (rememberedHide == empty) {
                rememberedHide = new ak(dialogVisible, 6);
                composer.k0(rememberedHide);
            }
            // Builds ErrorDialog's flags. onConfirm's slot (16/32) moves up six bits to 1024/2048,
            // which ErrorDialog's check (fullDirty & 0x1c00) == 2048 reads. The 0x30 fills the
            // onDismiss slot, so ErrorDialog does not compare the remembered hide callback.
            ErrorDialog(dirty << 6 & 0x1c00 | 0x30, (yu2) rememberedHide, onConfirm, composer, null, visible);
            composer.p(true);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new up1(modifier, onConfirm, changed, 1);
        }
    }

    public static final void LabeledValue(String label, long color, yu2 onClick, pw2 composer, int changed) {
        label.getClass();
        onClick.getClass();
        composer.b0(-1800198761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.h(onClick) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        wv4 base = wv4.q;
        if (modifierBits == 0) {
            // The modifier is always wv4.q, but its slot is still filled from composer.f(base).
            dirty |= composer.f(base) ? 2048 : 1024;
        }
        if (composer.Q(dirty & 1, (dirty & 0x493) != 1170)) {
            zv4 rowModifier = bn0.W(androidx.compose.foundation.b.b(androidx.compose.foundation.layout.b.e(base, 1.0F),
                    false, null, null, onClick, 15), 12.0F, 0.0F, 2);
            ai6 rowPolicy = yh6.a(j85.v, se0.C, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            po5 localMap = composer.l();
            zv4 materialized = bn0.Q(composer, rowModifier);
            q01.c.getClass();
            z11 nodeFactory = p01.b;
            composer.d0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            vf7.o(p01.f, composer, rowPolicy);
            vf7.o(p01.e, composer, localMap);
            vf7.m(composer, compositeKey, p01.g);
            vf7.n(composer, p01.h);
            vf7.o(p01.d, composer, materialized);
            q97 typography = e08.a;
            // dirty << 3 & 0x380 moves color's slot (16/32) to 128/256, the slot for do7.b's third
            // parameter.
            do7.b(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((b08) composer.j(typography)).h,
                    composer, dirty & 0xe | dirty << 3 & 0x380, 0, 65530);
            String action = zb7.g(2131951721, composer);
            xo7 actionStyle = ((b08) composer.j(typography)).m;
            do7.b(action, null, ((iv0) composer.j(jv0.a)).a, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle,
                    composer, 0, 0, 65530);
            composer.p(true);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new qa4(label, color, onClick, changed);
        }
    }

    public static final void ButtonGroup(ir1 actions, pw2 composer, int changed) {
        composer.b0(1064342490);
        int dirty = (composer.f(actions) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            // All three callbacks capture only actions, so each is rebuilt under the same
            // condition: actions' slot (0xe) holding 4.
            int actionBits = dirty & 0xe;
            boolean firstChanged = actionBits == 4;
            Object first = composer.N();
            gg0 empty = v01.a;
            if (firstChanged || first == empty) {
                first = new t9(actions, 2);
                composer.k0(first);
            }
            yu2 firstAction = (yu2) first;
            boolean secondChanged = actionBits == 4;
            Object second = composer.N();
            if (secondChanged || second == empty) {
                second = new t9(actions, 3);
                composer.k0(second);
            }
            yu2 secondAction = (yu2) second;
            boolean thirdChanged = actionBits == 4;
            Object third = composer.N();
            if (thirdChanged || third == empty) {
                third = new t9(actions, 4);
                composer.k0(third);
            }
            gz7.o(firstAction, secondAction, (yu2) third, null, composer, 0);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new z(actions, changed, 1);
        }
    }

    public static final void ToggleGroup(ir1 actions, pw2 composer, int changed) {
        composer.b0(1049217316);
        int dirty = (composer.f(actions) ? 4 : 2) | changed;
        if (composer.Q(dirty & 1, (dirty & 3) != 2)) {
            int actionBits = dirty & 0xe;
            boolean firstChanged = actionBits == 4;
            Object first = composer.N();
            gg0 empty = v01.a;
            if (firstChanged || first == empty) {
                first = new t9(actions, 6);
                composer.k0(first);
            }
            yu2 firstAction = (yu2) first;
            boolean secondChanged = actionBits == 4;
            Object second = composer.N();
            if (secondChanged || second == empty) {
                second = new t9(actions, 7);
                composer.k0(second);
            }
            eo8.j(firstAction, (yu2) second, null, composer, 0);
        } else {
            composer.T();
        }
        c76 scope = composer.t();
        if (scope != null) {
            scope.d = new z(actions, changed, 3);
        }
    }

    /**
     * Primitive classes such as int.class reach ae6.m(). Every other Type passes, including
     * wrappers such as Integer.class.
     */
    public static void checkNotPrimitive(Type type) {
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            ae6.m();
        }
    }

    /**
     * Builds an l35 for context and registers zz0, b01 and bs1 on options.s in that order. zz0
     * also receives the registry itself.
     */
    public static final l35 createMediaPlayerConfig(Context context) {
        l35 builder = new l35(Objects.requireNonNull(context));
        r25 options = builder.b;
        f55 firstRegistry = options.s;
        firstRegistry.a(new zz0(firstRegistry));
        f55 registry = options.s;
        registry.a(new b01());
        registry.a(new bs1());
        return builder;
    }

    public static void ensureParentDirs(File file) throws IOException {
        // getCanonicalFile() makes the path absolute first, so a bare name such as "a.txt" still
        // has a parent, the working directory. On the raw path, getParentFile() would give null.
        // The call can throw IOException.
        File parentFile = file.getCanonicalFile().getParentFile();
        // A root path has no parent, and nothing is created.
        if (parentFile != null) {
            // The result of mkdirs is ignored because it is false both on failure and when the
            // directory already existed. isDirectory() covers both cases.
            parentFile.mkdirs();
            // Reached when the parent still is not a directory, for example when a regular file
            // holds that path. ti2.j receives a message naming the file.
            if (!parentFile.isDirectory()) {
                ti2.j(z51.h(file, "Unable to create parent directories of "));
                return;
            }
        }
    }

    /**
     * Fills outline with color. A plain rect goes through t0. A rounded rect uses its path when it
     * has one, else Z. A generic outline draws its path. Any other outline type reaches nh0.c().
     */
    public static void drawBrush(cy1 drawScope, nq3 outline, long color) {
        if (outline instanceof qf5) {
            p76 rect = ((qf5) outline).h;
            float left = rect.a;
            float top = rect.b;
            long leftBits = Float.floatToRawIntBits(left);
            // Top-left is packed the same way as packRectSize, with left in the high half and top
            // in the low half.
            drawScope.t0(color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, packRectSize(rect), 1.0F,
                    null, 3);
            return;
        }
        boolean isRounded = outline instanceof rf5;
        fe2 fillStyle = fe2.a;
        if (isRounded) {
            rf5 rounded = (rf5) outline;
            ki path = rounded.i;
            // A precomputed path takes precedence over the corner-radius call.
            if (path != null) {
                drawScope.g(path, color, 1.0F, fillStyle);
                return;
            }
            lh6 roundRect = rounded.h;
            float top = roundRect.b;
            float left = roundRect.a;
            // Only the high half of roundRect.h is read, and it is copied into both halves of the
            // radius argument. Any different low half of h is ignored, so all corners get equal x
            // and y radius.
            float radius = Float.intBitsToFloat((int) (roundRect.h >> 32));
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.c - left;
            float height = roundRect.d - top;
            drawScope.Z(color, topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius));
            return;
        }
        if (outline instanceof pf5) {
            drawScope.g(((pf5) outline).h, color, 1.0F, fillStyle);
            return;
        }
        nh0.c();
    }

    /**
     * Compares two Types by structure, so different implementations of the same generic type can
     * match. A Class compares with equals, so it never equals a ParameterizedType.
     */
    public static boolean typesEqual(Type first, Type second) {
        if (first == second) {
            return true;
        }
        if (first instanceof Class) {
            return first.equals(second);
        }
        if (first instanceof ParameterizedType) {
            if (!(second instanceof ParameterizedType)) {
                return false;
            }
            ParameterizedType firstParameterized = (ParameterizedType) first;
            ParameterizedType secondParameterized = (ParameterizedType) second;
            Type ownerType = firstParameterized.getOwnerType();
            Type otherOwnerType = secondParameterized.getOwnerType();
            // Top-level types have a null owner, and two null owners count as equal.
            boolean ownersEqual = ownerType == otherOwnerType || (ownerType != null && ownerType.equals(otherOwnerType));
            boolean rawEqual = firstParameterized.getRawType().equals(secondParameterized.getRawType());
            // Arrays.equals compares arguments with their own equals, not with typesEqual, so
            // nested arguments depend on each implementation's equals.
            boolean argumentsEqual = Arrays.equals(firstParameterized.getActualTypeArguments(),
                    secondParameterized.getActualTypeArguments());
            return ownersEqual && rawEqual && argumentsEqual;
        }
        if (first instanceof GenericArrayType) {
            if (!(second instanceof GenericArrayType)) {
                return false;
            }
            GenericArrayType firstArray = (GenericArrayType) first;
            GenericArrayType secondArray = (GenericArrayType) second;
            return typesEqual(firstArray.getGenericComponentType(), secondArray.getGenericComponentType());
        }
        if (first instanceof WildcardType) {
            if (!(second instanceof WildcardType)) {
                return false;
            }
            WildcardType firstWildcard = (WildcardType) first;
            WildcardType secondWildcard = (WildcardType) second;
            return Arrays.equals(firstWildcard.getUpperBounds(), secondWildcard.getUpperBounds())
                    && Arrays.equals(firstWildcard.getLowerBounds(), secondWildcard.getLowerBounds());
        }
        if (first instanceof TypeVariable) {
            if (!(second instanceof TypeVariable)) {
                return false;
            }
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            // Type variables match only when they come from the identical generic declaration and
            // have the same name.
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    public abstract i1 obtainEntry(u1 future);

    public abstract t1 obtainNode(u1 future);

    public abstract void linkNodes(t1 node, t1 next);

    public abstract void setOwnerThread(t1 node, Thread thread);

    public abstract boolean casHead(u1 future, i1 expect, i1 update);

    public abstract boolean casValue(u1 future, Object expect, Object update);

    public abstract boolean casTail(u1 future, t1 expect, t1 update);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable is thrown unchanged.
        // Callers infer T as RuntimeException and need no throws clause.
        throw (T) thrown;
    }
}
