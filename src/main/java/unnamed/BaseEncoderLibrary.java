/*
 * Groups static helpers with an abstract base for serialization encoders. The helpers stand alone:
 * JSON error messages that quote a shortened slice of the input through abbreviateAround, Android
 * text spans sized from packed sp or em values, resource strings with named placeholders, a
 * saturating duration scaler, and assorted null, blank and permission checks. In the encoder part,
 * element writes (all but v) call beginStructure and then a per-type write, and each per-type
 * write here ends in encodeUnsupported, which throws, so a subclass must override the types it
 * supports. The static fields are set once in the static block, and hasPermission logs through
 * analyticsLogger.
 */
package unnamed;

// Library copies that stood in BaseEncoder.java, moved here unchanged and left out of the build:
// kotlinx.serialization's AbstractEncoder and its JSON errors, Material Components' sheet edge
// delegate, Compose text spans and units, navigation with Sentry, Media3's channel configs, Play
// services' preferences and permission checks and smaller platform helpers. The real libraries run
// these jobs. The app's composables (LeaderboardEntryRow, JerseyNumberBadge, AvatarTitleRow,
// ChevronRow, ViewModelScreen) stay in BaseEncoder.java; its static fields (a composable singleton,
// kotlinx's REMOVED_TASK/CLOSED_EMPTY symbols, a logger, a float table) moved here with the
// AbstractEncoder interfaces it implemented (y22, w22, d11).
abstract class BaseEncoderLibrary implements y22, w22, d11 {
    /**
     * Shortens long text for error messages: with a non-negative offset it keeps 30 characters on
     * each side, e.g. a 500-character text at offset 100 gives five dots, characters 70 to 129,
     * then five dots; an offset near either end drops the dots on that side.
     */
    public static final CharSequence abbreviateAround(CharSequence text, int offset) {
        // getClass() makes a null text throw NullPointerException before any length check.
        text.getClass();
        // Texts shorter than 200 characters come back unchanged, whatever the offset.
        if (text.length() >= 200) {
            String ellipsis = ".....";
            if (offset != -1) {
                int start = offset - 30;
                int end = offset + 30;
                String prefix = start <= 0 ? "" : ".....";
                String suffix = end >= text.length() ? "" : ellipsis;
                StringBuilder builder = fr3.q(prefix);
                int from = start < 0 ? 0 : start;
                int length = text.length();
                return builder.append(text.subSequence(from, end > length ? length : end).toString()).append(suffix)
                        .toString();
            }
            // With offset -1 the text has at least 200 characters here, so tailStart is at least
            // 140 and the result is five dots plus the last 60 characters.
            int tailStart = text.length() - 60;
            if (tailStart > 0) {
                return "....." + text.subSequence(tailStart, text.length()).toString();
            }
        }
        return text;
    }

    /**
     * Remembers a navigation controller for the given navigators, hands each navigator to it, and
     * registers an effect built from the controller, the composition's lifecycle and a
     * SentryNavigationListener; the controller is returned for the caller to navigate with.
     */
    public static final l35 rememberNavControllerWithSentry(e55[] navigators, pw2 composer) {
        Context context = (Context) composer.j(ag.b);
        Object[] inputs = Arrays.copyOf(navigators, navigators.length);
        rz0 save = new rz0(21);
        m35 restore = new m35(context, 0);
        mo5 saver = new mo5(23, save, restore, false);
        boolean changed = composer.h(context);
        Object cached = composer.N();
        gg0 empty = v01.a;
        // The value passed to g03.G is rebuilt only when the context changed or the slot read from
        // composer.N() equals v01.a; otherwise the earlier one is reused across recompositions.
        if (changed || cached == empty) {
            cached = new q(context, 8);
            composer.k0(cached);
        }
        l35 controller = (l35) g03.G(inputs, saver, (yu2) cached, composer, 0, 4);
        // Each navigator in the array goes to controller.b.s.a after g03.G returns, on every
        // composition that runs this code.
        for (e55 navigator : navigators) {
            controller.b.s.a(navigator);
        }
        controller.getClass();
        Boolean enabled = Boolean.TRUE;
        y87 flagState = wz2.P(enabled, composer);
        y87 secondFlagState = wz2.P(enabled, composer);
        // Both flag states start TRUE and feed the listener, and the listener's state holder
        // becomes part of the effect's key below.
        g05 listenerState = wz2.P(
                new SentryNavigationListener((Boolean) flagState.getValue(), (Boolean) secondFlagState.getValue()),
                composer);
        j21 ownerLocal = ag.a;
        rz3 lifecycle = ((d04) composer.j(j44.a)).getLifecycle();
        lifecycle.getClass();
        // The non-short-circuit | makes every composer check run each time; the effect is rebuilt
        // when controller, listenerState or lifecycle changes or the slot is empty.
        boolean dirty = composer.h(controller) | composer.f(listenerState) | composer.h(lifecycle);
        Object effect = composer.N();
        if (dirty || effect == empty) {
            effect = new uk(9, controller, lifecycle, listenerState);
            composer.k0(effect);
        }
        je3.e(lifecycle, controller, (av2) effect, composer);
        return controller;
    }

