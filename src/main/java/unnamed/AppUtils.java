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

import android.content.res.Configuration;
import androidx.activity.ComponentActivity;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.WindowInsetsPadding_androidKt;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.geometry.Rect;
import androidx.compose.ui.geometry.RoundRect;
import androidx.compose.ui.graphics.CanvasKt;
import androidx.compose.ui.graphics.ImageBitmap;
import androidx.compose.ui.graphics.Outline;
import androidx.compose.ui.graphics.Path;
import androidx.compose.ui.graphics.RectangleShapeKt;
import androidx.compose.ui.graphics.Brush;
import androidx.compose.ui.graphics.drawscope.DrawScope;
import androidx.compose.ui.graphics.drawscope.Fill;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.graphics.vector.PathBuilder;
import androidx.compose.ui.graphics.vector.VectorKt;
import androidx.compose.ui.platform.TestTagKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.AnnotatedString;
import androidx.compose.ui.text.LinkAnnotation;
import androidx.compose.ui.text.SpanStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.lifecycle.HasDefaultViewModelProviderFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.mediarouter.media.MediaRouteDescriptor;
import coil.ComponentRegistry;
import coil.ImageLoader;
import coil.decode.GifDecoder;
import coil.decode.ImageDecoderDecoder;
import com.google.common.util.concurrent.AbstractFuture;
import com.ramcosta.composedestinations.navigation.DestinationsNavigator;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.WindowInsets;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.State;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.compose.LocalLifecycleOwnerKt;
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
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlin.ranges.RangesKt;
import kotlinx.coroutines.CancellableContinuationImpl;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.serialization.json.Json;
import kotlinx.serialization.json.JsonBuilder;
import kotlinx.serialization.json.JsonConfiguration;
import kotlinx.serialization.json.internal.InternalJsonWriter;

/**
 * Abstract only because of the seven AbstractFuture hooks declared at the end; every other member
 * is static and is called without an instance.
 */
public abstract class AppUtils {
    /** A rectangle and the confirm button's default style, as LoadingState's picker draws them. */
    public static final RectShape RECTANGLE_SHAPE = new RectShape();
    public static final Object DEFAULT_STYLE = null;

    public static boolean flagEnabled = true;
    public static final int defaultFlags;
    public static String cachedString;
    public static Boolean cachedBoolean;
    /**
     * Lazily filled cache for getShieldIcon. It stays null until the first call builds the vector,
     * and every later call returns this same ImageVector instance.
     */
    public static ImageVector shieldIcon;
    public static final Pair[] emptyStops;
    /**
     * Plain rectangle shape from RectangleShapeKt, used as the shape argument of
     * DrawModifiers.background in GameScreen, SectionHeader and PlayerList, where the visible
     * rounding comes from a separate clip.
     */
    public static final Shape wrapModifier;
    /**
     * Zero-length array used as the lower-bound list when resolveTypeVariable rebuilds an
     * upper-bounded wildcard such as "? extends T".
     */
    public static final Type[] EMPTY_TYPES;

    static {
        // Runs once, at class initialisation, before any static method can read these final
        // fields.
        defaultFlags = 0;
        emptyStops = new Pair[0];
        wrapModifier = RectangleShapeKt.getRectangleShape();
        EMPTY_TYPES = new Type[0];
    }

