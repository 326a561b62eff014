/*
 * Answers whether a calling uid is the Google Play services package, turns a file URI into a File,
 * and wraps a value by whether it is Serializable. isGooglePlayServicesPackage depends on
 * isPackageOpAllowed to confirm the uid owns the package before it checks any signature.
 */
package unnamed;

// Library copies that stood in PlayerUiHelpers.java, moved here unchanged and left out of the
// build: Play services basement's UidVerifier (isGooglePlayServicesPackage, isPackageOpAllowed),
// a Google file-URI helper (uriToFile) and Guava's Suppliers.memoize wrapper
// (wrapForSerialization). Their callers use the real libraries' public API.
final class PlayerUiHelpersLibrary {
    /**
     * Returns true only if all three checks pass: uid i owns the package, the package info can be
     * read, and a signature check passes. The second signature check counts only when
     * TestKeyPolicy accepts test keys.
     */
    public static boolean isGooglePlayServicesPackage(int i, Context context) {
        if (isPackageOpAllowed(i, context, "com.google.android.gms")) {
            PackageManager packageManager = context.getPackageManager();
            PackageInfo packageInfo;
            try {
                packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            } catch (PackageManager.NameNotFoundException e) {
                if (Log.isLoggable("UidVerifier", 3)) {
                    Log.d("UidVerifier", "Package manager can't find google play services package, defaulting to false");
                }
                return false;
            }
            SignatureVerifier verifier = SignatureVerifier.getInstance(context);
            if (packageInfo != null) {
                if (!SignatureVerifier.hasGoogleSignature(packageInfo, false)) {
                    if (!SignatureVerifier.hasGoogleSignature(packageInfo, true)) {
                        return false;
                    }
                    if (!TestKeyPolicy.acceptsTestKeys((Context) verifier.context)) {
                        io.sentry.android.core.m0.p("GoogleSignatureVerifier",
                                "Test-keys aren't accepted on this build.");
                        return false;
                    }
                }
                return true;
            }
            return false;
        }
        return false;
    }
    public static final File uriToFile(Uri uri) throws InvalidUriException {
        if (!"file".equals(uri.getScheme())) {
            throw new InvalidUriException("Scheme must be 'file'");
        }
        if (!TextUtils.isEmpty(uri.getQuery())) {
            throw new InvalidUriException("Did not expect uri to have query");
        }
        if (TextUtils.isEmpty(uri.getAuthority())) {
            return new File(uri.getPath());
        }
        throw new InvalidUriException("Did not expect uri to have authority");
    }

    public static SerializableValue wrapForSerialization(SerializableValue value) {
        // A value that is already wrapped comes back as it is, so wrapping it twice makes no
        // second layer.
        return value instanceof PlainValueWrapper ? value : value instanceof SerializableValueWrapper ? value : value instanceof Serializable ? new SerializableValueWrapper(value) : new PlainValueWrapper(value);
    }

    public static boolean isPackageOpAllowed(int i, Context context, String str) {
        ContextHolder contextHolder = ContextHolders.of(context);
        try {
            AppOpsManager systemService = (AppOpsManager) contextHolder.context.getSystemService("appops");
            if (systemService == null) {
                throw new NullPointerException("context.getSystemService(Context.APP_OPS_SERVICE) is null");
            }
            // checkPackage throws SecurityException when the uid does not own the package, which
            // makes this return false. A null service throws NullPointerException, which is not
            // caught.
            systemService.checkPackage(i, str);
            return true;
        } catch (SecurityException unused) {
            return false;
        }
    }
}