    /**
     * Reports through fg3.b when the node's q.D flag is false; if that call returns, the lookup
     * still goes on and the result of xs3.a is cast to View.
     */
    public static final View getAttachedView(gp1 node) {
        if (!((yv4) node).q.D) {
            fg3.b("Cannot get View because the Modifier node is not currently attached.");
        }
        return (View) xs3.a(tk3.w0(node));
    }

    /**
     * Turns a packed text size into pixels relative to fontSize; sp and em are the only unit types
     * handled, and any other yields NaN.
     */
    public static final float resolveTextSize(long size, float fontSize, lq1 density) {
        long type = dp7.b(size);
        float scale;
        // 4294967296L is the sp unit type, 8589934592L the em unit type
        if (ep7.a(type, 4294967296L)) {
            // When density.U() is at most 1.05 the sp value goes straight to density.w0; above
            // that it is rescaled against fontSize, e.g. 24 over a converted fontSize value of 16
            // gives 1.5, and with fontSize 32 the result is 48.
            if (!(density.U() > 1.05)) {
                return density.w0(size);
            }
            long fontSizeUnit = density.J(fontSize);
            scale = dp7.c(size) / dp7.c(fontSizeUnit);
        } else {
            if (!ep7.a(type, 8589934592L)) {
                return Float.NaN;
            }
            // Em sizes multiply fontSize directly: 1.5em with fontSize 20 gives 30.
            scale = dp7.c(size);
        }
        return scale * fontSize;
    }

    /**
     * Adds a titled section to a lazy list scope in a fixed order: a header built from title,
     * subtitle and extra, then one item per list element, then the jl5.a trailer item.
     */
    public static final void addSectionItems(ax3 scope, String title, String subtitle, List list, av2 onItem,
            String extra) {
        // A null scope or title throws NullPointerException before any item is added; subtitle and
        // extra may be null.
        scope.getClass();
        title.getClass();
        r header = new r(8, title, subtitle, extra);
        ax3.b(scope, null, new az0(header, -1801130860, true), 3);
        fk6 keyFactory = new fk6(9);
        int size = list.size();
        lp0 keys = new lp0(15, keyFactory, list);
        zs0 contentTypes = new zs0(7, list);
        da2 item = new da2(list, list, onItem, 3);
        // The item count is taken from list.size() once, and keys and content types are derived
        // per element from the same list.
        scope.a(size, keys, contentTypes, new az0(item, 2039820996, true));
        ax3.b(scope, null, jl5.a, 3);
    }

    /**
     * Adds a ForegroundColorSpan converted by eo8.X over start to end.
     */
    public static final void applyColorSpan(Spannable spannable, long color, int start, int end) {
        // 16 marks an unspecified color
        if (color != 16L) {
            spannable.setSpan(new ForegroundColorSpan(eo8.X(color)), start, end, 33);
        }
    }

    /**
     * Sp sizes become an AbsoluteSizeSpan of pixels rounded by ei4.a0, em sizes a RelativeSizeSpan
     * of the em factor; any other unit type adds no span.
     */
    public static final void applySizeSpan(Spannable spannable, long size, lq1 density, int start, int end) {
        long type = dp7.b(size);
        if (ep7.a(type, 4294967296L)) {
            spannable.setSpan(new AbsoluteSizeSpan(ei4.a0(density.w0(size)), false), start, end, 33);
            return;
        }
        if (ep7.a(type, 8589934592L)) {
            spannable.setSpan(new RelativeSizeSpan(dp7.c(size)), start, end, 33);
        }
    }