    /**
     * EdgeEffect.getDistance exists only from API 31. Older devices always report 0, so callers
     * see "not stretched" instead of failing on a missing method.
     */
    public static float getEdgeDistance(EdgeEffect effect) {
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.getDistance();
        }
        return 0.0F;
    }

    /**
     * Returns the generic form of supertype as rawType declares it, using context when the two are
     * the same class. Example: for rawType HashMap and supertype Map, HashMap's direct interfaces
     * include Map, so the result is the declared Map<K,V>. When no path reaches supertype, the raw
     * supertype Class itself comes back, and callers treat that as "no type arguments known".
     */
    public static Type resolveGenericSupertype(Type context, Class rawType, Class supertype) {
        if (supertype == rawType) {
            return context;
        }
        // Interfaces are searched only when supertype is an interface. A direct hit returns the
        // generic interface at the same index. Otherwise the method recurses into the first
        // interface that extends supertype, passing that interface's generic form as the new
        // context.
        if (supertype.isInterface()) {
            Class[] interfaces = rawType.getInterfaces();
            int length = interfaces.length;
            for (int index = 0; index < length; index++) {
                Class candidate = interfaces[index];
                if (candidate == supertype) {
                    return rawType.getGenericInterfaces()[index];
                }
                if (supertype.isAssignableFrom(candidate)) {
                    return resolveGenericSupertype(rawType.getGenericInterfaces()[index], interfaces[index], supertype);
                }
            }
        }
        // Interfaces have no superclass chain, so this walk runs only for classes. Each step moves
        // one superclass up and stops at Object, returning either the generic superclass on a
        // direct hit or the result of recursing from the first ancestor assignable to supertype.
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
        // Reached when neither the interface search nor the superclass walk found supertype. The
        // raw Class is returned, and resolveTypeVariable leaves a variable unresolved when it gets
        // this value back.
        return supertype;
    }

    /**
     * Returns argument number index of a parameterized type. A wildcard argument is replaced by
     * its first upper bound. Example: List<? extends Number> at index 0 gives Number, and List<?
     * super Integer> gives Object, because a lower-bounded wildcard's upper bound is Object.
     */
    public static Type getTypeArgument(int index, ParameterizedType type) {
        Type[] actualTypeArguments = type.getActualTypeArguments();
        // Rejects indices outside the argument array with a message naming the range. Example:
        // index 2 on Map<K,V> gives "Index 2 not in range [0,2) for ...".
        if (index < 0 || index >= actualTypeArguments.length) {
            throw new IllegalArgumentException(new StringBuilder("Index ").append(index).append(" not in range [0,")
                    .append(actualTypeArguments.length).append(") for ").append(type).toString());
        }
        Type argument = actualTypeArguments[index];
        return argument instanceof WildcardType ? ((WildcardType) argument).getUpperBounds()[0] : argument;
    }

    /**
     * Maps any reflective Type to the Class used at runtime. A null type throws
     * NullPointerException with the message "type == null". A parameterized type whose raw type is
     * not a Class throws IllegalArgumentException.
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
            throw new IllegalArgumentException();
        }
        if (type instanceof GenericArrayType) {
            // Makes a zero-length array of the component's raw class only to read its array class.
            // Example: List<String>[] becomes List[].class.
            return Array.newInstance(getRawClass(((GenericArrayType) type).getGenericComponentType()), 0).getClass();
        }
        if (type instanceof TypeVariable) {
            // Type variables have no single runtime class, so Object stands in for every one of
            // them, whatever its bounds.
            return Object.class;
        }
        if (type instanceof WildcardType) {
            return getRawClass(((WildcardType) type).getUpperBounds()[0]);
        }
        throw new IllegalArgumentException(new StringBuilder("Expected a Class, ParameterizedType, or GenericArrayType, but <").append(type)
                .append("> is of type ").append(type.getClass().getName()).toString());
    }

    /**
     * Collects the ids of the given routes in list order. A null list gives a new empty list, and
     * null entries are skipped rather than added as null ids.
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
     * Builds a 24 by 24 outlined shield once, stores it in shieldIcon, and returns the cached
     * instance on later calls. The vector holds two closed contours filled with the same black
     * brush.
     */
    public static final ImageVector getShieldIcon() {
        ImageVector cached = AppUtils.shieldIcon;
        if (cached != null) {
            return cached;
        }
        ImageVector.Builder builder = VectorBridge.builder("Outlined.Shield", 24.0F, 24.0F, 24.0F, 24.0F);
        int defaultFillType = VectorKt.getDefaultFillType();
        Brush fill = VectorBridge.black();
        PathBuilder path = new PathBuilder();
        // Outer contour traced from the top centre (12,2): left to (4,5), down 6.09 to (4,11.09),
        // a curve ending 8 right and 10.91 down at the bottom point (12,22), a mirrored curve up
        // to (20,11.09), up to (20,5), and back to (12,2).
        path.moveTo(12.0F, 2.0F);
        path.lineTo(4.0F, 5.0F);
        path.verticalLineToRelative(6.09F);
        path.curveToRelative(0.0F, 5.05F, 3.41F, 9.76F, 8.0F, 10.91F);
        path.curveToRelative(4.59F, -1.15F, 8.0F, -5.86F, 8.0F, -10.91F);
        path.verticalLineTo(5.0F);
        path.lineTo(12.0F, 2.0F);
        path.close();
        // Inner contour, two units inside the outer one at the sides: from (18,11.09) a curve to
        // (12,19.92), then to (6,11.09), up 4.7 to (6,6.39), and along two straight edges through
        // (12,4.14) to (18,6.39), closing back at the start.
        path.moveTo(18.0F, 11.09F);
        path.curveToRelative(0.0F, 4.0F, -2.55F, 7.7F, -6.0F, 8.83F);
        path.curveToRelative(-3.45F, -1.13F, -6.0F, -4.82F, -6.0F, -8.83F);
        path.verticalLineToRelative(-4.7F);
        path.lineToRelative(6.0F, -2.25F);
        path.lineToRelative(6.0F, 2.25F);
        path.verticalLineTo(11.09F);
        path.close();
        VectorBridge.addPath(builder, path.getNodes(), fill);
        // Assigns the cache and returns it in one expression, so the very next call takes the
        // early return at the top.
        return AppUtils.shieldIcon = builder.build();
    }

    /**
     * Resolves the generic Map view of rawType against context. Example: for a class declared as
     * extending HashMap<String,Integer>, the Map<K,V> found by resolveGenericSupertype becomes
     * Map<String,Integer>. A rawType that is not a Map throws IllegalArgumentException with no
     * message.
     */
    public static Type resolveMapType(Type context, Class rawType) {
        if (Map.class.isAssignableFrom(rawType)) {
            return resolveTypeVariable(context, rawType, resolveGenericSupertype(context, rawType, Map.class));
        }
        throw new IllegalArgumentException();
    }

    /**
     * Reads this package's version code as a boxed Long, or null when the package manager or the
     * package info is null. PackageInfo.getLongVersionCode exists only from API 28. Any throwable,
     * including the checked NameNotFoundException, passes out unchanged through sneakyThrow, even
     * though the method declares no checked exception.
     */
    public static final Long getVersionCode(Context context) {
        try {
            // getClass() acts as a null check: a null context throws NullPointerException here,
            // before any lookup.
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
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Same lookup as getVersionCode, returning PackageInfo.versionName instead. A null package
     * manager or null package info gives null, and any failure is rethrown unchanged through
     * sneakyThrow.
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
     * nextSpanTransition from -1 returns the first span boundary before the limit, or the limit
     * itself when no span of that type exists. Example: "abc" with a span over [1,2] returns 1,
     * which differs from 3, so the answer is true. Empty text always gives false.
     */
    public static final boolean hasSpan(Spanned spanned, Class type) {
        return spanned.nextSpanTransition(-1, spanned.length(), type) != spanned.length();
    }

    /**
     * Tells whether a type still has unresolved parts. Classes give false, parameterized types
     * recurse into their actual arguments only, and arrays recurse into their component. Every
     * wildcard and type variable gives true. Example: List<String> is false, while List<T> and
     * List<?> are both true.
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
        // Null or any other Type implementation lands here. The message names the value and its
        // class, or the word "null".
        throw new IllegalArgumentException("Expected a Class, ParameterizedType, or GenericArrayType, but <" + type + "> is of type "
                + (type == null ? "null" : type.getClass().getName()));
    }

    /**
     * Linear scan that returns true at the first annotation that is an instance of type. An empty
     * array gives false.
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
     * Uses item.name when it is non-null and not blank. Otherwise the name is string
     * resource 2131952097 formatted with item.jerseyNumber.
     */
    public static final String getPlayerDisplayName(PlayerItem item, Composer composer) {
        String name = item.name;
        // A blank name such as "  " is treated the same as a missing one, so it falls through to
        // the jersey-number text.
        if (name == null || StringsKt.isBlank(name)) {
            name = null;
        }
        if (name == null) {
            // Each branch opens its own composer.Z group and closes it with composer.endReplaceGroup().
            // When editing either branch, keep the keys distinct and the calls paired.
            composer.startReplaceGroup(-1464954065);
            String formatted = StringResources.stringResource(2131952097, new Object[]{item.jerseyNumber}, composer);
            composer.endReplaceGroup();
            return formatted;
        }
        composer.startReplaceGroup(-1464955181);
        composer.endReplaceGroup();
        return name;
    }

    /**
     * Suspending form of an orientation lock: it takes a Continuation and returns either
     * COROUTINE_SUSPENDED or Unit. OrientationCallbacks receives the cancellable continuation and
     * the application context. The requested orientation is 1 (SCREEN_ORIENTATION_PORTRAIT) when
     * landscape is false and 0 (SCREEN_ORIENTATION_LANDSCAPE) when it is true.
     */
    public static final Object lockOrientation(Context context, boolean landscape, Continuation continuation) {
        CancellableContinuationImpl cancellable = new CancellableContinuationImpl(IntrinsicsKt.intercepted(continuation), 1);
        // initCancellability must run before the continuation is handed to other code, so a
        // cancellation arriving early is seen.
        cancellable.initCancellability();
        Context applicationContext = context.getApplicationContext();
        OrientationCallbacks callbacks = new OrientationCallbacks(cancellable, applicationContext);
        // The unregister handler is attached before the callbacks are registered. Whenever the
        // coroutine is cancelled, the callbacks are removed from the same application context they
        // were added to.
        cancellable.invokeOnCancellation(new OrientationCallbacks.Unregister(applicationContext, callbacks));
        applicationContext.registerComponentCallbacks(callbacks);
        // The activity is found from the caller's context, not from the application context,
        // because an application context never unwraps to an activity.
        findComponentActivity(context).setRequestedOrientation(!landscape ? 1 : 0);
        Object result = cancellable.getResult();
        // COROUTINE_SUSPENDED is passed back up unchanged; only an immediate result turns into
        // Unit.INSTANCE.
        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }
        return Unit.INSTANCE;
    }

    /**
     * Formats the message, then appends the declaring class's simple name and the method name.
     * Example: format "Missing %s", argument "body" and method Api.get give "Missing body\n    for
     * method Api.get". cause may be null.
     */
    public static IllegalArgumentException newMethodException(Method method, Exception cause, String format, Object... args) {
        String message = String.format(format, args);
        return new IllegalArgumentException(new StringBuilder(message).append("\n    for method ")
                .append(method.getDeclaringClass().getSimpleName()).append(".").append(method.getName()).toString(), cause);
    }

    /**
     * On API 31 and up, the platform reports how much of the pull it consumed. Older devices only
     * have onPull, so the whole delta is reported as consumed.
     */
    public static float onPullDistance(EdgeEffect effect, float deltaDistance, float displacement) {
        if (Build.VERSION.SDK_INT >= 31) {
            return effect.onPullDistance(deltaDistance, displacement);
        }
        effect.onPull(deltaDistance, displacement);
        return deltaDistance;
    }

    public static final CursorInfo toCursorInfo(CursorPageDto source) {
        String cursor;
        // The first argument is true exactly when a cursor is present, and the second is that
        // cursor or null. getCursor is called once for each.
        return new CursorInfo(source.getCursor() != null, (cursor = source.getCursor()) != null ? cursor.toString() : null);
    }

    public static IllegalArgumentException parameterError(Method method, int parameterIndex, String format, Object... args) {
        // The suffix is appended to the format string before formatting, and the index is shown
        // 1-based. Example: parameterIndex 0 gives "... (parameter #1)".
        return newMethodException(method, null, format + " (" + "parameter #" + (parameterIndex + 1) + ")", args);
    }

    public static IllegalArgumentException parameterErrorWithCause(Method method, Exception cause, int parameterIndex,
            String format, Object... args) {
        // Same 1-based parameter suffix as parameterError, with cause kept on the resulting
        // exception.
        return newMethodException(method, cause, format + " (" + "parameter #" + (parameterIndex + 1) + ")", args);
    }

    /**
     * Unwraps ContextWrapper base contexts until one is a bp. A context that is neither a ComponentActivity nor a
     * ContextWrapper throws ClassCastException. A null base context throws NullPointerException at
     * getClass().
     */
    public static final ComponentActivity findComponentActivity(Context context) {
        context.getClass();
        ComponentActivity activity;
        if (context instanceof ComponentActivity) {
            activity = (ComponentActivity) context;
        } else {
            activity = null;
        }
        if (activity == null) {
            // Each recursion step strips one wrapper layer. An activity inside a single
            // ContextThemeWrapper is found on the second call.
            Context baseContext = ((ContextWrapper) context).getBaseContext();
            baseContext.getClass();
            return findComponentActivity(baseContext);
        }
        return activity;
    }

    /**
     * Replaces type variables in toResolve with the actual types that context supplies, rebuilding
     * arrays, parameterized types and wildcards around the replacements. An unchanged part is
     * returned as the same instance, so callers and the recursion below can detect change with ==
     * or !=. Example: for context StringList declared as extending ArrayList<String>, ArrayList's
     * variable E resolves to String.
     */
    public static Type resolveTypeVariable(Type context, Class contextRawType, Type toResolve) {
        int index;
        while (true) {
            boolean isVariable = toResolve instanceof TypeVariable;
            // index is reset to 0 on every pass of the loop. That 0 is also where the argument
            // loop of the parameterized case starts after the loop exits through break.
            index = 0;
            if (!isVariable) {
                break;
            }
            TypeVariable variable = (TypeVariable) toResolve;
            GenericDeclaration declaration = variable.getGenericDeclaration();
            Class declaringClass;
            // A variable declared by a method or constructor has no declaring class here, so it
            // skips the lookup and stays unresolved.
            if (declaration instanceof Class) {
                declaringClass = (Class) declaration;
            } else {
                declaringClass = null;
            }
            Type resolved;
            lookup: {
                if (declaringClass != null) {
                    Type declaredBy = resolveGenericSupertype(context, contextRawType, declaringClass);
                    // Only a parameterized view carries actual arguments. If
                    // resolveGenericSupertype returned a raw Class, the variable falls through and
                    // stays unresolved.
                    if (declaredBy instanceof ParameterizedType) {
                        TypeVariable[] typeParameters = declaringClass.getTypeParameters();
                        for (; index < typeParameters.length; index++) {
                            if (variable.equals(typeParameters[index])) {
                                resolved = ((ParameterizedType) declaredBy).getActualTypeArguments()[index];
                                break lookup;
                            }
                        }
                        throw new NoSuchElementException();
                    }
                }
                resolved = variable;
            }
            // An unresolved variable ends the method. Any other result goes round the loop again,
            // because it may itself be a variable. Example: ArrayList's E resolves to T of a class
            // declared as Foo<T> extends ArrayList<T>, and T is then looked up against context in
            // turn.
            if (resolved == variable) {
                return resolved;
            }
            toResolve = resolved;
        }
        // For a Class array, the component is resolved and the original array class is returned
        // when the component comes back as the same instance.
        if (toResolve instanceof Class) {
            Class arrayClass = (Class) toResolve;
            if (arrayClass.isArray()) {
                Class componentType = arrayClass.getComponentType();
                Type resolvedComponent = resolveTypeVariable(context, contextRawType, componentType);
                if (componentType == resolvedComponent) {
                    return arrayClass;
                }
                return new GenericArrayTypeImpl(resolvedComponent);
            }
        }
        // A generic array is rebuilt only when its component changed. Example: T[] with T
        // resolving to String becomes a new GenericArrayTypeImpl over String.
        if (toResolve instanceof GenericArrayType) {
            GenericArrayType arrayType = (GenericArrayType) toResolve;
            Type genericComponentType = arrayType.getGenericComponentType();
            Type resolvedComponent = resolveTypeVariable(context, contextRawType, genericComponentType);
            if (genericComponentType == resolvedComponent) {
                return arrayType;
            }
            return new GenericArrayTypeImpl(resolvedComponent);
        }
        if (toResolve instanceof ParameterizedType) {
            ParameterizedType parameterized = (ParameterizedType) toResolve;
            Type ownerType = parameterized.getOwnerType();
            // The owner is resolved first. A null owner comes back as null, matching no branch, so
            // only a real change to the owner sets the flag.
            Type resolvedOwner = resolveTypeVariable(context, contextRawType, ownerType);
            int changed;
            if (resolvedOwner != ownerType) {
                changed = 1;
            } else {
                changed = 0;
            }
            // Copy-on-write over the arguments: the array is cloned at the first changed argument,
            // and later replacements go into that clone. Example: Map<K,V> with only K resolving
            // to String is rebuilt as Map<String,V>.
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
            // A change to the owner alone also produces a new type, built with the original
            // arguments array.
            if (changed != 0) {
                return new ParameterizedTypeImpl(resolvedOwner, parameterized.getRawType(), actualTypeArguments);
            }
            return parameterized;
        }
        if (toResolve instanceof WildcardType) {
            WildcardType wildcard = (WildcardType) toResolve;
            toResolve = wildcard;
            Type[] lowerBounds = wildcard.getLowerBounds();
            Type[] upperBounds = wildcard.getUpperBounds();
            // Only single-bound wildcards are rewritten, and a lower bound is checked before the
            // upper one. "? super T" becomes a wildcard with upper bound Object and the resolved
            // lower bound. "? extends T" becomes one with the resolved upper bound and no lower
            // bounds. A wildcard with several bounds is returned unchanged.
            if (lowerBounds.length == 1) {
                Type lowerBound = resolveTypeVariable(context, contextRawType, lowerBounds[0]);
                if (lowerBound != lowerBounds[0]) {
                    return new WildcardTypeImpl(new Type[]{Object.class}, new Type[]{lowerBound});
                }
            } else if (upperBounds.length == 1) {
                Type upperBound = resolveTypeVariable(context, contextRawType, upperBounds[0]);
                if (upperBound != upperBounds[0]) {
                    return new WildcardTypeImpl(new Type[]{upperBound}, EMPTY_TYPES);
                }
            }
        }
        return toResolve;
    }

    /**
     * Values beyond the int range are clamped before rounding. Example: 3.0e9 gives
     * Integer.MAX_VALUE. Math.round rounds halves upward, so 2.5 gives 3 and -2.5 gives -2. NaN
     * throws instead of rounding to 0.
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
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    /**
     * The arguments are not in declaration order: changed comes first and confirmed last. The
     * dirty int packs one 3-bit slot per argument: onLinkClick uses 4 or 2, confirmed 32 or 16,
     * and modifier 256 or 128, where the larger value means the composer saw a change.
     */
    public static final void ConfirmationSection(int changed, Function0 onLinkClick, Composer composer, Modifier modifier, boolean confirmed) {
        onLinkClick.getClass();
        composer.startRestartGroup(-1878086680);
        int dirty = changed | (composer.changedInstance(onLinkClick) ? 4 : 2) | (composer.changed(confirmed) ? 32 : 16)
                | (composer.changed(modifier) ? 256 : 128);
        // Mask 0x93 reads bit 0 plus one bit from each slot. The body may be skipped only when
        // every slot reads "unchanged" (2 + 16 + 128 = 146) and bit 0 is clear. Any single changed
        // argument makes the comparison true.
        if (composer.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The composer's empty marker marks an empty remembered slot, so the checked state is created once as false
            // and then kept across recompositions.
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // checkedState is only handed to the remembered ak instance below, which in turn goes
            // to the delete button as its click callback.
            MutableState checkedState = (MutableState) remembered;
            Modifier paddedModifier = ModifierOps.padding(modifier, 16.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, paddedModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            // Node protocol repeated in every composable here: startNode, then createNode on the
            // first composition or useNode when reusing the existing node. After that come the
            // five setters, in this order: measure policy, composition locals, key hash, reuse
            // initialiser, materialised modifier. Each endNode must pair with one startNode.
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter<MeasurePolicy> setMeasurePolicy = LayoutNode2.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter<CompositionLocalMap> setLocalMap = LayoutNode2.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            NodeSetter<Integer> setCompositeKey = LayoutNode2.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKey, setCompositeKey);
            NodeInitializer setKeyHash = LayoutNode2.reuseCheck;
            NodeUpdater.init(composer, setKeyHash);
            NodeSetter<Modifier> setModifier = LayoutNode2.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            // The inner column gets weight 1 and a remembered vertical scroll state. Its texts
            // scroll inside the space left over, while the button added after it, in the outer
            // column, stays outside the scrolling area.
            Modifier scrollModifier = ModifierOps.verticalScroll(new WeightModifier(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1));
            MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = SharedHelpers.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
            NodeUpdater.setKeyHash(composer, innerKey, setCompositeKey);
            NodeUpdater.init(composer, setKeyHash);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            // The trailing 65534 is the defaults mask: each set bit marks an argument that keeps
            // its default. 65534 clears only bit 0, so just the text is taken from the call, and
            // 65532 below also takes the modifier.
            String title = StringResources.get(2131951944, composer);
            CompositionLocal<TypeScale> typography = TypeScales.LOCAL;
            TextViews.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typography)).headlineSmall,
                    composer, 0, 0, 65534);
            String body = StringResources.get(2131951940, composer);
            Modifier.Companion base = Modifier.Companion;
            TextViews.text(body, ModifierOps.paddingDefault(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(typography)).bodyMedium, composer, 48, 0, 65532);
            String note = StringResources.get(2131951943, composer);
            Modifier noteModifier = ModifierOps.paddingDefault(base, 0.0F, 16.0F, 0.0F, 0.0F, 13);
            TextStyle noteStyle = ((TypeScale) composer.consume(typography)).titleStyle;
            // Mask 65528 clears bits 0 to 2, so text, modifier and the error colour are taken from
            // the call and the rest keep their defaults.
            TextViews.text(note, noteModifier, ((ColorScheme) composer.consume(ColorLocals.LocalColors)).error, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    noteStyle, composer, 48, 0, 65528);
            // Reads onLinkClick's slot (0xe). The cached ot0 wrapper is rebuilt only when that
            // slot says "changed" or nothing has been remembered yet.
            boolean callbackChanged = (dirty & 0xe) == 4;
            Object linkCallback = composer.rememberedValue();
            if (callbackChanged || linkCallback == empty) {
                linkCallback = new ot0(1, onLinkClick);
                composer.updateRememberedValue(linkCallback);
            }
            ShareLinkText(0, (Function0) linkCallback, composer, null);
            composer.endNode();
            // The button appears only while confirmed is false. The else branch still opens and
            // closes an empty group with its own key, so the group structure stays aligned when
            // confirmed flips.
            if (!confirmed) {
                composer.startReplaceGroup(444596980);
                Modifier buttonModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
                Object toggle = composer.rememberedValue();
                if (toggle == empty) {
                    toggle = new ak(checkedState, 7);
                    composer.updateRememberedValue(toggle);
                }
                DeleteAccountParts.deleteButton(buttonModifier, null, false, (Function0) toggle, composer, 1572912);
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(444818320);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        // endRestartGroup returns a scope only when this body read state that can change. xp1 is
        // built from the original arguments, including the caller's changed value, and stored on
        // that scope.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new xp1(modifier, onLinkClick, confirmed, changed));
        }
    }

    /**
     * Math.round(float) already saturates at the int limits, so only NaN needs its own check;
     * without it, NaN would quietly round to 0.
     */
    public static int roundFloatToInt(float value) {
        if (!Float.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final void ShareLinkText(int changed, Function0 onLinkClick, Composer composer, Modifier modifier) {
        onLinkClick.getClass();
        composer.startRestartGroup(802701214);
        // The first slot is forced to 6 whatever the caller passed, and onLinkClick fills the
        // second slot (32 changed, 16 not). Since 6 & 0x13 is 2, the skip test compares against 2
        // + 16 = 18, so only a changed onLinkClick or bit 0 forces execution.
        int dirty = changed | 6 | (composer.changedInstance(onLinkClick) ? 32 : 16);
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            composer.startReplaceGroup(-1698241926);
            AnnotatedString.Builder builder = new AnnotatedString.Builder(16);
            // The string resource is formatted with a single named argument "link". Every range
            // computed below indexes into this formatted text.
            String text = StringResources.named(2131951941, new Pair[]{new Pair("link", "go.example")}, composer);
            builder.append(text);
            CompositionLocal<TypeScale> typography = TypeScales.LOCAL;
            FontFamily fontFamily = ((TypeScale) composer.consume(typography)).labelStyle.getFontFamily();
            CompositionLocal<ColorScheme> colors = ColorLocals.LocalColors;
            long textColor = ((ColorScheme) composer.consume(colors)).onBackground;
            SpanStyle baseStyle = AppUtilsBridges.spanStyle(textColor, fontFamily);
            int length = text.length();
            // The base style (label font, onBackground colour) spans the whole text. The link
            // style is added later, over the link range only, with the primary colour.
            builder.addStyle(baseStyle, 0, length);
            // The link range starts where indexOf finds "go.example" in the formatted text, and both
            // the link annotation and the link style cover linkStart to linkEnd. If the host text
            // passed to the string changes, this search string and the 10 below must change with it.
            int linkStart = text.indexOf("go.example");
            boolean callbackChanged = (dirty & 0x70) == 32;
            Object remembered = composer.rememberedValue();
            // The tp1 listener is rebuilt only when onLinkClick's slot (0x70) reports a change or
            // nothing is cached yet. The same listener instance is passed to the Clickable
            // annotation tagged "link".
            if (callbackChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new tp1(0, onLinkClick);
                composer.updateRememberedValue(remembered);
            }
            tp1 listener = (tp1) remembered;
            LinkAnnotation.Clickable link = new LinkAnnotation.Clickable("link", null, listener);
            // 10 is the length of the link host
            int linkEnd = linkStart + 10;
            builder.addLink(link, linkStart, linkEnd);
            FontFamily linkFontFamily = ((TypeScale) composer.consume(typography)).labelStyle.getFontFamily();
            long linkColor = ((ColorScheme) composer.consume(colors)).primary;
            SpanStyle linkStyle = AppUtilsBridges.spanStyle(linkColor, linkFontFamily);
            builder.addStyle(linkStyle, linkStart, linkEnd);
            AnnotatedString annotated = builder.toAnnotatedString();
            composer.endReplaceGroup();
            TextStyle style = ((TypeScale) composer.consume(typography)).bodyMedium;
            Modifier.Companion base = Modifier.Companion;
            AppUtilsBridges.annotatedText(annotated, ModifierOps.paddingDefault(base, 0.0F, 12.0F, 0.0F, 0.0F, 13), style, composer, 0);
            // On the executed path the restart object gets Modifier.Companion; on the skipped path
            // it keeps the caller's modifier.
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new up1(usedModifier, onLinkClick, changed, 0));
        }
    }

    /**
     * Math.round(double) saturates at Long.MIN_VALUE and Long.MAX_VALUE by itself, so no clamping
     * is needed. NaN is rejected rather than turned into 0.
     */
    public static long roundToLong(double value) {
        if (!Double.isNaN(value)) {
            return Math.round(value);
        }
        throw new IllegalArgumentException("Cannot round NaN value.");
    }

    public static final androidx.compose.ui.graphics.Canvas toCanvasWrapper(ImageBitmap image) {
        // Returns a Compose Canvas whose drawing calls land in image's pixels.
        return CanvasKt.Canvas(image);
    }

    // Writes the 4x4 values in place as 3x3 for android.graphics.Matrix, then restores them.
    public static final void applyMatrix4x4(Matrix matrix, float[] values) {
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
        // Picks the 2D part of a column-major 4x4 into the row-major 3x3 order that
        // android.graphics.Matrix expects: x scale, x skew, x translate; y skew, y scale, y
        // translate; the two perspective terms; and the last element. Example: a translation
        // stored at indices 12 and 13 lands in slots 2 and 5, the MTRANS_X and MTRANS_Y positions.
        // The z row and column are dropped.
        values[0] = m0;
        values[1] = m4;
        values[2] = m12;
        values[3] = m1;
        values[4] = m5;
        values[5] = m13;
        values[6] = m3;
        values[7] = m7;
        values[8] = m15;
        // setValues reads the first nine entries, which at this moment hold the 3x3 layout.
        matrix.setValues(values);
        // Puts back the nine entries that were overwritten, so the caller's 4x4 is unchanged
        // afterwards. Entries 9 to 15 are never written, and the array must have at least 16
        // elements, because values[15] is read.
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
     * Draws content centred in a box whose modifier comes from b.e with 1.0 and b.f with 120.0.
     * Only bit 0 and the lowest slot of changed decide whether the body runs.
     */
    public static final void ComponentPreview(ComposableLambda content, Composer composer, int changed) {
        composer.startRestartGroup(1919370271);
        if (composer.shouldExecute((changed & 3) != 2, changed & 1)) {
            Modifier boxModifier = androidx.compose.foundation.layout.b.f(androidx.compose.foundation.layout.b.e(Modifier.Companion, 1.0F),
                    120.0F);
            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignment.Companion.getCenter(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, boxModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutNode2.setLocals, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKey, LayoutNode2.setKeyHash);
            NodeUpdater.init(composer, LayoutNode2.reuseCheck);
            NodeUpdater.set(LayoutNode2.setModifier, composer, materialized);
            // content is invoked with changed 6, marking its slot as static so it does not
            // re-check its arguments.
            content.invoke(composer, 6);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            // il2 is built with the same content and changed plus the key 3.
            scope.updateScope(new il2(content, changed, 3));
        }
    }

    // Packs the rect's width and height as two floats into one long.
    public static final long packRectSize(Rect rect) {
        float width = rect.getRight() - rect.getLeft();
        float height = rect.getBottom() - rect.getTop();
        // Width goes into the high 32 bits and height into the low 32 bits as raw float bits.
        // Example: a rect from 10 to 30 across and 5 to 45 down packs 20f high and 40f low. The
        // 0xffffffffL mask stops a negative int's sign bits from spilling into the width half.
        long widthBits = Float.floatToRawIntBits(width);
        return Float.floatToRawIntBits(height) & 0xffffffffL | widthBits << 32;
    }

    public static final void PlayerStatBar(PlayerStatPair stats, long homeColor, long awayColor, Modifier modifier, Composer composer,
            int changed) {
        composer.startRestartGroup(-1416534883);
        int dirty;
        // A slot the caller already marked (bits 6 for stats, 0x30 and 0x180 for the colours) is
        // trusted as given. Only unmarked slots ask the composer. The modifier slot is forced to
        // 0xc00.
        if ((changed & 6) == 0) {
            dirty = (composer.changedInstance(stats) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(homeColor) ? 32 : 16;
        }
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changed(awayColor) ? 256 : 128) : dirty) | 0xc00;
        Modifier usedModifier;
        // 1170 is the sum of the four "unchanged" slot values, 2 + 16 + 128 + 1024, and 0xc00
        // masked by 0x493 gives that 1024. Any other result reruns the body.
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            PlayerStat homeStat = stats.home;
            PlayerStat awayStat = stats.away;
            StatUnit unit;
            // Takes the home unit first. When home is missing or its unit is null, the away stat's
            // unit is used if an away stat exists, otherwise COUNT.
            if (homeStat == null || (unit = homeStat.getUnit()) == null) {
                if (awayStat != null) {
                    unit = awayStat.getUnit();
                } else {
                    unit = StatUnit.COUNT;
                }
            }
            // A missing side counts as 0.0, so one empty side still draws a bar with all the share
            // on the other side.
            PlayerStat homeValueStat = stats.home;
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
            StatText homeText = StatFormat.format(homeValue, unit, composer, 0);
            StatText awayText = StatFormat.format(awayValue, unit, composer, 0);
            // The suffix comes from the home text, falling back to the away text, and a blank
            // suffix is dropped. Example: label "Shots" with suffix "%" makes the title "Shots
            // (%)"; with no suffix the title is the plain label.
            String suffix = homeText.suffix;
            if (suffix == null) {
                suffix = awayText.suffix;
            }
            if (suffix == null || StringsKt.isBlank(suffix)) {
                suffix = null;
            }
            String label = EventLabels.labelFor(stats.type, (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext()));
            String title = suffix != null ? label + " (" + suffix + ")" : label;
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, columnModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer, columnPolicy);
            NodeUpdater.set(LayoutNode2.setLocals, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKey, LayoutNode2.setKeyHash);
            NodeUpdater.init(composer, LayoutNode2.reuseCheck);
            NodeUpdater.set(LayoutNode2.setModifier, composer, materialized);
            PlayerStatParts.StatValues(homeText.text, title, awayText.text, null, null, composer, 0, 24);
            // A 5 dp spacer separates the value row from the share bar.
            Spacers.spacer(composer, androidx.compose.foundation.layout.b.f(base, 5.0F));
            double total = homeValue + awayValue;
            // This is the home share of the bar. Equal values, including 0 against 0, give 0.5.
            // Otherwise the share is home / total, with total raised to 1.0 when smaller, and is
            // then passed to coerceIn with 0.0001 and 0.9999. Example: 3 against 1 gives 0.75, but 0.2
            // against 0.1 gives 0.2 rather than 0.667, because the total of 0.3 is raised to 1.0.
            PlayerStatParts.ShareBar(homeValue == awayValue ? 0.5F
                    : RangesKt.coerceIn((float) (homeValue / (total < 1.0 ? 1.0 : total)), 0.0001F, 0.9999F), homeColor, awayColor,
                    stats.type, null, true, composer, 0, 16);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ss5(stats, homeColor, awayColor, usedModifier, changed));
        }
    }

    /**
     * Rethrows error only when it is a VirtualMachineError (such as OutOfMemoryError), a
     * ThreadDeath or a LinkageError. Any other throwable returns normally, so the caller goes on
     * to handle it.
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

    public static final void ErrorDialog(int changed, Function0 onDismiss, Function0 onConfirm, Composer composer, Modifier modifier,
            boolean visible) {
        onDismiss.getClass();
        onConfirm.getClass();
        composer.startRestartGroup(970138330);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(visible) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // Slots, in order: visible (4/2), onDismiss (32/16), modifier forced to 0x180, and
        // onConfirm (2048/1024). A slot already set in changed is kept instead of being asked of
        // the composer.
        int fullDirty = ((changed & 0x30) == 0 ? dirty | (composer.changedInstance(onDismiss) ? 32 : 16) : dirty) | 0x180;
        if ((changed & 0xc00) == 0) {
            fullDirty |= composer.changedInstance(onConfirm) ? 2048 : 1024;
        }
        Modifier usedModifier;
        // Skippable only when all four slots read "unchanged": 2 + 16 + 128 + 1024 = 1170 under
        // mask 0x493.
        if (composer.shouldExecute((fullDirty & 0x493) != 1170, fullDirty & 1)) {
            String title = StringResources.get(2131951937, composer);
            String message = StringResources.get(2131951936, composer);
            String confirmText = StringResources.get(2131951654, composer);
            String dismissText = StringResources.get(2131951662, composer);
            Integer iconRes = 2131231074;
            // Checks onConfirm's slot (0x1c00). The ot0 wrapper built with key 2 is replaced only
            // when that slot reports a change.
            boolean confirmChanged = (fullDirty & 0x1c00) == 2048;
            Object remembered = composer.rememberedValue();
            if (confirmChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new ot0(2, onConfirm);
                composer.updateRememberedValue(remembered);
            }
            // Every string, the icon id, visible, onDismiss and the wrapped onConfirm go to vb7.g,
            // with true passed in the ninth position.
            vb7.g(visible, onDismiss, iconRes, title, message, confirmText, dismissText, null, true, (Function0) remembered,
                    composer, 0, 0);
            usedModifier = Modifier.Companion;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new sp1(changed, onDismiss, onConfirm, usedModifier, visible));
        }
    }

    /**
     * Converts a platform route into a descriptor built by MediaRouteDescriptor.Builder. Returns null for a null route. It
     * also returns null for a route whose extras lack any of the three androidx.mediarouter keys
     * checked below, even though the bundle has already been filled by then.
     */
    public static MediaRouteDescriptor toMediaRouteDescriptor(MediaRoute2Info info) {
        if (info != null) {
            MediaRouteDescriptor.Builder builder = new MediaRouteDescriptor.Builder(info.getId(), info.getName().toString());
            int connectionState = info.getConnectionState();
            // The descriptor's values by their bundle keys, laid over the builder's at the end.
            Bundle values = new Bundle();
            values.putInt("connectionState", connectionState);
            values.putInt("volumeHandling", info.getVolumeHandling());
            values.putInt("volumeMax", info.getVolumeMax());
            values.putInt("volume", info.getVolume());
            Bundle extras = info.getExtras();
            if (extras == null) {
                values.putBundle("extras", null);
            } else {
                // A copy is stored, so the descriptor never holds the route's own Bundle object.
                values.putBundle("extras", new Bundle(extras));
            }
            // Every converted route is marked enabled and unable to disconnect, whatever the
            // platform route reports.
            values.putBoolean("enabled", true);
            values.putBoolean("canDisconnect", false);
            int deviceType;
            // getDeduplicationIds and getType exist only from API 34. On older devices deviceType
            // stays 0, and the device type comes entirely from the route extras below.
            if (Build.VERSION.SDK_INT >= 34) {
                Set deduplicationIds = info.getDeduplicationIds();
                values.putStringArrayList("deduplicationIds", new ArrayList<>(deduplicationIds));
                // Maps the platform route type to the media router device type
                int routeType = info.getType();
                // Example: platform type 1003 maps to 4, and 2000 maps to 1000. Any type not
                // listed maps to 0, which below means "take the type from the extras".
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
            // The extras must carry all three keys; otherwise the method returns null. When they
            // do, the nested extras bundle replaces the copy stored above.
            if (routeExtras != null && routeExtras.containsKey("androidx.mediarouter.media.KEY_EXTRAS")
                    && routeExtras.containsKey("androidx.mediarouter.media.KEY_DEVICE_TYPE")
                    && routeExtras.containsKey("androidx.mediarouter.media.KEY_CONTROL_FILTERS")) {
                Bundle bundle = routeExtras.getBundle("androidx.mediarouter.media.KEY_EXTRAS");
                if (bundle == null) {
                    values.putBundle("extras", null);
                } else {
                    values.putBundle("extras", new Bundle(bundle));
                }
                // A non-zero mapped type wins. 0 falls back to the extras' KEY_DEVICE_TYPE,
                // defaulting to 0, and the playback type defaults to 1 when absent.
                values.putInt("deviceType", deviceType == 0
                        ? routeExtras.getInt("androidx.mediarouter.media.KEY_DEVICE_TYPE", 0) : deviceType);
                values.putInt("playbackType", routeExtras.getInt("androidx.mediarouter.media.KEY_PLAYBACK_TYPE", 1));
                ArrayList controlFilters = routeExtras.getParcelableArrayList("androidx.mediarouter.media.KEY_CONTROL_FILTERS");
                if (controlFilters != null) {
                    builder.addControlFilters(controlFilters);
                }
                // The builder's bundle carries the id, name and control filters. putAll then lays
                // the collected values over it, so for any key present in both the collected value
                // wins, and fromBundle parses the merged result.
                Bundle descriptor = builder.build().asBundle();
                descriptor.putAll(values);
                return MediaRouteDescriptor.fromBundle(descriptor);
            }
        }
        return null;
    }

    public static final void DeleteAccountDialog(Function0 onDelete, boolean loading, Function0 onCancel, Modifier modifier, Function0 onBack,
            Composer composer, int changed) {
        onDelete.getClass();
        onCancel.getClass();
        onBack.getClass();
        composer.startRestartGroup(-257153440);
        // Slots: onDelete (4/2), loading (32/16), onCancel (256/128), modifier forced to 0xc00,
        // onBack (16384/8192). The skip value 9362 is 2 + 16 + 128 + 1024 + 8192, every slot
        // unchanged.
        int dirty = changed | (composer.changedInstance(onDelete) ? 4 : 2) | (composer.changed(loading) ? 32 : 16)
                | (composer.changedInstance(onCancel) ? 256 : 128) | 0xc00 | (composer.changedInstance(onBack) ? 16384 : 8192);
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            String screen = "delete_account_screen";
            Modifier.Companion base = Modifier.Companion;
            // The scaffold modifier is built from Modifier.Companion with the test tag and system
            // bar padding. Two remembered composable lambdas are passed: m9 with key 4 around
            // onBack, and vp1 with loading, onDelete and onCancel.
            AppUtilsBridges.scaffold(WindowInsetsPadding_androidKt.systemBarsPadding(TestTagKt.testTag(base, screen)),
                    (Function2) ComposableLambdaKt.rememberComposableLambda(-162220772, true, new m9(4, onBack), composer, 54),
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1515429391, true, new vp1(loading, onDelete, onCancel, 0), composer, 54), composer,
                    0);
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new wp1(onDelete, loading, onCancel, usedModifier, onBack, changed));
        }
    }

    /**
     * Classes use getName, which gives binary names without the "class " prefix of toString.
     * Example: "java.util.Map$Entry" or "[Ljava.lang.String;". Any other Type uses its own
     * toString.
     */
    public static String typeToString(Type type) {
        if (type instanceof Class) {
            return ((Class) type).getName();
        }
        return type.toString();
    }

    public static final void ActionRow(DestinationsNavigator actions, Composer composer, int changed) {
        composer.startRestartGroup(431542846);
        // A single slot for actions. The t9 wrapper with key 5 is rebuilt when that slot (0xe)
        // reads 4, meaning changed.
        int dirty = (composer.changed(actions) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            boolean actionsChanged = (dirty & 0xe) == 4;
            Object remembered = composer.rememberedValue();
            if (actionsChanged || remembered == Composer.Companion.getEmpty()) {
                remembered = new t9(actions, 5);
                composer.updateRememberedValue(remembered);
            }
            xz2.l(0, (Function0) remembered, composer, null);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(actions, changed, 2));
        }
    }

    public static void writeRawString(InternalJsonWriter writer, String value) {
        // value is passed to the writer as it is, with no quoting or escaping added here.
        writer.write(value);
    }

    public static final void GameScreen(WindowInsets insets, Modifier modifier, pu2 playerModel, ge8 settingsModel, bg4 controlsModel,
            Function1 onAction, Composer composer, int changed) {
        insets.getClass();
        onAction.getClass();
        composer.startRestartGroup(-455831534);
        int dirty;
        // Six slots: insets, modifier, playerModel, settingsModel forced to 0x400, controlsModel
        // forced to 0x2000, and onAction. 74898 is the sum of every "unchanged" value: 2 + 16 +
        // 128 + 1024 + 8192 + 65536.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(insets) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(playerModel) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= 0x400;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= 0x2000;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changedInstance(onAction) ? 131072 : 65536;
        }
        ge8 resolvedSettings;
        bg4 resolvedControls;
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            // startDefaults and endDefaults bracket the default-argument evaluation. Both view
            // models are settled inside this pair before any state is read.
            composer.startDefaults();
            int defaultsDirty;
            bg4 controls;
            // When bit 0 of changed is set and composer.getDefaultsInvalid() is false, the passed view models are
            // kept. Otherwise both are obtained from the current ViewModelStoreOwner through
            // viewModel. Either way, defaultsDirty clears the two default-parameter slots (0xfc00).
            if ((changed & 1) != 0 && !composer.getDefaultsInvalid()) {
                composer.skipToGroupEnd();
                // 0xfc00 covers bits 10 to 15, the slots of settingsModel and controlsModel, so
                // both are cleared from the dirty value used afterwards.
                defaultsDirty = dirty & ~0xfc00;
                resolvedSettings = settingsModel;
                controls = controlsModel;
            } else {
                ViewModelStoreOwner settingsOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                // With no owner, the lookup fails with the message.
                if (settingsOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                // The factory and creation extras come from the owner's defaults when it provides
                // them; otherwise the factory argument is null and the extras are
                // CreationExtras.Empty. The owner is read separately for settings and for
                // controls.
                ViewModelProvider.Factory settingsFactory = ComposeHelpers2.createViewModelFactory(settingsOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) settingsOwner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras settingsExtras = settingsOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) settingsOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                resolvedSettings = (ge8) ViewModelKt.viewModel(ge8.class, settingsOwner, null, settingsFactory, settingsExtras, composer, 0, 0);
                ViewModelStoreOwner controlsOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent(composer, 0);
                if (controlsOwner == null) {
                    throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                }
                ViewModelProvider.Factory controlsFactory = ComposeHelpers2.createViewModelFactory(controlsOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) controlsOwner).getDefaultViewModelProviderFactory() : null, composer);
                CreationExtras controlsExtras = controlsOwner instanceof HasDefaultViewModelProviderFactory
                        ? ((HasDefaultViewModelProviderFactory) controlsOwner).getDefaultViewModelCreationExtras() : CreationExtras.Empty.INSTANCE;
                controls = (bg4) ViewModelKt.viewModel(bg4.class, controlsOwner, null, controlsFactory, controlsExtras, composer, 0, 0);
                defaultsDirty = dirty & ~0xfc00;
            }
            composer.endDefaults();
            Context context = (Context) composer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            LifecycleOwner lifecycleOwner = (LifecycleOwner) composer.consume(LocalLifecycleOwnerKt.getLocalLifecycleOwner());
            // Seven flows are collected into State objects. Reading any of their values later
            // makes this body recompose when that flow emits. playerModel.i is wrapped with
            // asStateFlow first.
            State uiState = SnapshotStateKt.collectAsState(playerModel.h, null, composer, 0, 1);
            State secondaryState = SnapshotStateKt.collectAsState(FlowKt.asStateFlow(playerModel.i), null, composer, 0, 1);
            State overlayState = SnapshotStateKt.collectAsState(playerModel.n, null, composer, 0, 1);
            State settingsState = SnapshotStateKt.collectAsState(resolvedSettings.d, null, composer, 0, 1);
            State controlsState = SnapshotStateKt.collectAsState(controls.l, null, composer, 0, 1);
            State playbackState = SnapshotStateKt.collectAsState(controls.m, null, composer, 0, 1);
            State fullscreenState = SnapshotStateKt.collectAsState(playerModel.m, null, composer, 0, 1);
            boolean autoRotate;
            // The system auto-rotate setting is read on every recomposition, with 0 when it is
            // missing, so only exactly 1 counts as enabled.
            if (Settings.System.getInt(context.getContentResolver(), "accelerometer_rotation", 0) == 1) {
                autoRotate = true;
            } else {
                autoRotate = false;
            }
            ExoPlayer player = tk3.rememberPlayer(composer, 0);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // retryCounter starts at 0 and is remembered across recompositions. It is shared with
            // the x8 and r9 effects below.
            if (remembered == empty) {
                remembered = SnapshotIntStateKt.mutableIntStateOf(0);
                composer.updateRememberedValue(remembered);
            }
            MutableIntState retryCounter = (MutableIntState) remembered;
            wu2 state = (wu2) uiState.getValue();
            state.getClass();
            vu2 loaded;
            // isLive is true only when the UI state is a vu2 whose stream status is
            // StreamStatus.Live. Every other state counts as not live.
            if (state instanceof vu2) {
                loaded = (vu2) state;
            } else {
                loaded = null;
            }
            boolean isLive;
            if (loaded != null) {
                isLive = loaded.stream.getStatus() instanceof StreamStatus.Live;
            } else {
                isLive = false;
            }
            boolean modelChanged = composer.changedInstance(playerModel);
            Object loadEffect = composer.rememberedValue();
            if (modelChanged || loadEffect == empty) {
                loadEffect = new q9(5, null, playerModel);
                composer.updateRememberedValue(loadEffect);
            }
            // The key passed here is the constant Unit.INSTANCE.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) loadEffect, composer, 6);
            boolean playerChanged = composer.changedInstance(playerModel) | composer.changedInstance(player);
            Object playerEffect = composer.rememberedValue();
            if (playerChanged || playerEffect == empty) {
                playerEffect = new i0(23, playerModel, player);
                composer.updateRememberedValue(playerEffect);
            }
            // Keyed on the player: a new player instance disposes the previous i0 effect and runs
            // a fresh one.
            EffectsKt.DisposableEffect(player, (Function1) playerEffect, composer, 0);
            CoroutineScope scope = EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
            Boolean autoRotateBoxed = autoRotate;
            Boolean fullscreen = (Boolean) fullscreenState.getValue();
            fullscreen.getClass();
            // The bit test (defaultsDirty & 0x70000) == 131072 reads onAction's slot, so a new
            // onAction also rebuilds the ju2 effect object.
            boolean rotationChanged = composer.changed(autoRotate) | composer.changedInstance(context) | composer.changedInstance(lifecycleOwner)
                    | composer.changed(fullscreenState) | composer.changedInstance(playerModel) | composer.changedInstance(scope)
                    | (defaultsDirty & 0x70000) == 131072 | composer.changedInstance(controls);
            Object rotationEffect = composer.rememberedValue();
            if (rotationChanged || rotationEffect == empty) {
                rotationEffect = new ju2(autoRotate, context, lifecycleOwner, playerModel, fullscreenState, scope, onAction,
                        controls);
                composer.updateRememberedValue(rotationEffect);
            }
            // The rotation effect is keyed on the lifecycle owner, the auto-rotate flag and the
            // fullscreen value. A change in any of them disposes and reruns it.
            EffectsKt.DisposableEffect(lifecycleOwner, autoRotateBoxed, fullscreen, (Function1) rotationEffect, composer, 0);
            List settingsItems = ((ce8) settingsState.getValue()).qualities;
            Boolean isLiveBoxed = isLive;
            boolean liveChanged = composer.changed(isLive) | composer.changedInstance(controls) | composer.changed(settingsState);
            Object liveEffect = composer.rememberedValue();
            if (liveChanged || liveEffect == empty) {
                liveEffect = new mu2(isLive, controls, settingsState, null, 0);
                composer.updateRememberedValue(liveEffect);
            }
            // Restarts when the quality list from settings or the live flag changes.
            EffectsKt.LaunchedEffect(settingsItems, isLiveBoxed, (Function2) liveEffect, composer, 0);
            // The key comes from retryCounter, so a change to the counter gives LaunchedEffect a new key
            // for the retry effect.
            Integer retryKey = retryCounter.getIntValue();
            boolean retryModelChanged = composer.changedInstance(playerModel);
            Object retryEffect = composer.rememberedValue();
            if (retryModelChanged || retryEffect == empty) {
                retryEffect = new x8(playerModel, retryCounter, null, 10);
                composer.updateRememberedValue(retryEffect);
            }
            EffectsKt.LaunchedEffect(retryKey, (Function2) retryEffect, composer, 0);
            // Keyed on the current UI state value, so each new state object restarts the r9 job,
            // which holds controls, playerModel, uiState and retryCounter.
            wu2 stateKey = (wu2) uiState.getValue();
            boolean stateChanged = composer.changed(uiState) | composer.changedInstance(controls) | composer.changedInstance(playerModel);
            Object stateEffect = composer.rememberedValue();
            if (stateChanged || stateEffect == empty) {
                stateEffect = new r9(controls, playerModel, uiState, retryCounter, null, 3);
                composer.updateRememberedValue(stateEffect);
            }
            EffectsKt.LaunchedEffect(stateKey, (Function2) stateEffect, composer, 0);
            Boolean liveKey = isLive;
            boolean settingsChanged = composer.changedInstance(resolvedSettings) | composer.changed(isLive);
            Object settingsEffect = composer.rememberedValue();
            if (settingsChanged || settingsEffect == empty) {
                settingsEffect = new nu2(resolvedSettings, isLive, null, 0);
                composer.updateRememberedValue(settingsEffect);
            }
            EffectsKt.LaunchedEffect(liveKey, (Function2) settingsEffect, composer, 0);
            boolean settingsModelChanged = composer.changedInstance(resolvedSettings);
            Object disposeEffect = composer.rememberedValue();
            if (settingsModelChanged || disposeEffect == empty) {
                disposeEffect = new ei(7, resolvedSettings);
                composer.updateRememberedValue(disposeEffect);
            }
            // A second constant-key effect, started once with ei key 7 over the settings model.
            EffectsKt.LaunchedEffect(Unit.INSTANCE, (Function2) disposeEffect, composer, 6);
            Modifier fillMax = androidx.compose.foundation.layout.b.c;
            Modifier insetModifier = ModifierOps.windowInsetsPadding(modifier.then(fillMax), insets);
            CompositionLocal<ColorScheme> colors = ColorLocals.LocalColors;
            // The background uses the colour scheme's background colour and the rectangle shape,
            // drawn over the caller's modifier after fillMax and the insets padding.
            Modifier backgroundModifier = DrawModifiers.background(insetModifier, ((ColorScheme) composer.consume(colors)).background, AppUtils.wrapModifier);
            Alignment topStart = Alignment.Companion.getTopStart();
            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(topStart, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, backgroundModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter<MeasurePolicy> setMeasurePolicy = LayoutNode2.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter<CompositionLocalMap> setLocalMap = LayoutNode2.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            NodeSetter<Integer> setCompositeKey = LayoutNode2.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKey, setCompositeKey);
            NodeInitializer setKeyHash = LayoutNode2.reuseCheck;
            NodeUpdater.init(composer, setKeyHash);
            NodeSetter<Modifier> setModifier = LayoutNode2.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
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
            // The thumbnail falls back to the empty string when the state is not vu2, the stream
            // is null, or the stream has no thumbnail.
            if (thumbnailLoaded == null || (stream = thumbnailLoaded.stream) == null || (thumbnail = stream.getThumbnail()) == null) {
                thumbnail = "";
            }
            if7.d(thumbnail, fillMax, null, composer, 0, 4);
            // Quality and speed are re-remembered only when composer.changed sees a new value, so
            // each always holds the latest playback value.
            boolean qualityChanged = composer.changed(((hg5) playbackState.getValue()).quality);
            Object rememberedQuality = composer.rememberedValue();
            if (qualityChanged || rememberedQuality == empty) {
                rememberedQuality = ((hg5) playbackState.getValue()).quality;
                composer.updateRememberedValue(rememberedQuality);
            }
            eg5 quality = (eg5) rememberedQuality;
            boolean speedChanged = composer.changed(((hg5) playbackState.getValue()).speed);
            Object rememberedSpeed = composer.rememberedValue();
            if (speedChanged || rememberedSpeed == empty) {
                rememberedSpeed = ((hg5) playbackState.getValue()).speed;
                composer.updateRememberedValue(rememberedSpeed);
            }
            fg5 speed = (fg5) rememberedSpeed;
            // The six callbacks below are remembered with no keys. They are created once, with the
            // playerModel, controls, context, scope and onAction of the first composition, and are
            // kept even if those values change later.
            Object rememberedSeek = composer.rememberedValue();
            if (rememberedSeek == empty) {
                rememberedSeek = new ku2(playerModel, 0);
                composer.updateRememberedValue(rememberedSeek);
            }
            Function1 onSeek = (Function1) rememberedSeek;
            Object rememberedControl = composer.rememberedValue();
            if (rememberedControl == empty) {
                rememberedControl = new v0(26, controls);
                composer.updateRememberedValue(rememberedControl);
            }
            Function1 onControl = (Function1) rememberedControl;
            Object rememberedPlay = composer.rememberedValue();
            if (rememberedPlay == empty) {
                rememberedPlay = new lu2(playerModel, 0);
                composer.updateRememberedValue(rememberedPlay);
            }
            Function0 onPlay = (Function0) rememberedPlay;
            Object rememberedPause = composer.rememberedValue();
            if (rememberedPause == empty) {
                rememberedPause = new lu2(playerModel, 1);
                composer.updateRememberedValue(rememberedPause);
            }
            Function0 onPause = (Function0) rememberedPause;
            Object rememberedShare = composer.rememberedValue();
            if (rememberedShare == empty) {
                rememberedShare = new o8(21, playerModel, context);
                composer.updateRememberedValue(rememberedShare);
            }
            Function0 onShare = (Function0) rememberedShare;
            Object rememberedSelect = composer.rememberedValue();
            if (rememberedSelect == empty) {
                rememberedSelect = new s(24, playerModel, controls);
                composer.updateRememberedValue(rememberedSelect);
            }
            Function2 onSelect = (Function2) rememberedSelect;
            Object rememberedExit = composer.rememberedValue();
            if (rememberedExit == empty) {
                pe2 exitCallback = new pe2(scope, context, onAction, controls, playerModel);
                composer.updateRememberedValue(exitCallback);
                rememberedExit = exitCallback;
            }
            resolvedControls = controls;
            Function0 onExit = (Function0) rememberedExit;
            wu2 content = (wu2) uiState.getValue();
            // Three states are handled: vu2 draws the player over the thumbnail, uu2 draws nothing
            // extra, and su2 draws a full-size box with an error text. Any other value closes its
            // own group and then throws NoWhenBranchMatchedException.
            if (content instanceof vu2) {
                composer.startReplaceGroup(1627929447);
                Stream playStream = PlayStreamKt.toStream(((vu2) content).stream);
                cg4 controlsValue = (cg4) controlsState.getValue();
                Object rememberedNoop = composer.rememberedValue();
                if (rememberedNoop == empty) {
                    // w6 with key 17 is remembered once and passed as the ninth argument of tk3.K.
                    rememberedNoop = new w6(17);
                    composer.updateRememberedValue(rememberedNoop);
                }
                tk3.K(playStream, player, controlsValue, quality, speed, onSeek, onPlay, onControl, (Function0) rememberedNoop,
                        null, (xv1) secondaryState.getValue(), (x27) overlayState.getValue(), null, null, onShare, null,
                        onSelect, onPause, onExit, composer, 0, 0);
                composer.endReplaceGroup();
            } else if (Intrinsics.areEqual(content, uu2.INSTANCE)) {
                composer.startReplaceGroup(1628899592);
                composer.endReplaceGroup();
            } else {
                if (!(content instanceof su2)) {
                    composer.startReplaceGroup(2130721664);
                    composer.endReplaceGroup();
                    throw new NoWhenBranchMatchedException();
                }
                composer.startReplaceGroup(1628958337);
                MeasurePolicy errorPolicy = BoxPolicies.measurePolicy(topStart, false);
                int errorKey = Long.hashCode(composer.getCompositeKeyHashCode());
                CompositionLocalMap errorLocalMap = composer.getCurrentCompositionLocalMap();
                Modifier errorMaterialized = SharedHelpers.materialize(composer, fillMax);
                composer.startNode();
                if (composer.getInserting()) {
                    composer.createNode(nodeFactory);
                } else {
                    composer.useNode();
                }
                NodeUpdater.set(setMeasurePolicy, composer, errorPolicy);
                NodeUpdater.set(setLocalMap, composer, errorLocalMap);
                NodeUpdater.setKeyHash(composer, errorKey, setCompositeKey);
            NodeUpdater.init(composer, setKeyHash);
                NodeUpdater.set(setModifier, composer, errorMaterialized);
                String message = StringResources.get(2131952197, composer);
                TextStyle style = ((TypeScale) composer.consume(TypeScales.LOCAL)).bodyLarge;
                TextViews.text(message, null, ((ColorScheme) composer.consume(colors)).onSurface, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530);
                composer.endNode();
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            // On the skipped path the view models are not looked up again, so the restart object
            // gets the ones the caller passed.
            composer.skipToGroupEnd();
            resolvedSettings = settingsModel;
            resolvedControls = controlsModel;
        }
        ScopeUpdateScope restartScope = composer.endRestartGroup();
        if (restartScope != null) {
            // The restart object gets the view models resolved on this pass, so a restart reuses
            // them instead of looking them up again.
            restartScope.updateScope(new bv(insets, modifier, playerModel, resolvedSettings, resolvedControls, onAction, changed, 3));
        }
    }

    /**
     * Starts from every setting of the default Json instance, lets configure change the builder,
     * and builds a Json from the result. The builder's module must be non-null after configure, or
     * requireNonNull throws.
     */
    public static Json createJsonPrinter(Function1 configure) {
        Json json = Json.Default;
        json.getClass();
        // The builder starts from every setting of json's configuration and its module.
        JsonBuilder builder = new JsonBuilder(json);
        configure.invoke(builder);
        String indent = builder.getPrettyPrintIndent();
        // With pretty printing off, the indent must still be the default four spaces. Example:
        // setting only the indent to "\t" throws.
        if (!builder.getPrettyPrint()) {
            if (!Intrinsics.areEqual(indent, "    ")) {
                throw new IllegalArgumentException("Indent should not be specified when default printing mode is used");
            }
        } else if (!Intrinsics.areEqual(indent, "    ")) {
            // With pretty printing on, a custom indent may contain only spaces, tabs, carriage
            // returns and newlines. Example: "\t" passes and "--" throws, quoting the indent.
            for (int index = 0; index < indent.length(); index++) {
                char symbol = indent.charAt(index);
                if (symbol != ' ' && symbol != '\t' && symbol != '\r' && symbol != '\n') {
                    throw new IllegalArgumentException("Only whitespace, tab, newline and carriage return are allowed as pretty print symbols. Had "
                            .concat(indent));
                }
            }
        }
        // The configuration is built only after validation, so an invalid indent never reaches
        // AppUtilsBridges.json.
        JsonConfiguration result = builder.build$kotlinx_serialization_json();
        return AppUtilsBridges.json(result, Objects.requireNonNull(builder.getSerializersModule()));
    }

    public static final void SectionHeader(String label, boolean selected, Function0 onClick, Modifier modifier, Composer composer,
            int changed) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(1827326388);
        // Slots: label (4/2), selected (32/16), onClick (256/128), and modifier forced to 0xc00.
        // The skip value 1170 is the sum of all four "unchanged" values.
        int dirty = changed | (composer.changed(label) ? 4 : 2) | (composer.changed(selected) ? 32 : 16)
                | (composer.changedInstance(onClick) ? 256 : 128) | 0xc00;
        Modifier usedModifier;
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Shape shape = CornerShapes.rounded(20.0F);
            long background;
            // An unselected chip uses ColorValue.TRANSPARENT for both its background and its border.
            if (selected) {
                // Each colour choice opens a group in both branches, with its own key per branch,
                // so switching selected keeps the group layout consistent. The selected chip uses
                // surfaceContainerHighest for its background and outlineVariant for its border.
                composer.startReplaceGroup(-580957592);
                background = ((ColorScheme) composer.consume(ColorLocals.LocalColors)).surfaceContainerHighest;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-580956577);
                composer.endReplaceGroup();
                background = ColorValue.TRANSPARENT;
            }
            long border;
            if (selected) {
                composer.startReplaceGroup(-580954206);
                border = ((ColorScheme) composer.consume(ColorLocals.LocalColors)).outlineVariant;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-580953377);
                composer.endReplaceGroup();
                border = ColorValue.TRANSPARENT;
            }
            Alignment center = Alignment.Companion.getCenter();
            Modifier.Companion base = Modifier.Companion;
            // Order matters: clipping to the 20 dp rounded shape comes first, so the background
            // and the 1 dp border follow the shape. The chain then goes through foundation.b.b
            // with onClick and ends with 16 and 8 of symmetric padding.
            Modifier chipModifier = ModifierOps.paddingSymmetric(androidx.compose.foundation.b.b(
                    ModifierOps.border(DrawModifiers.background(ModifierOps.clip(base, shape), background, wrapModifier), 1.0F, border, shape), false, null, null,
                    onClick, 15), 16.0F, 8.0F);
            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(center, false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, chipModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer, boxPolicy);
            NodeUpdater.set(LayoutNode2.setLocals, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKey, LayoutNode2.setKeyHash);
            NodeUpdater.init(composer, LayoutNode2.reuseCheck);
            NodeUpdater.set(LayoutNode2.setModifier, composer, materialized);
            long textColor;
            // Selected text uses onSurface; unselected text uses the LOCAL_AXIS_COLOR value.
            if (selected) {
                composer.startReplaceGroup(-1846527247);
                textColor = ((ColorScheme) composer.consume(ColorLocals.LocalColors)).onSurface;
                composer.endReplaceGroup();
            } else {
                composer.startReplaceGroup(-1846454707);
                textColor = ((ColorValue) composer.consume(ThemeLocals.LOCAL_AXIS_COLOR)).value;
                composer.endReplaceGroup();
            }
            // dirty & 0xe forwards label's slot state to the text call's first slot, so the text
            // can skip when the label is unchanged.
            TextViews.text(label, null, textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(TypeScales.LOCAL)).bodyMedium,
                    composer, dirty & 0xe, 0, 65530);
            composer.endNode();
            usedModifier = base;
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ls(label, selected, onClick, usedModifier, changed));
        }
    }

    public static final void TeamMatchup(TeamInfo info, PlayerItem home, PlayerItem away, TeamData homeData,
            TeamData awayData, boolean expanded, Function0 onToggle, Function2 onSelect, Modifier modifier, String selectedId,
            Composer composer, int changed) {
        home.getClass();
        away.getClass();
        TeamSide awaySide = away.side;
        homeData.getClass();
        awayData.getClass();
        onToggle.getClass();
        onSelect.getClass();
        composer.startRestartGroup(1040989771);
        // Each argument has its own 3-bit slot, ten in all. 306783378 is the sum of the ten
        // "unchanged" values, from 2 up to 268435456, so any changed slot or bit 0 reruns the
        // body.
        int dirty = changed | (composer.changedInstance(info) ? 4 : 2) | (composer.changed(home) ? 32 : 16) | (composer.changed(away) ? 256 : 128)
                | (composer.changed(homeData) ? 2048 : 1024) | (composer.changed(awayData) ? 16384 : 8192)
                | (composer.changed(expanded) ? 131072 : 65536) | (composer.changedInstance(onToggle) ? 1048576 : 524288) | 0x6000000
                | (composer.changed(selectedId) ? 536870912 : 268435456);
        Modifier usedModifier;
        if (composer.shouldExecute((0x12492493 & dirty) != 306783378, dirty & 1)) {
            // A side contributes to the event list only when its data is an iu5; otherwise it is
            // null. produceState starts from an empty list and reruns ws0 when either result
            // instance changes.
            iu5 homeResult = homeData instanceof iu5 ? (iu5) homeData : null;
            iu5 awayResult = awayData instanceof iu5 ? (iu5) awayData : null;
            boolean resultsChanged = composer.changedInstance(homeResult) | composer.changedInstance(awayResult);
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (resultsChanged || remembered == empty) {
                remembered = new ws0(homeResult, awayResult, null, 14);
                composer.updateRememberedValue(remembered);
            }
            Function2 combine = (Function2) remembered;
            State eventsState = SnapshotStateKt.produceState(CollectionsKt.emptyList(), homeResult, awayResult, combine, composer, 6);
            TeamSide homeSide = home.side;
            boolean sameSide = homeSide == awaySide;
            long homeColor = UiUtils.teamColor(homeSide, composer);
            long awayColor = UiUtils.teamColor(awaySide, composer);
            // When both players are on the same side, the away colour is dimmed to 40% alpha so
            // the two bars can be told apart.
            if (sameSide) {
                awayColor = ColorValue.withAlpha(0.4F, awayColor);
            }
            // The id set is recomputed when the home slot (0x70) or the away slot (0x380) reports
            // a change. Equal ids give a one-element set.
            boolean teamsChanged = ((dirty & 0x70) == 32) | ((dirty & 0x380) == 256);
            Object rememberedIds = composer.rememberedValue();
            if (teamsChanged || rememberedIds == empty) {
                rememberedIds = SetsKt.setOf(new String[]{home.id, away.id});
                composer.updateRememberedValue(rememberedIds);
            }
            Set teamIds = (Set) rememberedIds;
            Modifier.Companion base = Modifier.Companion;
            Modifier columnModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(new SpacedArrangement(16.0F, true, null), Alignment.Companion.getStart(), composer, 6);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, columnModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter<MeasurePolicy> setMeasurePolicy = LayoutNode2.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter<CompositionLocalMap> setLocalMap = LayoutNode2.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            NodeSetter<Integer> setCompositeKey = LayoutNode2.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKey, setCompositeKey);
            NodeInitializer setKeyHash = LayoutNode2.reuseCheck;
            NodeUpdater.init(composer, setKeyHash);
            NodeSetter<Modifier> setModifier = LayoutNode2.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, null), Alignment.Companion.getTop(), composer, 6);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = SharedHelpers.materialize(composer, base);
            composer.startNode();
            usedModifier = base;
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.setKeyHash(composer, rowKey, setCompositeKey);
            NodeUpdater.init(composer, setKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier homeWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Object rememberedHomeSelect = composer.rememberedValue();
            if (rememberedHomeSelect == empty) {
                rememberedHomeSelect = new ca(2, onSelect);
                composer.updateRememberedValue(rememberedHomeSelect);
            }
            // The home and away rows each remember their own ca wrapper around onSelect, with keys
            // 2 and 3. Both are created once and never rebuilt.
            Function1 onHomeSelect = (Function1) rememberedHomeSelect;
            // Remaps slots for TeamColumn. info moves from slot 0 to slot 1 (shift left 3, mask
            // 0x70), selectedId moves from slot 9 to slot 3 (shift right 18, mask 0x1c00), and
            // home or away moves from slot 1 or 2 to slot 0.
            int infoBits = dirty << 3 & 0x70;
            int selectedBits = dirty >> 18 & 0x1c00;
            TeamColumn(home, info, teamIds, selectedId, onHomeSelect, homeWeight, composer,
                    dirty >> 3 & 0xe | infoBits | selectedBits);
            if (!(1.0F > 0.0)) {
                throw new IllegalArgumentException("invalid weight; must be greater than zero");
            }
            Modifier awayWeight = new WeightModifier(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true);
            Object rememberedAwaySelect = composer.rememberedValue();
            if (rememberedAwaySelect == empty) {
                rememberedAwaySelect = new ca(3, onSelect);
                composer.updateRememberedValue(rememberedAwaySelect);
            }
            TeamColumn(away, info, teamIds, selectedId, (Function1) rememberedAwaySelect, awayWeight, composer,
                    dirty >> 6 & 0xe | infoBits | selectedBits);
            composer.endNode();
            // A gu5 (loading) on either side shows preview uh3.c. When neither side is a gu5, an empty event
            // list shows uh3.d instead of the list.
            if (!(homeData instanceof gu5) && !(awayData instanceof gu5)) {
                if (!((List) eventsState.getValue()).isEmpty()) {
                    composer.startReplaceGroup(18005109);
                    List events = (List) eventsState.getValue();
                    ComposableLambda legend = ComposableLambdaKt.rememberComposableLambda(1468741100, true, new PlayerComparisonLegend(homeColor, awayColor), composer, 54);
                    // dirty >> 12 moves expanded (65536/131072) to 16/32 and onToggle
                    // (524288/1048576) to 128/256. These are the slots PlayerStatParts.StatList reads for its second
                    // and third parameters.
                    int shifted = dirty >> 12;
                    // The legend lambda gets both team colours, including the dimmed away colour
                    // when the sides match.
                    PlayerStatParts.StatList(events, expanded, onToggle, null, (Function2) legend, composer, 0, 8);
                    composer.endReplaceGroup();
                } else {
                    composer.startReplaceGroup(18015790);
                    ComponentPreview(uh3.d, composer, 6);
                    composer.endReplaceGroup();
                }
            } else {
                composer.startReplaceGroup(17993842);
                ComponentPreview(uh3.c, composer, 6);
                composer.endReplaceGroup();
            }
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
            usedModifier = modifier;
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TeamMatchupRestart(info, home, away, homeData, awayData, expanded, onToggle, onSelect, usedModifier, selectedId,
                    changed));
        }
    }

    public static final void PlayerList(int titleRes, List items, String selectedId, Set hiddenIds, Function1 onItemClick,
            Composer composer, int changed) {
        composer.startRestartGroup(604698926);
        // Slots: titleRes (4/2), items (32/16), selectedId (256/128, or kept from changed),
        // hiddenIds (2048/1024) and onItemClick (16384/8192). 9362 is the sum of the five
        // "unchanged" values.
        int dirty = (composer.changed(titleRes) ? 4 : 2) | changed | (composer.changedInstance(items) ? 32 : 16);
        int fullDirty = ((changed & 0x180) == 0 ? dirty | (composer.changed(selectedId) ? 256 : 128) : dirty)
                | (composer.changedInstance(hiddenIds) ? 2048 : 1024) | (composer.changedInstance(onItemClick) ? 16384 : 8192);
        if (composer.shouldExecute((fullDirty & 0x2493) != 9362, fullDirty & 1)) {
            // An empty list draws nothing, not even the title. The restart group is closed here,
            // with restart key 0, before returning, so the common close at the end is not reached
            // on this path.
            if (items.isEmpty()) {
                ScopeUpdateScope scope = composer.endRestartGroup();
                if (scope != null) {
                    scope.updateScope(new PlayerListRestart(titleRes, items, selectedId, hiddenIds, onItemClick, changed, 0));
                    return;
                }
                return;
            }
            // The title uses labelLarge in the axis colour with 12 and 8 of symmetric padding, and
            // is drawn once above the items.
            String title = StringResources.get(titleRes, composer);
            TextStyle style = ((TypeScale) composer.consume(TypeScales.LOCAL)).labelLarge;
            long textColor = ((ColorValue) composer.consume(ThemeLocals.LOCAL_AXIS_COLOR)).value;
            Modifier.Companion base = Modifier.Companion;
            TextViews.text(title, ModifierOps.paddingSymmetric(base, 12.0F, 8.0F), textColor, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, style,
                    composer, 48, 0, 65528);
            for (PlayerItem item : (List<PlayerItem>) items) {
                // An item is selected only when selectedId is non-null and equals its id, and it
                // is disabled when its id is in hiddenIds.
                boolean selected = selectedId != null && Intrinsics.areEqual(item.id, selectedId);
                boolean enabled = !hiddenIds.contains(item.id);
                // Each row is padded by 4, clipped to a 12 dp rounded shape, and filled with the
                // team background that UiUtils picks from the item's side and selection.
                Modifier itemModifier = DrawModifiers.background(ModifierOps.clip(ModifierOps.paddingSymmetricDefault(base, 4.0F, 0.0F, 2), CornerShapes.rounded(12.0F)),
                        UiUtils.teamBackground(item.side, selected, composer, 0), wrapModifier);
                ComposableLambda label = ComposableLambdaKt.rememberComposableLambda(333595751, true, new PlayerMenuItemParts(item, 0), composer, 54);
                // The zd4 click wrapper is rebuilt when onItemClick's slot reports a change or the
                // item itself changed. Each loop pass has its own remember slot, in list order.
                boolean clickChanged = (fullDirty & 0xe000) == 16384 | composer.changed(item);
                Object remembered = composer.rememberedValue();
                if (clickChanged || remembered == Composer.Companion.getEmpty()) {
                    remembered = new zd4(9, onItemClick, item);
                    composer.updateRememberedValue(remembered);
                }
                // Two remembered composable lambdas over the item (PlayerMenuItemParts keys 0 and
                // 1) fill the label and the second content slot. enabled is false for hidden ids.
                AppUtilsBridges.menuItem((Function2) label, (Function0) remembered, itemModifier, (Function2) ComposableLambdaKt.rememberComposableLambda(-1121239996, true, new PlayerMenuItemParts(item, 1), composer, 54), enabled,
                        composer, 3078);
            }
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PlayerListRestart(titleRes, items, selectedId, hiddenIds, onItemClick, changed, 1));
        }
    }

    /**
     * Row for one team, with a dropdown menu whose expanded flag is menuOpen. menuOpen is created
     * once as false and changed only through the two remembered ak callbacks.
     */
    public static final void TeamColumn(PlayerItem item, TeamInfo info, Set hiddenIds, String selectedId, Function1 onSelect,
            Modifier modifier, Composer composer, int changed) {
        composer.startRestartGroup(249434519);
        int dirty;
        // Six slots: item, info, hiddenIds, selectedId, onSelect and modifier. A slot already set
        // in changed is kept instead of being asked of the composer, and 74898 is the sum of the
        // six "unchanged" values.
        if ((changed & 6) == 0) {
            dirty = (composer.changed(item) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changedInstance(info) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(hiddenIds) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composer.changed(selectedId) ? 2048 : 1024;
        }
        if ((changed & 0x6000) == 0) {
            dirty |= composer.changedInstance(onSelect) ? 16384 : 8192;
        }
        if ((0x30000 & changed) == 0) {
            dirty |= composer.changed(modifier) ? 131072 : 65536;
        }
        if (composer.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            MutableState menuOpen = (MutableState) remembered;
            MeasurePolicy boxPolicy = BoxPolicies.measurePolicy(Alignment.Companion.getTopStart(), false);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, modifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter<MeasurePolicy> setMeasurePolicy = LayoutNode2.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, boxPolicy);
            NodeSetter<CompositionLocalMap> setLocalMap = LayoutNode2.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            NodeSetter<Integer> setCompositeKey = LayoutNode2.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKey, setCompositeKey);
            NodeInitializer setKeyHash = LayoutNode2.reuseCheck;
            NodeUpdater.init(composer, setKeyHash);
            NodeSetter<Modifier> setModifier = LayoutNode2.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier.Companion base = Modifier.Companion;
            Modifier fillWidth = androidx.compose.foundation.layout.b.e(base, 1.0F);
            CompositionLocal<ColorScheme> colors = ColorLocals.LocalColors;
            // The clickable row sits on surfaceContainerHighest with a 26 dp rounded shape.
            // Clicking it calls the ak instance built with menuOpen and key 23.
            Modifier backgroundModifier = DrawModifiers.background(fillWidth, ((ColorScheme) composer.consume(colors)).surfaceContainerHighest, CornerShapes.rounded(26.0F));
            Object rememberedOpen = composer.rememberedValue();
            if (rememberedOpen == empty) {
                rememberedOpen = new ak(menuOpen, 23);
                composer.updateRememberedValue(rememberedOpen);
            }
            Modifier clickableModifier = ModifierOps.paddingSymmetric(androidx.compose.foundation.b.b(backgroundModifier, false, null, null,
                    (Function0) rememberedOpen, 15), 10.0F, 8.0F);
            Alignment.Vertical centerVertically = Alignment.Companion.getCenterVertically();
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(new SpacedArrangement(8.0F, true, null), centerVertically, composer, 54);
            int rowKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = SharedHelpers.materialize(composer, clickableModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(setLocalMap, composer, rowLocalMap);
            NodeUpdater.setKeyHash(composer, rowKey, setCompositeKey);
            NodeUpdater.init(composer, setKeyHash);
            NodeUpdater.set(setModifier, composer, rowMaterialized);
            // The jersey badge, the display name with weight 1, and a 14 dp icon in the axis
            // colour sit in one row, spaced 8 dp apart and centred vertically.
            StringResources.jerseyBadge(item.jerseyNumber, item.side, Modifier.Companion, composer, 0);
            Modifier weight = new WeightModifier(1.0F, true);
            String name = getPlayerDisplayName(item, composer);
            TextStyle style = ((TypeScale) composer.consume(TypeScales.LOCAL)).labelStyle;
            TextViews.text(name, weight, ((ColorScheme) composer.consume(colors)).onSurface, 0L, null, 0L, null, 0L, 2, false, 1, 0, null, style,
                    composer, 0, 3120, 55288);
            AppUtilsBridges.icon(PainterResources_androidKt.painterResource(2131231313, composer, 0), null, androidx.compose.foundation.layout.b.l(base, 14.0F),
                    ((ColorValue) composer.consume(ThemeLocals.LOCAL_AXIS_COLOR)).value, composer, 432);
            composer.endNode();
            // The menu's expanded flag is read from menuOpen on each recomposition. Closing goes
            // through the ak instance with key 24, and the menu content gets menuOpen as well.
            boolean expanded = (Boolean) menuOpen.getValue();
            Shape menuShape = CornerShapes.rounded(16.0F);
            Modifier menuModifier = androidx.compose.foundation.layout.b.h(base, 0.0F, 280.0F, 1);
            Object rememberedClose = composer.rememberedValue();
            if (rememberedClose == empty) {
                rememberedClose = new ak(menuOpen, 24);
                composer.updateRememberedValue(rememberedClose);
            }
            AppUtilsBridges.menu(expanded, (Function0) rememberedClose, menuModifier, menuShape,
                    (Function3) ComposableLambdaKt.rememberComposableLambda(-1004652148, true, new TeamColumnMenu(onSelect, info, selectedId, hiddenIds, menuOpen), composer, 54), composer, 432);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new bv(item, info, hiddenIds, selectedId, onSelect, modifier, changed));
        }
    }

    public static final void ErrorSection(int changed, Function0 onConfirm, Composer composer, Modifier modifier) {
        onConfirm.getClass();
        composer.startRestartGroup(127068487);
        // Two slots: modifier (4/2) and onConfirm (32/16). The skip value 18 is 2 + 16, both
        // unchanged.
        int dirty = (composer.changed(modifier) ? 4 : 2) | changed | (composer.changedInstance(onConfirm) ? 32 : 16);
        if (composer.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Object remembered = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (remembered == empty) {
                remembered = States.mutableStateOf(Boolean.FALSE);
                composer.updateRememberedValue(remembered);
            }
            // dialogVisible starts false and is remembered. The delete button's ak callback (key
            // 5) and the dialog's dismiss callback (key 6) both receive it.
            MutableState dialogVisible = (MutableState) remembered;
            Modifier paddedModifier = ModifierOps.paddingSymmetric(modifier, 16.0F, 24.0F);
            Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
            Alignment.Horizontal horizontalAlignment = Alignment.Companion.getStart();
            MeasurePolicy columnPolicy = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, paddedModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeSetter<MeasurePolicy> setMeasurePolicy = LayoutNode2.setMeasurePolicy;
            NodeUpdater.set(setMeasurePolicy, composer, columnPolicy);
            NodeSetter<CompositionLocalMap> setLocalMap = LayoutNode2.setLocals;
            NodeUpdater.set(setLocalMap, composer, localMap);
            Integer boxedKey = compositeKey;
            NodeSetter<Integer> setCompositeKey = LayoutNode2.setKeyHash;
            NodeUpdater.setKeyHash(composer, boxedKey, setCompositeKey);
            NodeInitializer setKeyHash = LayoutNode2.reuseCheck;
            NodeUpdater.init(composer, setKeyHash);
            NodeSetter<Modifier> setModifier = LayoutNode2.setModifier;
            NodeUpdater.set(setModifier, composer, materialized);
            Modifier scrollModifier = ModifierOps.verticalScroll(new WeightModifier(1.0F, true), ScrollKt.rememberScrollState(0, composer, 0, 1));
            MeasurePolicy innerPolicy = ColumnLayouts.measurePolicy(verticalArrangement, horizontalAlignment, composer, 0);
            int innerKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap innerLocalMap = composer.getCurrentCompositionLocalMap();
            Modifier innerMaterialized = SharedHelpers.materialize(composer, scrollModifier);
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(setMeasurePolicy, composer, innerPolicy);
            NodeUpdater.set(setLocalMap, composer, innerLocalMap);
            NodeUpdater.setKeyHash(composer, innerKey, setCompositeKey);
            NodeUpdater.init(composer, setKeyHash);
            NodeUpdater.set(setModifier, composer, innerMaterialized);
            String title = StringResources.get(2131951944, composer);
            CompositionLocal<TypeScale> typography = TypeScales.LOCAL;
            TextViews.text(title, null, 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typography)).headlineSmall,
                    composer, 0, 0, 65534);
            String body = StringResources.get(2131951940, composer);
            Modifier.Companion base = Modifier.Companion;
            TextViews.text(body, ModifierOps.paddingDefault(base, 0.0F, 8.0F, 0.0F, 0.0F, 13), 0L, 0L, null, 0L, null, 0L, 0, false, 0, 0, null,
                    ((TypeScale) composer.consume(typography)).bodyMedium, composer, 48, 0, 65532);
            composer.endNode();
            Modifier buttonModifier = androidx.compose.foundation.layout.b.e(base, 1.0F);
            Object rememberedShow = composer.rememberedValue();
            if (rememberedShow == empty) {
                rememberedShow = new ak(dialogVisible, 5);
                composer.updateRememberedValue(rememberedShow);
            }
            DeleteAccountParts.deleteButton(buttonModifier, null, false, (Function0) rememberedShow, composer, 1572912);
            boolean visible = (Boolean) dialogVisible.getValue();
            Object rememberedHide = composer.rememberedValue();
            if (rememberedHide == empty) {
                rememberedHide = new ak(dialogVisible, 6);
                composer.updateRememberedValue(rememberedHide);
            }
            // dirty << 6 & 0x1c00 moves onConfirm from slot 1 to ErrorDialog's slot 3, which holds
            // its onConfirm. 0x30 marks ErrorDialog's slot 1, onDismiss, as static, because the
            // remembered hide callback never changes. visible is left for ErrorDialog to check
            // itself.
            ErrorDialog(dirty << 6 & 0x1c00 | 0x30, (Function0) rememberedHide, onConfirm, composer, null, visible);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new up1(modifier, onConfirm, changed, 1));
        }
    }

    public static final void LabeledValue(String label, long color, Function0 onClick, Composer composer, int changed) {
        label.getClass();
        onClick.getClass();
        composer.startRestartGroup(-1800198761);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.changed(label) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composer.changed(color) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composer.changedInstance(onClick) ? 256 : 128;
        }
        int modifierBits = changed & 0xc00;
        Modifier.Companion base = Modifier.Companion;
        // Slots: label, color, onClick and the fixed modifier. 1170 is again the sum of the four
        // "unchanged" values.
        if (modifierBits == 0) {
            // The modifier is always Modifier.Companion, but its slot is still filled from composer.changed(base).
            dirty |= composer.changed(base) ? 2048 : 1024;
        }
        if (composer.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier rowModifier = ModifierOps.paddingSymmetricDefault(androidx.compose.foundation.b.b(androidx.compose.foundation.layout.b.e(base, 1.0F),
                    false, null, null, onClick, 15), 12.0F, 0.0F, 2);
            // SpaceBetween places the label at the start and the action text at the end of the
            // full-width clickable row.
            MeasurePolicy rowPolicy = RowPolicies.rowMeasurePolicy(Arrangement.INSTANCE.getSpaceBetween(), Alignment.Companion.getCenterVertically(), composer, 54);
            int compositeKey = Long.hashCode(composer.getCompositeKeyHashCode());
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            Modifier materialized = SharedHelpers.materialize(composer, rowModifier);
            NodeConstructor nodeFactory = LayoutNode2.constructor;
            composer.startNode();
            if (composer.getInserting()) {
                composer.createNode(nodeFactory);
            } else {
                composer.useNode();
            }
            NodeUpdater.set(LayoutNode2.setMeasurePolicy, composer, rowPolicy);
            NodeUpdater.set(LayoutNode2.setLocals, composer, localMap);
            NodeUpdater.setKeyHash(composer, compositeKey, LayoutNode2.setKeyHash);
            NodeUpdater.init(composer, LayoutNode2.reuseCheck);
            NodeUpdater.set(LayoutNode2.setModifier, composer, materialized);
            CompositionLocal<TypeScale> typography = TypeScales.LOCAL;
            // Remaps slots for the text call: label stays in slot 0, and color moves from slot 1
            // to slot 2 (shift left 3, mask 0x380), the text call's colour position. The defaults
            // mask 65530 clears exactly bits 0 and 2 to match.
            TextViews.text(label, null, color, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, ((TypeScale) composer.consume(typography)).titleStyle,
                    composer, dirty & 0xe | dirty << 3 & 0x380, 0, 65530);
            String action = StringResources.get(2131951721, composer);
            TextStyle actionStyle = ((TypeScale) composer.consume(typography)).labelLarge;
            TextViews.text(action, null, ((ColorScheme) composer.consume(ColorLocals.LocalColors)).primary, 0L, null, 0L, null, 0L, 0, false, 0, 0, null, actionStyle,
                    composer, 0, 0, 65530);
            composer.endNode();
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new qa4(label, color, onClick, changed));
        }
    }

    public static final void ButtonGroup(DestinationsNavigator actions, Composer composer, int changed) {
        composer.startRestartGroup(1064342490);
        int dirty = (composer.changed(actions) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // All three t9 wrappers (keys 2, 3, 4) read the same actions slot, and each is rebuilt
            // when actions changed. Each keeps its own remember slot, in this order.
            int actionBits = dirty & 0xe;
            boolean firstChanged = actionBits == 4;
            Object first = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || first == empty) {
                first = new t9(actions, 2);
                composer.updateRememberedValue(first);
            }
            Function0 firstAction = (Function0) first;
            boolean secondChanged = actionBits == 4;
            Object second = composer.rememberedValue();
            if (secondChanged || second == empty) {
                second = new t9(actions, 3);
                composer.updateRememberedValue(second);
            }
            Function0 secondAction = (Function0) second;
            boolean thirdChanged = actionBits == 4;
            Object third = composer.rememberedValue();
            if (thirdChanged || third == empty) {
                third = new t9(actions, 4);
                composer.updateRememberedValue(third);
            }
            gz7.o(firstAction, secondAction, (Function0) third, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(actions, changed, 1));
        }
    }

    public static final void ToggleGroup(DestinationsNavigator actions, Composer composer, int changed) {
        composer.startRestartGroup(1049217316);
        int dirty = (composer.changed(actions) ? 4 : 2) | changed;
        if (composer.shouldExecute((dirty & 3) != 2, dirty & 1)) {
            // Same pattern as ButtonGroup, with two t9 wrappers (keys 6 and 7) passed to eo8.j.
            int actionBits = dirty & 0xe;
            boolean firstChanged = actionBits == 4;
            Object first = composer.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (firstChanged || first == empty) {
                first = new t9(actions, 6);
                composer.updateRememberedValue(first);
            }
            Function0 firstAction = (Function0) first;
            boolean secondChanged = actionBits == 4;
            Object second = composer.rememberedValue();
            if (secondChanged || second == empty) {
                second = new t9(actions, 7);
                composer.updateRememberedValue(second);
            }
            eo8.j(firstAction, (Function0) second, null, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new z(actions, changed, 3));
        }
    }

    public static void checkNotPrimitive(Type type) {
        // Only primitive classes such as int.class are rejected. Integer.class, arrays and every
        // non-Class type pass.
        if (type instanceof Class && ((Class) type).isPrimitive()) {
            throw new IllegalArgumentException();
        }
    }

    /**
     * Builds Coil's ImageLoader.Builder for context with the animated-image decoders: the platform's
     * ImageDecoder (API 28 and up), else the GIF decoder.
     */
    public static final ImageLoader.Builder createMediaPlayerConfig(Context context) {
        // A null context throws NullPointerException here.
        ImageLoader.Builder builder = new ImageLoader.Builder(Objects.requireNonNull(context));
        ComponentRegistry.Builder registry = new ComponentRegistry.Builder();
        // The registry holds a single decoder factory: ImageDecoderDecoder on API 28 and up,
        // GifDecoder below that.
        registry.add(Build.VERSION.SDK_INT >= 28 ? new ImageDecoderDecoder.Factory() : new GifDecoder.Factory());
        builder.components(registry.build());
        // The builder is returned unbuilt, so the caller can add more settings before calling
        // build.
        return builder;
    }

    public static void ensureParentDirs(File file) throws IOException {
        // Canonicalisation resolves relative and ".." segments before the parent is taken. A file
        // with no parent, such as a root, needs nothing created.
        File parentFile = file.getCanonicalFile().getParentFile();
        if (parentFile != null) {
            // The result of mkdirs is not used; isDirectory is checked instead, which also accepts
            // a directory that already existed (mkdirs returns false in that case).
            parentFile.mkdirs();
            if (!parentFile.isDirectory()) {
                throw new IOException("Unable to create parent directories of " + file);
            }
        }
    }

    /**
     * Fills outline with color. A plain rect goes through drawRect. A rounded rect uses its path when it
     * has one, else drawRoundRect. A generic outline draws its path. Any other outline type throws.
     */
    public static void drawBrush(DrawScope drawScope, Outline outline, long color) {
        if (outline instanceof Outline.Rectangle) {
            Rect rect = ((Outline.Rectangle) outline).getRect();
            float left = rect.getLeft();
            float top = rect.getTop();
            long leftBits = Float.floatToRawIntBits(left);
            // The top-left corner is packed as left in the high 32 bits and top in the low 32
            // bits, and the size comes from packRectSize. Example: left 4 and top 8 pack as
            // bits(4f) << 32 | bits(8f).
            VectorBridge.fillRect(drawScope, color, Float.floatToRawIntBits(top) & 0xffffffffL | leftBits << 32, packRectSize(rect));
            return;
        }
        boolean isRounded = outline instanceof Outline.Rounded;
        Fill fillStyle = Fill.INSTANCE;
        if (isRounded) {
            Outline.Rounded rounded = (Outline.Rounded) outline;
            Path path = rounded.getRoundRectPath$ui_graphics();
            if (path != null) {
                VectorBridge.fillPath(drawScope, path, color, 1.0F, fillStyle);
                return;
            }
            RoundRect roundRect = rounded.getRoundRect();
            float top = roundRect.getTop();
            float left = roundRect.getLeft();
            // Only the high half of the top-left corner radius is read, and it is copied into both halves of the
            // radius argument. Any different low half is ignored, so all corners get equal x
            // and y radius.
            float radius = Float.intBitsToFloat((int) (VectorBridge.topLeftRadius(roundRect) >> 32));
            // Same packing order as the rectangle case: left high and top low. Width and height
            // are derived from right minus left and bottom minus top.
            long topLeft = (long) Float.floatToRawIntBits(left) << 32 | Float.floatToRawIntBits(top) & 0xffffffffL;
            float width = roundRect.getRight() - left;
            float height = roundRect.getBottom() - top;
            VectorBridge.fillRoundRect(drawScope, color, topLeft,
                    (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL,
                    (long) Float.floatToRawIntBits(radius) << 32
                    | 0xffffffffL & Float.floatToRawIntBits(radius));
            return;
        }
        if (outline instanceof Outline.Generic) {
            VectorBridge.fillPath(drawScope, ((Outline.Generic) outline).getPath(), color, 1.0F, fillStyle);
            return;
        }
        // Outline has only these three subtypes in the shown branches; any other value ends here
        // and throws.
        throw new NoWhenBranchMatchedException();
    }

    /**
     * Structural equality for reflective types. Classes compare with equals, and parameterized
     * types compare their owner (null-safe), raw type and arguments. Arguments and wildcard bounds
     * compare through Arrays.equals, which uses each element's equals rather than recursing into
     * this method. Example: two separately built List<String> instances are equal.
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
            boolean ownersEqual = ownerType == otherOwnerType || (ownerType != null && ownerType.equals(otherOwnerType));
            boolean rawEqual = firstParameterized.getRawType().equals(secondParameterized.getRawType());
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
            // Type variables match when they come from the identical declaration object and share
            // a name; a variable never equals a non-variable.
            TypeVariable firstVariable = (TypeVariable) first;
            TypeVariable secondVariable = (TypeVariable) second;
            if (firstVariable.getGenericDeclaration() == secondVariable.getGenericDeclaration()
                    && firstVariable.getName().equals(secondVariable.getName())) {
                return true;
            }
        }
        return false;
    }

    /**
     * The abstract hooks below work on an AbstractFuture's listener list, its waiter nodes and its
     * value. A subclass supplies them, and the cas methods return a boolean for whether the
     * exchange from expect to update took place.
     */
    public abstract FutureListener obtainEntry(AbstractFuture future);

    public abstract FutureWaiter obtainNode(AbstractFuture future);

    public abstract void linkNodes(FutureWaiter node, FutureWaiter next);

    public abstract void setOwnerThread(FutureWaiter node, Thread thread);

    public abstract boolean casHead(AbstractFuture future, FutureListener expect, FutureListener update);

    public abstract boolean casValue(AbstractFuture future, Object expect, Object update);

    public abstract boolean casTail(AbstractFuture future, FutureWaiter expect, FutureWaiter update);

    // Rethrows a checked exception without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked and erased, so the original throwable, checked or not, propagates
        // as it is. T is inferred as RuntimeException at each call site, which lets callers write
        // "throw sneakyThrow(t)" without declaring anything.
        throw (T) thrown;
    }
}