    /**
     * Builds the encoder-side error for NaN or infinity; the output so far is quoted through
     * abbreviateAround with offset -1, so long output shows only its last 60 characters.
     */
    public static final eo3 nonFiniteValueError(Number value, String output) {
        return new eo3("Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
                + abbreviateAround(output, -1));
    }

    /**
     * A null list adds no span; otherwise each entry's locale is copied in order into a platform
     * LocaleList for one LocaleSpan.
     */
    public static final void applyLocaleSpan(Spannable spannable, s44 localeList, int start, int end) {
        if (localeList != null) {
            ArrayList locales = new ArrayList<>(vu0.R(localeList, 10));
            for (r44 locale : (List<r44>) localeList.q) {
                locales.add(locale.a);
            }
            Locale[] array = (Locale[]) locales.toArray(new Locale[0]);
            Locale[] copy = Arrays.copyOf(array, array.length);
            LocaleList platformList = new LocaleList(copy);
            spannable.setSpan(new LocaleSpan(platformList), start, end, 33);
        }
    }

    /**
     * Builds the error for a map key whose descriptor kind is neither primitive nor enum, naming
     * its serial name and kind.
     */
    public static final eo3 invalidMapKeyError(ws6 descriptor) {
        descriptor.getClass();
        return new eo3("Value of type '" + descriptor.a()
                + "' can't be used in JSON as a key in the map. It should have either primitive or enum kind, but its kind is '"
                + descriptor.e()
                + "'.\nUse 'allowStructuredMapKeys = true' in 'Json {}' builder to convert such maps to [key1, value1, key2, value2,...] arrays.");
    }

    /**
     * A negative offset drops the offset prefix and leaves the message as given.
     */
    public static final vn3 unexpectedTokenError(int offset, String message) {
        return new vn3(offset >= 0 ? "Unexpected JSON token at offset " + offset + ": " + message : message);
    }

    /**
     * Same as formatString with the arguments in a different order.
     */
    public static final String getFormattedString(int resId, Context context, mk5... args) {
        context.getClass();
        return formatString(context, resId, Arrays.copyOf(args, args.length));
    }

    /**
     * Appends the input, shortened around offset, to the message, e.g. a 1000-character input at
     * offset 500 shows characters 470 to 529 framed by dots.
     */
    public static final vn3 jsonParseError(String message, CharSequence input, int offset) {
        input.getClass();
        return unexpectedTokenError(offset, message + "\nJSON input: " + abbreviateAround(input, offset));
    }

    /**
     * Fills a string resource's named placeholders, reading the Context through composer.j, with
     * the same steps and fallback as formatString.
     */
    public static final String resolveStringResource(int resId, mk5[] args, pw2 composer) {
        Context context = (Context) composer.j(ag.b);
        CharSequence text = context.getResources().getText(resId);
        ip5 phrase = new ip5(text);
        try {
            for (mk5 arg : args) {
                String key = (String) arg.q;
                phrase.c((CharSequence) arg.r, key);
            }
            return phrase.b().toString();
        } catch (IllegalArgumentException e) {
            yf.l0(3, e, null);
            String string = context.getResources().getString(resId);
            string.getClass();
            return string;
        }
    }

    /**
     * Each argument's q is the placeholder key and r its value, applied to the resource text in
     * order before the result is built.
     */
    public static final String formatString(Context context, int resId, mk5... args) {
        context.getClass();
        CharSequence text = context.getResources().getText(resId);
        ip5 phrase = new ip5(text);
        try {
            for (mk5 arg : args) {
                String key = (String) arg.q;
                phrase.c((CharSequence) arg.r, key);
            }
            return phrase.b().toString();
        } catch (IllegalArgumentException e) {
            // An IllegalArgumentException from filling or building is logged via yf.l0 and the
            // plain resource string is returned without substitutions.
            yf.l0(3, e, null);
            String string = context.getResources().getString(resId);
            string.getClass();
            return string;
        }
    }

    /**
     * Reports a non-finite number through hu7.p with a hint about allowSpecialFloatingPointValues.
     */
    public static final void throwNonFiniteError(hu7 lexer, Number value) {
        hu7.p(lexer,
                "Unexpected special floating-point value " + value
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification",
                0, "It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'", 2);
        // The trailing throw leaves no path that returns normally.
        throw null;
    }

    /**
     * Maps codes 0 to 4 to bitmap configs; any other code falls back to ARGB_8888, the same as 0.
     */
    public static final Bitmap.Config bitmapConfigOf(int config) {
        if (config == 0) {
            return Bitmap.Config.ARGB_8888;
        }
        if (config == 1) {
            return Bitmap.Config.ALPHA_8;
        }
        if (config == 2) {
            return Bitmap.Config.RGB_565;
        }
        if (config == 3) {
            return Bitmap.Config.RGBA_F16;
        }
        if (config == 4) {
            return Bitmap.Config.HARDWARE;
        }
        return Bitmap.Config.ARGB_8888;
    }

    /**
     * Alpha is scaled to 0 to 1 with three decimals and Locale.US keeps the dot separator, e.g.
     * 0x80FF0000 gives rgba(255,0,0,0.502).
     */
    public static String toCssRgba(int color) {
        Object[] components = {Color.red(color), Color.green(color), Color.blue(color), Color.alpha(color) / 255.0};
        String loaded = p48.a;
        return String.format(Locale.US, "rgba(%d,%d,%d,%.3f)", components);
    }

    public static final void addResolvedActivityItems(uk7 menu, Context context, boolean flag, String text,
            long selection) {
        // Nothing is added when po7.c(selection) is true, the text is empty, or no activities are
        // returned.
        if (!po7.c(selection) && text.length() != 0) {
            PackageManager packageManager = context.getPackageManager();
            List activities = (List) g03.C.invoke(context);
            if (!activities.isEmpty()) {
                qz4 items = menu.a;
                // items and sameItems are the same menu.a, so the entries land between two
                // separators.
                qz4 sameItems = menu.a;
                jl7 separator = jl7.b;
                items.a(separator);
                int size = activities.size();
                for (int index = 0; index < size; index++) {
                    ResolveInfo info = (ResolveInfo) activities.get(index);
                    az5 key = new az5(index);
                    String label = info.loadLabel(packageManager).toString();
                    bz5 action = new bz5(context, info, flag, text, selection);
                    // Each entry is keyed by its position in the activity list and labeled with
                    // the activity's loaded label.
                    sameItems.a(new el7(key, label, 0, action));
                }
                sameItems.a(separator);
            }
        }
    }

    /**
     * Writes the date in the zone ql3.a as yyyy-MM-ddTHH:mm:ss.SSSZ, zero-padded to the widths
     * passed to ql3.b; the 24-character buffer matches that length exactly, and Z is appended
     * whatever ql3.a is.
     */
    public static String formatIso8601(Date date) {
        TimeZone zone = ql3.a;
        Calendar calendar = new GregorianCalendar(ql3.a, Locale.US);
        calendar.setTime(date);
        StringBuilder builder = new StringBuilder(24);
        ql3.b(builder, calendar.get(1), 4);
        builder.append('-');
        // The second field read is stored from zero, so 1 is added to print it from 01.
        ql3.b(builder, calendar.get(2) + 1, 2);
        builder.append('-');
        ql3.b(builder, calendar.get(5), 2);
        builder.append('T');
        ql3.b(builder, calendar.get(11), 2);
        builder.append(':');
        ql3.b(builder, calendar.get(12), 2);
        builder.append(':');
        ql3.b(builder, calendar.get(13), 2);
        builder.append('.');
        ql3.b(builder, calendar.get(14), 3);
        return builder.append('Z').toString();
    }

    /**
     * A null image fails the instanceof test and goes to fe3.p; if that returns, null is returned.
     */
    public static final Bitmap unwrapBitmap(kh image) {
        if (image instanceof kh) {
            return image.a;
        }
        fe3.p("Unable to obtain android.graphics.Bitmap");
        return null;
    }

    /**
     * Unlike nonFiniteValueError this returns only the message, naming the key and quoting the
     * tail of the output.
     */
    public static final String nonFiniteKeyError(Number value, String key, String output) {
        return "Unexpected special floating-point value " + value + " with key " + key
                + ". By default, non-finite floating point values are prohibited because they do not conform JSON specification. It is possible to deserialize them using 'JsonBuilder.allowSpecialFloatingPointValues = true'\nCurrent output: "
                + abbreviateAround(output, -1);
    }

    /**
     * On null the message becomes name followed by == null, passed to mv0.d.
     */
    public static void checkNotNull(Object value, String name) {
        if (value != null) {
            return;
        }
        mv0.d(name.concat(" == null"));
    }

    /**
     * Null, empty and whitespace-only values all fail, as isNullOrBlank decides.
     */
    public static void requireNotBlank(String value, String name) {
        if (!isNullOrBlank(value)) {
            return;
        }
        mv0.d(name.concat(" cannot be null or empty"));
    }

    /**
     * A null argument is ignored and an IOException from close is swallowed; other exceptions
     * still propagate.
     */
    public static void closeQuietly(iq0 closeable) {
        if (closeable == null) {
            return;
        }
        try {
            closeable.close();
        } catch (IOException e) {}
    }

    /**
     * Scales a value by the millisecond multiplier of the unit's ordinal, capping results at 2^62
     * - 1.
     */
    public static final long scaleDurationSaturated(long value, tz1 unit) {
        int ordinal = unit.ordinal();
        long multiplier;
        // Ordinals 2 to 6 give multipliers 1, 1000, 60000, 3600000 and 86400000; other units go to
        // ju1.c and, if it returns, yield 0.
        if (ordinal != 2) {
            if (ordinal != 3) {
                if (ordinal != 4) {
                    if (ordinal != 5) {
                        if (ordinal != 6) {
                            ju1.c(unit, "Wrong unit for millisMultiplier: ");
                            return 0L;
                        }
                        multiplier = 86400000L;
                    } else {
                        multiplier = 3600000L;
                    }
                } else {
                    multiplier = 60000L;
                }
            } else {
                multiplier = 1000L;
            }
        } else {
            multiplier = 1L;
        }
        if (value == 0L) {
            return 0L;
        }
        // results saturate at 2^62 - 1
        if (value == 1L) {
            // A value of 1 or a multiplier of 1 needs no multiplication, only the cap check.
            if (multiplier <= 4611686018427387903L) {
                return multiplier;
            }
        } else if (multiplier == 1L) {
            if (value <= 4611686018427387903L) {
                return value;
            }
        } else {
            // bits is the sum of both bit lengths; a product has fewer bits than that sum, so
            // under 63 it fits below 2^62, e.g. 5 minutes is 3 + 16 = 19 bits and gives 300000.
            int bits = 128 - Long.numberOfLeadingZeros(value) - Long.numberOfLeadingZeros(multiplier);
            if (bits < 63) {
                return value * multiplier;
            }
            // At exactly 63 bits the product still fits in a long and is compared against the cap;
            // above 63 the cap is returned without multiplying.
            if (bits <= 63) {
                long product = value * multiplier;
                if (product <= 4611686018427387903L) {
                    return product;
                }
            }
        }
        // A negative value with a multiplier above 1 has 64 bits by this count and also ends here
        // at the cap.
        return 4611686018427387903L;
    }

    /**
     * Compares by entry sets, so equal mappings in differently typed maps are equal; the same
     * reference is equal and a non-Map is not.
     */
    public static boolean mapEquals(Object other, Map map) {
        if (map == other) {
            return true;
        }
        if (other instanceof Map) {
            Map otherMap = (Map) other;
            return map.entrySet().equals(otherMap.entrySet());
        }
        return false;
    }

    /**
     * Below API 31 or with a null list the result is ka6.u; otherwise only descriptors of standard
     * 1 are read.
     */
    public static pd3 collectPcmChannelConfigs(List descriptors) {
        if (Build.VERSION.SDK_INT >= 31 && descriptors != null) {
            // The set orders by the bx(0) key in reverse, and configs that compare equal under it
            // are kept once.
            TreeSet configs = new TreeSet<>(Comparator.comparing(new bx(0)).reversed());
            for (AudioDescriptor descriptor : (List<AudioDescriptor>) descriptors) {
                if (descriptor.getStandard() == 1) {
                    byte[] bytes = descriptor.getDescriptor();
                    // A descriptor whose bytes are not exactly 3 long is logged and skipped.
                    if (bytes.length != 3) {
                        gz7.a0("AudioDescriptorUtil", "Invalid SAD length: " + bytes.length);
                        continue;
                    }
                    // first byte: format code in bits 3-6, channel count minus one in bits 0-2
                    byte header = bytes[0];
                    // E.g. a header of 0x0D has bits 0-2 equal to 5, giving 6 channels, and bits
                    // 3-6 equal to 1, so it is added.
                    int channelCount = (header & 7) + 1;
                    if ((header >> 3 & 0xf) == 1) {
                        configs.add(p48.q(channelCount));
                    }
                }
            }
            return pd3.o(configs);
        }
        ld3 unusedList = pd3.r;
        return ka6.u;
    }

    /**
     * Follows xs6 wrappers through their a field until an x71, whose b is returned; any other
     * descriptor gives null.
     */
    public static final rp3 capturedClass(ws6 descriptor) {
        descriptor.getClass();
        if (descriptor instanceof x71) {
            return ((x71) descriptor).b;
        }
        if (descriptor instanceof xs6) {
            return capturedClass(((xs6) descriptor).a);
        }
        return null;
    }

    /**
     * Reads one of two dimension resources depending on orientation and resolves it against the
     * display metrics.
     */
    public static int getPanelWidth(Context context) {
        DisplayMetrics displayMetrics = context.getResources().getDisplayMetrics();
        // A square display counts as not portrait.
        int portrait = displayMetrics.widthPixels < displayMetrics.heightPixels ? 1 : 0;
        TypedValue value = new TypedValue();
        context.getResources().getValue(portrait != 0 ? 2131166192 : 2131166191, value, true);
        int type = value.type;
        float dimension;
        // A dimension value (type 5) is converted to pixels; a fraction (type 6) is taken of the
        // display width; any other type returns -2.
        if (type == 5) {
            dimension = value.getDimension(displayMetrics);
        } else {
            if (type != 6) {
                // wrap content
                return -2;
            }
            int widthPixels = displayMetrics.widthPixels;
            dimension = value.getFraction(widthPixels, widthPixels);
        }
        return (int) dimension;
    }

    /**
     * Returns the text after the last dot, lowercased and trimmed, e.g. Photo.JPG gives jpg and
     * archive.tar.gz gives gz; no dot or a false bc7.a gives an empty string.
     */
    public static String getFileExtension(String fileName) {
        if (bc7.a(fileName)) {
            int lastIndexOf = fileName.lastIndexOf(".");
            if (lastIndexOf != -1) {
                lastIndexOf++;
                return fileName.substring(lastIndexOf).toLowerCase(Locale.US).trim();
            }
        }
        return "";
    }

    public static final long getKey(KeyEvent event) {
        return xl8.f(event.getKeyCode());
    }

    /**
     * Non-xt1 continuations get a new jk0 with 1; xt1 continuations reuse j() only when C() is
     * true, else get a new jk0 with 2.
     */
    public static final jk0 getCancellableContinuation(g81 continuation) {
        if (!(continuation instanceof xt1)) {
            return new jk0(1, continuation);
        }
        jk0 reusable = ((xt1) continuation).j();
        if (reusable != null) {
            if (!reusable.C()) {
                reusable = null;
            }
            if (reusable != null) {
                return reusable;
            }
        }
        return new jk0(2, continuation);
    }

    /**
     * The preferences file name is analytics-android- followed by the tag, so each tag gets its
     * own file.
     */
    public static SharedPreferences getAnalyticsPreferences(Context context, String tag) {
        return context.getSharedPreferences("analytics-android-" + tag, 0);
    }

    /**
     * Counts what remains after dropping characters at or below space from both ends, e.g. two
     * spaces, ab, one space gives 2; an all-blank text gives 0.
     */
    public static int lengthTrimmed(CharSequence text) {
        int length = text.length();
        int start;
        for (start = 0; start < length && text.charAt(start) <= ' '; start++) {}
        for (; length > start && text.charAt(length - 1) <= ' '; length--) {}
        return length - start;
    }

    /**
     * Action 0 maps to 2, action 1 to 1, and any other action to 0.
     */
    public static final int getKeyEventType(KeyEvent event) {
        int action = event.getAction();
        if (action != 0) {
            if (action != 1) {
                return 0;
            }
            return 1;
        }
        return 2;
    }

    /**
     * A check that throws is logged and retried with the application context; starting from
     * attempt 0 at most three checks run before false is returned.
     */
    public static boolean hasPermission(int attempt, Context context, String permission) {
        boolean granted = false;
        int result;
        try {
            result = context.checkCallingOrSelfPermission(permission);
        } catch (Exception e) {
            Object[] args = new Object[0];
            analyticsLogger.c(e, "Exception during permission check", args);
            return attempt < 2 && hasPermission(attempt + 1, context.getApplicationContext(), permission) ? true
                    : granted;
        }
        return result == 0;
    }

    /**
     * Reports the error at one before lexer.r, then throws so no path returns.
     */
    public static final void throwTrailingComma(hu7 lexer, String position) {
        String message = "Trailing comma before the end of JSON ".concat(position);
        lexer.o(lexer.r - 1, message,
                "Trailing commas are non-complaint JSON and not allowed by default. Use 'allowTrailingCommas = true' in 'Json {}' builder to support them.");
        throw null;
    }

    /**
     * Blank means every character is at or below space, as lengthTrimmed counts.
     */
    public static boolean isNullOrBlank(CharSequence text) {
        return text == null || text.length() == 0 || lengthTrimmed(text) == 0;
    }

    public static boolean isNullOrEmpty(Map map) {
        return map == null || map.size() == 0;
    }

    public static final zv4 modifierOf(dv3 first, y12 second, ye5 third) {
        return new zu3(first, second, third);
    }

    /**
     * Per-type writes like this one end in encodeUnsupported, which throws unless a subclass
     * overrides them.
     */
    @Override
    public void A(int value) {
        encodeUnsupported(value);
    }

    /**
     * For a nullable element: when the serializer's descriptor c() is true it writes the value
     * itself, null included; otherwise null goes to e(), which throws by default.
     */
    @Override
    public void B(ws6 descriptor, int index, bq3 serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        beginStructure(descriptor, index);
        if (serializer.getDescriptor().c()) {
            g(serializer, value);
            return;
        }
        if (value == null) {
            e();
            return;
        }
        g(serializer, value);
    }

    @Override
    public void C(long value) {
        encodeUnsupported(value);
    }

    /**
     * An inline element gets an encoder from m for the element's descriptor, which here is this
     * same encoder.
     */
    @Override
    public w22 D(fy5 descriptor, int index) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        return m(descriptor.j(index));
    }

    @Override
    public void E(String value) {
        value.getClass();
        encodeUnsupported(value);
    }

    /**
     * The collection size is ignored; c returns this encoder.
     */
    @Override
    public d11 F(ws6 descriptor, int size) {
        descriptor.getClass();
        return c(descriptor);
    }

    public abstract boolean matchesView(View view, float value);

    public abstract void applyMargin(ViewGroup.MarginLayoutParams params, int margin);

    public abstract void applyMargins(ViewGroup.MarginLayoutParams params, int first, int second);

    public abstract int getParamsMargin(ViewGroup.MarginLayoutParams params);

    public abstract float offsetFraction(int position);

    /**
     * Called first by each element writer except v; the base only rejects a null descriptor, and
     * subclasses can override it to track the current element.
     */
    public void beginStructure(ws6 descriptor, int index) {
        descriptor.getClass();
    }

    /**
     * Throws et6 naming the value's class and this encoder's class; a null value throws
     * NullPointerException first.
     */
    public void encodeUnsupported(Object value) {
        value.getClass();
        throw new et6("Non-serializable " + i96.a(value.getClass()) + " is not supported by " + i96.a(getClass())
                + " encoder");
    }

    @Override
    public void a(ws6 descriptor) {
        descriptor.getClass();
    }

    public abstract p76 getHelper();

    @Override
    public d11 c(ws6 descriptor) {
        descriptor.getClass();
        return this;
    }

    public abstract int getParamsOffset(ViewGroup.MarginLayoutParams params);

    /**
     * Null is refused unless a subclass overrides this.
     */
    @Override
    public void e() {
        throw new et6("'null' is not supported by default");
    }

    /**
     * Returning true asks for every element to be written, defaults included.
     */
    @Override
    public boolean f(ws6 descriptor) {
        descriptor.getClass();
        return true;
    }

    public abstract int getLowerPosition();

    /**
     * Delegates to the serializer, which calls back into this encoder's per-type writes.
     */
    @Override
    public void g(bq3 serializer, Object value) {
        serializer.getClass();
        serializer.serialize(this, value);
    }

    @Override
    public void h(double value) {
        encodeUnsupported(value);
    }

    public abstract int getUpperPosition();

    @Override
    public void i(short value) {
        encodeUnsupported(value);
    }

    /**
     * Element writers share one shape: check the descriptor, call beginStructure, then the
     * matching per-type write.
     */
    @Override
    public void j(ws6 descriptor, int index, long value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        C(value);
    }

    public abstract int getMinPosition();

    @Override
    public void k(byte value) {
        encodeUnsupported(value);
    }

    public abstract int getMaxPosition();

    @Override
    public void l(boolean value) {
        encodeUnsupported(value);
    }

    @Override
    public w22 m(ws6 descriptor) {
        descriptor.getClass();
        return this;
    }

    public abstract int getViewEdge(View view);

    @Override
    public void n(ws6 descriptor, int index, boolean value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        l(value);
    }

    public abstract int getParentEdge(CoordinatorLayout parent);

    @Override
    public void p(ws6 descriptor, int index, bq3 serializer, Object value) {
        descriptor.getClass();
        serializer.getClass();
        beginStructure(descriptor, index);
        g(serializer, value);
    }

    public abstract int getEdgePosition();

    @Override
    public void q(float value) {
        encodeUnsupported(value);
    }

    @Override
    public void r(ws6 descriptor, int index, double value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        h(value);
    }

    @Override
    public void s(fy5 descriptor, int index, byte value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        k(value);
    }

    @Override
    public void t(char value) {
        encodeUnsupported(value);
    }

    @Override
    public void u(fy5 descriptor, int index, float value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        q(value);
    }

    public abstract boolean isOutward(float velocity);

    /**
     * Unlike the other element methods, this skips beginStructure and passes the index itself to
     * encodeUnsupported.
     */
    @Override
    public void v(ws6 descriptor, int index) {
        descriptor.getClass();
        encodeUnsupported(index);
    }

    @Override
    public void w(fy5 descriptor, int index, short value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        i(value);
    }

    @Override
    public void x(int index, int value, ws6 descriptor) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        A(value);
    }

    public abstract boolean isViewNearEdge(View view);

    @Override
    public void y(ws6 descriptor, int index, String value) {
        descriptor.getClass();
        value.getClass();
        beginStructure(descriptor, index);
        E(value);
    }

    public abstract boolean isSignificant(float first, float second);

    @Override
    public void z(fy5 descriptor, int index, char value) {
        descriptor.getClass();
        beginStructure(descriptor, index);
        t(value);
    }

    public static final int NONE = 0;
    /**
     * A 91-entry table left at zero by this class; nothing here fills it.
     */
    public static final float[] floatTable = new float[91];
    public static final az0 composableContent;
    public static final qe9 removedTask;
    public static final qe9 closedEmpty;
    public static final pn3 sharedInstance;
    /**
     * Logger tagged Analytics that hasPermission writes to when a check throws.
     */
    public static final gm1 analyticsLogger;

    static {
        // The static fields are set once at class load, in this order.
        jg content = new jg(29);
        composableContent = new az0(content, -91497743, false);
        removedTask = new qe9("REMOVED_TASK", 7);
        closedEmpty = new qe9("CLOSED_EMPTY", 7);
        sharedInstance = new pn3(2);
        analyticsLogger = new gm1("Analytics", 3);
    }
}
